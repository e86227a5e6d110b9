/*
 * Adds the watch-next view model as a listener to the current player; does nothing while the state
 * holds null.
 */
package tv.chili.android.genericmobile.content_details

import androidx.compose.runtime.State
import com.mibeno.tv.media3.WPlayer
import com.mibeno.tv.media3.ui.watchnext.WatchNextViewModel

internal fun addPlayerListenerWhenReady(
    player: State<WPlayer?>,
    watchNextViewModel: WatchNextViewModel
) {
    player.also {
        it.value?.addListener(watchNextViewModel)
    }
}
