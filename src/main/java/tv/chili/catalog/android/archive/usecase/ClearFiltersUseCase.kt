/*
 * Clears filter selections in a kind-keyed filter map and returns the result, which is built on a
 * mutable copy of the input map. A given kind clears only that key, and no kind clears every key.
 */
package tv.chili.catalog.android.archive.usecase

import javax.inject.Inject

import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.core.klimt.entities.FilterEntity

class ClearFiltersUseCase @Inject constructor() : CoroutineUseCase<ClearFiltersUseCase.Input, Map<String, List<FilterEntity>>>() {

    override suspend fun invoke(input: Input): Map<String, List<FilterEntity>> {
        val mutableMap = input.filters.toMutableMap()
        // Putting values back under existing keys does not change the key set, so looping over
        // keys while clearing is allowed.
        input.kind?.let { clearValues(mutableMap, it) } ?: mutableMap.keys.forEach { clearValues(mutableMap, it) }
        return mutableMap
    }

    data class Input(
        val filters: Map<String, List<FilterEntity>>,
        val kind: String? = null
    )
}
