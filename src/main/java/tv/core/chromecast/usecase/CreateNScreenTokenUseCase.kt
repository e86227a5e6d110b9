/*
 * Asks ChromecastApi to create an NScreen token from a payload string and wraps the result in a
 * Resource. A successful response gives a Success with its body, an HTTP error gives an Error with
 * the error body, and a thrown exception gives an Error built from its message.
 */
package tv.core.chromecast.usecase

import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.user.NScreen
import tv.chili.common.android.libs.utils.Resource
import tv.core.chromecast.retrofit.ChromecastApi

class CreateNScreenTokenUseCase(private val api: ChromecastApi) : CoroutineUseCase<String, Resource<*>>() {
    override suspend fun invoke(tokenPayload: String): Resource<*> {
        return try {
            val response = api.createNScreenToken(tokenPayload)
            when {
                response.isSuccessful -> Resource.Success<NScreen>(response.body())
                else -> Resource.Error<ResponseBody>(response.errorBody())
            }
        } catch (throwable: Throwable) {
            // A throwable with no message yields an Error whose body is null.
            Resource.Error<ResponseBody>(throwable.message?.toResponseBody())
        }
    }
}
