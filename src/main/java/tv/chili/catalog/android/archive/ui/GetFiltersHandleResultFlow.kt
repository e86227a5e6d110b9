package tv.chili.catalog.android.archive.ui

import tv.chili.common.android.libs.livedata.LiveDataResult

/**
 * Maps a filters result to the flow of its data.
 */
internal fun <T> CatalogueViewModel.getFiltersHandleResult(result: LiveDataResult<T>) = handleDataResult(result)
