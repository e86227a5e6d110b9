/*
 * Moves selected filters to the front of the list stored under the given kind and emits the
 * resulting map once; other keys and the caller's map stay as they were.
 */
package tv.chili.catalog.android.archive.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import tv.chili.common.android.libs.coroutine.FlowUseCase
import tv.core.klimt.entities.FilterEntity

class SortFiltersUseCase @Inject constructor() : FlowUseCase<SortFiltersUseCase.Input, Map<String, List<FilterEntity>>>() {

    override fun invoke(input: Input): Flow<Map<String, List<FilterEntity>>> {
        return flow {
            val filters: MutableMap<String, List<FilterEntity>> = input.filters.toMutableMap()
            val filter = filters[input.kind]?.toMutableList()
            filter?.apply {
                // sortBy is stable and false sorts before true, so [a, b*, c] becomes [b*, a, c].
                if (size > 1) this.sortBy { item -> !item.selected }
                // A null or absent kind leaves the map unchanged.
                input.kind?.let { kind -> filters[kind] = this }
            }
            emit(filters)
        }
    }

    data class Input(
        val filters: Map<String, List<FilterEntity>>,
        val kind: String? = null
    )
}
