/*
 * Checks under Robolectric, with StandInApplication and NoCrashlytics, that the messaging event
 * resolves to the program's handler service and that a sync push starts a user-data service intent
 * only after an account is added. Services started before the first push are drained, so
 * nextStartedService then shows only what the pushes start: nothing while signed out, then one
 * intent per signed-in push with the action it maps to.
 */
package tv.chili.userdata.android.services

import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.mibeno.mobile.FIFAMobileApplication
import com.mibeno.mobile.StandInApplication
import com.mibeno.mobile.firebase.ChiliFirebaseMessageHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.chili.common.android.libs.models.AccessToken
import tv.chili.player.android.utils.commons.NoCrashlytics

/** A sync push reaches the program's message handler, which starts the user-data service's sync for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class, shadows = [NoCrashlytics::class])
class PushSyncTest {

    private val app get() = RuntimeEnvironment.getApplication() as FIFAMobileApplication

    /**
     * Each push builds and creates a fresh handler service and hands it a message whose only data
     * entry is the action; the builder's recipient plays no part in the checks.
     */
    private fun push(action: String) = Robolectric.buildService(ChiliFirebaseMessageHandler::class.java).create().get()
        .onMessageReceived(RemoteMessage.Builder("sender@example.com").addData("action", action).build())

    @Test
    fun aSyncPushStartsTheUserDataSyncOnlyWhenSignedIn() {
        // Pushes reach the handler the manifest resolves for the messaging event (Firebase's own, merged from its AAR,
        // has a lower priority).
        val handler = app.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        assertEquals(ChiliFirebaseMessageHandler::class.java.name, handler?.serviceInfo?.name)
        while (shadowOf(app).nextStartedService != null) Unit
        push("tv.chili.action.SYNC_CART")
        assertNull(shadowOf(app).nextStartedService)

        app.chiliAccountManager.addAccount("user@example.com", AccessToken().apply { accessToken = "a"; refreshToken = "r"; scopes = setOf("user") })
        push("tv.chili.action.SYNC_CART")
        val cart = shadowOf(app).nextStartedService
        assertEquals(UDService.ACTION_NEW_SYNC_CART, cart.action)
        // A cart sync started by a push asks not to open the login screen when authentication
        // fails; the default of true makes this check fail if the extra is absent.
        assertFalse(cart.getBooleanExtra(UDService.EXTRA_ONAUTH_FAIL_OPEN_LOGIN, true))
        push("tv.chili.action.SYNC_WISHLIST")
        assertEquals(UDService.ACTION_SYNC_WISHES, shadowOf(app).nextStartedService.action)
    }
}
