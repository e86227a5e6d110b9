/*
 * Binder returned from UDService.onBind that gives a bound client a direct reference to the same
 * service instance.
 */
package tv.chili.userdata.android.services;

import android.os.Binder;

public class UDServiceBinder extends Binder {

    private final UDService service;

    public UDServiceBinder(UDService service) {
        this.service = service;
    }

    public UDService getService() {
        return service;
    }
}
