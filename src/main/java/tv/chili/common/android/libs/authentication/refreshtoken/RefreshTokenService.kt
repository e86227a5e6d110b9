/*
 * Contract for exchanging a refresh token, where a null result means the exchange failed.
 */
package tv.chili.common.android.libs.authentication.refreshtoken

import tv.chili.common.android.libs.authentication.api.AccessToken

interface RefreshTokenService {
    fun refreshToken(currentRefreshToken: String): AccessToken?
}
