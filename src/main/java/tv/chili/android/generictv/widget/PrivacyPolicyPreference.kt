/*
 * A preference that starts PrivacyPolicyActivity when clicked. The listener is attached in init,
 * so every instance does this, and returning true marks the click as handled without reading the
 * preference argument.
 */
package tv.chili.android.generictv.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet

import androidx.preference.Preference

import tv.chili.android.generictv.help.PrivacyPolicyActivity

class PrivacyPolicyPreference(context: Context, attrs: AttributeSet) : Preference(context, attrs) {

    companion object {
        private fun openPrivacyPolicy(context: Context, preference: Preference): Boolean {
            context.startActivity(Intent(context, PrivacyPolicyActivity::class.java))
            return true
        }
    }

    init {
        onPreferenceClickListener = OnPreferenceClickListener { openPrivacyPolicy(context, it) }
    }
}
