/*
 * ServiceConnection base class that keeps the UDService from a UDServiceBinder once connected.
 * getService returns null before that, or if a different binder type arrives. Disconnecting leaves
 * the stored reference as it is.
 */
package tv.chili.userdata.android.services;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class UDServiceConnection implements ServiceConnection {

    private UDService service;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (service instanceof UDServiceBinder) {
            this.service = ((UDServiceBinder) service).getService();
        }
    }

    public UDService getService() {
        return service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
