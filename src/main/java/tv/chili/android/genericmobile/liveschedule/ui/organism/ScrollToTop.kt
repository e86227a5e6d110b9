/*
 * Jumps the list instantly to its first item, without animation, suspending until done.
 */
package tv.chili.android.genericmobile.liveschedule.ui.organism

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToTop(verticalScrollState: LazyListState) {
    verticalScrollState.scrollToItem(0)
}
