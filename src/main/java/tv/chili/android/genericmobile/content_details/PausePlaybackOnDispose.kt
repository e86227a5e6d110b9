/*
 * Lifecycle effect result that pauses playback through the view model. It runs whenever the
 * lifecycle owner pauses or the effect leaves composition.
 */
package tv.chili.android.genericmobile.content_details

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import com.mibeno.tv.media3.ui.PlayBackViewModel

class PausePlaybackOnDispose(
    private val scope: LifecycleResumePauseEffectScope,
    private val playbackViewModel: PlayBackViewModel
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        playbackViewModel.pausePlayback()
    }
}
