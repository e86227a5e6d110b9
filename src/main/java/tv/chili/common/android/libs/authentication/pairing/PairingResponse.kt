package tv.chili.common.android.libs.authentication.pairing

import com.google.gson.annotations.SerializedName
import tv.chili.common.android.libs.models.AccessToken

/**
 * The token answer of the device flow (OAuth 2 token response).
 */
data class PairingResponse(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("token_type") val tokenType: String? = null,
    @SerializedName("expires_in") val expiresIn: Int = 0,
    @SerializedName("refresh_token") val refreshToken: String? = null,
    @SerializedName("scope") val scope: String? = null,
    @SerializedName("id_token") val idToken: String? = null,
) {
    /** The token in the form the account manager stores; the scope is split on spaces. */
    fun toAccessToken(): AccessToken = AccessToken.newInstance().also {
        it.accessToken = accessToken
        it.tokenType = tokenType
        it.expiresInSeconds = expiresIn
        it.refreshToken = refreshToken
        it.scopes = scope?.split(" ")?.filter { s -> s.isNotEmpty() }?.toSet() ?: emptySet()
    }
}
