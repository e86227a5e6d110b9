/*
 * Renders the watch-next overlay for the player, choosing a phone or tablet layout from the
 * current window size and passing the caller's state and callbacks to it under that layout's own
 * parameter names. On both layouts, the playing flag and the preload progress drive the countdown,
 * but only the phone layout receives the scroll callback.
 */
package tv.chili.android.genericmobile.player

import androidx.compose.runtime.Composable
import com.mibeno.tv.media3.WatchNextScreenInterface
import kotlinx.collections.immutable.PersistentList
import tv.chili.android.genericmobile.ui.compose.organism.MobileWatchNextUI
import tv.chili.android.genericmobile.ui.compose.organism.TabletWatchNextUI
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.rememberWindowInfo

class MobileWatchNextScreen : WatchNextScreenInterface {
    @Composable
    override fun WatchNextScreenContent(
        onClick: () -> Unit,
        onItemClick: (NewBrowsableItem, Int) -> Unit,
        onItemLongClick: (NewBrowsableItem, Int) -> Unit,
        playing: Boolean,
        preloadProgressMillis: Long,
        items: PersistentList<NewBrowsableItem>,
        error: String?,
        onItemAction: ((NewBrowsableItem, Int) -> Unit)?,
        onUpdatePlaying: (Boolean) -> Unit,
    ) {
        val windowInfo = rememberWindowInfo()
        // The phone layout is used when the window info reports a mobile size in inches, and every
        // other window gets the tablet layout.
        if (windowInfo.isMobileUsingInches) {
            MobileWatchNextUI(
                isTimerStopped = playing,
                remainingMillis = preloadProgressMillis,
                items = items,
                onClose = onClick,
                onCardClick = onItemClick,
                onCardView = onItemLongClick,
                onCancelClick = onItemAction,
                onScrollList = onUpdatePlaying,
            )
        } else {
            // onUpdatePlaying is not passed here, so this layout cannot report scroll-driven
            // changes to the playing state.
            TabletWatchNextUI(
                showWatchNext = playing,
                countdownMillis = preloadProgressMillis,
                list = items,
                onBackClick = onClick,
                onCardClick = onItemClick,
                onCardView = onItemLongClick,
                onWatchNextClick = onItemAction
            )
        }
    }
}
