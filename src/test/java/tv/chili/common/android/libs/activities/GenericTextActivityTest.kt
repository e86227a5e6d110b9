/*
 * Opens GenericTextActivity under ActivityTestApplication and checks its data-binding view, action
 * bar title and pageUrl for each page type. An explicit AppCompat theme is set before setup.
 * PRIVACY_POLICY gets the privacy title and "privacy-policy", while TERMS gets the terms title and
 * "terms-and-conditions". Without ARG_TEXT the activity finishes itself.
 */
package tv.chili.common.android.libs.activities

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tv.chili.common.android.libs.R
import tv.chili.common.android.libs.activities.GenericTextInterface.Companion.ARG_TEXT
import tv.chili.common.android.libs.activities.GenericTextInterface.Companion.PAGE_TYPE_EXTRA
import tv.chili.common.android.libs.databinding.ActivityGenericTextBinding

/** The text page inflates its data-binding layout and shows the text and title its intent asks for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ActivityTestApplication::class)
class GenericTextActivityTest {

    private fun open(intent: Intent): GenericTextActivity {
        val controller = Robolectric.buildActivity(GenericTextActivity::class.java, intent)
        // The theme is set on the created but not yet set-up activity, so it is in place before
        // onCreate inflates the layout and the action bar appears.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar)
        return controller.setup().get()
    }

    @Test
    fun showsTheTextThroughItsBindingWithThePageTitle() {
        val intent = Intent(RuntimeEnvironment.getApplication(), GenericTextActivity::class.java)
            .putExtra(ARG_TEXT, "Your data stays yours.")
            .putExtra(PAGE_TYPE_EXTRA, "PRIVACY_POLICY")
        val activity = open(intent)

        // The cast to the generated binding class fails the test if the activity did not inflate
        // the data-binding layout.
        val binding = activity.binding as ActivityGenericTextBinding
        assertEquals("Your data stays yours.", binding.textContent.text.toString())
        assertEquals(activity.getString(R.string.privacy_policy_button_text), activity.supportActionBar?.title)
        assertEquals("privacy-policy", activity.pageUrl())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun otherPageTypesAreTheTermsAndAMissingTextClosesThePage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), GenericTextActivity::class.java)
            .putExtra(PAGE_TYPE_EXTRA, "TERMS")
        val activity = open(intent)

        assertEquals(activity.getString(R.string.terms_of_contract_button_text), activity.supportActionBar?.title)
        assertEquals("terms-and-conditions", activity.pageUrl())
        // With no ARG_TEXT the activity calls finish, yet its title and page URL are still set, as
        // the assertions above show.
        assertTrue(activity.isFinishing)
    }
}
