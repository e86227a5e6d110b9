/*
 * Fetches video asset metadata for a catalog id through ChromecastApi and wraps the outcome in a
 * Resource. Success is returned only when the body is non-empty; HTTP errors carry the error body
 * and thrown exceptions carry their message.
 */
package tv.core.chromecast.usecase

import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.utils.Resource
import tv.core.chromecast.retrofit.ChromecastApi

class GetVideoAssetUseCase(private val api: ChromecastApi) : CoroutineUseCase<String, Resource<*>>() {
    override suspend fun invoke(videoAssetId: String): Resource<*> {
        return try {
            val response = api.getVideoAssetMetadata(videoAssetId)
            when {
                response.isSuccessful -> {
                    // A successful response with a null or empty body still becomes an Error with
                    // a fixed text body, so a Success always has content.
                    if (!response.body().isNullOrEmpty()) {
                        Resource.Success(response.body())
                    } else {
                        Resource.Error<ResponseBody>("no video asset for this catalog id".toResponseBody())
                    }
                }
                else -> { Resource.Error<ResponseBody>(response.errorBody()) }
            }
        } catch (throwable: Throwable) {
            Resource.Error<ResponseBody>(throwable.message?.toResponseBody())
        }
    }
}
