/*
 * Retrofit service whose suspend calls fetch and update a User at the same users/me endpoint.
 */
package tv.chili.userdata.android.api.retrofit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import tv.chili.common.android.libs.authentication.pairing.User

interface UserApi {
  @GET("gatekeeper/api/v1/users/me")
  suspend fun getUser(): Response<User>

  /**
   * The body is left untyped because callers check only the status.
   */
  @PUT("gatekeeper/api/v1/users/me")
  suspend fun updateUser(@Body user: User): Response<Any>
}
