/*
 * Fetches the tags of one kind from the archive repository and reports progress as a flow. The
 * flow emits loading first, then one success or error result. The query combines the caller's
 * filters with the base filters converted by CatalogueConfiguration.
 */
package tv.chili.catalog.android.archive.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import tv.chili.catalog.android.archive.repository.ArchiveRepositoryContract
import tv.chili.catalog.android.services.retrofit.models.FilterModel
import tv.chili.common.android.libs.coroutine.FlowUseCase
import tv.chili.common.android.libs.livedata.LiveDataResult
import tv.chili.services.data.optionsclient.CatalogueConfiguration

class GetFiltersByKindUseCase @Inject constructor(
        private val remoteRepo: ArchiveRepositoryContract
) : FlowUseCase<GetFiltersByKindUseCase.Input, LiveDataResult<List<FilterModel>>>() {
    override fun invoke(input: Input): Flow<LiveDataResult<List<FilterModel>>> {
        return flow {
            emit(LiveDataResult.loading())
            val response = try {
                // For example, filters "a" and a converted base value "b" give "a,b", while the
                // default empty filters give ",b".
                val filters = listOf(input.filters, CatalogueConfiguration.toBaseFilters(input.baseFilters)).joinToString(",")
                remoteRepo.getTags(
                    kind = input.kind,
                    filters = filters
                )
            } catch (e: Throwable) {
                // Any throwable from building the query or making the call becomes an error result
                // and ends the flow early.
                emit(LiveDataResult.error(e))
                return@flow
            }
            if (response.isSuccessful) {
                // A successful response with a null body emits nothing after loading.
                response.body()?.let { emit(LiveDataResult.success(it)) }
            } else {
                // A non-2xx response passes its raw error body to the error result.
                emit(LiveDataResult.error(response.errorBody()))
            }
        }
    }

    data class Input(
            val kind: String,
            val filters: String = "",
            val baseFilters: List<String> = emptyList()
    )
}
