/*
 * Fetches one page of search results from the archive repository inside a cold flow, so each
 * collection makes one getSearch call with a fixed page size of 20 and the input's query, cursor,
 * filters, ordering and showcase id. A successful response emits its body as success, while an
 * unsuccessful response or a thrown exception emits an error.
 */
package tv.chili.catalog.android.search.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tv.chili.catalog.android.archive.repository.ArchiveRepositoryContract
import tv.chili.catalog.android.services.retrofit.models.SearchModel
import tv.chili.common.android.libs.coroutine.FlowUseCase
import tv.chili.common.android.libs.livedata.LiveDataResult

class SearchUseCase @Inject constructor(private val repo: ArchiveRepositoryContract) :
    FlowUseCase<SearchUseCase.Input, LiveDataResult<out SearchModel>>() {

    override fun invoke(input: SearchUseCase.Input): Flow<LiveDataResult<out SearchModel>> = flow<LiveDataResult<out SearchModel>> {
        // Exceptions from the call reach the second fold lambda and emit an error instead of
        // ending the flow.
        kotlin.runCatching {
            repo.getSearch(
                input.query,
                PAGE_SIZE,
                input.after,
                input.filters,
                input.orderBy,
                input.defaultShowcaseId
            )
        }.fold({
            if (it.isSuccessful) {
                // A successful response without a body emits nothing
                it.body()?.let {
                    emit(LiveDataResult.success(it))
                }
            } else {
                emit(LiveDataResult.error())
            }
        }, {
            emit(LiveDataResult.error())
        })
    }

    /**
     * Only after has no default, so every caller must supply the cursor.
     */
    data class Input(
        val query: String = "",
        val filters: String = "",
        val orderBy: String? = null,
        val after: Int,
        val defaultShowcaseId: String? = null
    )

    companion object {
        const val PAGE_SIZE = 20
    }
}
