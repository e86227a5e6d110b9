/*
 * Fetches the detail of one rail as a single-value flow. invoke normalises the Input kind through
 * RailKind and rewrites tagGroupId into a kind-prefixed form before asking the repository. The
 * emitted value is the response body, which may be null.
 */
package tv.chili.android.liveschedule.domain.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tv.chili.android.liveschedule.domain.LiveScheduleRepositoryContract
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail
import tv.chili.android.liveschedule.services.retrofit.api.models.RailKind
import tv.chili.common.android.libs.coroutine.FlowUseCase

class LiveScheduleRailDetailUseCase @Inject constructor(
    private val repository: LiveScheduleRepositoryContract
) : FlowUseCase<LiveScheduleRailDetailUseCase.Input, Rail?>() {


    override fun invoke(input: Input): Flow<Rail?> {
        // validate rail type
        val railKind: String = with(RailKind) { input.kind.toRailKind() }.kind
        // For a resolved kind "k": "a:1" becomes "k:1", "k:1" is kept as given, and "1" becomes
        // "k:1"; on a rewrite only the second colon-separated segment survives.
        val originClusterId = input.tagGroupId.split(":")
        val tagGroupId = if (originClusterId.size > 1) {
            if (railKind == originClusterId[0])
                input.tagGroupId
            else
                "$railKind:${originClusterId[1]}"
        } else {
            "$railKind:${input.tagGroupId}"
        }

        // The repository call runs only when the flow is collected, and again on each new
        // collection.
        return flow {
            emit(repository.railDetail(tagGroupId, railKind).body())
        }
    }

    data class Input(
        val tagGroupId: String,
        val kind: String? = null
    )
}
