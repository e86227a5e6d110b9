/*
 * Renders a filter picker for the archive, made of an optional search bar, a list of filter
 * entries narrowed by the search text, and footer buttons that clear or apply the selection. The
 * caller owns all state: the screen only reads filters and txtSearch, and it reports taps and text
 * changes back through callbacks. A null filter list shows a loader in the list's place. A search
 * with no matches replaces the footer with an empty-state message.
 */
package tv.core.klimt.ui.compose.organism

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import kotlinx.collections.immutable.PersistentList
import tv.core.klimt.entities.FilterEntity
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Loader
import tv.core.klimt.ui.compose.molecules.SimpleSearchBar

@Composable
fun ArchiveFilterScreen(
    modifier: Modifier = Modifier,
    searchPlaceholder: String,
    txtClearSelection: String,
    txtApplyFilters: String,
    txtEmptyScreen: String,
    iconEmptyScreen: Int = KlimtTheme.icons.info,
    txtSearch: CharSequence = "",
    showSearch: Boolean,
    filters: PersistentList<FilterEntity>?,
    onFilterSelected: (String) -> Unit = {},
    onClearAll: () -> Unit = {},
    onApplyClicked: () -> Unit = {},
    onClearText: () -> Unit = {},
    onCloseKeyboard: () -> Unit = {},
    onSearchText: (String) -> Unit = {},
) {
    // Remembered across recompositions, so the scroll position survives each keystroke that
    // re-filters the list.
    val state = rememberLazyListState()
    // Keeps entries whose title contains the query, ignoring case, so "dra" keeps a title "Drama"
    // and an empty query keeps every entry; stays null while filters is null.
    val searchResult = filters?.filter { it.title.contains(txtSearch, ignoreCase = true) }

    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        val (searchRef, listRef, footerRef, emptyRef) = createRefs()

        // The box is placed even when the search bar is hidden, so the list and loader always have
        // a top anchor; when hidden it is empty and they start at the top.
        Box(modifier = Modifier.constrainAs(searchRef) {
            top.linkTo(parent.top)
        }) {
            if (showSearch) {
                SimpleSearchBar(
                    modifier = Modifier.padding(bottom = 20.dp),
                    query = txtSearch.toString(),
                    placeholder = searchPlaceholder,
                    onQueryChange = onSearchText,
                    onClear = onClearText,
                    onSearch = onCloseKeyboard
                )
            }
        }

        // A null result while loading compares false here, so the footer buttons stay visible
        // during loading.
        if (searchResult?.isEmpty() == true) {
            EmptyScreen(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .constrainAs(emptyRef) {
                        // In the list's place, which has no footer below it here
                        top.linkTo(searchRef.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                icon = iconEmptyScreen,
                description = txtEmptyScreen
            )
        } else {
            // True as soon as any entry is selected, and passed straight through as dimmed.
            val hasSelection = filters?.any { it.selected } == true
            FooterButtons(
                modifier = Modifier.constrainAs(footerRef) {
                    bottom.linkTo(parent.bottom)
                },
                dimmed = hasSelection,
                clearText = txtClearSelection,
                onClearClick = onClearAll,
                resultText = txtApplyFilters,
                onResultClick = onApplyClicked
            )
        }

        if (filters == null) {
            // Reuses emptyRef, which is free here: a null filters list makes searchResult null, so
            // the empty screen above never appears at the same time.
            Loader(modifier = Modifier
                .constrainAs(emptyRef) {
                    // In the list's place, between the search bar and the footer buttons
                    top.linkTo(searchRef.bottom)
                    bottom.linkTo(footerRef.top)
                    // Stretches the height to fill exactly the space between the two anchors.
                    height = Dimension.fillToConstraints
                }
            )
        } else {
            LazyColumn(
                modifier = Modifier
                    .constrainAs(listRef) {
                        // The list sits between the search bar and the footer buttons
                        top.linkTo(searchRef.bottom)
                        bottom.linkTo(footerRef.top)
                        height = Dimension.fillToConstraints
                    }
                    .fillMaxWidth(),
                state = state,
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // filters is non-null in this branch, so searchResult is too and the empty
                // fallback only satisfies the type; items have no key, so they are tracked by
                // position.
                items(searchResult ?: listOf()) { genre ->
                    FilterProgramItem(
                        title = genre.title,
                        isSelected = genre.selected,
                        onClick = { onFilterSelected(genre.id) })
                }
            }
        }
    }
}
