/*
 * Flips the selected flag of one filter, found by id in the list under the given kind, and returns
 * a copied map holding a new list for that kind.
 */
package tv.chili.catalog.android.archive.usecase

import javax.inject.Inject

import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.core.klimt.entities.FilterEntity

class ToggleFilterUseCase @Inject constructor() : CoroutineUseCase<ToggleFilterUseCase.Input, Map<String, List<FilterEntity>>>() {

    override suspend operator fun invoke(input: Input): Map<String, List<FilterEntity>> {

        val filters: MutableMap<String, List<FilterEntity>> = input.filters.toMutableMap()
        // toMutableList builds a new list, so the set below leaves the caller's list untouched.
        val thisFilter = filters[input.kind]?.toMutableList()
        thisFilter?.apply {
            // A missing kind or unknown id returns the copied map with no change.
            indexOfFirst { it.id == input.id }.let { index ->
                if (index != -1) {
                    val thisFilterEntity = get(index).copy(
                        selected = !get(index).selected
                    )
                    set(index, thisFilterEntity)
                    filters[input.kind] = this
                }
            }
        }
        return filters
    }

    data class Input(
        val filters: Map<String, List<FilterEntity>>,
        val kind: String,
        val id: String
    )
}
