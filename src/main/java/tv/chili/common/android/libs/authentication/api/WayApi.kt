/*
 * Suspend Retrofit calls that start a FIFA login and then trade its callback for a WayAccessToken.
 */
package tv.chili.common.android.libs.authentication.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface WayApi {

    @GET("api/oauth2/authorize/fifa/login")
    suspend fun authorizeFifaLogin(): Response<String>

    /**
     * With encoded = true, Retrofit sends keys and values as given, so callers must percent-encode
     * them.
     */
    @GET("api/oauth2/callback/fifa")
    suspend fun fifaCallback(@QueryMap(encoded = true) params: Map<String, String>? = null): Response<WayAccessToken>
}
