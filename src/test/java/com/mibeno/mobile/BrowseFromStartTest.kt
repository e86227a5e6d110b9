package com.mibeno.mobile

import android.app.Service
import android.content.Intent
import android.net.Uri
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.chili.android.genericmobile.MainActivity
import tv.chili.common.android.libs.models.AccessToken
import tv.chili.player.android.utils.commons.NoCrashlytics
import tv.chili.userdata.android.database.UserDataDatabase
import tv.chili.userdata.android.services.UDService

/** Issue 27: a single showcase page's items and the user-data sync, from the program's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class, shadows = [NoCrashlytics::class])
class BrowseFromStartTest {

    private val app get() = RuntimeEnvironment.getApplication() as FIFAMobileApplication

    @After
    fun close() = StartRun.close()

    /** J10: pressing an item of a single showcase page opens its details (the item's catalogue redirect). */
    @Test
    fun anItemOfAShowcasePageOpensItsDetails() {
        val intent = Intent(app, SplashComposeActivity::class.java).setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse("fifaplus://app/showcase/search"))
        val screen = StartRun.follow(intent, stopAt = MainActivity::class.java)
        val page = StartRun.await(screen) { "Behind the Cup" in it }
        assertTrue(page.toString(), StartRun.click("Behind the Cup"))
        val shown = StartRun.await(screen) { "50 min" in it }
        // The details of that content: its year and length, which the page's cards do not show.
        assertTrue(shown.toString(), "Behind the Cup" in shown && "2019" in shown && "50 min" in shown)
    }

    /** J27: signed in, a cart push starts the user-data service, which stores the backend's cart in the database. */
    @Test
    fun aSignedInCartPushStoresTheBackendsCart() {
        app.chiliAccountManager.addAccount("ada@example.com", AccessToken().apply { accessToken = "a"; refreshToken = "r"; scopes = setOf("user") })
        val screen = StartRun.follow(Intent(app, SplashComposeActivity::class.java), stopAt = MainActivity::class.java)
        assertTrue(screen.javaClass.name, screen is MainActivity)
        while (shadowOf(app).nextStartedService != null) Unit

        // The push reaches the handler the manifest resolves, and the host starts the service that the handler asks for.
        val handler = app.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)!!
            .serviceInfo.name
        (Robolectric.buildService(Class.forName(handler) as Class<Service>).create().get() as FirebaseMessagingService)
            .onMessageReceived(RemoteMessage.Builder("sender@example.com").addData("action", "tv.chili.action.SYNC_CART").build())
        val started = shadowOf(app).nextStartedService
        assertEquals(UDService.ACTION_NEW_SYNC_CART, started.action)
        Robolectric.buildService(UDService::class.java, started).create().startCommand(0, 1)

        val cart = UserDataDatabase.getDatabase(app).checkoutDao()
        fun stored() = cart.singleLoad().subscribeOn(Schedulers.io()).blockingGet()
        StartRun.await(screen) { stored().size == 2 }
        val items = stored().sortedBy { it.cartItem.id }
        assertEquals(listOf("Official match ball", "Home jersey"), items.map { it.cartItem.title })
        assertEquals(listOf("Size 5"), items[0].variantOptions.map { it.variantOptionName })
    }
}
