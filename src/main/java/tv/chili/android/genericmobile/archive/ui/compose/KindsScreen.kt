/*
 * Shows the archive's kinds, each subtitled with how many of its filters are selected, plus
 * actions to clear all selections and show results. The view model's count and filters flows are
 * read as state, and each new filters value requests a fresh total count, which fills the results
 * label. Clicking a kind swaps the list for a loader until that kind's filters finish loading,
 * then calls onFilterSelected.
 */
package tv.chili.android.genericmobile.archive.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import tv.chili.android.genericmobile.R
import tv.chili.catalog.android.archive.ui.CatalogueViewModel
import tv.core.klimt.entities.KindEntity
import tv.core.klimt.ui.compose.atoms.Loader
import tv.core.klimt.ui.compose.organism.ArchiveKindsScreen

@Composable
fun KindsScreen(
    kinds: List<KindEntity>,
    model: CatalogueViewModel = hiltViewModel<CatalogueViewModel>(),
    onClose: () -> Unit = {},
    onFilterSelected: (String) -> Unit = {}
) {
    val returned = model.count.collectAsState().value
    val filters = model.filters.collectAsState().value
    var isLoading by remember { mutableStateOf(false) }

    // Keyed on filters, so each new filters value cancels the previous run and requests a new
    // count.
    LaunchedEffect(filters) {
        model.getTotalCount()
    }

    // Runs only when the screen first enters composition.
    LaunchedEffect(Unit) {
        isLoading = false
    }

    // Subtitle of each kind shows how many of its filters are selected
    kinds.forEach { itemKind ->
        itemKind.subtitle = filters?.get(itemKind.kindName)?.count { it.selected }?.let {
            // With two selected filters the plural text is formatted with 2; with none, or a kind
            // missing from the map, the subtitle becomes null.
            when {
                it > 0 -> pluralStringResource(
                    R.plurals.archive_kind_selected, it
                ).format(it)

                else -> null
            }
        }
    }
    if(isLoading){
        Loader(modifier = Modifier.fillMaxSize())
    }else{
        ArchiveKindsScreen(
            list = kinds,
            onKindClick = { kindName ->
                isLoading = true
                model.getFilters(kindName).invokeOnCompletion {
                    onFilterSelected(kindName)
                }

            },
            clearAllLabel = stringResource(R.string.archive_clear_selection),
            onClearAllClick = { model.clearAll() },
            addLabel = returned?.let {
                stringResource(
                    R.string.archive_show_results,
                    it
                )
            }.orEmpty(),
            onAddClick = onClose
        )
    }

}
