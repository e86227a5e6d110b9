/*
 * Refreshes an access token either through OpenIDFifaLoginService or by posting a form-encoded
 * refresh_token grant through RefreshTokenApi. refreshToken picks the path: a legacy configuration
 * goes straight to the form request; otherwise it blocks the caller while initialising the OpenID
 * service and uses it only when init returns true. Both paths run synchronously.
 */
package tv.chili.android.fifacommon.login.services

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.authentication.api.AccessToken
import tv.chili.common.android.libs.authentication.api.RefreshTokenApi
import tv.chili.common.android.libs.authentication.refreshtoken.RefreshTokenService
import tv.chili.services.data.configuration.Configuration

class FIFARefreshTokenService (
    val configuration: Configuration,
    val openIDFifaLoginService: OpenIDFifaLoginService,
    val refreshTokenApi: RefreshTokenApi,
    val appConfig: AppConfig
) : RefreshTokenService{

    val OAUTH2_GRANT_TYPE_PARAM = "grant_type"
    val OAUTH2_REFRESH_TOKEN_PARAM = "refresh_token"
    val OAUTH2_REFRESH_TOKEN_GRANT_TYPE_VALUE = "refresh_token"

    val scope = CoroutineScope(Dispatchers.Default)

    override fun refreshToken(currentRefreshToken: String): AccessToken? {
        if(configuration.isLegacyAuth)
            return legacyFlowRefreshToken(currentRefreshToken)

        // Use OpenID when it initializes, otherwise fall back to the legacy flow
        return runBlocking {
            // Init runs again on every refresh call, with an empty parameter map.
            val useOpenId = openIDFifaLoginService.init(configuration, mapOf())
            if(useOpenId)
                openIDFifaLoginService.refreshToken(currentRefreshToken)
            else
                legacyFlowRefreshToken(currentRefreshToken)
        }
    }

    fun legacyFlowRefreshToken(refreshToken: String) : AccessToken? {
        val body: FormBody = FormBody.Builder()
            .add(OAUTH2_GRANT_TYPE_PARAM, OAUTH2_REFRESH_TOKEN_GRANT_TYPE_VALUE)
            .add(OAUTH2_REFRESH_TOKEN_PARAM, refreshToken)
            .build()
        // execute() performs the request synchronously on the calling thread, so callers must stay
        // off the main thread.
        val response = refreshTokenApi.refreshToken(body).execute()
        // A failed HTTP status yields null, discarding any error body.
        return if(response.isSuccessful)
            response.body()
        else
            null
    }
}
