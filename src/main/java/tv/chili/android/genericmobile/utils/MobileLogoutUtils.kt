package tv.chili.android.genericmobile.utils

import android.content.Context
import tv.chili.common.android.libs.analytics.AnalyticsEvents
import tv.chili.common.android.libs.listeners.LogoutListener
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.utils.AuthUtils
import tv.chili.userdata.android.utils.LogoutUtils

/**
 * The phone screens' logout: user data's logout chain, plus the menu's sign-in state (whether the
 * logout and download entries are shown), which MenuActivity keeps here from the account name.
 */
class MobileLogoutUtils(
    context: Context,
    chiliAccountManager: ChiliAccountManager,
    authUtils: AuthUtils,
    analyticsEvents: AnalyticsEvents,
) : LogoutUtils(context, chiliAccountManager, analyticsEvents, authUtils) {

    var showLogoutItem: Boolean = false

    /** Logs out, then runs [logout] once the local account data is cleared. */
    fun logout(logout: () -> Unit) {
        this.logout(LogoutListener { logout() })
    }
}
