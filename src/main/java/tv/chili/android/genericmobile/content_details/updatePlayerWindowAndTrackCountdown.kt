/*
 * Keeps the screen awake only while the player overlay is in playback. It also traces a countdown
 * view for the current content, passing the overlay state as an extra category.
 */
package tv.chili.android.genericmobile.content_details

import android.app.Activity
import android.view.WindowManager
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import tv.chili.android.fifacommon.ui.molecules.PlayerOverlayUIState
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.models.contentdetails.StreamingRights

internal fun updatePlayerWindowAndTrackCountdown(
    activity: Activity?,
    content: State<ContentBundle?>,
    playerOverlayUIState: State<PlayerOverlayUIState?>,
    analytics: Ref.ObjectRef<ContentTracker?>
) {
    // A null activity or window skips the flag update, but the countdown trace below still runs.
    activity?.window?.apply {
        if (playerOverlayUIState.value is PlayerOverlayUIState.Playback) {
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
    // No trace is sent when the bundle, its details or the shared tracker is null. A null overlay
    // state passes null as the fifth item category.
    content.value?.let { content ->
        content.details?.let { details ->
            analytics.element?.traceViewItemCountdown(
                content = details,
                businessModel = with(StreamingRights) { content.streamingRights.businessModel() },
                variant = content.streamingRights?.validity,
                itemCategory5 = playerOverlayUIState.value?.let { PlayerOverlayUIState.itemCategory5(it) }
            )
        }
    }
}
