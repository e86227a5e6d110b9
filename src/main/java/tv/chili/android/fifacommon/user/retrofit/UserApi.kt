/*
 * Declares a Retrofit suspend GET for the current user, returned as a raw Response.
 */
package tv.chili.android.fifacommon.user.retrofit

import retrofit2.Response
import retrofit2.http.GET
import tv.chili.common.android.libs.models.User

interface UserApi {

    @GET("gatekeeper/api/v1/users/me")
    suspend fun getUser(): Response<User>

}
