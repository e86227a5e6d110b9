package tv.chili.catalog.android.archive.ui

import tv.chili.catalog.android.archive.usecase.ConvertDataUseCase
import tv.chili.catalog.android.services.retrofit.models.TagGroupModel

/**
 * Converts the results of the loaded tag groups, if any.
 */
internal fun CatalogueViewModel.searchFiltersByTagGroupsConvertData(tagGroupModel: TagGroupModel?) =
    convertDataUseCase.invoke(ConvertDataUseCase.Input(tagGroupModel?.results))
