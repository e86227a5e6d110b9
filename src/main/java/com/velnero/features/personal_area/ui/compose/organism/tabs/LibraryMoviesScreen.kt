/*
 * Shows the user's library as a grid of cards, with an optional chip row that filters by catalog
 * type, inside a bottom-sheet scaffold that lists the chapters of series, seasons and collections.
 * The caller owns libraryState, and a null value shows a loader instead of the grid. Each card tap
 * goes through baseItemClicked, which may store the tapped item in showSheetFor and expand the
 * sheet. The sheet content rebuilds its chapter list and heading map from that stored item on
 * every composition.
 */
package com.velnero.features.personal_area.ui.compose.organism.tabs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velnero.features.personal_area.ui.compose.rememberHiddenSheetState
import com.velnero.features.personal_area.ui.compose.molecules.LibraryChipRow
import kotlinx.coroutines.launch
import tv.chili.catalog.android.services.retrofit.models.LibraryModel
import tv.chili.catalog.android.services.retrofit.models.LibraryModelItem
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Loader

@Composable
fun LibraryMoviesScreen(
    libraryState: MutableState<LibraryModel?>,
    onClickPlay: (LibraryModelItem) -> Unit = {},
    onClickDownload: (LibraryModelItem) -> Unit = {},
    onClickDetails: (String) -> Unit = {}
) {
    val windowInfo = rememberWindowInfo()
    // Tablets get five columns and every other device gets two, TV included.
    val cells: Int = if (windowInfo.isTablet) 5 else 2

    val listState = rememberLazyGridState()
    val scaffoldState =
        rememberBottomSheetScaffoldState(bottomSheetState = rememberHiddenSheetState())
    // Starts at "ALL", which shows every item; picking a chip replaces it with that chip's value.
    val filter = remember { mutableStateOf<String?>("ALL") }
    // Holds the item whose chapters the sheet lists; while it is null the sheet shows no chapters.
    val showSheetFor = remember { mutableStateOf<LibraryModelItem?>(null) }
    val coroutineScope = rememberCoroutineScope()

    // On TV an item plays directly; series, seasons and collections open the chapter sheet.
    fun baseItemClicked(item: LibraryModelItem) {
        if (windowInfo.isTV) {
            onClickPlay(item)
        } else if (listOf("SERIES", "SEASON", "COLLECTION").contains(item.catalogType)) {
            showSheetFor.value = item
            // expand() suspends, so it runs in the scope tied to this composable rather than
            // inline.
            coroutineScope.launch { scaffoldState.bottomSheetState.expand() }
        } else {
            // Any other type, such as a single film, goes straight to the download callback when
            // not on TV.
            onClickDownload(item)
        }
    }

    BottomSheetScaffold(
        sheetContent = {
            showSheetFor.value?.also {
                // Maps a grouping id to the label passed to ChapterBottomSheet along with the
                // chapters.
                val chaptersById = mutableMapOf<String, String>()
                val childrenList: List<LibraryModelItem> = if (it.catalogType == "COLLECTION") {
                    chaptersById[it.id] = it.title
                    // A collection's members are not nested in it; they are found among all
                    // library items whose parent id equals the collection id, or an empty list if
                    // the library is null.
                    libraryState.value?.items?.filter { item -> item.getIdOfParent() == it.id }
                        ?: emptyList()
                } else if (it.catalogType == "SEASON") {
                    chaptersById[it.id] = it.subtitle ?: ""
                    // A season already holds its episodes as children, and its own subtitle is
                    // used as the single label.
                    it.children
                } else {
                    // For a series, the episodes of every season are joined into one list, seasons
                    // taken in reverse order; seasons [S1, S2] with episodes [a] and [b] give [b,
                    // a], and both season ids map to their subtitles.
                    val list = mutableListOf<LibraryModelItem>()
                    it.children.reversed().forEach { child ->
                        chaptersById[child.id] = child.subtitle ?: ""
                        list.addAll(child.children)
                    }
                    list
                }
                ChapterBottomSheet(
                    chapters = childrenList,
                    chaptersById = chaptersById,
                    onClickPlay = onClickPlay,
                    onClickDownload = onClickDownload
                )
            } ?: run {
                // With nothing selected, the sheet is pulled back to partial expansion and holds
                // only a hairline spacer; this launch runs again on each composition of the empty
                // sheet.
                coroutineScope.launch { scaffoldState.bottomSheetState.partialExpand() }
                Spacer(modifier = Modifier.height(Dp.Hairline))
            }
        },
        modifier = Modifier
            .focusGroup()
            .semantics { testTagsAsResourceId = true },
        scaffoldState = scaffoldState,
        sheetShape = RoundedCornerShape(
            topStart = KlimtTheme.dimensions.bottomSheeetCornerRadius,
            topEnd = KlimtTheme.dimensions.bottomSheeetCornerRadius
        )
    ) {
        // Until the library arrives, only the loader below is drawn.
        libraryState.value?.also { library ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .focusGroup(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The chip row appears only when the library supplies chips, and a tapped chip's
                // value becomes the filter.
                library.chips?.let {
                    LibraryChipRow(Modifier.focusGroup(), it, filter.value) { value ->
                        filter.value = value.value
                    }
                }
                LazyVerticalGrid(
                    columns = GridCells.Fixed(cells),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp),
                    state = listState,
                    contentPadding = PaddingValues(vertical = 4.dp, horizontal = 4.dp),
                    reverseLayout = false,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Filtering needs both chips and a filter other than "ALL". For example,
                    // "SERIES" keeps only items whose catalogType is "SERIES". The result is then
                    // sorted newest purchase first.
                    val items = if (library.chips != null && filter.value != "ALL") {
                        library.items.filter { it.catalogType == (filter.value ?: "ALL") }
                    } else {
                        library.items
                    }.sortedByDescending { it.purchaseDate }

                    items(items) { item ->
                        LibraryMoviesGridCard(
                            item,
                            Modifier
                                .aspectRatio(if (windowInfo.isTV) 25f / 14f else 5f / 2f)
                                .clickable(role = Role.Image) {
                                    baseItemClicked(item)
                                },
                            windowInfo.isTV,
                            onClickDetails = { onClickDetails(item.id) }
                        )
                    }
                }
            }
        } ?: Box(
            modifier = Modifier.padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Loader()
        }
    }
}
