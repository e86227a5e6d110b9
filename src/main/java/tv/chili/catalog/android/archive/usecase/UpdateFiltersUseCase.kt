/*
 * Emits one filter map built from a new list. With a kind, the new list replaces that kind's
 * entries, keeping each matching old entry's selected flag. Without a kind, every new filter is
 * marked selected and grouped into a fresh map; input.filters is then ignored.
 */
package tv.chili.catalog.android.archive.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import tv.chili.common.android.libs.coroutine.FlowUseCase
import tv.core.klimt.entities.FilterEntity

class UpdateFiltersUseCase @Inject constructor() : FlowUseCase<UpdateFiltersUseCase.Input, Map<String, List<FilterEntity>>>() {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Input): Flow<Map<String, List<FilterEntity>>> {

        return flow {
            input.kind?.let { kind ->

                // A copy of the given map is updated
                val filters = input.filters.toMutableMap()
                // A null newList emits the copy unchanged.
                input.newList?.let { newList ->

                    filters[kind] = newList.map { thisFilter ->
                        thisFilter.copy(
                            selected = filters[kind]?.find { thisFilter.id == it.id }?.selected ?: false
                        )
                    }
                }
                emit(filters)
            } ?: run {
                val groupedFilters = (input.newList ?: emptyList()).map {
                    it.copy(
                        selected = true
                    )
                }.groupBy { it.id.split(':')[0] }
                emit(groupedFilters.toMutableMap())
            }
        }
    }

    data class Input(
        val kind: String? = null,
        val filters: Map<String, List<FilterEntity>>,
        val newList: List<FilterEntity>?

    )
}
