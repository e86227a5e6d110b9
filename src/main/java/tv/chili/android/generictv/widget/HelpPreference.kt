/*
 * A preference that opens HelpActivity when clicked. The listener is attached in init, so every
 * instance does this without further setup, and it returns true to mark the click handled.
 */
package tv.chili.android.generictv.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet

import androidx.preference.Preference

import tv.chili.android.generictv.help.HelpActivity

class HelpPreference(context: Context, attrs: AttributeSet) : Preference(context, attrs) {

    companion object {
        private fun openHelp(context: Context, preference: Preference): Boolean {
            context.startActivity(Intent(context, HelpActivity::class.java))
            return true
        }
    }

    init {
        onPreferenceClickListener = OnPreferenceClickListener { openHelp(context, it) }
    }
}
