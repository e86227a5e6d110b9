package tv.chili.android.genericmobile.content_details

import androidx.compose.runtime.DisposableEffectResult
import com.mibeno.tv.media3.ui.PlayBackViewModel

class StopPlaybackOnDispose(
    private val playbackViewModel: PlayBackViewModel
) : DisposableEffectResult {
    override fun dispose() {
        // Playback stops when the effect is disposed. The player is released.
        playbackViewModel.stopPlayback()
    }
}
