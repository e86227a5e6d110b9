package com.mibeno.mobile

import android.app.Service
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.schedulers.Schedulers
import kotlin.math.abs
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
import org.robolectric.annotation.GraphicsMode
import tv.chili.android.genericmobile.MainActivity
import tv.chili.common.android.libs.models.AccessToken
import tv.chili.player.android.utils.commons.NoCrashlytics
import tv.chili.userdata.android.database.UserDataDatabase
import tv.chili.userdata.android.services.UDService

/** A single showcase page's items, the filter list and the user-data sync, from the program's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class, shadows = [NoCrashlytics::class])
class BrowseFromStartTest {

    private val app get() = RuntimeEnvironment.getApplication() as FIFAMobileApplication

    @After
    fun close() = StartRun.close()

    /** Pressing an item of a single showcase page opens its details (the item's catalogue redirect). */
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

    /** An item of a single showcase page whose data has no catalogue redirect opens its own details. */
    @Test
    fun anItemWithoutARedirectOpensItsOwnDetails() {
        val intent = Intent(app, SplashComposeActivity::class.java).setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse("fifaplus://app/showcase/search"))
        val screen = StartRun.follow(intent, stopAt = MainActivity::class.java)
        val page = StartRun.await(screen) { "Cup Classics" in it }
        assertTrue(page.toString(), StartRun.click("Cup Classics"))
        // Its details: the year, which the page's cards do not show.
        val shown = StartRun.await(screen) { "2015" in it }
        assertTrue(shown.toString(), "Cup Classics" in shown && "2015" in shown)
    }

    /** A kind's filter list, long (tournaments) or short (teams), fills the space between its bar and buttons. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aFilterListFillsTheSpaceBetweenItsSearchBarAndButtons() {
        val intent = Intent(app, SplashComposeActivity::class.java).setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse("fifaplus://catalogue/archive"))
        val screen = StartRun.follow(intent, stopAt = MainActivity::class.java)
        // Compose lays its lists out as the window is drawn (NATIVE graphics).
        fun await(text: String) = StartRun.await(screen) { StartRun.draw(screen); text in it }
        fun SemanticsNode.holds(text: String): Boolean =
            config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || children.any { it.holds(text) }
        fun tagged(tag: String) = StartRun.bounds { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        await("Results")
        assertTrue(StartRun.click("filters_icon"))
        for ((kind, first) in listOf("Tournaments" to "Cup 2022", "Teams" to "North")) {
            await(kind)
            assertTrue(kind, StartRun.click(kind))
            await(first)
            val list = StartRun.bounds { SemanticsProperties.CollectionInfo in it.config && it.holds(first) }!!
            val (bar, buttons) = tagged("search_text")!! to tagged("result_button")!!
            // The list starts under the search bar and ends where the buttons start, however many tags it has.
            assertTrue("$kind: list $list, search bar $bar, buttons $buttons",
                list.top >= bar.bottom && abs(list.bottom - buttons.top) < 1)
            assertTrue(StartRun.click("result_button"))
        }
    }

    /** Signed in, a cart push starts the user-data service, which stores the backend's cart in the database. */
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
