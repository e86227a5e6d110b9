/*
 * Renders ContentButtons in the LoginRequiredWithoutCTA state inside AppTheme on a Robolectric
 * activity. It then checks that the texts on screen include the account prompt and the sign-in
 * link.
 */
package tv.chili.android.fifacommon.ui.molecules

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.mibeno.mobile.StartRun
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
        // Compose work is posted to the paused main looper. Idling it lets the first composition
        // finish before the texts are read.
        shadowOf(Looper.getMainLooper()).idle()

        val shown = StartRun.texts(activity)

        // On failure the message prints every collected text.
        assertTrue(shown.toString(), shown.containsAll(listOf("Already have an account?", "Sign in")))
    }
}
