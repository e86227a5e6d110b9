/*
 * A Gson-mapped token reply for the WAY platform, made Parcelable through kotlinx.parcelize so it
 * can be passed in a Bundle or Intent. convert() copies it into the models-layer WayAccessToken,
 * splitting scope into a set and turning expiry into seconds.
 */
package tv.chili.common.android.libs.authentication.api

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

/**
 * Access token to support WAY platform
 */
@Parcelize
data class WayAccessToken(
    override val scope: String?,
    @SerializedName("access_token") override val accessToken: String?,
    @SerializedName("active") override val active: Boolean,
    @SerializedName("token_type") override val tokenType: String?,
    @SerializedName("expires_in") override val expiresIn: Long,
    @SerializedName("refresh_token") override val refreshToken: String?,
    @SerializedName("x_application_id") override val applicationId: String?,
    @SerializedName("x_user_id") override val userId: String?,
    @SerializedName("x_username") override val userName: String?
) : BaseAccessToken(), Parcelable {

    /**
     * Convert access token to common access token from libs models.
     * @return Access token.
     */
    fun convert(): tv.chili.common.android.libs.models.WayAccessToken =
        tv.chili.common.android.libs.models.WayAccessToken().also {
            it.accessToken = accessToken
            it.userId = userId
            it.userName = userName
            it.applicationId = applicationId
            // Splits on single spaces into a set, so "a b a" gives {a, b}; a null scope leaves
            // scopes null.
            it.scopes = scope?.split(" ")?.toSet()
            it.accessToken = accessToken
            it.tokenType = tokenType
            // Integer division treats expiresIn as milliseconds: 3600000 gives 3600 seconds, and
            // any value under 1000 gives 0.
            it.expiresInSeconds = (expiresIn / 1000).toInt()
            it.refreshToken = refreshToken
        }
}
