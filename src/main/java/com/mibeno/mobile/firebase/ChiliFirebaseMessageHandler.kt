/*
 * Handles incoming Firebase messages for the app by plugging app-specific pieces into the base
 * handler. The account manager comes from the application object. Each sync hook starts the
 * matching UDService sync with the flag false. Remote messages themselves are only logged here.
 */
package com.mibeno.mobile.firebase

import com.mibeno.mobile.FIFAMobileApplication
import com.google.firebase.messaging.RemoteMessage
import tv.chili.common.android.libs.firebase.AbsFirebaseMessageHandler
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.userdata.android.services.UDService

class ChiliFirebaseMessageHandler : AbsFirebaseMessageHandler() {

    override fun getAccountManager(): ChiliAccountManager? {
        // A null application yields null, but a non-null application of another type throws
        // ClassCastException, since the cast only allows null.
        return (this.application as FIFAMobileApplication?)?.chiliAccountManager
    }

    override fun manageRemoteMessage(remoteMessage: RemoteMessage) {

        // Selligent push
        if (remoteMessage.data.isNotEmpty()) {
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
