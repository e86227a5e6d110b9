package tv.chili.catalog.android.archive.ui

import tv.chili.catalog.android.archive.usecase.ConvertDataUseCase

/**
 * Converts the loaded filter data.
 */
internal fun CatalogueViewModel.getFiltersConvertData(list: List<Facet?>) =
    convertDataUseCase.invoke(ConvertDataUseCase.Input(list))
