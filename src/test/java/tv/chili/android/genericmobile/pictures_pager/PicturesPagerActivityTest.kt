/*
 * Renders TabImagesScreen with two picture addresses in a host activity and finds the clickable
 * picture cards through the Compose semantics tree. It taps the second card, then starts the
 * activity the tap asked for. The started PicturesPagerActivity must show a ViewPager with both
 * pictures, open on index 1, and move between pages when currentItem is set. Each step idles the
 * paused main looper so that clicks, layout and image placeholders are processed before the
 * assertions. The HttpServer is started before and stopped after each test.
 */
package tv.chili.android.genericmobile.pictures_pager

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.viewpager.widget.ViewPager
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.ui.compose.organism.tabs.TabImagesScreen
import tv.chili.android.genericmobile.widget.ChiliZoomableImageView

/**
 * A tap on a picture of the images tab opens the pictures pager on that picture; the pager binds its layouts
 * through the program's own data-binding mapper chain and pages between the pictures.
 */
@RunWith(RobolectricTestRunner::class)
class PicturesPagerActivityTest {

    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        // A local server for the pictures' addresses (nothing needs to arrive for the pager).
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Every request gets 404 with no body (length -1), so image loads end at once without
            // data.
            createContext("/") { exchange -> exchange.sendResponseHeaders(404, -1); exchange.close() }
            start()
        }
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun opensOnTheTappedPictureAndPagesBetweenTheTwo() {
        // The port is the one the system assigned, since the server was bound to port 0.
        val base = "http://127.0.0.1:${server.address.port}"
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent { TabImagesScreen(listOf("$base/one.jpg", "$base/two.jpg")) }
        shadowOf(Looper.getMainLooper()).idle()
        // Walks the view tree depth-first, so the Compose host view can be found among the decor
        // view's descendants.
        fun views(view: View): Sequence<View> = sequence {
            yield(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
        }
        // The Compose host view implements RootForTest, which exposes the semantics owner used to
        // find the cards.
        val root = views(host.window.decorView).first { it is RootForTest } as RootForTest
        // Merged semantics nodes that carry an OnClick action are the tappable cards in order, so
        // index 1 is the second picture.
        val cards = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        cards[1].config[SemanticsActions.OnClick].action!!.invoke()

        // The tap only records the started intent in the shadow, so the pager activity is built
        // from that intent by hand.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(PicturesPagerActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(PicturesPagerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val pager = activity.findViewById<ViewPager>(R.id.pictures_pager)
        assertEquals(2, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)

        // Pages back to the first picture, then checks that the pager stays there once the looper
        // has run.
        pager.currentItem = 0
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, pager.currentItem)
        // Both pages are laid out, each picture showing at least its placeholder.
        assertEquals(2, pager.childCount)
        (0 until pager.childCount).forEach { index ->
            val picture = pager.getChildAt(index).findViewById<ChiliZoomableImageView>(R.id.picture)
            assertNotNull(picture.drawable)
        }

        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
    }
}
