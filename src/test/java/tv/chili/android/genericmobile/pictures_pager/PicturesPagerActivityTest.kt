package tv.chili.android.genericmobile.pictures_pager

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.MergedDataBinderMapper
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.ActivityPicturesPagerBindingImpl
import tv.chili.android.genericmobile.databinding.PicturesPagerItemLayoutBindingImpl
import tv.chili.android.genericmobile.widget.ChiliZoomableImageView

private class PagerLayoutsMapper : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? = when (layoutId) {
        R.layout.activity_pictures_pager -> ActivityPicturesPagerBindingImpl(component, view)
        R.layout.pictures_pager_item_layout -> PicturesPagerItemLayoutBindingImpl(component, view)
        else -> null
    }

    override fun getDataBinder(component: DataBindingComponent?, view: Array<out View>?, layoutId: Int): ViewDataBinding? = null
    override fun getLayoutId(tag: String?): Int = 0
    override fun convertBrIdToString(id: Int): String? = null
}

/** The pictures pager opens on the picture its intent names and pages between the pictures. */
@RunWith(RobolectricTestRunner::class)
class PicturesPagerActivityTest {

    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        // A local server for the pictures' addresses (nothing needs to arrive for the pager).
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange -> exchange.sendResponseHeaders(404, -1); exchange.close() }
            start()
        }
        // Until the program's mapper chain (com.mibeno.mobile's, which collects this package's
        // DataBinderMapperImpl) is in the build, the pager's two layouts are handed to their
        // bindings as that mapper does.
        val mapper = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (mapper.get(null) as MergedDataBinderMapper).addMapper(PagerLayoutsMapper())
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun opensOnTheGivenPictureAndPagesBetweenTheTwo() {
        val base = "http://127.0.0.1:${server.address.port}"
        val intent = Intent(RuntimeEnvironment.getApplication(), PicturesPagerActivity::class.java)
            .putStringArrayListExtra(PicturesPagerActivity.EXTRA_PICTURES, arrayListOf("$base/one.jpg", "$base/two.jpg"))
            .putExtra(PicturesPagerActivity.EXTRA_PICTURE_POSITION, 1)
            .putExtra(PicturesPagerActivity.EXTRA_PICTURE_ORIENTATION, true)
        val activity = Robolectric.buildActivity(PicturesPagerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val pager = activity.findViewById<ViewPager>(R.id.pictures_pager)
        assertEquals(2, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)

        pager.currentItem = 0
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, pager.currentItem)
        // Both pages are laid out, each picture showing at least its portrait placeholder.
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
