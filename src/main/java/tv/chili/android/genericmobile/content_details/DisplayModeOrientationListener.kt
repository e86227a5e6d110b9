/*
 * Orientation listener that sets a shared Compose display-mode state to NORMAL near upright and
 * FULLSCREEN near sideways. It keeps the current mode in the bands between.
 */
package tv.chili.android.genericmobile.content_details

import android.content.Context
import android.view.OrientationEventListener
import androidx.compose.runtime.MutableState
import tv.chili.catalog.android.content_details.PlayerDisplayMode

internal class DisplayModeOrientationListener(
    context: Context,
    private val displayMode: MutableState<PlayerDisplayMode>
) : OrientationEventListener(context) {

    override fun onOrientationChanged(orientation: Int) {
        // Ranges share edges and the first match wins. So 45 and 315 give NORMAL, while 90, 135,
        // 225 and 270 give FULLSCREEN.
        val currentDisplayMode = when (orientation) {
            in 0..45,
            in 315..360
            -> {
                PlayerDisplayMode.NORMAL
            }

            in 90..135,
            in 225..270
            -> {
                PlayerDisplayMode.FULLSCREEN
            }

            in 45..90,
            in 135..225,
            in 270..315
            -> {
                displayMode.value
            }

            else -> {
                // Do nothing, flat
                displayMode.value
            }
        }

        // Writes only on a real change, so repeated readings inside one band leave the state
        // untouched.
        if (currentDisplayMode != displayMode.value) {
            displayMode.value = currentDisplayMode
        }
    }
}
