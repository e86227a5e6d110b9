package tv.chili.userdata.android.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service through which the system's sync manager runs {@link UDSyncAdapter} (res/xml/syncadapter.xml names its
 * account type and authority).
 */
public class UDSyncService extends Service {

    private UDSyncAdapter syncAdapter;

    @Override
    public void onCreate() {
        super.onCreate();
        syncAdapter = new UDSyncAdapter(getApplicationContext(), true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return syncAdapter.getSyncAdapterBinder();
    }
}
