/*
 * Connects to a remote player service and relays its events to local listeners. On connection it
 * wraps the binder in an IPlayerService proxy, registers itself as the service's callback object
 * and marks itself connected. On disconnection it unregisters and drops the proxy. Each change of
 * the flag is pushed to the listeners, and each service callback is passed on to them in
 * registration order. The listener list is only touched while the instance lock is held.
 */
package tv.chili.player.android;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import tv.chili.common.android.libs.logger.ChiliLogger;
import tv.chili.common.android.libs.logger.ChiliLoggerFactory;
import tv.chili.common.android.libs.models.ApiError;
import tv.chili.player.android.models.Stream;

public class PlayerClient extends IPlayerServiceCallbacks.Stub implements ServiceConnection {

    private IPlayerService playerService;
    private final ChiliLogger log = ChiliLoggerFactory.getInstance(PlayerClient.class);

    private boolean connected; // Whether the service is connected.
    private final List<OnChiliPlayerClientEventListener> onChiliPlayerClientEventListeners = new ArrayList<>();

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        // Same monitor as the synchronized methods, so listener changes cannot slip into the
        // middle of connecting.
        synchronized (PlayerClient.this) {
            playerService = IPlayerService.Stub.asInterface(service);

            // Register ourselves with the service.
            try {
                // If registration throws, the error is only logged and the client is still marked
                // connected below.
                playerService.registerIPlayerServiceCallbacks(this);
            } catch (RemoteException e) {
                log.error("", e);
            }
            connected = true;
            notifyServiceConnectionStatus();
        }
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName className) {
        // Cleared first, so listeners notified below always see false.
        connected = false;
        if (null != playerService) {
            try {
                playerService.unregisterIPlayerServiceCallbacks(this);
            } catch (RemoteException e) {
                log.error("", e);
            }
            playerService = null;
        }

        notifyServiceConnectionStatus();
    }

    /**
     * A listener added while connected gets onPlayerClientConnected(true) at once, so it does not
     * miss the earlier event; duplicates are allowed and each copy gets every event.
     */
    public synchronized void addOnChiliPlayerClientEventListener(OnChiliPlayerClientEventListener listener) {
        onChiliPlayerClientEventListeners.add(listener);
        if (connected) {
            listener.onPlayerClientConnected(true);
        }
    }

    /**
     * Listeners run under the lock; adding or removing a listener from inside this callback
     * changes the list mid-loop and can throw ConcurrentModificationException.
     */
    private synchronized void notifyServiceConnectionStatus() {
        for (OnChiliPlayerClientEventListener listener : onChiliPlayerClientEventListeners)
            listener.onPlayerClientConnected(connected);
    }

    /**
     * Removes only the first matching entry, so a listener added twice must be removed twice.
     */
    public synchronized void removeOnChiliPlayerClientEventListener(OnChiliPlayerClientEventListener listener) {
        onChiliPlayerClientEventListeners.remove(listener);
    }

    public IPlayerService getPlayerService() {
        return playerService;
    }

    public void setPlayerService(IPlayerService playerService) {
        this.playerService = playerService;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    /**
     * Each service callback below forwards its argument unchanged to every listener, in the order
     * they were added.
     */
    @Override
    public synchronized void onStreamingReady(String playUrlServiceResponse) throws RemoteException {
        for (OnChiliPlayerClientEventListener listener : onChiliPlayerClientEventListeners) {
            listener.onStreamingReady(playUrlServiceResponse);
        }
    }

    @Override
    public synchronized void onStreamingError(ApiError apiError) throws RemoteException {
        for (OnChiliPlayerClientEventListener listener : onChiliPlayerClientEventListeners) {
            listener.onStreamingError(apiError);
        }
    }

    @Override
    public synchronized void onStreamingMediaInfoReady(Stream mi) throws RemoteException {
        for (OnChiliPlayerClientEventListener listener : onChiliPlayerClientEventListeners) {
            listener.onStreamingMediaInfoReady(mi);
        }
    }

    /**
     * A listener claims the request by returning true; if none does, nothing else happens.
     */
    @Override
    public synchronized void notifyAuthorizationRequired(Intent data) throws RemoteException {
        // Stops at the first listener that handles the request.
        for (OnChiliPlayerClientEventListener listener : onChiliPlayerClientEventListeners) {
            if (listener.notifyAuthorizationRequired(data)) break;
        }
    }
}
