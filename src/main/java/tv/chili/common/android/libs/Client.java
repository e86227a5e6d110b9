/*
 * ServiceConnection that binds to ChiliService and acts as one listener on it, passing each event
 * on to its own listeners. On connect it takes the service from the binder and registers itself;
 * on disconnect it unregisters and drops the reference; both report the connected flag to every
 * listener through onClientConnected. A listener added while connected is told right away. Its
 * relay loops do not catch exceptions, so a throwing listener stops the remaining ones and the
 * exception reaches ChiliService's per-listener handler.
 */
package tv.chili.common.android.libs;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import tv.chili.common.android.libs.listeners.OnChiliClientEventListener;
import tv.chili.common.android.libs.models.AccessToken;
import tv.chili.common.android.libs.models.ApiError;
import tv.chili.common.android.libs.models.User;
import tv.chili.common.android.libs.user.NScreen;

public class Client implements ServiceConnection,OnChiliClientEventListener {

    private ChiliService chiliService;
    private final List<OnChiliClientEventListener> onChiliClientEventListeners = new ArrayList<>();
    private boolean connected;

    public boolean isConnected() {
        return connected;
    }

    public ChiliService getChiliService() {
        return chiliService;
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder service) {
        // Any other binder leaves chiliService null, but the client is still marked connected
        // below.
        if (service instanceof ChiliService.ChiliServiceBinderImpl) {
            chiliService = ((ChiliService.ChiliServiceBinderImpl) service).getService();
            chiliService.registerUserServiceCallbacks(this);
        }

        connected = true;
        notifyServiceConnectionStatus();
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName className) {
        connected = false;

        // Unregistering before clearing the reference keeps the service from relaying events to a
        // client that has let it go.
        if (null != chiliService) {
            chiliService.unregisterUserServiceCallbacks(this);
        }
        chiliService = null;

        notifyServiceConnectionStatus();
    }

    @Override
    public void grantServiceAccess(final AccessToken accessToken, final String scope) {
        for (final OnChiliClientEventListener listener : onChiliClientEventListeners) {
            listener.grantServiceAccess(accessToken, scope);
        }
    }

    @Override
    public void grantNScreenServiceAccess(final NScreen nScreen) {
        for (final OnChiliClientEventListener listener : onChiliClientEventListeners) {
            listener.grantNScreenServiceAccess(nScreen);
        }
    }

    @Override
    public void notifyUserInformationUpdated(final User user) {
        for (final OnChiliClientEventListener listener : onChiliClientEventListeners) {
            listener.notifyUserInformationUpdated(user);
        }
    }

    @Override
    public void notifySyncUserError(ApiError apiUserSyncError) {
        for (final OnChiliClientEventListener listener : onChiliClientEventListeners) {
            listener.notifySyncUserError(apiUserSyncError);
        }
    }

    @Override
    public void notifyUserInfoCreatedError(ApiError apiUserCreatedError) {
        for (final OnChiliClientEventListener listener : onChiliClientEventListeners) {
            listener.notifyUserInfoCreatedError(apiUserCreatedError);
        }
    }

    @Override
    public void onUserPasswordCreated(String email) {
        for (final OnChiliClientEventListener listener : onChiliClientEventListeners) {
            listener.onUserPasswordCreated(email);
        }
    }

    @Override
    public void notifyUserPasswordCreatedError(ApiError createUserError) {
        for (final OnChiliClientEventListener listener : onChiliClientEventListeners) {
            listener.notifyUserPasswordCreatedError(createUserError);
        }
    }

    @Override
    public boolean notifyAuthorizationRequired(final Intent intent) {
        // Asks listeners in order and stops at the first that returns true; with no listeners, or
        // none returning true, the result is false.
        for (final OnChiliClientEventListener listener : onChiliClientEventListeners) {
            if (listener.notifyAuthorizationRequired(intent)) {
                return true;
            }
        }

        return false;
    }

    public synchronized void addOnChiliClientEventListener(OnChiliClientEventListener listener) {
        onChiliClientEventListeners.add(listener);

        // Lets a listener added after the connection still learn the current state; while
        // disconnected it waits for the next connect or disconnect notice.
        if (connected) {
            listener.onClientConnected(connected);
        }
    }

    public synchronized void removeOnChiliClientEventListener(OnChiliClientEventListener listener) {
        onChiliClientEventListeners.remove(listener);
    }

    private synchronized void notifyServiceConnectionStatus() {
        for (final OnChiliClientEventListener listener : onChiliClientEventListeners) {
            listener.onClientConnected(connected);
        }
    }

    @Override
    public void onClientConnected(boolean connected) {
    }

}
