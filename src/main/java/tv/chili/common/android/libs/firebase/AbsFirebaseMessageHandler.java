/*
 * Base Firebase messaging service that turns incoming data messages into sync calls implemented by
 * subclasses. onMessageReceived ignores messages with an empty data payload, reads the "action"
 * entry, and routes a non-empty action through a switch over six action strings to the matching
 * sync method, while messages without an action go to manageRemoteMessage. Each sync runs only
 * when getAccountManager returns a manager holding an account, so with no account the message is
 * skipped silently. On a new token it starts FirebaseRegisterService with the refresh_token
 * action.
 */
package tv.chili.common.android.libs.firebase;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import tv.chili.common.android.libs.authentication.AccountProvider;
import tv.chili.common.android.libs.user.ChiliAccountManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbsFirebaseMessageHandler extends FirebaseMessagingService {
    protected final Logger log = LoggerFactory.getLogger(AbsFirebaseMessageHandler.class);
    /**
     * These strings must equal the payload's action value exactly, as the switch compares them
     * case-sensitively.
     */
    private static final String ACTION_SYNC_USER = "tv.chili.action.SYNC_USER";
    private static final String ACTION_SYNC_FAVOURITES_CATALOG = "tv.chili.action.SYNC_FAVORITES_CATALOG";
    private static final String ACTION_SYNC_FAVOURITES_PERSON = "tv.chili.action.SYNC_FAVORITES_PEOPLE";
    private static final String ACTION_SYNC_CART = "tv.chili.action.SYNC_CART";
    private static final String ACTION_SYNC_LIBRARY = "tv.chili.action.SYNC_LIBRARY";
    private static final String ACTION_SYNC_WISHLIST = "tv.chili.action.SYNC_WISHLIST";

    private void manageSyncActions(final String action) {
        log.debug("Process FCM action: {}.", action);
        // A switch on a null String would throw, but onMessageReceived calls this only with a
        // non-empty action.
        switch (action) {
            case ACTION_SYNC_LIBRARY:
                final AccountProvider libraryAccountManager = getAccountManager();
                // The account is checked again for every message, so a sync arriving with no
                // account present is dropped without any log entry.
                if (libraryAccountManager != null && libraryAccountManager.getAccount() != null)
                    syncLibrary();
                break;
            case ACTION_SYNC_CART:
                AccountProvider accountManager = getAccountManager();
                if (accountManager != null && accountManager.getAccount() != null)
                    syncCart();
                break;
            case ACTION_SYNC_FAVOURITES_CATALOG:
                accountManager = getAccountManager();
                if (accountManager != null && accountManager.getAccount() != null)
                    syncFavourites();
                break;
            case ACTION_SYNC_FAVOURITES_PERSON:
                accountManager = getAccountManager();
                if (accountManager != null && accountManager.getAccount() != null)
                    syncPeopleFavourites();
                break;
            case ACTION_SYNC_WISHLIST:
                accountManager = getAccountManager();
                if (accountManager != null && accountManager.getAccount() != null)
                    syncWishlist();
                break;
            // The user sync action triggers syncAddresses.
            case ACTION_SYNC_USER:
                accountManager = getAccountManager();
                if (accountManager != null && accountManager.getAccount() != null)
                    syncAddresses();
                break;
            default:
                // Unknown actions are only logged; they are not passed on to manageRemoteMessage.
                log.error("Action not managed.");
                break;

        }
    }

    /**
     * May return null; every sync branch checks for that before use.
     */
    public abstract ChiliAccountManager getAccountManager();


    public abstract void manageRemoteMessage(@NonNull RemoteMessage remoteMessage);

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        log.debug("Firebase message received from " + remoteMessage.getFrom());
        // Messages carrying only a notification have an empty data map and stop here without
        // reaching any handler.
        if (remoteMessage.getData().size() == 0)
            return;

        log.debug("Message data payload: " + remoteMessage.getData());
        final String action = remoteMessage.getData().get("action");

        // TextUtils.isEmpty treats both null and "" as missing, so such messages fall back to
        // manageRemoteMessage.
        if (!TextUtils.isEmpty(action)) {
            manageSyncActions(action);
        } else {
            manageRemoteMessage(remoteMessage);
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);

        //Send message to refresh the token
        final Intent intent = new Intent(this, FirebaseRegisterService.class);
        intent.setAction("refresh_token");
        try {
            // startService can be refused, for example while the app is in the background on newer
            // Android versions; the exception is logged and the request is not retried here.
            startService(intent);
        } catch (final Exception e) {
            log.error("Error to notify Firebase refresh service", e);
        }
    }

    public abstract void syncAddresses();

    public abstract void syncCart();

    public abstract void syncFavourites();

    public abstract void syncLibrary();

    public abstract void syncPeopleFavourites();

    public abstract void syncWishlist();
}
