/*
 * Carries a device-authorization response read through Gson, which maps the snake_case JSON keys
 * onto these properties; deviceCode is non-null, while userCode and both verification URIs may be
 * null.
 */
package tv.chili.common.android.libs.authentication.pairing

import com.google.gson.annotations.SerializedName

data class AuthorizationBundle(
    @SerializedName("device_code") val deviceCode: String,
    @SerializedName("expires_in") val expiresIn: Int = 0,
    @SerializedName("interval") val interval: Int = 1,
    @SerializedName("user_code") val userCode: String?,
    @SerializedName("verification_uri") val verificationUri: String?,
    @SerializedName("verification_uri_complete") val verificationUriComplete: String?,
)
