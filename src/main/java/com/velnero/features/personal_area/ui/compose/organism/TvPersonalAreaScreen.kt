/*
 * Shows the personal area as a loading spinner while the view model's library value is null, and
 * otherwise as a tab row above the content of the selected tab. The tab list is rebuilt on each
 * composition and holds one chip, "TAB_MOVIES". The selected index is remembered across
 * recompositions and starts from menuTitle. Moving focus onto a tab selects it, since tab clicks
 * do nothing. The movies tab shows the library list when it has items and an empty-state screen
 * with a call to action when it does not.
 */
package com.velnero.features.personal_area.ui.compose.organism

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velnero.features.personal_area.R
import com.velnero.features.personal_area.ui.PersonalAreaViewModel
import com.velnero.features.personal_area.ui.compose.organism.tabs.LibraryMoviesScreen
import tv.chili.catalog.android.services.retrofit.models.LibraryModelChip
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Loader
import tv.core.klimt.ui.compose.organism.TVEmptyScreen

/**
 * Every parameter has a default, so callers can pass only the callbacks they handle.
 */
@Composable
fun TvPersonalAreaScreen(
    model: PersonalAreaViewModel = viewModel(),
    menuTitle: String? = null,
    onCatalogSelected: (String) -> Unit = {},
    onNavigate: (Bundle) -> Unit = {},
    onEmptyAction: () -> Unit = {},
) {
    // Read once per composition and used later to pick between the TV and non-TV item-click paths.
    val windowInfo = rememberWindowInfo()

    // Tracks whether any tab in the row currently holds focus
    var oneTabFocused: MutableState<Boolean> = remember {
        mutableStateOf(false)
    }

    // A null library value means no data yet, so only the centered loader below is drawn.
    if (model.library.value != null) {
        // Built fresh on each recomposition; with the single chip added here, index 0 is the only
        // valid index.
        val tabs = mutableListOf<LibraryModelChip>()
        tabs.add(LibraryModelChip("TAB_MOVIES", 0))

        // `remember` has no keys, so menuTitle only sets the starting tab on first composition,
        // and later changes to it do not move the selection. For example, a menuTitle of
        // "TAB_MOVIES" gives index 0.
        val selectedTabIndex = remember {
            mutableIntStateOf(
                tabs
                    .indexOfFirst { it.value == menuTitle }
                    .coerceAtLeast(0), // Fallback to 0 if menuTitle is null or -1
            )
        }

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // `onFocusChanged` on the row sets `hasFocus` true whenever any tab inside it holds
            // focus, and that flag picks the indicator color.
            ScrollableTabRow(
                containerColor = MaterialTheme.colorScheme.background,
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background)
                    .padding(4.dp)
                    .onFocusChanged { fs ->
                        oneTabFocused.value = fs.hasFocus
                    },
                selectedTabIndex = selectedTabIndex.intValue,
                edgePadding = 0.dp,
                indicator = { tabPositions ->
                    if (selectedTabIndex.intValue < tabPositions.size) {
                        // The size check above skips the indicator when the selected index has no
                        // measured position, which avoids an out-of-range lookup. The color is
                        // chipButtonBackground while the row has focus and chipButtonSelectedColor
                        // otherwise.
                        TabRowDefaults.Indicator(
                            Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex.intValue]),
                            height = 4.dp,
                            color = if (oneTabFocused.value) {
                                KlimtTheme.colors.chipButtonBackground
                            } else {
                                KlimtTheme.colors.chipButtonSelectedColor
                            },
                        )
                    }
                },
                tabs = {
                    tabs.forEachIndexed { index, label ->

                        var tabFocused: MutableState<Boolean> = remember {
                            // Each tab keeps its own focus flag, which is handed to
                            // TvPersonalAreaTab so the label can style itself.
                            mutableStateOf(false)
                        }

                        Tab(
                            modifier = Modifier
                                .padding(horizontal = 18.dp)
                                .onFocusEvent {
                                    // `hasFocus` also counts focused descendants, while the
                                    // selection below changes only when the tab itself takes
                                    // focus.
                                    tabFocused.value = it.hasFocus
                                    if (it.isFocused) {
                                        // Switch the tab by selecting its index.
                                        selectedTabIndex.intValue = index
                                    }
                                }
                                .height(50.dp),
                            selected = index == selectedTabIndex.intValue,
                            onClick = {
                            },
                            content = {
                                TvPersonalAreaTab(
                                    index = index,
                                    label = label,
                                    tabFocused = tabFocused,
                                    selectedTabIndex = selectedTabIndex,
                                )
                            },

                        )
                    }
                },
            )

            // Safe to index because the starting index is coerced to at least 0 and focus can only
            // set an index from this same list.
            val select = tabs[selectedTabIndex.intValue].value
            when (select) {
                "TAB_MOVIES" -> {
                    // A null items list and an empty one both lead to the empty-state screen.
                    if (model.library.value?.items.isNullOrEmpty().not()) {
                        // The three lambdas handle an item click, a download request for an item,
                        // and a raw catalog id. The last one goes straight to onCatalogSelected
                        // whatever the window type.
                        LibraryMoviesScreen(
                            model.library,
                            { libraryModelItem ->
                                if (windowInfo.isTV) {
                                    // On TV, only the catalog id is passed up.
                                    onCatalogSelected(libraryModelItem.catalogId)
                                } else {
                                    // Off TV, navigation gets a bundle with the catalog id,
                                    // free_mode set to false and need_load_catalog set to true.
                                    onNavigate(
                                        bundleOf(
                                            "catalog_id" to libraryModelItem.catalogId,
                                            "free_mode" to false,
                                            "need_load_catalog" to true,
                                        ),
                                    )
                                }
                            },
                            { libraryModelItem ->
                                model.downloadMovie(libraryModelItem = libraryModelItem)
                            },
                            { id -> onCatalogSelected(id) },
                        )
                    } else {
                        // The trailing lambda runs when the call to action is used and forwards to
                        // onEmptyAction.
                        TVEmptyScreen(
                            icon = KlimtTheme.icons.searchEmpty,
                            txtDescription = stringResource(R.string.mychili_download_nodownload_text),
                            txtCTA = stringResource(R.string.call_to_action_show_content_for_all_digital),
                        ) { onEmptyAction() }
                    }
                }

                else -> {}
            }
        }
    } else {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .fillMaxSize(),
        ) {
            // `align(Alignment.Center)` overrides the Box's TopStart alignment for this child, so
            // the loader sits in the middle of the full-size background.
            Loader(
                modifier = Modifier
                    .align(Alignment.Center),
            )
        }
    }
}
