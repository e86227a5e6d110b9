package tv.chili.catalog.android.archive.ui

import tv.chili.common.android.libs.livedata.LiveDataResult

/**
 * Maps a tag groups result to the flow of its data.
 */
internal fun <T> CatalogueViewModel.searchFiltersByTagGroupsHandleResult(result: LiveDataResult<T>) = handleDataResult(
    result
)
