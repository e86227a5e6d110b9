/*
 * Fetches the current user through UserApi and maps the outcome to a Resource, so exceptions
 * thrown by the call become an Error instead of propagating.
 */
package tv.chili.android.fifacommon.user.usecases

import okhttp3.ResponseBody.Companion.toResponseBody
import tv.chili.android.fifacommon.user.retrofit.UserApi
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.utils.Resource

class GetUserUseCase(private val api: UserApi) : CoroutineUseCase<Unit, Resource<out Any>>() {

    override suspend fun invoke(params: Unit): Resource<Any> {
        // A thrown failure becomes an Error whose body is the exception message, or null without
        // one.
        return runCatching {
            api.getUser()
        }.fold(
                { response ->
                    when {
                        // Only a 2xx status gives Success, and its parsed body may be null.
                        response.isSuccessful -> Resource.Success(response.body())
                        else -> Resource.Error(response.errorBody())
                    }
                },
                { error ->
                    Resource.Error(error.message?.toResponseBody())
                }
        )
    }

}
