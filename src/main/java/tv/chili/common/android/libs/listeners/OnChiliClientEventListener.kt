package tv.chili.common.android.libs.listeners

import android.content.Intent
import tv.chili.common.android.libs.models.AccessToken
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.models.User
import tv.chili.common.android.libs.user.NScreen

/**
 * This interface represents the events a chili client notifies to its listener
 *
 * @property onClientConnected is notified when the chili client is connected
 * @property onUserPasswordCreated notified when password is created
 */
interface OnChiliClientEventListener {

    /**
     * Method that notify the client connection state
     */
    fun onClientConnected(connected: Boolean) {}

    /**
     * Method that notify when an authorization is required; returns whether the intent was handled
     */
    fun notifyAuthorizationRequired(authorizationIntent: Intent?): Boolean {
        // By default the authorization intent is reported as not handled. Every other callback
        // defaults to doing nothing, so implementers override only the events they need.
        return false
    }

    /**
     * Notifier of generic user information update events.
     *
     * @param user [User] object with the updated data
     */
    fun notifyUserInformationUpdated(user: User) {}

    /**
     * Notifier of User info created.
     */
    fun onUserInfoCreated(user: User) {}

    /**
     * Notifier of User info created ERROR.
     */
    fun notifyUserInfoCreatedError(error: ApiError?) {}

    /**
     * Notifier of User password created.
     */
    fun onUserPasswordCreated(userName: String?) {}

    /**
     * Notifier of User password created ERROR.
     */
    fun notifyUserPasswordCreatedError(error: ApiError?) {}

    /**
     * Notifier of Service access denied.
     */
    fun notifyAccessDenied(error: ApiError?, loginMethod: String?) {}

    /**
     * Notifier of Service Authorization grant access.
     */
    fun grantServiceAccess(accessToken: AccessToken?, loginMethod: String?) {}

    /**
     * Notifier of Service Authorization grant access for nScreens.
     */
    fun grantNScreenServiceAccess(nScreen: NScreen?) {}

    /**
     * Notifier of Service Authorization error.
     */
    fun notifyServiceAuthorizationError(error: ApiError?) {}

    /**
     * Notifier of User Billing Service data error.
     */
    fun notifyBillingServiceOrdersError(error: ApiError?) {}

    /**
     * Notifier of User Sync Service data error.
     */
    fun notifySyncUserError(error: ApiError?) {}
}
