/*
 * A preference that launches TermServiceActivity when clicked. Its listener is set in init, so
 * every instance behaves this way, and the handler returns true so the click counts as consumed.
 */
package tv.chili.android.generictv.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet

import androidx.preference.Preference

import tv.chili.android.generictv.help.TermServiceActivity

class TermOfServicePreference(context: Context, attrs: AttributeSet) : Preference(context, attrs) {

    companion object {

        private fun openTermsOfService(context: Context, preference: Preference): Boolean {
            context.startActivity(Intent(context, TermServiceActivity::class.java))
            return true
        }
    }

    init {
        onPreferenceClickListener = OnPreferenceClickListener { openTermsOfService(context, it) }
    }
}
