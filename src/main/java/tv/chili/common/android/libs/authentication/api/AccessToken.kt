package tv.chili.common.android.libs.authentication.api

import com.google.gson.annotations.SerializedName

/**
Access token response.
 @property accessToken Access token.
 @property active Is token active.
 @property tokenType Type of the token.
@property expiresIn Token expiration.
@property refreshToken Refresh token.
@property applicationId Application id.
@property userId User id.
@property userName User name.
@property scope Scope.
 */
data class AccessToken(
    @SerializedName("access_token") override val accessToken: String?,
    @SerializedName("active") override val active: Boolean,
    @SerializedName("token_type") override val tokenType: String?,
    @SerializedName("expires_in") override val expiresIn: Long,
    @SerializedName("refresh_token") override val refreshToken: String?,
    @SerializedName("x_application_id") override val applicationId: String?,
    @SerializedName("x_user_id") override val userId: String?,
    @SerializedName("x_username") override val userName: String?,
    override val scope: String?
) : BaseAccessToken() {

    /**
     * Convert access token to common access token from libs models.
     * @return Access token.
     */
    fun convert(): tv.chili.common.android.libs.models.AccessToken =
        tv.chili.common.android.libs.models.AccessToken().also {
            it.accessToken = accessToken
            it.userId = userId
            it.userName = userName
            it.applicationId = applicationId
            // The JSON key is "scope" by field name, since it has no SerializedName. It is split
            // on single spaces into a set, so "read write read" gives {read, write}. A null scope
            // leaves scopes null.
            it.scopes = scope?.split(" ")?.toSet()
            it.accessToken = accessToken
            it.tokenType = tokenType
            // Integer division, then narrowing to Int: 3600000 becomes 3600, and 1999 becomes 1.
            it.expiresInSeconds = (expiresIn / 1000).toInt()
            it.refreshToken = refreshToken
        }
}
