/*
 * Maps network filter models to filter entities and emits them as one list from a cold flow that
 * runs on each collection.
 */
package tv.chili.catalog.android.archive.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import tv.chili.catalog.android.services.retrofit.models.FilterModel
import tv.chili.common.android.libs.coroutine.FlowUseCase
import tv.core.klimt.entities.FilterEntity

class ConvertDataUseCase @Inject constructor() : FlowUseCase<ConvertDataUseCase.Input, List<FilterEntity>>() {

    override fun invoke(input: Input): Flow<List<FilterEntity>> {
        return flow {
            // A null input completes the flow with nothing emitted, while an empty list emits an
            // empty list.
            input.filters?.let {filters ->
                emit(
                    filters.map { FilterEntity(
                        it.id,
                        it.label.orEmpty(),
                        it.count,
                        it.name,
                        sourceIds = it.hits.orEmpty()
                    ) }
                )
            }
        }
    }

    data class Input(
        val filters: List<FilterModel>?
    )
}
