/*
 * Converts between activity orientation constants and player display modes; only the landscape and
 * reverse-landscape constants count as FULLSCREEN.
 */
package tv.chili.catalog.android.content_details

import android.content.pm.ActivityInfo

internal enum class PlayerDisplayMode {
    NORMAL,
    FULLSCREEN;

    companion object {
        fun Int.toPlayerDisplayMode() = when(this) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> FULLSCREEN
            else -> NORMAL
        }

        fun PlayerDisplayMode.toOrientation() =
            when(this) {
                // USER maps back to NORMAL, so the two conversions do not round-trip.
                FULLSCREEN -> ActivityInfo.SCREEN_ORIENTATION_USER
                NORMAL -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
    }
}
