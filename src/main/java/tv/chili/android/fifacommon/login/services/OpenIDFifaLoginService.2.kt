package tv.chili.android.fifacommon.login.services

import java.util.Date

import net.openid.appauth.TokenResponse

import tv.chili.common.android.libs.authentication.api.AccessToken
import tv.chili.common.android.libs.authentication.api.WayAccessToken

/**
 * Scope goes first here but last in toAccessToken; a null scope becomes the text "null" and a
 * missing expiry becomes 0.
 */
fun TokenResponse.toWayAccessToken(): WayAccessToken {
    return WayAccessToken(
        this.scope.toString(),
        this.accessToken,
        !this.isExpired,
        this.tokenType,
        this.accessTokenExpirationTime ?: 0L,
        this.refreshToken,
        "",
        "",
        ""
    )
}

/**
 * Same fields as toWayAccessToken, with scope as the last argument.
 */
fun TokenResponse.toAccessToken(): AccessToken {
    return AccessToken(
        this.accessToken,
        !this.isExpired,
        this.tokenType,
        this.accessTokenExpirationTime ?: 0L,
        this.refreshToken,
        "",
        "",
        "",
        this.scope.toString()
    )
}

val TokenResponse.isExpired: Boolean
    get() {
        return Date().after(Date(System.currentTimeMillis() + accessTokenExpirationTime!! * 1000))
    }
