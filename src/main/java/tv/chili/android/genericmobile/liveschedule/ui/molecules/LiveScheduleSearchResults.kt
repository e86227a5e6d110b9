/*
 * Shows paged rails as a scrolling list of search results, picking skeleton rows, result rows or
 * caller-supplied fallback content from the paging load state. The list state is shared between
 * the scroll watcher and the column, so the keyboard hides and focus clears when the user scrolls.
 * Taps report the rail and its position.
 */
package tv.chili.android.genericmobile.liveschedule.ui.molecules

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.distinctUntilChanged
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail

@Composable
fun LiveScheduleSearchResults(
    modifier: Modifier = Modifier,
    items: LazyPagingItems<Rail>,
    showEmpty: Boolean = false,
    extraContent: LazyListScope.() -> Unit = {},
    onItemClick: (Rail, index: Int) -> Unit = { _, _ -> }
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val lazyListState = rememberLazyListState()
    // Hide the keyboard and drop focus as soon as the list starts scrolling
    LaunchedEffect(lazyListState) {
        snapshotFlow { lazyListState.isScrollInProgress }
            .distinctUntilChanged()
            .collect {
                if (it) {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                }
            }
    }

    LazyColumn(
        modifier = modifier,
        state = lazyListState
    ) {
        // A refresh in progress takes priority over showEmpty and any loaded items.
        if (items.loadState.refresh == LoadState.Loading) {
            items(3) { SearchResultItemSkeleton() }
        } else if (showEmpty) {
            items(3) { SearchResultItemSkeleton(randomWidth = false) }
        } else if (items.itemCount > 0) {

            items(
                count = items.itemCount,
                key = { "${it}_${items[it]?.id}" }
            ) {
                // Reading through the paging items reports the access, which can trigger loading
                // further pages.
                val item = items[it]
                if (item == null) {
                    SearchResultItemPlaceholder()
                } else {
                    SearchResultItem(
                        modifier = Modifier.clickable { onItemClick(item, it) },
                        rail = item
                    )
                }
            }
        } else {
            // Reached only when not refreshing, showEmpty is false and the count is zero.
            extraContent()
        }
    }
}
