package com.mibeno.tv.media3

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.PersistentList
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

/**
 * Implementations draw the watch-next screen: the related items with the countdown's state, and
 * the callbacks for closing, choosing or cancelling an item and stopping the countdown.
 */
interface WatchNextScreenInterface {
    @Composable
    fun WatchNextScreenContent(
        onCrossClick: () -> Unit,
        onCardClick: (NewBrowsableItem, Int) -> Unit,
        onCardView: (NewBrowsableItem, Int) -> Unit,
        timerStopped: Boolean,
        timeRemaining: Long,
        relatedContents: PersistentList<NewBrowsableItem>,
        subtitle: String?,
        onCancelButtonPress: ((NewBrowsableItem, Int) -> Unit)?,
        onStop: (Boolean) -> Unit
    )
}
