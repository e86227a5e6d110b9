/*
 * Exchanges the stored refresh token for a new access token through the injected service and
 * writes the result back through the account manager. When the exchange yields no access token, it
 * invalidates both stored tokens and removes the account instead.
 */
package tv.chili.common.android.libs.authentication.refreshtoken

import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager
import tv.chili.common.android.libs.user.ChiliAccountManager
import timber.log.Timber

class RefreshTokenHandler(
    val refreshTokenService: RefreshTokenService,
    var chiliAccessTokenManager: ChiliAccessTokenManager,
    var chiliAccountManager: ChiliAccountManager? = null
) {
    /**
     * Any exception while reading is printed and turned into an empty string, which
     * TokenAuthenticator treats the same as a missing token.
     */
    fun getCurrentAccessToken(): String? {
        return try {
            chiliAccessTokenManager.getAccessToken(true)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Returns the new access token, or an empty string after the cleanup below when the service
     * returns null or a response without an access token.
     */
    fun refreshToken(): String {
        val refreshTokenSymmetricallyEncrypted = chiliAccessTokenManager.getRefreshToken(true)
        val refreshTokenResponse = refreshTokenService.refreshToken(refreshTokenSymmetricallyEncrypted)
        if (refreshTokenResponse != null) {
            chiliAccountManager?.updateAccessTokens(
                refreshTokenSymmetricallyEncrypted,
                refreshTokenResponse.convert()
            )
            refreshTokenResponse.accessToken?.let { return it }
        }
        // Clear the stored access and refresh tokens and remove the account
        try {
            chiliAccessTokenManager.invalidateAccessToken(getCurrentAccessToken())
            chiliAccessTokenManager.invalidateRefreshToken(chiliAccessTokenManager.getRefreshToken(true))
            chiliAccountManager?.removeAccount()
        } catch (e: Exception) {
            Timber.e(e)
        }
        return ""
    }
}
