/*
 * Renders a watch-next overlay: a header with a close icon, a title and a seconds countdown, and
 * under it a horizontal row of suggestion cards. The caller owns the timer, the item list and the
 * list state, and gets every user action back through callbacks. Those callbacks report which card
 * was clicked, shown or cancelled, each with its index in items. Passing onCancelClick switches on
 * a cancellable layout with empty slots at both ends of the row and extra bottom padding.
 */
package tv.chili.android.genericmobile.ui.compose.organism

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.mibeno.tv.media3.R
import com.mibeno.tv.media3.ui.watchnext.WatchNextCard
import com.mibeno.tv.media3.utils.visibility
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import tv.chili.catalog.android.ui.compose.preview.ListOfItemsPreview
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.theme.AppThemeSurface
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Icon

@Composable
fun MobileWatchNextUI(
    isTimerStopped: Boolean,
    remainingMillis: Long,
    items: PersistentList<NewBrowsableItem>,
    lazyRowState: LazyListState = rememberLazyListState(),
    onClose: () -> Unit = {},
    onCardClick: (NewBrowsableItem, Int) -> Unit = { _, _ -> },
    onCardView: (NewBrowsableItem, Int) -> Unit = { _, _ -> },
    onCancelClick: ((NewBrowsableItem, Int) -> Unit)? = null,
    onScrollList: (Boolean) -> Unit = {},
) {
    // Read during composition so the effect at the end of the function is re-keyed each time the
    // row moves away from, or back to, its first position.
    val scrollState = lazyRowState.canScrollBackward
    // Shared by every card: each one reports its measured width here and all cards are given the
    // latest value, starting from 0.dp before any card has reported.
    var imgWidth by remember { mutableStateOf(0.dp) }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Icon(
                painter = painterResource(R.drawable.ic_cancel),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 24.dp)
                    .size(24.dp)
                    .align(Alignment.CenterEnd)
                    .clickable { onClose() },
                tint = Color.White
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart)
                    .padding(start = 32.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The title changes with the timer state, and the countdown text next to it is
                // shown only while the timer runs.
                Text(
                    stringResource(if (isTimerStopped) R.string.watch_next_watch_next else R.string.watch_next_watch_next_in),
                    color = Color.White.copy(alpha = 0.7f),
                    style = KlimtTheme.textStyle.body
                )
                // Integer division truncates to whole seconds, so 1999 ms shows as " 1" and 999 ms
                // as " 0"; the leading space separates it from the title.
                Text(
                    " ${remainingMillis / 1000}",
                    color = Color.White,
                    modifier = Modifier.visibility(!isTimerStopped),  // hidden while the timer is stopped
                    style = KlimtTheme.textStyle.body
                )
            }
        }

        // The bottom padding is 32.dp when cards can be cancelled and 16.dp otherwise.
        LazyRow(
            modifier = Modifier.padding(top = 16.dp, bottom = if (onCancelClick != null) 32.dp else 16.dp),
            state = lazyRowState,
            contentPadding = PaddingValues(start = 16.dp)
        ) {
            // Leading item when cards can be cancelled
            if (onCancelClick != null) {
                // An empty slot, so card positions in the row are shifted by one; the index given
                // to the callbacks still counts from 0 within items.
                item {}
            }

            // A 16.dp spacer goes before every card except the first, giving gaps only between
            // cards.
            itemsIndexed(items) { index, item ->
                if (index != 0) Spacer(Modifier.size(16.dp))

                // Report the card as viewed
                LaunchedEffect(item.id, index) { onCardView(item, index) }

                // Remembered against the callback, item and index so each card keeps the same
                // lambda across recompositions; the result is null when there is no cancel
                // callback.
                val onCancel = onCancelClick?.let { remember(onCancelClick, item, index) { { it(item, index) } } }

                // Only the first card is marked focused, and all cards are hidden while the timer
                // is stopped.
                WatchNextCard(
                    modifier = Modifier,
                    onWidthChanged = { imgWidth = it },
                    itemData = item,
                    itemWidth = imgWidth,
                    onClick = { onCardClick(it, index) },
                    onCancel = onCancel,
                    isFocused = index == 0,
                    isHidden = isTimerStopped
                )
            }

            // Trailing item when cards can be cancelled
            if (onCancelClick != null) {
                // The matching empty slot after the last card in cancellable mode.
                item {}
            }
        }
    }

    // Runs on first composition and again whenever the backward-scroll flag flips, passing true
    // once the row has been scrolled past its start.
    LaunchedEffect(scrollState) { onScrollList(lazyRowState.canScrollBackward) }
}

@Composable
@Preview
private fun MobilePortraitWatchNextScreenPrev(@PreviewParameter(ListOfItemsPreview::class) list: List<NewBrowsableItem>) {
    AppThemeSurface {
        // Shows a running timer with one second left and no cancel action.
        MobileWatchNextUI(
            isTimerStopped = false,
            remainingMillis = 1000L,
            items = list.toPersistentList(),
            onCancelClick = null
        )
    }
}

@Composable
@Preview
private fun TabletWatchNextScreenPrev(@PreviewParameter(ListOfItemsPreview::class) list: List<NewBrowsableItem>) {
    AppThemeSurface {
        // Relies on the defaults for every callback, including onCancelClick, which defaults to
        // null.
        MobileWatchNextUI(
            isTimerStopped = false,
            remainingMillis = 1000L,
            items = list.toPersistentList()
        )
    }
}
