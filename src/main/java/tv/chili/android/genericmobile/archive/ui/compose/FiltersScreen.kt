/*
 * Composable screen that shows the catalogue filters for one kind and lets the user toggle, clear,
 * search and apply them. It reads the filter map from the view model as Compose state and keeps
 * the search text in local state. Both go to ArchiveFilterScreen, with callbacks that forward to
 * the view model under the entity's kindName. Applying only calls navigateBack.
 */
package tv.chili.android.genericmobile.archive.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.collections.immutable.toPersistentList
import tv.chili.android.genericmobile.R
import tv.chili.catalog.android.archive.ui.CatalogueViewModel
import tv.core.klimt.entities.KindEntity
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.organism.ArchiveFilterScreen

@Composable
fun FiltersScreen(
    entity: KindEntity,
    model: CatalogueViewModel = hiltViewModel(),
    navigateBack: () -> Unit = {},
) {
    val filtersList by model.filters.collectAsState()
    var search by remember { mutableStateOf("") }

    // Whitespace-only text counts as blank, so "  " still shows the filter hint, while "ab"
    // switches to the search hint and the searchEmpty icon.
    val hintEmptyScreen = when {
        search.isBlank() -> R.string.archive_filter_empty_screen
        else -> R.string.archive_search_empty_screen
    }
    val iconEmptyScreen = when {
        search.isBlank() -> KlimtTheme.icons.info
        else -> KlimtTheme.icons.searchEmpty
    }

    val placeholder = stringResource(R.string.search_placeholder_archive, entity.label)
    val txtClearSelection = stringResource(R.string.archive_clear_selection)
    val txtApply = stringResource(R.string.archive_apply_filters)
    val emptyScreenHint = stringResource(hintEmptyScreen)

    // Keyed on model and entity so the lambda is rebuilt only when either changes, giving
    // ArchiveFilterScreen a stable reference across recompositions.
    val onFilterSelected = remember(model, entity) {
        { filterId: String -> model.toggleFilter(entity.kindName, filterId) }
    }

    val onClearSelection = remember(model, entity) {
        { model.clearAll(entity.kindName) }
    }

    val onClearSearch = remember(model, entity) {
        {
            // The text is reset first so the screen returns to the filter hint; sortFilters
            // receives only the kindName, never the typed text.
            search = ""
            model.sortFilters(entity.kindName)
        }
    }

    val onSearchByFilter = remember(model, entity) {
        { model.sortFilters(entity.kindName) }
    }

    // No keys are needed because the lambda only writes local state.
    val onSearchChanged = remember {
        { value: String -> search = value }
    }

    ArchiveFilterScreen(
        searchPlaceholder = placeholder,
        txtClearSelection = txtClearSelection,
        txtApplyFilters = txtApply,
        txtEmptyScreen = emptyScreenHint,
        iconEmptyScreen = iconEmptyScreen,
        txtSearch = search,
        showSearch = entity.isSearchable,
        filters = filtersList?.get(entity.kindName)?.toPersistentList(),
        onFilterSelected = onFilterSelected,
        onClearAll = onClearSelection,
        onApplyClicked = navigateBack,
        onClearText = onClearSearch,
        onCloseKeyboard = onSearchByFilter,
        onSearchText = onSearchChanged,
    )
}
