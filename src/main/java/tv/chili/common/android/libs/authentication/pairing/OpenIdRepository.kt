/*
 * Runs an OpenID Connect device authorization flow against the authority in the configuration,
 * with OpenIdApi doing the HTTP calls. The discovery document is fetched from that authority and
 * its endpoint URLs are kept in the shared cachedEndpoints field. requestDeviceAuthorization and
 * pollForToken only read that cache, so initializeEndpoints must succeed first; getUserInfo,
 * revokeToken and logout fetch the document themselves when the cache is empty. Every method that
 * returns a Result runs on Dispatchers.IO and turns HTTP errors and thrown exceptions into a
 * failed Result instead of throwing. Verification URIs from device authorization can gain a
 * campaign query parameter taken from the configuration.
 */
package tv.chili.common.android.libs.authentication.pairing

import android.net.Uri

import com.google.gson.JsonParser

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.optionsclient.AdobeCampaignsMap
import tv.chili.services.data.optionsclient.CampaignEntrypoint
import tv.chili.services.data.optionsclient.CampaignPlatform

/**
 * Singleton scope gives all injected callers one instance, so an endpoint cache filled by one
 * caller is seen by the others.
 */
@Singleton
class OpenIdRepository @Inject constructor(
    private val openIdApi: OpenIdApi,
    private val configuration: Configuration,
) {
    /**
     * Stays null until a discovery fetch returns a 2xx response with a body. It is written only
     * through setCachedEndpoints and never cleared here, so a later successful fetch replaces it.
     */
    private var cachedEndpoints: OpenIdEndpoints? = null

    companion object {
        private const val TAG = "OpenIdRepository"
        private const val OPENID_SCOPE = "openid"
        /**
         * The device code grant type URN from the OAuth 2.0 device authorization grant, sent with
         * every poll of the token endpoint.
         */
        private const val DEVICE_CODE_GRANT_TYPE = "urn:ietf:params:oauth:grant-type:device_code"
        /**
         * Token type hint values for revocation; revokeToken defaults to the refresh token hint.
         */
        const val ACCESS_TOKEN = "access_token"
        const val REFRESH_TOKEN = "refresh_token"
    }

    /**
     * Appends the campaign asset value, if any, as a "campaign" query parameter to the verification URI
     */
    private fun enhanceAuthBundleWithCampaign(
        authBundle: AuthorizationBundle,
        platform: CampaignPlatform?,
        entrypoint: CampaignEntrypoint?,
    ): AuthorizationBundle {
        // Null when the configuration has no campaign map or when the lookup for this platform and
        // entrypoint yields null; either way the bundle is returned unchanged.
        val campaignId = configuration.adobeCampaignsMap?.let {
            with(AdobeCampaignsMap) { it.getCampaignAssetValue(
                platform,
                entrypoint,
            ) }
        }

        campaignId?.let {
            // Only a non-null, non-empty verificationUriComplete is rewritten. For example, a URI
            // whose query is user_code=ABCD becomes one ending in user_code=ABCD&campaign=X,
            // because appendQueryParameter keeps the existing query and encodes the value.
            authBundle.verificationUriComplete.let { uri ->
                if (!uri.isNullOrEmpty()) {
                    val uriWithCampaign = Uri.parse(authBundle.verificationUriComplete)
                        .buildUpon()
                        .appendQueryParameter("campaign", campaignId).toString()
                    // copy keeps every other field of the bundle, such as the user code, as the
                    // server sent it.
                    return authBundle.copy(
                        verificationUriComplete = uriWithCampaign,
                    )
                }
            }
        }
        // Reached when there is no campaign id or no complete verification URI.
        return authBundle
    }

    /**
     * Fetches endpoints from discovery document and caches them
     */
    @Deprecated("not needed")
    suspend fun fallbackToDiscoveryDocument() {
        // The discovery URL is the authority with the segments .well-known and
        // openid-configuration appended.
        val discoveryUrl = Uri.parse(configuration.pingSSOConfig?.authority)
            .buildUpon()
            .appendPath(".well-known")
            .appendPath("openid-configuration")
            .toString()

        val response = openIdApi.getDiscoveryDocument(discoveryUrl)

        if (response.isSuccessful) {
            response.body()?.let { doc ->
                val endpoints = OpenIdEndpoints(
                    deviceAuthorizationEndpoint = doc.deviceAuthorizationEndpoint,
                    tokenEndpoint = doc.tokenEndpoint,
                    userinfoEndpoint = doc.userinfoEndpoint,
                )
                // Replaces any cached endpoints with a set holding only the device authorization,
                // token and userinfo URLs.
                setCachedEndpoints(endpoints)
                Result.success(endpoints)
            } ?: Result.failure(Exception("Empty discovery document"))
        } else {
            Result.failure(Exception("Failed to fetch discovery document: ${response.code()}"))
        }
    }

    /**
     * Initializes OpenID Connect endpoints by fetching discovery document
     * Must be called before other methods
     */
    suspend fun initializeEndpoints(): Result<OpenIdEndpoints> = withContext(Dispatchers.IO) {
        try {
            // Same discovery URL as above; the request runs inside the try, so a thrown parse or
            // network exception becomes a failure.
            val discoveryUrl = Uri.parse(configuration.pingSSOConfig?.authority)
                .buildUpon()
                .appendPath(".well-known")
                .appendPath("openid-configuration")
                .toString()

            val response = openIdApi.getDiscoveryDocument(discoveryUrl)
            if (response.isSuccessful) {
                val discoveryDoc = response.body()
                if (discoveryDoc != null) {
                    val endpoints = OpenIdEndpoints(
                        deviceAuthorizationEndpoint = discoveryDoc.deviceAuthorizationEndpoint,
                        tokenEndpoint = discoveryDoc.tokenEndpoint,
                        userinfoEndpoint = discoveryDoc.userinfoEndpoint,
                        revokeEndpoint = discoveryDoc.revocationEndpoint,
                        logoutEndpoint = discoveryDoc.endSessionEndpoint,
                    )
                    // The cache changes only here, on a 2xx response with a body; a failed fetch
                    // leaves any earlier cache in place.
                    setCachedEndpoints(endpoints)
                    Result.success(endpoints)
                } else {
                    Result.failure(Exception("Empty discovery document"))
                }
            } else {
                Result.failure(Exception("Failed to fetch discovery document: ${response.code()}"))
            }
        } catch (e: Exception) {
            // Logged here because callers that fall back to this method keep only their own
            // generic failure message.
            Timber.tag(TAG).e(e, "Failed to initialize endpoints")
            Result.failure(e)
        }
    }

    /**
     * Requests device authorization to start the device flow
     * Returns authorization details including user code and verification URL
     */
    suspend fun requestDeviceAuthorization(
        clientId: String,
        platform: CampaignPlatform?,
        entrypoint: CampaignEntrypoint?,
    ): Result<AuthorizationBundle> = withContext(Dispatchers.IO) {
        try {
            // No on-demand fetch here; calling this method before initializeEndpoints has
            // succeeded always fails at this point.
            val endpoints = cachedEndpoints ?: return@withContext Result.failure(
                Exception("Endpoints not initialized"),
            )

            // The discovery document may leave out the device authorization endpoint, and the flow
            // cannot start without it.
            val deviceAuthEndpoint = endpoints.deviceAuthorizationEndpoint
                ?: return@withContext Result.failure(
                    Exception("Device authorization endpoint not found"),
                )

            // Requests only the openid scope for the given client id.
            val response = openIdApi.requestDeviceAuthorization(
                url = deviceAuthEndpoint,
                clientId = clientId,
                scope = OPENID_SCOPE,
            )

            if (response.isSuccessful) {
                val authBundle = response.body() ?: return@withContext Result.failure(
                    Exception("Empty authorization response"),
                )

                // Campaign enrichment is applied only to a successful, non-empty authorization
                // response.
                return@withContext Result.success(
                    enhanceAuthBundleWithCampaign(
                        authBundle,
                        platform,
                        entrypoint,
                    ),
                )
            } else {
                val error = "Device authorization failed with code ${response.code()}"
                Timber.tag(TAG).e(error)
                Result.failure(Exception(error))
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Failed to request device authorization")
            Result.failure(e)
        }
    }

    /**
     * Polls the token endpoint to check if user has authorized the device
     * Returns the token response when authorized
     */
    suspend fun pollForToken(
        deviceCode: String,
        clientId: String,
    ): Result<OpenIdTokenResponse> = withContext(Dispatchers.IO) {
        // Each call sends one token request; repeating the call while the device code is still
        // pending is left to the caller.
        try {
            val endpoints = cachedEndpoints ?: return@withContext Result.failure(
                Exception("Endpoints not initialized"),
            )

            val tokenEndpoint = endpoints.tokenEndpoint
                ?: return@withContext Result.failure(Exception("Token endpoint not found"))

            val response = openIdApi.requestToken(
                url = tokenEndpoint,
                deviceCode = deviceCode,
                clientId = clientId,
                grantType = DEVICE_CODE_GRANT_TYPE,
            )

            if (response.isSuccessful) {
                val tokenResponse = response.body() ?: return@withContext Result.failure(
                    Exception("Empty token response"),
                )
                Timber.tag(TAG).d("Token response received successfully")
                Result.success(tokenResponse)
            } else {
                // A 400 names its device-flow error in the body's "error" field. Only
                // "authorization_pending" and its variant "slow_down" yield the message
                // "authorization_pending"; any other error, such as "expired_token" or
                // "access_denied", is reported with its name. Any other non-2xx code is reported
                // with its number.
                val error = when (response.code()) {
                    // If the error body is not a JSON object, parsing throws and the catch below
                    // returns that exception instead of these messages. A body with no "error"
                    // field gives "Token request failed with error null", and
                    // {"error":"expired_token"} gives "Token request failed with error
                    // expired_token".
                    400 -> when (val code = response.errorBody()?.string()
                        ?.let { JsonParser.parseString(it).asJsonObject.get("error")?.asString }) {
                        "authorization_pending", "slow_down" -> "authorization_pending"
                        else -> "Token request failed with error $code"
                    }
                    else -> "Token request failed with code ${response.code()}"
                }
                // The message text is the only thing in the Result that tells a still-pending
                // authorization apart from a final error.
                Result.failure(Exception(error))
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Failed to poll for token")
            Result.failure(e)
        }
    }

    /**
     * Gets user information using the access token
     */
    suspend fun getUserInfo(accessToken: String): Result<User> = withContext(Dispatchers.IO) {
        try {
            // An empty cache triggers initializeEndpoints, which also fills the cache on success,
            // so later calls skip the fetch. If that fetch fails, its reason is replaced here by a
            // generic message.
            val endpoints = cachedEndpoints ?: initializeEndpoints().getOrNull()
                ?: return@withContext Result.failure(Exception("Failed to initialize endpoints"))

            val userinfoEndpoint = endpoints.userinfoEndpoint
                ?: return@withContext Result.failure(Exception("Userinfo endpoint not found"))

            val response = openIdApi.getUserInfo(
                url = userinfoEndpoint,
                authorization = "Bearer $accessToken",
            )

            if (response.isSuccessful) {
                // A 2xx response with a null body is a failure; otherwise the user info is mapped
                // with toUser.
                response.body()?.let { userInfo ->
                    Result.success(userInfo.toUser())
                } ?: Result.failure(Exception("Empty user info response"))
            } else {
                Result.failure(Exception("Failed to get user info: ${response.code()}"))
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Failed to get user info")
            Result.failure(e)
        }
    }

    /**
     * Revokes an access or refresh token
     */
    suspend fun revokeToken(
        clientId: String,
        token: String,
        tokenTypeHint: String = REFRESH_TOKEN,
    ): Result<Boolean> =
        withContext(Dispatchers.IO) {
            try {
                // Fetches the endpoints on demand in the same way as getUserInfo.
                val endpoints = cachedEndpoints ?: initializeEndpoints().getOrNull()
                    ?: return@withContext Result.failure(Exception("Failed to initialize endpoints"))

                val revokeEndpoint = endpoints.revokeEndpoint
                    ?: return@withContext Result.failure(Exception("Revoke endpoint not found"))

                // The hint tells the server which kind of token is passed; by default the token is
                // treated as a refresh token.
                val response = openIdApi.revokeToken(
                    url = revokeEndpoint,
                    clientId = clientId,
                    token = token,
                    tokenTypeHint = tokenTypeHint,
                )

                if (response.isSuccessful) {
                    Timber.tag(TAG).d("Token revocation successful")
                    // The Boolean is always true; failures come back only as a failed Result,
                    // never as false.
                    Result.success(true)
                } else {
                    val error = "Token revocation failed with code ${response.code()}"
                    Timber.tag(TAG).e(error)
                    Result.failure(Exception(error))
                }
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "Failed to revoke token")
                Result.failure(e)
            }
        }

    /**
     * Logs out the user using the id_token_hint
     */
    suspend fun logout(
        accessToken: String,
        idTokenHint: String,
        clientId: String,
    ): Result<Boolean> = withContext(Dispatchers.IO) {
        try {
            // Fetches the endpoints on demand in the same way as getUserInfo.
            val endpoints = cachedEndpoints ?: initializeEndpoints().getOrNull()
                ?: return@withContext Result.failure(Exception("Failed to initialize endpoints"))

            val logoutEndpoint = endpoints.logoutEndpoint
                ?: return@withContext Result.failure(Exception("Logout endpoint not found"))

            // Sends the access token as a Bearer header, plus the ID token hint and client id, to
            // the end-session endpoint from discovery.
            val response = openIdApi.logout(
                url = logoutEndpoint,
                accessToken = "Bearer $accessToken",
                idTokenHint = idTokenHint,
                clientId = clientId,
            )

            if (response.isSuccessful) {
                Timber.tag(TAG).d("Logout successful")
                Result.success(true)
            } else {
                val error = "Logout failed with code ${response.code()}"
                Timber.tag(TAG).e(error)
                Result.failure(Exception(error))
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Failed to logout")
            Result.failure(e)
        }
    }

    /**
     * The only writer of cachedEndpoints; it logs the new value at debug level.
     */
    private fun setCachedEndpoints(value: OpenIdEndpoints) {
        cachedEndpoints = value
        Timber.tag(TAG).d("Cached endpoints updated: $cachedEndpoints")
    }
}
