package tv.chili.catalog.android.archive.ui

import java.util.LinkedHashMap
import tv.chili.catalog.android.archive.usecase.UpdateFiltersUseCase

/**
 * Merges the converted filters of the given kind into the current filters,
 * starting from an empty map when none are set yet.
 */
internal fun CatalogueViewModel.getFiltersUpdateFilters(
    kind: String,
    list: List<Terms>
) = updateFiltersUseCase.invoke(
    UpdateFiltersUseCase.Input(
        kind,
        _filters.value ?: LinkedHashMap(),
        list
    )
)
