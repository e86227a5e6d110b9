/*
 * Checks how DeepLinkStore turns a deep-link string or a launching intent into the RouteDeepLink
 * it publishes. It also checks that the intent is handed to its parameter readers. The routing
 * test reuses one store across calls, so each expected value also shows what a later link does to
 * an earlier route.
 */
package tv.chili.android.apps.deep_link

import android.content.Intent
import android.net.Uri
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.chili.common.android.libs.cookie.CookieDatabaseModule

/**
 * How the shared layer's deep-link store turns a link into the route the home screen follows, and
 * hands the launching intent to its parameter readers.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkStoreTest {

    /**
     * storeDeepLink publishes through the main looper, so idling the looper lets the value arrive
     * before it is read.
     */
    private fun routeOf(store: DeepLinkStore, intent: Intent? = null, deepLink: String? = null): RouteDeepLink? {
        store.storeDeepLink(intent, deepLink)
        shadowOf(Looper.getMainLooper()).idle()
        return store.routeDeepLink.value
    }

    @Test
    fun linksRouteToShowcaseOrContentByTheirPath() {
        val store = DeepLinkStore()

        // The leading slash is optional; the segment after "showcase" or "content" becomes the id.
        assertEquals(RouteDeepLink(routeType = "showcase", id = "42"), routeOf(store, deepLink = "/showcase/42"))
        assertEquals(RouteDeepLink(routeType = "content", id = "7"), routeOf(store, deepLink = "app/content/7"))
        // A path naming both segments is a showcase route.
        assertEquals(RouteDeepLink(routeType = "showcase", id = "9"), routeOf(store, deepLink = "/content/showcase/9"))
        // This call follows a showcase route on the same store, so the null shows that a link
        // naming neither segment clears the earlier route.
        assertNull(routeOf(store, deepLink = "/profile/3"))
        // With neither an intent nor a string, the route is null as well.
        assertNull(routeOf(store))
    }

    @Test
    fun theIntentPathWinsAndItsParametersGoToTheReaders() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val module = CookieDatabaseModule()
        val cookies = module.provideCookieRepository(module.provideCookieDatabase(context))
        // The reader is built from CookieDatabaseModule just as the application would build it, so
        // the saved cookie can be read back from the same repository.
        val store = DeepLinkStore(listOf(UtmDeepLinkParamReader(module.provideUpdateUtmParameterUseCase(cookies), context)))
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://fifa.invalid/content/99?utm_source=mail"))

        // The intent's path (/content/99) wins over the "/showcase/1" string passed next to it.
        assertEquals(RouteDeepLink(routeType = "content", id = "99"), routeOf(store, intent, "/showcase/1"))

        // The readers run on the store's IO scope, without being awaited.
        var saved = cookies.find("utm-parameter")
        // The test polls every 20 ms for up to 5 seconds, because the reader's write finishes at
        // an unknown later time.
        val deadline = System.currentTimeMillis() + 5_000
        while (saved == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            saved = cookies.find("utm-parameter")
        }
        assertEquals("utm_source=mail", saved?.value)
    }
}
