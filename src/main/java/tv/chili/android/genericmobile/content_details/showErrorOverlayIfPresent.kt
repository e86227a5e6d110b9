/*
 * Switches the player overlay to the error-with-refresh state when the error holds a non-blank
 * message. A null, empty or whitespace-only message leaves the overlay unchanged.
 */
package tv.chili.android.genericmobile.content_details

import androidx.compose.runtime.State
import tv.chili.android.fifacommon.ui.ContentDetailsViewModel
import tv.chili.android.fifacommon.ui.molecules.PlayerOverlayUIState

internal fun showErrorOverlayIfPresent(
    contentViewModel: ContentDetailsViewModel,
    errorState: State<String?>
) {
    val errorMessage = errorState.value
    if (!errorMessage.isNullOrBlank()) {
        contentViewModel.changePlayerOverlay(PlayerOverlayUIState.ErrorRefresh)
    }
}
