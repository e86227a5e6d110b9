/*
 * Retrofit interface for the OpenID device flow and session calls. Discovery gives the endpoint
 * URLs; the caller requests a device authorization, exchanges the device code at the token
 * endpoint, reads the user info with the token, and later revokes the token or ends the session.
 * Every call returns Retrofit's Response, so HTTP error statuses come back as unsuccessful
 * responses instead of exceptions.
 */
package tv.chili.common.android.libs.authentication.pairing

import com.google.gson.annotations.SerializedName
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Calls to the OpenID provider; each takes the full endpoint URL that discovery gave.
 */
interface OpenIdApi {

    @GET
    suspend fun getDiscoveryDocument(@Url url: String): Response<OpenIdDiscoveryDocument>

    /**
     * The fields are sent as a form-encoded body.
     */
    @FormUrlEncoded
    @POST
    suspend fun requestDeviceAuthorization(
        @Url url: String,
        @Field("client_id") clientId: String,
        @Field("scope") scope: String,
    ): Response<AuthorizationBundle>

    @FormUrlEncoded
    @POST
    suspend fun requestToken(
        @Url url: String,
        @Field("device_code") deviceCode: String,
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String,
    ): Response<OpenIdTokenResponse>

    /**
     * The Authorization value is sent exactly as given, so the caller must put the token scheme in
     * front of the token.
     */
    @GET
    suspend fun getUserInfo(
        @Url url: String,
        @Header("Authorization") authorization: String,
    ): Response<OpenIdUserInfo>

    /**
     * token_type_hint tells the provider which kind of token is passed in token; the body comes
     * back unparsed.
     */
    @FormUrlEncoded
    @POST
    suspend fun revokeToken(
        @Url url: String,
        @Field("client_id") clientId: String,
        @Field("token") token: String,
        @Field("token_type_hint") tokenTypeHint: String,
    ): Response<ResponseBody>

    /**
     * A GET whose id token and client id travel as query parameters; the body is left unparsed.
     */
    @GET
    suspend fun logout(
        @Url url: String,
        @Header("Authorization") accessToken: String,
        @Query("id_token_hint") idTokenHint: String,
        @Query("client_id") clientId: String,
    ): Response<ResponseBody>
}

/** The fields of the OpenID discovery document (.well-known/openid-configuration) that are used. */
data class OpenIdDiscoveryDocument(
    @SerializedName("device_authorization_endpoint") val deviceAuthorizationEndpoint: String? = null,
    @SerializedName("token_endpoint") val tokenEndpoint: String? = null,
    @SerializedName("userinfo_endpoint") val userinfoEndpoint: String? = null,
    @SerializedName("revocation_endpoint") val revocationEndpoint: String? = null,
    @SerializedName("end_session_endpoint") val endSessionEndpoint: String? = null,
)

/** The standard claims of the userinfo endpoint. */
data class OpenIdUserInfo(
    @SerializedName("sub") val sub: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("preferred_username") val preferredUsername: String? = null,
    @SerializedName("given_name") val givenName: String? = null,
    @SerializedName("family_name") val familyName: String? = null,
    @SerializedName("birthdate") val birthdate: String? = null,
    @SerializedName("locale") val locale: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null,
) {
    /**
     * username falls back to email when preferred_username is absent, and stays null when both are
     * missing.
     */
    fun toUser(): User = User(
        birthDate = birthdate,
        country = country,
        email = email,
        firstName = givenName,
        id = sub,
        language = locale,
        lastName = familyName,
        phoneNumber = phoneNumber,
        username = preferredUsername ?: email,
    )
}
