package tv.chili.android.genericmobile.databinding

import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.chili.android.genericmobile.R
import tv.chili.common.android.libs.activities.ActivityTestApplication

/**
 * The home fragment's binding finds its views in its layout: the root by its layout tag, the
 * others by the ids its Impl maps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ActivityTestApplication::class)
class FragmentHomeBindingTest {

    @Test
    fun bindsTheLayoutsViewsByTagAndId() {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_home, null, false)

        val binding = FragmentHomeBindingImpl(null, root)

        assertSame(root, binding.root)
        assertSame(root.findViewById(R.id.chili_app_sections_list), binding.chiliAppSectionsList)
        assertSame(root.findViewById(R.id.contents_loader), binding.contentsLoader)
        assertSame(root.findViewById(R.id.contents_empty_view_text), binding.contentsEmptyViewText)
        assertEquals(6, listOf(binding.contentsContainerBox, binding.chiliAppSectionsList, binding.contentsEmptyView,
            binding.contentsEmptyViewText, binding.contentRefreshButton, binding.contentsLoader).toSet().size)
        // The layout tag is cleared once the binding has found the views.
        assertNull(root.getTag())
    }
}
