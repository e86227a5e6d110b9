/*
 * Opens ErrorActivity with chosen intent extras under Robolectric, using ActivityTestApplication
 * so the activity's injected fields are filled by hand. open wires an ANR detector, a UTM resolver
 * backed by a preferences file in a temporary folder, and a deep-link reader that returns no
 * parameters. It then drives the activity through setup and drains the main looper. texts finds
 * the Compose root inside the window's view tree and walks its unmerged semantics tree for every
 * text shown. The tests then check which messages and buttons appear for a mandatory and an
 * optional update.
 */
package tv.chili.common.android.libs.activities

import android.accounts.AccountManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.mibeno.plus.data.repo.UserPreferencesRepositoryImpl
import java.io.File
import kotlinx.serialization.json.Json
import org.joda.time.format.ISODateTimeFormat
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.chili.common.android.libs.analytics.AnrDetector
import tv.chili.common.android.libs.deep_link.DeepLinkParamReader
import tv.chili.common.android.libs.user.ChiliAccountManagerImpl
import tv.chili.common.android.libs.utm.data.UtmDeepLinkResolver
import tv.chili.common.android.libs.utm.data.repository.UtmParametersRepositoryImpl
import tv.chili.common.android.libs.utm.domain.usecases.SaveUtmParametersUseCase

/** The error screen shows the update its intent asks for: forced (no way around it) or optional. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ActivityTestApplication::class)
class ErrorActivityTest {

    /**
     * A fresh folder for each test, removed afterwards, so every test's preferences file starts
     * out absent.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private fun open(vararg extras: Pair<String, String>): ErrorActivity {
        val app = RuntimeEnvironment.getApplication() as ActivityTestApplication
        // A preferences DataStore kept in the temporary folder; here only the UTM parameters
        // repository uses it.
        val preferences = UserPreferencesRepositoryImpl(PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "error.preferences_pb") }))
        val accounts = ChiliAccountManagerImpl(AccountManager.get(app), "tv.chili", "access", "refresh", emptyList(), ISODateTimeFormat.dateTime())
        // Runs when Hilt injects the activity. The cast assumes the activity is a
        // GenericComposeActivity, so any other activity would throw here.
        app.inject = { activity: android.app.Activity ->
            activity as GenericComposeActivity
            GenericComposeActivity_MembersInjector.injectAnrDetector(activity, AnrDetector(activity))
            GenericComposeActivity_MembersInjector.injectUtmResolver(activity,
                UtmDeepLinkResolver(SaveUtmParametersUseCase(UtmParametersRepositoryImpl(preferences, Json)), accounts))
            GenericComposeActivity_MembersInjector.injectDeepLinkResolver(activity, object : DeepLinkParamReader {
                // Returns no deep-link parameters for any intent.
                override suspend fun resolveIntent(intent: Intent?): Map<String, String?> = emptyMap()
            })
        }
        val intent = Intent(app, ErrorActivity::class.java)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        // setup drives the activity through create, start, resume and visible. Idling the looper
        // afterwards lets posted and composition work finish before the texts are read.
        val activity = Robolectric.buildActivity(ErrorActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun texts(activity: ErrorActivity): List<String> {
        // Depth-first search of the view tree, returning the first view that is a Compose root, or
        // null if none is found.
        fun find(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // Takes a node's own texts, then its children's in order, so the list follows tree order.
        // Reading the unmerged tree keeps texts inside buttons as separate entries.
        fun collect(node: SemanticsNode): List<String> =
            (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { collect(it) }
        // The !! fails the test if the window holds no Compose root.
        return collect(find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    @Test
    fun forcedUpdateShowsItsMessageAndOnlyTheUpdateAction() {
        val activity = open(
            ErrorActivity.FORCE_UPDATE to ErrorActivity.ForceUpdate.MANDATORY_UPDATE.name,
            ErrorActivity.FORCE_UPDATE_TITLE to "Time to update",
            ErrorActivity.FORCE_UPDATE_MESSAGE to "This version is no longer supported",
        )
        val shown = texts(activity)
        // The title and message passed as extras are shown in place of any default, next to an
        // UPDATE button.
        assertTrue(shown.toString(), shown.containsAll(listOf("Time to update", "This version is no longer supported", "UPDATE")))
        // A mandatory update shows no CANCEL button.
        assertFalse(shown.toString(), "CANCEL" in shown)
    }

    @Test
    fun optionalUpdateOffersCancelAndFallsBackToTheDefaultTexts() {
        // No title or message extras are passed, so the default text "Update available" must
        // appear, with both UPDATE and CANCEL.
        val shown = texts(open(ErrorActivity.FORCE_UPDATE to ErrorActivity.ForceUpdate.OPTIONAL_UPDATE.name))
        assertTrue(shown.toString(), shown.containsAll(listOf("Update available", "UPDATE", "CANCEL")))
    }
}
