/*
 * Runs one remote paged search in a cold flow that emits a loading state and then the result or an
 * error. The caller's filters and the converted base filters are joined into one filter string for
 * the call.
 */
package tv.chili.catalog.android.archive.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import tv.chili.catalog.android.archive.repository.ArchiveRepositoryContract
import tv.chili.catalog.android.services.retrofit.models.SearchModel
import tv.chili.common.android.libs.coroutine.FlowUseCase
import tv.chili.common.android.libs.livedata.LiveDataResult
import tv.chili.services.data.optionsclient.CatalogueConfiguration
import timber.log.Timber

class SearchFiltersUseCase @Inject constructor(
    private val remoteRepo: ArchiveRepositoryContract,
) : FlowUseCase<SearchFiltersUseCase.Input, LiveDataResult<SearchModel?>>() {
    data class Input(
        val query: String = "",
        val limit: Int,
        val after: Int,
        val filters: String = "",
        val baseFilters: List<String>
    )

    override fun invoke(input: Input) = flow<LiveDataResult<SearchModel?>> {
        emit(LiveDataResult.loading())

        runCatching {
            // With the default empty filters, the joined string starts with a comma: if
            // toBaseFilters returns "a", the result is ",a".
            remoteRepo.getSearch(
                query = input.query,
                limit = input.limit,
                after = input.after,
                filters = listOf(
                    input.filters,
                    CatalogueConfiguration.toBaseFilters(input.baseFilters)
                ).joinToString(",")
            )
        }.onSuccess { response ->
            if (response.isSuccessful) {
                // If a successful response has no body, nothing follows the loading state.
                response.body()?.let { emit(LiveDataResult.success(it)) }
            } else emit(LiveDataResult.error(response.errorBody()))
        }.onFailure {
            // Only thrown exceptions are logged; HTTP error responses are not.
            Timber.e(it, "Error executing SearchFiltersUseCase")
            emit(LiveDataResult.error(it))
        }
    }
}
