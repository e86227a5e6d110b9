package tv.chili.common.android.libs.authentication.pairing

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The legacy device flow on the gatekeeper: a device code, then token polling, then the user.
 */
interface PairingApi {

    @FormUrlEncoded
    @POST("gatekeeper/api/v1/oauth2/device/authorize")
    suspend fun getAuthorizationCode(
        @Field("client_id") clientId: String,
        @Field("cid") cid: String?,
        @Field("intcmp") intCmp: String?,
        @Field("context") context: String?,
        @Field("appID") appId: String?,
        @Field("adobe_mc") adobeMc: String?,
        @Field("aid") aid: String?,
    ): Response<AuthorizationBundle>

    @FormUrlEncoded
    @POST("gatekeeper/api/v1/oauth2/token")
    suspend fun requestToken(
        @Field("device_code") deviceCode: String,
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String = "urn:ietf:params:oauth:grant-type:device_code",
    ): Response<PairingResponse>

    @GET("gatekeeper/api/v1/users/me")
    suspend fun getUser(@Header("Authorization") authorization: String): Response<User>
}
