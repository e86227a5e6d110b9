package tv.chili.android.fifacommon.dismissal

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend
import tv.chili.services.data.optionsclient.OptionsResponse
import tv.chili.services.data.optionsclient.toDomain

/**
 * When the options carry `depublish_data`, the dismissal screen shows the sunset image's description and the
 * call to action, which opens the redirect address in a browser.
 */
@RunWith(RobolectricTestRunner::class)
class DismissalScreenTest {

    /**
     * Walks the view tree depth first, yielding each view before its descendants; it is used to
     * find the Compose root under the decor view.
     */
    private fun roots(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(roots(view.getChildAt(i)))
    }

    @Test
    fun showsTheSunsetAndItsCallToActionOpensTheRedirect() {
        // The options as the backend sends them, with the app's sunset announced.
        val json = Backend.data("options.json", "http://127.0.0.1/").replace(
            "\"is_legacy_auth\": false,",
            "\"is_legacy_auth\": false, \"depublish_data\": {\"active\": true, \"image\": \"http://127.0.0.1/sunset.png\"," +
                " \"text_accessibility\": \"The app has moved\", \"cta_title\": \"Go to the new app\"," +
                " \"redirect_url\": \"https://plus.example.org/new-app\"},",
        )
        // The splice relies on the options file containing the exact text of the is_legacy_auth
        // entry; if it does not, replace changes nothing, depublishData is null and the !! below
        // fails.
        val viewModel = DismissalViewModel(Gson().fromJson(json, OptionsResponse::class.java).toDomain())
        val data = viewModel.depublishData!!

        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        val pm = shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager)
        // Registers the activity and then a VIEW filter with DEFAULT and BROWSABLE categories for
        // the https scheme.
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("https")
        })

        // setup drives the activity to resumed, so setContent attaches its composition to a live
        // window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // A null image is passed as an empty string.
            DismissalScreen(
                image = data.image ?: "",
                textAccessibility = data.textAccessibility,
                ctaTitle = data.ctaTitle,
                redirectUrl = data.redirectUrl,
            )
        }
        // Idling runs composition and layout, so the semantics nodes exist before they are
        // queried.
        shadowOf(Looper.getMainLooper()).idle()

        // The first view implementing RootForTest is the Compose owner holding the semantics tree.
        val root = roots(activity.window.decorView).first { it is RootForTest } as RootForTest
        // Merged semantics put the text of a button's children on the clickable node itself, which
        // the search below depends on.
        val nodes = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        assertTrue(nodes.any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("The app has moved") == true })
        // The title is compared ignoring case, so a title shown in upper case still matches.
        val button = nodes.first {
            it.config.getOrNull(SemanticsActions.OnClick) != null &&
                it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text.equals("Go to the new app", ignoreCase = true) } == true
        }

        // The click action is invoked directly, without touch input; the activity start must
        // happen synchronously, because the started intent is read right after.
        button.config[SemanticsActions.OnClick].action!!.invoke()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://plus.example.org/new-app", opened.dataString)
        assertTrue(opened.hasCategory(Intent.CATEGORY_BROWSABLE))
    }
}
