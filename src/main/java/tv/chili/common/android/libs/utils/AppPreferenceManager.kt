package tv.chili.common.android.libs.utils

import android.content.Context
import android.content.SharedPreferences
import tv.chili.services.preferences.ChiliPreferenceManager

/** A static helper to access the [ChiliPreferenceManager] to retrieve a [SharedPreferences] object. */
class AppPreferenceManager {
  /**
   * Thin pass-throughs, so every caller shares the preference files that ChiliPreferenceManager
   * picks.
   */
  companion object {

    fun getSharedPreferences(context: Context, mode: Int): SharedPreferences {
      return ChiliPreferenceManager.getSharedPreferences(context, mode)
    }

    fun getMultiProcessSharedPreferences(context: Context): SharedPreferences {
      return ChiliPreferenceManager.getMultiProcessSharedPreferences(context)
    }
  }
}
