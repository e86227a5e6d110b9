/*
 * Hosts the home screen in Compose and routes taps on rows and items to detail or showcase
 * activities. Hilt injects the configuration datasource, logout helper and consent manager on
 * attach, so these fields are set before onCreate and the view callbacks run. Each onCreateView
 * first asks the consent manager to show its privacy prompt and then returns a new ComposeView.
 * Item taps choose the activity from the content type string, while see-all taps always open a
 * showcase by id.
 */
package tv.chili.android.genericmobile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

import tv.chili.android.genericmobile.content_details.DetailComposeActivity
import tv.chili.android.genericmobile.ui.compose.organism.home.HomeScreen
import tv.chili.android.genericmobile.ui.compose.organism.home.openShowcase
import tv.chili.android.genericmobile.utils.MobileLogoutUtils
import tv.chili.catalog.android.home.HomeViewModel
import tv.chili.common.android.libs.activities.GenericComposeActivity
import tv.chili.common.android.libs.analytics.PrivacyConsentManager
import tv.chili.common.android.libs.listeners.LogoutListener
import tv.chili.common.android.libs.utils.startActivity
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.ConfigurationLocalDatasource

@Deprecated("USE MAIN ACTIVITY")
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    private var _configuration: Configuration? = null
    private val configuration
        get() = _configuration ?: configurationLocalDatasource.find()!!.also { _configuration = it }
    private val homeViewModel: HomeViewModel by viewModels()

    @Inject
    lateinit var configurationLocalDatasource: ConfigurationLocalDatasource

    @Inject
    lateinit var logoutUtils: MobileLogoutUtils

    @Inject
    lateinit var privacyConsentManager: PrivacyConsentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("Create a new fragment to show the home.")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("Create the home fragment view.")

        (requireActivity() as? FragmentActivity)?.run {
            // This runs on every view creation, including recreation after configuration changes,
            // so showPrivacyConsent is called each time; the as? cast always succeeds because
            // requireActivity already returns a FragmentActivity.
            privacyConsentManager.showPrivacyConsent(this)
        }

        // A fresh ComposeView is built each time onCreateView runs, and its content is set here:
        // the home screen, whose rows and banners open the legacy screens.
        return ComposeView(requireContext()).apply {
            setContent {
                // onLiveScheduleClick does nothing here, and the third argument of onOpenShowcase
                // is dropped before openShowcase is called.
                HomeScreen(
                    onContentRowSeeAllClicked = ::onContentRowSeeAllClicked,
                    onContentRowItemClicked = ::onContentRowItemClicked,
                    onOpenShowcase = { type, id, _ -> openShowcase(requireContext(), type, id) },
                    onLiveScheduleClick = {},
                )
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        Timber.d("Detach the application browsableItems fragment view.")
    }

    private fun logout() {
        logoutUtils.logout(LogoutListener {
            // Relaunch the app from scratch once logged out
            val intent = context
                ?.packageManager
                ?.getLaunchIntentForPackage(context?.packageName ?: "")?.apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            intent?.let { startActivity(it) }
        })
    }

    /**
     * Maps the content type to a screen: the listed types open DetailComposeActivity with the id
     * under both content_id and content_selected_id, SHOWCASE opens SingleShowcaseComposeActivity,
     * and any other type or null starts nothing; for example, type MOVIE with id 42 opens the
     * detail screen with both extras set to 42.
     */
    private fun onContentRowItemClicked(id: String, type: String?) {

        val intent = when (type) {
            "SEASON", "SERIES", "SIMPLE", "COLLECTION", "EVENT", "MOVIE", "CHAPTER" -> {
                Intent(requireContext(), DetailComposeActivity::class.java).apply {
                    putExtra("content_id", id)
                    putExtra("content_selected_id", id)
                }
            }

            "SHOWCASE" -> {
                Intent(requireContext(), SingleShowcaseComposeActivity::class.java).apply {
                    putExtra("arg_showcase_id", id)
                }
            }

            else -> null
        }

        // Inside run the receiver is the Intent, so this calls the imported startActivity
        // extension that takes a Context, not Fragment.startActivity.
        intent?.run {
            startActivity(requireContext())
        }
    }

    /**
     * The host must be a GenericComposeActivity, or the cast throws ClassCastException before
     * anything opens; it vibrates first and then opens the showcase with the row id.
     */
    private fun onContentRowSeeAllClicked(id: String) {
        (requireActivity() as GenericComposeActivity).vibrate()
        val intent = Intent(requireContext(), SingleShowcaseComposeActivity::class.java)
        intent.putExtra("arg_showcase_id", id)
        intent.startActivity(requireContext())
    }

    /**
     * newInstance takes no parameters, so the fragment is created without an arguments bundle.
     */
    companion object {
        /**
         * Factory method to create a new instance of this fragment.
         *
         * @return A new instance of fragment HomeFragment.
         */
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
