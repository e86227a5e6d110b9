/*
 * Records a Player screen view through the given tracker.
 */
package com.mibeno.tv.media3

import androidx.compose.runtime.MutableState
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.ScreenType

// Sends the player screen view once, as soon as the video asset is known.
internal suspend fun TVPlayerActivity.sendPlayerScreenView(
    contentTracker: ContentTracker?,
    screenViewSentState: MutableState<Boolean>
) {
    // Calls do nothing until the asset model exists, and nothing once the flag is set.
    if (this.viewModel.videoAssetModel != null && !screenViewSentState.value) {
        contentTracker?.traceScreenView(
            ScreenViewParams(
                this.viewModel.videoAssetModel?.analyticsTitle ?: "",
                ScreenType.Player
            )
        )
        // Set even when the tracker is null, so a view skipped then is never sent.
        screenViewSentState.value = true
    }
}
