/*
 * Asks the archive repository for a total count that matches a filter string, and reports progress
 * as a flow of LiveDataResult values. Collecting the flow first emits loading, then success with
 * the body, or error with either the thrown exception or the error body.
 */
package tv.chili.catalog.android.archive.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tv.chili.catalog.android.archive.repository.ArchiveRepositoryContract
import tv.chili.catalog.android.services.retrofit.models.CountModel
import tv.chili.common.android.libs.coroutine.FlowUseCase
import tv.chili.common.android.libs.livedata.LiveDataResult
import tv.chili.services.data.optionsclient.CatalogueConfiguration

class SearchCountUseCase
@Inject constructor(private val remoteRepo: ArchiveRepositoryContract) :
    FlowUseCase<
        SearchCountUseCase.Input,
        LiveDataResult<out CountModel>,
        >() {

    override fun invoke(input: Input): Flow<LiveDataResult<out CountModel>> = flow {
        emit(LiveDataResult.loading())

        val response = try {
            // The caller's filters and the converted base filters are joined with a comma: "a"
            // plus base filters rendered as "b" gives "a,b", and the empty default gives ",b".
            remoteRepo.getTotalCount(
                filters = listOf(
                    input.filters,
                    CatalogueConfiguration.toBaseFilters(
                        baseFilters = input.baseFilters
                    )
                ).joinToString(","),
                excludeFutureDates = input.excludeFutureDates
            )
        } catch (e: Throwable) {
            emit(LiveDataResult.error(e))
            return@flow
        }

        if (response.isSuccessful) {
            // A successful response with a null body emits nothing after loading.
            response.body()?.let { responseBody ->
                emit(LiveDataResult.success(responseBody))
            }

        } else {
            emit(LiveDataResult.error(response.errorBody()))
        }
    }

    data class Input(
        val filters: String = "",
        val excludeFutureDates: Boolean,
        val baseFilters: List<String>?
    )
}
