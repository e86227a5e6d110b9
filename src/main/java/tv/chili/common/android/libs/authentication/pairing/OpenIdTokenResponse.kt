/*
 * Holds the token endpoint's JSON fields and turns them into the app's PairingResponse.
 */
package tv.chili.common.android.libs.authentication.pairing

import com.google.gson.annotations.SerializedName

/**
 * The token endpoint's answer of the OpenID provider.
 */
data class OpenIdTokenResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("token_type") val tokenType: String? = null,
    @SerializedName("expires_in") val expiresIn: Int = 0,
    @SerializedName("refresh_token") val refreshToken: String? = null,
    @SerializedName("scope") val scope: String? = null,
    @SerializedName("id_token") val idToken: String? = null,
) {
    /**
     * Fields are passed by position, so their order must match PairingResponse's constructor;
     * expiresIn is 0 when expires_in was absent.
     */
    fun toPairingResponse(): PairingResponse =
        PairingResponse(accessToken, tokenType, expiresIn, refreshToken, scope, idToken)
}
