/*
 * Signs the user out of the app and third-party logins, then wipes locally stored user data.
 * logout records an analytics event and passes through deleteFileBaseToken and deActivateDevice to
 * afterDeactivation, which does the cleanup in a fixed order and finally invokes the caller's
 * listener. authUtils.updateLogin runs only after that chain has returned. The companion adds a
 * standalone recursive file delete that is not tied to the logout path.
 */
package tv.chili.userdata.android.utils

import android.content.Context
import com.facebook.FacebookSdkNotInitializedException
import com.facebook.login.LoginManager
import java.io.File
import java.io.IOException
import timber.log.Timber
import tv.chili.android.apps.utils.GoogleLogoutUtils
import tv.chili.common.android.libs.analytics.AnalyticsEvents
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.listeners.LogoutListener
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.utils.AuthUtils
import tv.chili.userdata.android.providers.entities.Likes
import tv.chili.userdata.android.services.UDService

open class LogoutUtils constructor(
    val context: Context,
    var chiliAccountManager: ChiliAccountManager,
    val analyticsEvents: AnalyticsEvents,
    val authUtils: AuthUtils,
) {

    /**
     * The listener's execute is reached from inside deleteFileBaseToken, so it runs before
     * updateLogin is called.
     */
    open fun logout(logoutListener: LogoutListener) {
        analyticsEvents.traceLogoutEvent(ScreenType.Home.screenType)
        deleteFileBaseToken(chiliAccountManager, logoutListener)
        authUtils.updateLogin()
    }

    private fun afterDeactivation(
        chiliAccountManager: ChiliAccountManager?,
        logoutListener: LogoutListener?,
    ) {
        // A null manager only skips account removal; the remaining cleanup steps still run.
        chiliAccountManager?.removeAccount()
        // Both catches let logout go on when the Facebook SDK is not initialised or its classes
        // are missing at runtime, so Google logout and data clearing still happen.
        try {
            LoginManager.getInstance().logOut()
        } catch (e: FacebookSdkNotInitializedException) {
            Timber.e(e, "sdk not initialized: ${e.cause}")
        } catch (e: NoClassDefFoundError) {
            Timber.e(e, "facebook implementation not found: ${e.cause}")
        }
        GoogleLogoutUtils.logoutFromGoogle(context)
        clearPersistenceDB(context)
        // Called last, after every cleanup step above has returned.
        logoutListener?.execute()
    }

    private fun deleteFileBaseToken(
        chiliAccountManager: ChiliAccountManager?,
        logoutListener: LogoutListener?,
    ) {
        // Only logs, then forwards both arguments unchanged to deActivateDevice.
        Timber.d("Firebase Token Delete - token stored in SharedPreferences is null")
        deActivateDevice(chiliAccountManager, logoutListener)
    }

    private fun deActivateDevice(
        chiliAccountManager: ChiliAccountManager?,
        logoutListener: LogoutListener?,
    ) {
        afterDeactivation(chiliAccountManager, logoutListener)
    }

    /**
     * Deletes rows through the Likes content URI before clearing UDService data.
     */
    private fun clearPersistenceDB(context: Context) {
        context.contentResolver.delete(Likes.getContentUri(context), "", null)
        UDService.clearAll(context)
    }

    companion object {

        // Recursively deletes a file or directory tree.
        @JvmStatic
        @Throws(IOException::class)
        fun delete(f: File) {
            // A missing path is a no-op. Children are removed depth-first because File.delete
            // fails on a non-empty directory. The first failed delete throws IOException, and
            // entries already removed stay gone.
            if (f.exists()) {
                if (f.isDirectory) {
                    for (c in f.listFiles()) {
                        delete(c)
                    }
                }
                if (!f.delete()) {
                    throw IOException("Failed to delete file: $f")
                }
            }
        }
    }
}
