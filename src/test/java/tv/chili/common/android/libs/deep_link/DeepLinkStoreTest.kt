/*
 * Feeds links to DeepLinkStore.storeDeepLink and reads the RouteDeepLink it publishes, covering
 * https paths, bare paths and custom-scheme links. Unknown paths and null publish no route.
 */
package tv.chili.common.android.libs.deep_link

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The route a deep link opens: the first known path keyword decides, the last segment is the id. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkStoreTest {

    private fun route(link: String?): RouteDeepLink? {
        val store = DeepLinkStore()
        store.storeDeepLink(link)
        // Runs any work queued on the main looper before routeDeepLink.value is read.
        shadowOf(Looper.getMainLooper()).idle()
        return store.routeDeepLink.value
    }

    @Test
    fun showcaseAndContentLinksOpenTheirItem() {
        // The query string is ignored, and abc123, the last path segment, becomes the id.
        val showcase = route("https://www.example.invalid/en/showcase/abc123?utm_source=x")
        assertTrue(showcase is RouteDeepLink.ShowcaseRoute)
        assertEquals("abc123", showcase?.id)

        val content = route("https://www.example.invalid/content/movie/42")
        assertTrue(content is RouteDeepLink.ContentRoute)
        assertEquals("42", content?.id)
    }

    @Test
    fun liveScheduleLinksOpenTheListOrADetail() {
        val list = route("/live-schedule/competitions")
        assertTrue(list is RouteDeepLink.LiveScheduleRoute)
        assertEquals("competitions", (list as RouteDeepLink.LiveScheduleRoute).sort)

        // The segment after live-schedule becomes kind and the last segment becomes tagGroupId.
        // navRoute keeps the date query and appends kind.
        val detail = route("/live-schedule/season/77?date=2026-06-11") as RouteDeepLink.LiveScheduleDetailRoute
        assertEquals("77", detail.tagGroupId)
        assertEquals("season", detail.kind)
        assertEquals("live_schedule_detail/77?date=2026-06-11&kind=season", detail.navRoute())
    }

    @Test
    fun otherKeywordsAndUnknownLinks() {
        assertTrue(route("fifaplus://app/search") is RouteDeepLink.SearchRoute)
        assertTrue(route("fifaplus://app/settings") is RouteDeepLink.SettingsRoute)
        assertNull(route("https://www.example.invalid/news/1"))
        assertNull(route(null))
    }
}
