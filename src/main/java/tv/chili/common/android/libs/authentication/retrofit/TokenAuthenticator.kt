/*
 * OkHttp authenticator that retries a rejected request with a fresh bearer token. All work runs
 * under one lock, so concurrent failures are handled one at a time. The first one refreshes, and
 * later ones see a changed stored token and reuse it. Returning null makes OkHttp give up, while a
 * request without Authorization is retried unauthenticated.
 */
package tv.chili.common.android.libs.authentication.retrofit

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber
import tv.chili.common.android.libs.authentication.refreshtoken.RefreshTokenHandler
import tv.chili.common.android.libs.utils.AuthErrorManager

class TokenAuthenticator(
    private val refreshTokenHandler: RefreshTokenHandler
) : Authenticator {

    private val refreshLock = ReentrantLock()
    /**
     * No new refresh starts within this window, and the same token is not refreshed again within
     * twice this window.
     */
    private val refreshCooldownMs = 5000L // 5 seconds cooldown

    // Thread-safe tracking of last refresh attempt
    @Volatile private var lastRefreshTime: Long = 0
    @Volatile private var lastRefreshedToken: String? = null

    companion object {
        const val AUTHORIZATION_HEADER = "Authorization"
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        return refreshLock.withLock {
            performAuthentication(response)
        }
    }

    private fun performAuthentication(response: Response): Request? {
        return try {
            Timber.tag("TokenAuthenticator").d("Authentication attempt for ${response.request.url.host} - Status: ${response.code}")

            val newRequestBuilder = response.request.newBuilder()

            // Check if we have a valid bearer token to work with
            if (!isValidBearerToken(response.request.header(AUTHORIZATION_HEADER))) {
                Timber.tag("TokenAuthenticator").w("Invalid or missing Authorization header")
                AuthErrorManager.authError.value = response.code to response.message
                return null
            }

            // An empty string is not null, so a cooldown skip leads to a retry with the header
            // value "Bearer " and no token.
            val validToken = getValidAccessTokenSafely(response)
            if (validToken == null) {
                // Token refresh failed - remove auth header and let request fail gracefully
                Timber.tag("TokenAuthenticator").w("Token refresh failed, removing Authorization header")
                newRequestBuilder.removeHeader(AUTHORIZATION_HEADER)
                newRequestBuilder.build()
            } else {
                Timber.tag("TokenAuthenticator").d("Token refreshed successfully, retrying request")
                newRequestBuilder
                    .header(AUTHORIZATION_HEADER, "Bearer $validToken")
                    .build()
            }
        } catch (e: Exception) {
            Timber.tag("TokenAuthenticator").e(e, "Unexpected error during authentication")
            AuthErrorManager.authError.value = response.code to "Authentication error"
            null
        }
    }

    private fun getValidAccessTokenSafely(response: Response): String? {
        val oldToken = extractTokenFromHeader(response.request.header(AUTHORIZATION_HEADER))
        val currentToken = refreshTokenHandler.getCurrentAccessToken()

        // Check if we need to refresh the token and handle cooldown
        if (shouldRefreshToken(oldToken, currentToken)) {
            return performTokenRefreshWithCooldown(oldToken)
        }

        return currentToken ?: ""
    }

    private fun shouldRefreshToken(oldToken: String?, currentToken: String?): Boolean {
        return currentToken.isNullOrEmpty() || oldToken == currentToken
    }

    private fun performTokenRefreshWithCooldown(tokenToRefresh: String?): String? {
        val currentTime = System.currentTimeMillis()

        // Check if we're still in cooldown period
        if (currentTime - lastRefreshTime < refreshCooldownMs) {
            Timber.tag("TokenAuthenticator").d("Token refresh cooldown active, skipping refresh attempt")
            return ""
        }

        // Check if we already attempted to refresh this exact token recently
        if (tokenToRefresh == lastRefreshedToken && currentTime - lastRefreshTime < refreshCooldownMs * 2) {
            Timber.tag("TokenAuthenticator").d("Token already refreshed recently, skipping duplicate refresh")
            return refreshTokenHandler.getCurrentAccessToken() ?: ""
        }

        return try {
            // The time and token are recorded before the call, so a refresh that fails or throws
            // still starts the cooldown.
            lastRefreshTime = currentTime
            lastRefreshedToken = tokenToRefresh

            Timber.tag("TokenAuthenticator").d("Attempting token refresh")
            // The handler's empty-string failure result is mapped to null here, so the caller
            // strips the Authorization header.
            refreshTokenHandler.refreshToken().takeIf { !it.isNullOrEmpty() }
        } catch (e: Exception) {
            Timber.tag("TokenAuthenticator").e(e, "Token refresh failed with exception")
            null // Return null to indicate refresh failure
        }
    }

    private fun isValidBearerToken(header: String?): Boolean {
        // A length above 7 requires at least one character after the 7-character "Bearer " prefix.
        return header != null && header.startsWith("Bearer ") && header.length > 7
    }

    private fun extractTokenFromHeader(header: String?): String? {
        return if (isValidBearerToken(header)) {
            header?.substring(7) // Remove "Bearer " prefix
        } else {
            null
        }
    }
}
