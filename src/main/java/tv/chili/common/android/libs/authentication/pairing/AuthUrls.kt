/*
 * Groups five endpoint URL strings, from user info to device authorization, into one immutable
 * value.
 */
package tv.chili.common.android.libs.authentication.pairing

data class AuthUrls(
    val userInfoEndPoint: String,
    val userEndIDPSessionEndPoint: String,
    val revokeEndPoint: String,
    val tokenEndPoint: String,
    val deviceAuthorizationEndPoint: String,
)
