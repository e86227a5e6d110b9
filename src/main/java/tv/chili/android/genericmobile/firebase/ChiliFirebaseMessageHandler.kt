/*
 * Handles incoming push messages for the mobile app by filling in the hooks of the shared Firebase
 * message handler base class. Each sync hook hands off to UDService to start a sync of one kind of
 * user data, passing this handler and false.
 */
package tv.chili.android.genericmobile.firebase

import com.google.firebase.messaging.RemoteMessage
import tv.chili.android.genericmobile.MobileApplication
import tv.chili.common.android.libs.firebase.AbsFirebaseMessageHandler
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.userdata.android.services.UDService

class ChiliFirebaseMessageHandler : AbsFirebaseMessageHandler() {
    /**
     * Returns null while no application is attached; otherwise the cast requires the application
     * to be a MobileApplication.
     */
    override fun getAccountManager(): ChiliAccountManager? =
        if (application != null) (application as MobileApplication).chiliAccountManager else null

    /**
     * Only logs when the message carries a data payload; nothing else is done with it here.
     */
    override fun manageRemoteMessage(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        if (data.isNotEmpty()) {
            log.debug("Received Selligent push")
        }
    }

    override fun syncAddresses() {
        UDService.launchSyncAddresses(this, false)
    }

    override fun syncCart() {
        UDService.launchSyncCart(this, false)
    }

    override fun syncFavourites() {
        UDService.launchSyncLikes(this, false)
    }

    override fun syncLibrary() {
        UDService.launchSyncLibrary(this, false)
    }

    override fun syncPeopleFavourites() {
        UDService.launchSyncPeopleLikes(this, false)
    }

    override fun syncWishlist() {
        UDService.launchSyncWishlist(this, false)
    }
}
