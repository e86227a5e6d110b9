package tv.chili.android.fifacommon.widget

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import tv.chili.common.android.libs.analytics.PrivacyConsentProvider
import tv.chili.common.android.libs.extensions.getActivity

/**
 * A [Preference] for cookie consent.
 * When clicked, this preference opens the privacy consent dialog of the hosting
 * [PrivacyConsentProvider] activity.
 */
class CookiesPreference constructor(context: Context, attrs: AttributeSet?) : Preference(context, attrs) {

    init {
        onPreferenceClickListener = OnPreferenceClickListener {
            // Requires a ContextWrapper context. If the activity is not a PrivacyConsentProvider,
            // nothing opens but the click is still consumed.
            val activity = (context as ContextWrapper).getActivity() as? PrivacyConsentProvider
            // A host that is not a FragmentActivity also skips the dialog.
            activity?.privacyConsentManager?.showPrivacyConsent(activity as? FragmentActivity ?: return@OnPreferenceClickListener true,
                    1, true)
            true
        }
    }

}
