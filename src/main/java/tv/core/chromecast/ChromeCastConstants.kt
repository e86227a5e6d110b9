/*
 * Holds a compile-time constant, inlined at each use, naming the cast shared preferences.
 */
package tv.core.chromecast

object ChromeCastConstants {
    const val CAST_SHARED_PREFS = "CastSharedPrefs"
}
