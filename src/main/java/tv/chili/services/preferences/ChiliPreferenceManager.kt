/*
 * Opens the app's single preferences file, named by the prefs_key string resource, either in a
 * mode the caller picks or in multi-process mode.
 */
package tv.chili.services.preferences

import android.content.Context
import android.content.SharedPreferences

import tv.chili.services.R

class ChiliPreferenceManager {

    companion object {

        /**
         * The mode goes straight to Context.getSharedPreferences, and both methods use the same
         * file name, so they see the same stored data.
         */
        fun getSharedPreferences(context: Context, mode: Int): SharedPreferences {
            return context.getSharedPreferences(context.getString(R.string.prefs_key), mode)
        }

        // ensure prefs are read from disk each time
        fun getMultiProcessSharedPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(
                context.getString(R.string.prefs_key),
                Context.MODE_MULTI_PROCESS
            )
        }
    }
}
