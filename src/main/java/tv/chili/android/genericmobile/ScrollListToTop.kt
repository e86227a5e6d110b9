package tv.chili.android.genericmobile

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay

/**
 * Cancelling the caller during the delay skips the scroll.
 */
suspend fun scrollListToTop(listState: LazyListState) {
    // Waits 200 ms, then animates the list back to its first item
    delay(200)
    listState.animateScrollToItem(0)
}
