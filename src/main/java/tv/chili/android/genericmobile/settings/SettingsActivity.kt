package tv.chili.android.genericmobile.settings

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import dagger.hilt.android.AndroidEntryPoint
import tv.chili.android.genericmobile.R
import tv.chili.services.preferences.ChiliPreferenceManager

@AndroidEntryPoint
internal class SettingsActivity : Hilt_SettingsActivity() {
    /**
     * Ignores the mode argument and always uses multi-process mode, matching the preferences file
     * opened in SettingsModule.
     */
    override fun getPreferences(mode: Int): SharedPreferences {
        return super.getPreferences(Context.MODE_MULTI_PROCESS)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // supportFragmentManager.replace removes any fragment restored into the container, so
        // recreation does not stack a second fragment.
        super.onCreate(savedInstanceState)

        setupActionBar()

        // Display the fragment as the main content.
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, ChiliPreferenceFragment().apply {
                // ARG_PREFERENCE_ROOT makes the fragment show only the preference screen whose key
                // is prefs_key.
                arguments = Bundle().apply {
                    putString(
                        PreferenceFragmentCompat.ARG_PREFERENCE_ROOT,
                        applicationContext.getString(R.string.prefs_key)
                    )
                }
            })
            .commit()
    }

    /**
     * Set up the [ActionBar].
     */
    private fun setupActionBar() {
        // supportActionBar is null when the theme has no action bar; the title and up arrow are
        // then skipped.
        supportActionBar?.title = getString(R.string.action_settings)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    companion object {
        /**
         * Whether the device has an extra-large screen.
         */
        private fun isXLargeTablet(context: Context): Boolean {
            return (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_XLARGE
        }

        /**
         * A preference value change listener that updates the preference's summary
         * to reflect its new value.
         */
        private val sBindPreferenceSummaryToValueListener =
            Preference.OnPreferenceChangeListener { preference, value ->
                preference.summary = value.toString()
                // Returning true lets the new value be saved.
                true
            }

        /**
         * Binds a preference's summary to its value. More specifically, when the
         * preference's value is changed, its summary (line of text below the
         * preference title) is updated to reflect the value. The summary is also
         * immediately updated upon calling this method.
         *
         * @see .sBindPreferenceSummaryToValueListener
         */
        private fun bindPreferenceSummaryToValue(preference: Preference) {
            // Set the listener to watch for value changes.
            preference.onPreferenceChangeListener = sBindPreferenceSummaryToValueListener

            // Trigger the listener immediately with the preference's
            // current value.
            sBindPreferenceSummaryToValueListener.onPreferenceChange(
                preference,
                ChiliPreferenceManager.getMultiProcessSharedPreferences(preference.context)
                    .getString(preference.key, "")
            )
        }

        val PREF_SETTINGS = "Pref:Settings"
    }
}
