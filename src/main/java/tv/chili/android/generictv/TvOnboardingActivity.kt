/*
 * Runs the TV onboarding step. It asks the privacy consent manager to show its consent UI, and
 * once that UI reports it is hidden, it renders whatever showcase state the view model exposes. A
 * successful showcase with data is traced as a banner impression and shown as a banner. Clicking
 * or skipping the banner opens the home screen and closes this task's activity stack; a click also
 * passes the chosen redirect along. An error goes straight to home, and any other or absent state
 * shows a loading indicator.
 */
package tv.chili.android.generictv

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.chili.android.generictv.viewmodel.TvOnboardingViewModel
import tv.chili.common.android.libs.analytics.PrivacyConsentManager
import tv.chili.common.android.libs.analytics.types.TraceEventType
import tv.chili.common.android.libs.livedata.LiveDataResultStatusType
import tv.chili.common.android.libs.utils.startActivity
import tv.chili.services.data.configuration.CampaignEntrypoint
import tv.chili.services.data.configuration.CampaignPlatform
import onboarding.OnboardingBanner
import theme.AppTheme
import loading.LoadingIndicator

/** Shows the onboarding showcase banner and then opens the home screen. */
@AndroidEntryPoint
class TvOnboardingActivity : GenericBaseActivity() {

    /**
     * Hilt fills this in during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var privacyConsentManager: PrivacyConsentManager

    private val viewModel: TvOnboardingViewModel by viewModels()

    /**
     * When extras are given they are copied onto the home intent so the home screen can read the
     * redirect; with null the intent carries no extras.
     */
    private fun openHome(extras: Bundle? = null) {
        val intent = Intent(this@TvOnboardingActivity, TVHomeActivity::class.java)
        extras?.let(intent::putExtras)
        intent.startActivity(this)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // This call must stay first because Hilt injection of privacyConsentManager happens inside
        // it.
        super.onCreate(savedInstanceState)

        // The consent UI is requested before any content is set; the composable below stays blank
        // until consentUiVisible turns false.
        privacyConsentManager.showPrivacyConsent(this@TvOnboardingActivity)

        setContent {
            AppTheme {
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .semantics { testTagsAsResourceId = true },
                    color = MaterialTheme.colorScheme.background,
                ) {
                    // Collected as Compose state so the block recomposes when the consent UI opens
                    // or closes; only an exact false shows the content, and any other value keeps
                    // the screen empty.
                    val isConsentUIVisible by privacyConsentManager.consentUiVisible.collectAsState()
                    if (isConsentUIVisible == false) {
                        // A null showcase value falls through to the loading indicator after the
                        // let chain.
                        viewModel.showcase.collectAsState().value?.let {
                            when (it.status) {
                                LiveDataResultStatusType.SUCCESS -> {
                                    // A SUCCESS result whose data is null renders nothing at all.
                                    it.data?.let { data ->
                                        analyticsEvents.traceOnboardingEvent(
                                            eventType = TraceEventType.OnBoardingOverlayBanner,
                                            platform = CampaignPlatform.getTv(isFireTv()),
                                            entrypoint = CampaignEntrypoint.TvOnboarding,
                                        )

                                        OnboardingBanner(
                                            browsableItem = data,
                                            isTv = isFireTv(),
                                            onBannerClicked = { cta ->
                                                if (isConsentUIVisible == false) {
                                                    // Consent visibility is checked again at click time,
                                                    // so clicks are ignored while consent is showing.
                                                    // The clicked call to action's redirect type and id,
                                                    // plus the onboarding entrypoint pair, travel to
                                                    // home as extras.
                                                    openHome(
                                                        bundleOf(
                                                            "redirect_type" to cta.redirectType,
                                                            "redirect_id" to cta.redirectId,
                                                            CampaignEntrypoint.toBundlePair(CampaignEntrypoint.TvOnboarding),
                                                        ),
                                                    )
                                                    // finishAffinity closes this activity and those
                                                    // below it in the task, so going back from home does
                                                    // not return to onboarding.
                                                    finishAffinity()
                                                }
                                            },
                                            onSkipClicked = {
                                                if (isConsentUIVisible == false) {
                                                    // A skip is traced as a close-banner event before
                                                    // leaving, and home then opens with no redirect
                                                    // extras.
                                                    analyticsEvents.traceOnboardingEvent(
                                                        eventType = TraceEventType.OnboardingCloseBanner,
                                                        platform = CampaignPlatform.getTv(isFireTv()),
                                                        entrypoint = CampaignEntrypoint.TvOnboarding,
                                                    )
                                                    openHome()
                                                    finishAffinity()
                                                }
                                            }
                                        )
                                    }
                                }

                                LiveDataResultStatusType.ERROR -> {
                                    // On error, onboarding is skipped entirely and home opens
                                    // without extras.
                                    openHome()
                                    finishAffinity()
                                }

                                else -> {
                                    // Covers every status other than SUCCESS and ERROR, such as a
                                    // load still in progress.
                                    LoadingIndicator()
                                }
                            }
                        } ?: LoadingIndicator()
                    }
                }
            }
        }
    }
}
