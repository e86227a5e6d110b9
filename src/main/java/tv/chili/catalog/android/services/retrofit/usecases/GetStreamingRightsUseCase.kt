/*
 * Loads the streaming rights for one content id on the IO dispatcher, logging any exception and
 * returning null rather than a Result.
 */
package tv.chili.catalog.android.services.retrofit.usecases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import tv.chili.catalog.android.services.retrofit.api.RoomOfRequirementApi
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.models.contentdetails.StreamingRights

class GetStreamingRightsUseCase(private val api: RoomOfRequirementApi): CoroutineUseCase<GetStreamingRightsUseCase.Input, StreamingRights?>() {
    override suspend fun invoke(input: Input): StreamingRights? = withContext(Dispatchers.IO) {
        try {
            api.getStreamingRights(input.contentId).body()
        } catch (t: Throwable) {
            Timber.e(t, "Failed to get streaming rights")
            null
        }
    }

    data class Input(val contentId: String)
}
