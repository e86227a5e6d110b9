package tv.chili.catalog.android.archive.ui

import tv.chili.catalog.android.archive.usecase.SortFiltersUseCase

/**
 * Sorts the filters for the given kind.
 */
internal fun CatalogueViewModel.getFiltersSortFilters(map: Map<String, List<Terms>>, kind: String) =
    sortFiltersUseCase.invoke(SortFiltersUseCase.Input(map, kind))
