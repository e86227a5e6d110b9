package tv.chili.android.fifacommon.ui.molecules

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.core.klimt.theme.AppTheme

/** The content's action buttons as a phone shows them. */
@RunWith(RobolectricTestRunner::class)
class ContentButtonsTest {

    @Test
    fun aLoginRequiredContentOffersTheSignInLinkBesideItsLabel() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme { ContentButtons(state = ContentButtonsUIState.LoginRequiredWithoutCTA) }
        }
        shadowOf(Looper.getMainLooper()).idle()

        fun find(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        fun collect(node: SemanticsNode): List<String> =
            (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { collect(it) }
        val shown = collect(find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)

        assertTrue(shown.toString(), shown.containsAll(listOf("Already have an account?", "Sign in")))
    }
}
