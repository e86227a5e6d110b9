/*
 * Shows the onboarding pages passed in the launching intent, using a Compose screen. When the
 * screen hands back an intent to leave, the activity logs an analytics event and shows the privacy
 * consent. Only after the consent callback does it start that intent in a fresh task and finish.
 * Each resume saves a flag in private preferences marking onboarding as shown, under the keys
 * declared in the companion object.
 */
package tv.chili.android.genericmobile.on_boarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.content.edit
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.chili.android.genericmobile.R
import tv.chili.catalog.android.extensions.isValid
import tv.chili.catalog.android.models.OnBoardingItem
import tv.chili.common.android.libs.analytics.PrivacyConsentManager
import tv.chili.common.android.libs.analytics.types.TraceEventType
import tv.chili.services.data.optionsclient.CampaignEntrypoint
import tv.chili.services.data.optionsclient.CampaignPlatform
import tv.core.klimt.theme.AppTheme

@AndroidEntryPoint
class MobileOnBoardingActivity: Hilt_MobileOnBoardingActivity() {

    @Inject lateinit var privacyConsentManager: PrivacyConsentManager

    /**
     * The list is built lazily on first use. A missing extra throws at the !!. Every item gets the
     * placeholder image before filtering, and only items that pass isValid are kept.
     */
    private val items: List<OnBoardingItem> by lazy {
        intent.extras?.getParcelableArrayList<OnBoardingItem>(ARGS_ON_BOARDING_ITEMS)!!
            .apply {
                forEach {
                    it.imagePlaceholder = R.drawable.on_boarding_placeholder
                }
            }
            .filter { it.isValid() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                MobileOnBoardingScreen(items) { intent ->
                    analyticsEvents.traceOnboardingEvent(TraceEventType.OnboardingCloseBanner,
                        CampaignPlatform.Mobile,
                        CampaignEntrypoint.MobileOnboarding)

                    privacyConsentManager.showPrivacyConsent(this) {
                        // NEW_TASK together with CLEAR_TASK wipes the back stack, so Back from the
                        // next screen cannot return to onboarding.
                        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setOnBoardingShown()
    }

    private fun setOnBoardingShown() {
        // commit = true writes the flag synchronously. It is written on every resume, so it is
        // saved even if the user leaves without closing the screen.
        getSharedPreferences(PREFS_ON_BOARDING, Context.MODE_PRIVATE)?.edit(commit = true) {
            putBoolean(PREF_IS_ON_BOARDING_ALREADY_SHOWN, true)
        }
    }

    companion object {
        const val ARGS_ON_BOARDING_ITEMS = "args_on_boarding_items"
        const val ARGS_FROM_ON_BOARDING = "args_from_on_boarding"
        const val PREFS_ON_BOARDING = "prefs_on_boarding"
        const val PREF_IS_ON_BOARDING_ALREADY_SHOWN = "is_on_boarding_already_shown"
    }
}
