/*
 * Returns the content screen to its normal state once a live stream has ended. It clears the
 * watch-next state, reloads playback, leaves fullscreen and marks the playback UI as ended.
 */
package tv.chili.android.genericmobile.content_details

import android.app.Activity
import androidx.compose.runtime.State
import com.mibeno.tv.media3.ui.PlayBackViewModel
import com.mibeno.tv.media3.ui.watchnext.NextPlayBackUIStatus
import com.mibeno.tv.media3.ui.watchnext.WatchNextViewModel
import tv.chili.android.fifacommon.ui.ContentDetailsViewModel
import tv.chili.android.fifacommon.ui.atoms.UIContentCategory
import tv.chili.catalog.android.content_details.PlayerDisplayMode
import tv.chili.catalog.android.content_details.ScreenOrientationViewModel

internal fun resetLiveEndedState(
    nextPlaybackState: State<NextPlayBackUIStatus>,
    watchNextViewModel: WatchNextViewModel,
    playbackViewModel: PlayBackViewModel,
    screenOrientationViewModel: ScreenOrientationViewModel,
    activity: Activity,
    contentViewModel: ContentDetailsViewModel,
    uiContentCategory: State<UIContentCategory>
) {
    val isLiveEnded = nextPlaybackState.value == NextPlayBackUIStatus.LiveEnded
    // Both conditions must hold. A LiveEnded status on content not categorised as Live leaves
    // everything untouched.
    if (isLiveEnded && uiContentCategory.value == UIContentCategory.Live) {
        watchNextViewModel.resetWatchNextState()
        playbackViewModel.onContentReload(true)
        // The display mode goes back to normal before the UI is told that playback ended.
        screenOrientationViewModel.toggleFullscreen(activity, PlayerDisplayMode.NORMAL)
        contentViewModel.handlePlaybackUI(ContentDetailsViewModel.PlaybackState.Ended)
    }
}
