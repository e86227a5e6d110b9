/*
 * Retrofit interface that POSTs a caller-built body to the token endpoint and parses the reply
 * into AccessToken.
 */
package tv.chili.common.android.libs.authentication.api

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RefreshTokenApi {
    @POST("gatekeeper/api/v1/oauth2/token")
    fun refreshToken(@Body body: RequestBody): Call<AccessToken>
}
