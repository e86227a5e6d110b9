/*
 * Wraps an OpenID provider's discovery configuration and an OpenIdRepository so callers get
 * endpoint URLs and user-info, logout and revocation results as Result values. The constructor
 * reads the endpoint strings once, and getAuthUrls later returns them. The three network methods
 * delegate to the repository, log and convert thrown exceptions into Result.failure, so callers
 * handle errors through the Result rather than try/catch.
 */
package tv.chili.android.fifacommon.login.services.openidutils

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.openid.appauth.AuthorizationServiceConfiguration

import timber.log.Timber

import tv.chili.common.android.libs.authentication.pairing.AuthUrls
import tv.chili.common.android.libs.authentication.pairing.OpenIdRepository
import tv.chili.common.android.libs.models.User

class OpenIDService(
    configuration: AuthorizationServiceConfiguration,
    private val openIdRepository: OpenIdRepository
) {
    /**
     * Each endpoint is set only in init; null means there was no discovery document or the value
     * was not a string.
     */
    private val mUserInfoEndPoint = AtomicReference<String?>(null)
    private val mUserEndIDPSessionEndPoint = AtomicReference<String?>(null)
    private val mUserRevokeEndPoint = AtomicReference<String?>(null)
    private val deviceAuthorizationEndPoint = AtomicReference<String?>(null)
    private val tokenEndPoint = AtomicReference<String?>(null)

    init {
        // The safe cast yields null instead of throwing when the JSON value is not a string.
        mUserInfoEndPoint.set(configuration.discoveryDoc?.docJson?.get("userinfo_endpoint") as? String)
        mUserEndIDPSessionEndPoint.set(configuration.discoveryDoc?.docJson?.get("ping_end_idp_session_endpoint") as? String)
        mUserRevokeEndPoint.set(configuration.discoveryDoc?.docJson?.get("revocation_endpoint") as? String)
        deviceAuthorizationEndPoint.set(configuration.discoveryDoc?.docJson?.get("device_authorization_endpoint") as? String)
        // The token endpoint comes from the configuration itself, not the discovery JSON, so it is
        // filled even when discoveryDoc is null.
        tokenEndPoint.set(configuration.tokenEndpoint.toString())
    }

    suspend fun getUserInfo(accessToken: String): Result<User> {
        return try {
            Timber.tag("OpenIDFifaLogin").d("Getting user info using repository with access token")
            val result = openIdRepository.getUserInfo(accessToken)
            // A success is mapped to User through convert(); a failure passes the repository's
            // exception through unchanged.
            result.fold(
                onSuccess = { authUserInfo ->
                    Result.success(authUserInfo.convert())
                },
                onFailure = { exception ->
                    Result.failure(exception)
                }
            )
        } catch (e: Exception) {
            Timber.tag("OpenIDFifaLogin").e(e, "Exception during getUserInfo")
            Result.failure(e)
        }
    }

    suspend fun logout(
        accessToken: String,
        idToken: String,
        clientId: String
    ) : Result<Boolean> {
        return try {
            Timber.tag("OpenIDFifaLogin").d("Logging out using repository with clientId: $clientId")
            // The repository's own Result is returned as is; the catch handles only exceptions
            // thrown rather than reported.
            openIdRepository.logout(
                accessToken = accessToken,
                idTokenHint = idToken,
                clientId = clientId
            )
        } catch (e: Exception) {
            Timber.tag("OpenIDFifaLogin").e(e, "Exception during logout")
            Result.failure(e)
        }
    }

    suspend fun getAuthUrls(): Result<AuthUrls> {
        // Always returns success, with an empty string for each endpoint init left null, so
        // callers must check for empty values.
        return withContext(Dispatchers.IO) {
            return@withContext Result.success(
                AuthUrls(
                    userInfoEndPoint = mUserInfoEndPoint.get() ?: "",
                    userEndIDPSessionEndPoint = mUserEndIDPSessionEndPoint.get() ?: "",
                    revokeEndPoint = mUserRevokeEndPoint.get() ?: "",
                    tokenEndPoint = tokenEndPoint.get() ?: "",
                    deviceAuthorizationEndPoint = deviceAuthorizationEndPoint.get() ?: ""
                )
            )
        }
    }

    suspend fun revoke(clientId: String, token: String): Result<Boolean> {
        return try {
            Timber.tag("OpenIDFifaLogin").d("Revoking token using repository with clientId: $clientId")
            // As with logout, the repository decides success or failure; only thrown exceptions
            // become failures here.
            openIdRepository.revokeToken(clientId, token)
        } catch (e: Exception) {
            Timber.tag("OpenIDFifaLogin").e(e, "Exception during token revocation")
            Result.failure(e)
        }
    }
}
