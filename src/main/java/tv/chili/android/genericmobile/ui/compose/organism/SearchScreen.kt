/*
 * Builds a search screen in which a scaffold with a titled top bar hosts SearchBarScreen, and that
 * screen's results are drawn as a list of browsable items. A tap on a result is passed to the
 * caller as the item's id and type.
 */
package tv.chili.android.genericmobile.ui.compose.organism

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import tv.chili.android.genericmobile.R
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.catalog.android.ui.compose.organism.SearchBarScreen

/**
 * The caller's callback receives the id and type of whichever search result was tapped.
 */
@Composable
fun SearchScreen(
    onContentRowItemClicked: (itemId: String, type: String) -> Unit,
) {
    Scaffold(
        modifier = Modifier.semantics {
            // Exposes the test tags of descendants as resource ids, so UI Automator tests can
            // locate them.
            testTagsAsResourceId = true
        },
        topBar = {
            SearchTopBar(
                title = stringResource(R.string.screen_title_search),
                onBackClick = {}
            )
        },
    ) {
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The scaffold's inner padding goes to the search bar rather than the Box, which keeps
            // the bar clear of the top bar. The result cast only checks the LazyPagingItems class,
            // because of erasure. The click lambda is remembered per callback, so it is rebuilt
            // only when the callback changes.
            SearchBarScreen(
                modifier = Modifier.padding(it),
                content = { result, _, _ ->
                    val onItemClick: (NewBrowsableItem) -> Unit = remember(onContentRowItemClicked) {
                        { item: NewBrowsableItem ->
                            onContentRowItemClicked(item.id, item.type)
                        }
                    }
                    SearchResultScreen(
                        modifier = Modifier.padding(top = 8.dp),
                        items = @Suppress("UNCHECKED_CAST") (result as LazyPagingItems<NewBrowsableItem>),
                        onItemClick = onItemClick,
                    )
                },
            )
        }
    }
}
