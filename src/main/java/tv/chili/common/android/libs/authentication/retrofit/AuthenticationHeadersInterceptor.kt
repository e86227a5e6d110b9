package tv.chili.common.android.libs.authentication.retrofit

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager
import tv.chili.common.android.libs.exceptions.ChiliAuthenticationException

/**
 * Adds the user's bearer token to each request that carries no Authorization header yet. Without
 * a logged-in user (no token) the request goes out unauthenticated.
 */
class AuthenticationHeadersInterceptor(
    private val chiliAccessTokenManager: ChiliAccessTokenManager,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        if (original.header(AUTHORIZATION) != null) return chain.proceed(original)

        val token = try {
            chiliAccessTokenManager.getAccessToken(false)
        } catch (e: ChiliAuthenticationException) {
            Timber.d(e, "No access token for %s", original.url)
            null
        } catch (e: IllegalArgumentException) {
            Timber.d(e, "No access token for %s", original.url)
            null
        }
        if (token.isNullOrEmpty()) return chain.proceed(original)

        return chain.proceed(original.newBuilder().header(AUTHORIZATION, "Bearer $token").build())
    }

    companion object {
        const val AUTHORIZATION = "Authorization"
    }
}
