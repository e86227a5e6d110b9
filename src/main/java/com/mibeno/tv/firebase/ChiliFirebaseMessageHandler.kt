/*
 * Adapts the shared Firebase message handler to this app. It takes the account manager from the
 * application object, leaves remote messages unhandled and turns each sync callback into the
 * matching UDService sync launch, passing itself as the context and false.
 */
package com.mibeno.tv.firebase

import com.mibeno.tv.FifaTvApplication
import com.google.firebase.messaging.RemoteMessage
import tv.chili.common.android.libs.firebase.AbsFirebaseMessageHandler
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.userdata.android.services.UDService

class ChiliFirebaseMessageHandler : AbsFirebaseMessageHandler() {

    override fun getAccountManager(): ChiliAccountManager? {
        // The nullable cast means a null application gives a null account manager rather than an
        // exception.
        return (application as FifaTvApplication?)?.getChiliAccountManager()
    }

    override fun manageRemoteMessage(remoteMessage: RemoteMessage) {
        // Remote messages are not handled here
    }

    override fun syncAddresses() {
        UDService.launchSyncAddresses(this, false)
    }

    override fun syncCart() {
        UDService.launchSyncCart(this, false)
    }

    override fun syncFavourites() {
        // Favourites map to the likes sync.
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
