/*
 * Fetches the video assets of one showcase on the IO dispatcher and returns them in a Result, so
 * network or parsing exceptions come back as a failure instead of being thrown.
 */
package tv.chili.catalog.android.services.retrofit.usecases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.chili.catalog.android.services.retrofit.api.ShowcasesApi
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.models.VideoAssetMetadataModel

class GetShowcaseVideoAssetUseCase(val api: ShowcasesApi) :
    CoroutineUseCase<GetShowcaseVideoAssetUseCase.Input, Result<List<VideoAssetMetadataModel>?>>() {

    override suspend operator fun invoke(input: Input): Result<List<VideoAssetMetadataModel>?> {
        return runCatching {
            withContext(Dispatchers.IO) {
                // Retrofit's body() is null for an unsuccessful HTTP response, so a successful
                // Result can still hold null.
                api.getShowcaseVideoAsset(input.showcaseId).body()
            }
        }
    }

    data class Input(val showcaseId: String)
}
