/*
 * Fetches video asset metadata for one catalog id on the IO dispatcher, returning an empty list
 * for a null body or any thrown error.
 */
package tv.chili.catalog.android.services.retrofit.usecases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import tv.chili.catalog.android.services.retrofit.api.FluxCapacitorApi
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.models.VideoAssetMetadataModel

class GetVideoAssetUseCase(
    private val api: FluxCapacitorApi
) : CoroutineUseCase<GetVideoAssetUseCase.Input, List<VideoAssetMetadataModel>>() {

    data class Input(
        val catalogId: String
    )

    override suspend fun invoke(input: Input): List<VideoAssetMetadataModel> {
        return withContext(Dispatchers.IO) {
            try {
                // Retrofit gives a null body for unsuccessful responses, which becomes an empty
                // list.
                api.getVideoAsset(input.catalogId).body() ?: emptyList()
            } catch (t: Throwable) {
                // Callers cannot tell a failed request from one with no assets.
                Timber.e(t, "Failed to get video assets")
                emptyList()
            }
        }
    }

}
