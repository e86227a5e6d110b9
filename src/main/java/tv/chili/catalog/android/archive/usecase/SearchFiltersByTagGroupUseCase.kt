/*
 * Wraps one remote tag-group lookup in a cold flow that emits a loading state and then a success
 * or an error result.
 */
package tv.chili.catalog.android.archive.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import tv.chili.catalog.android.archive.repository.ArchiveRepositoryContract
import tv.chili.catalog.android.services.retrofit.models.TagGroupModel
import tv.chili.common.android.libs.coroutine.FlowUseCase
import tv.chili.common.android.libs.livedata.LiveDataResult

class SearchFiltersByTagGroupUseCase @Inject constructor(
    private val remoteRepo: ArchiveRepositoryContract,
    private val localRepo: ArchiveRepositoryContract? = null,
) : FlowUseCase<SearchFiltersByTagGroupUseCase.Input, LiveDataResult<TagGroupModel?>>() {
    data class Input(
        val ids: String? = null
    )

    override fun invoke(input: Input) = flow<LiveDataResult<TagGroupModel?>> {
        emit(LiveDataResult.loading())
        /**
         * An HTTP error status comes back as a response and is reported with its error body; an
         * exception thrown by the call itself is caught here instead.
         */
        runCatching {
            remoteRepo.getTagGroups(input.ids)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                // A successful response with a null body still counts as success and carries null.
                emit(LiveDataResult.success(response.body()))
            } else emit(LiveDataResult.error(response.errorBody()))
        }.onFailure {
            emit(LiveDataResult.error(it))
        }
    }
}
