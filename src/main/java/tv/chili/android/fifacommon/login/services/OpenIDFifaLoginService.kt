/*
 * Signs a user in and out against an OpenID Connect provider through AppAuth, and supplies
 * refreshed tokens to the app's token refresh path. init or initializeOIDC has to run first: it
 * builds the discovery URL from the SSO authority, fetches the provider configuration, creates the
 * OpenIDService and seeds the persisted AuthState held by AuthStateManager. login then takes one
 * of three routes: it starts the browser flow, finishes it from the redirect intent by exchanging
 * the code for tokens, or reuses stored tokens. Every method reads and writes the AuthState kept
 * in AuthStateManager, and init and logout both recreate the AuthorizationService.
 */
package tv.chili.android.fifacommon.login.services

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.FragmentActivity
import com.mibeno.plus.data.repo.UserPreferencesRepository
import java.io.IOException
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientAuthentication
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import timber.log.Timber
import tv.chili.android.fifacommon.login.services.openidutils.AuthStateManager
import tv.chili.android.fifacommon.login.services.openidutils.OpenIDService
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.authentication.FifaLoginService
import tv.chili.common.android.libs.authentication.api.AccessToken
import tv.chili.common.android.libs.authentication.api.WayAccessToken
import tv.chili.common.android.libs.authentication.pairing.AuthUrls
import tv.chili.common.android.libs.authentication.pairing.OpenIdRepository
import tv.chili.common.android.libs.authentication.pairing.OpenIdTokenResponse
import tv.chili.common.android.libs.authentication.refreshtoken.RefreshTokenService
import tv.chili.common.android.libs.models.User
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.optionsclient.PingSSOConfig
import tv.chili.services.utils.getISO3166Language

/**
 * Implements both FifaLoginService and RefreshTokenService over the AuthStateManager obtained
 * through getInstance, so the tokens stored by login are the ones that refreshToken reads.
 */
class OpenIDFifaLoginService(
    private val context: Context,
    private val appConfig: AppConfig,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val configuration: Configuration,
    val openIdRepository: OpenIdRepository
) : FifaLoginService, RefreshTokenService {

    /**
     * Set only once the discovery document has been fetched in initializeOIDC. Until then,
     * getUser, revoke and generateQrCode return a failure and logout skips its server calls.
     */
    private var openIdService: OpenIDService? = null

    /**
     * Extra query parameters for the authorization request. init and initializeOIDC set lang,
     * campaign and flow, and performLogin merges the UTM parameters in. The map is never cleared,
     * so keys from earlier logins remain, and a UTM key with the same name overwrites a fixed one.
     */
    private val loginUriCustomParameters = mutableMapOf<String, String>()

    /**
     * Null until recreateAuthorizationService runs. performTokenRequest forces it non-null, and
     * its catch turns that failure into a callback error.
     */
    private var mAuthService: AuthorizationService? = null

    private val mAuthStateManager = AuthStateManager.getInstance(userPreferencesRepository)

    /**
     * Set by initializeOIDC. Reading it before that has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ssoConfig: PingSSOConfig

    /**
     * The request and Custom Tabs intent of the login in progress. recreateAuthorizationService
     * sets both back to null together with replacing the service.
     */
    private val mAuthRequest = AtomicReference<AuthorizationRequest?>()

    private val mAuthIntent = AtomicReference<CustomTabsIntent?>()

    /**
     * Recreates the AppAuth service, then compares the stored client ID with the configured one.
     * On a change, the stored AuthState is replaced with an empty one and the new ID is recorded,
     * so tokens issued to another client are dropped. The method then suspends until the discovery
     * fetch returns: true when a configuration arrives, false when it does not.
     */
    suspend fun initializeOIDC(ssoConfig: PingSSOConfig): Boolean {
        recreateAuthorizationService()
        this.ssoConfig = ssoConfig
        // Check if we need to clear existing auth state for client ID change
        val currentClientId = mAuthStateManager.currentClientId
        if (currentClientId != this.ssoConfig.clientId) {
            Timber.tag("OpenIDFifaLogin").d("REPLACING SSO. CONFIG $ssoConfig")
            val newState = AuthState()
            mAuthStateManager.replace(newState)
            mAuthStateManager.replaceClientId(this.ssoConfig.clientId)
        }
        Timber.tag("OpenIDFifaLogin").d("SSO. CONFIG $ssoConfig")
        loginUriCustomParameters["campaign"] = "PlusFifa-MobileAndroid-Menu"
        loginUriCustomParameters["flow"] = this.ssoConfig.flow

        // The discovery URL is the authority with two path segments appended; for example, an
        // authority path /as becomes /as/.well-known/openid-configuration.
        val uriBuilder = Uri.parse(ssoConfig.authority).buildUpon()
        uriBuilder.appendPath(".well-known")
        uriBuilder.appendPath("openid-configuration")

        val uri = uriBuilder.build()

        Timber.tag("OpenIDFifaLogin").i("Creating authority $uri")

        val result = suspendCancellableCoroutine<Boolean> { continuation ->
            AuthorizationServiceConfiguration.fetchFromUrl(
                uri,
                object : AuthorizationServiceConfiguration.RetrieveConfigurationCallback {
                    override fun onFetchConfigurationCompleted(
                        serviceConfiguration: AuthorizationServiceConfiguration?,
                        exception: AuthorizationException?
                    ) {
                        if (serviceConfiguration == null) {
                            Timber.tag("OpenIDFifaLogin")
                                .e(exception, "Failed to retrieve discovery document")
                            // The lambda passed to resume runs only if the coroutine was already
                            // cancelled. Here it resets the stored state to an empty AuthState.
                            continuation.resume(false) {
                                mAuthStateManager.replace(AuthState())
                            }
                            return
                        }
                        Timber.tag("OpenIDFifaLogin").d("config $serviceConfiguration")
                        Timber.tag("OpenIDFifaLogin")
                            .d("discovery doc ${serviceConfiguration.discoveryDoc?.docJson}")
                        openIdService = OpenIDService(serviceConfiguration, openIdRepository)
                        val currentAuthState = mAuthStateManager.current

                        // A missing or unauthorized state is replaced with one bound to the
                        // fetched configuration, which performLogin later reads. An authorized
                        // state is kept as it is, so a logged-in user's tokens survive
                        // re-initialization.
                        if (currentAuthState == null || !currentAuthState.isAuthorized) {
                            mAuthStateManager.replace(AuthState(serviceConfiguration))
                            continuation.resume(true) {
                                mAuthStateManager.replace(AuthState())
                            }
                        } else {
                            Timber.tag("OpenIDFifaLogin").i("Init useless user already logged")
                            continuation.resume(true) {}
                        }
                    }
                },
                DefaultConnectionBuilder.INSTANCE
            )
        }

        Timber.tag("OpenIDFifaLogin").i("Init result $result")
        return result
    }

    /**
     * Blocks the calling thread while the refresh runs, because this interface method is not
     * suspending. The refreshToken argument is not read: the refresh request is built from the
     * stored AuthState. Null is returned when that state is missing, is unauthorized or has no
     * refresh token.
     */
    override fun refreshToken(refreshToken: String): AccessToken? {
        return runBlocking {
            Timber.tag("OpenIDFifaLogin").i("REFRESHING token")
            
            val authState = mAuthStateManager.current
            if (authState == null) {
                Timber.tag("OpenIDFifaLogin").e("No AuthState available for refresh")
                return@runBlocking null
            }
            
            if (!authState.isAuthorized) {
                Timber.tag("OpenIDFifaLogin").e("AuthState is not authorized")
                return@runBlocking null
            }
            
            if (authState.refreshToken.isNullOrEmpty()) {
                Timber.tag("OpenIDFifaLogin").e("No refresh token available in AuthState")
                return@runBlocking null
            }
            
            // The callback writes the response or error into the stored state before resuming, so
            // the read of mAuthStateManager.current further down sees the new tokens.
            val result = suspendCancellableCoroutine<Result<WayAccessToken>> { continuation ->
                val tokenResponseCallback = AuthorizationService.TokenResponseCallback { resp, err ->
                    mAuthStateManager.updateAfterTokenResponse(resp, err)
                    val tokenResult = if (resp != null) {
                        Result.success(resp.toWayAccessToken())
                    } else {
                        // The failure carries the AuthorizationException's cause, so the check
                        // below can tell a network IOException apart from other errors. Without a
                        // cause, the failure is a bare RuntimeException.
                        Result.failure(err?.cause ?: RuntimeException())
                    }
                    continuation.resume(tokenResult) {}
                }
                
                // Building the request can throw when the stored state lacks what a refresh needs.
                // That is reported as a failure so the continuation still resumes.
                try {
                    val tokenRequest = authState.createTokenRefreshRequest()
                    performTokenRequest(tokenRequest, tokenResponseCallback)
                } catch (e: Exception) {
                    Timber.tag("OpenIDFifaLogin").e(e, "Error creating token refresh request")
                    continuation.resume(Result.failure(e)) {}
                }
            }
            
            Timber.tag("OpenIDFifaLogin").i("TOKEN REFRESHED")
            Timber.tag("OpenIDFifaLogin").i("success: ${result.isSuccess}")
            
            // A refused refresh gives null; a network failure is thrown, as the legacy flow's is, so
            // the account stays.
            result.exceptionOrNull()?.let { if (it is IOException) throw it else return@runBlocking null }

            // On success the return value is read from the stored state, not from result, so it
            // reflects whatever updateAfterTokenResponse left there.
            mAuthStateManager.current?.let {
                it.lastTokenResponse?.toAccessToken()
            }
        }
    }

    /**
     * Sets lang from the app locale, then delegates to initializeOIDC. It returns false without
     * any network call when the passed config has no SSO section. utmParams is not read here.
     */
    override suspend fun init(
        config: Configuration,
        utmParams: Map<String, Any>
    ): Boolean {
        loginUriCustomParameters["lang"] = appConfig.locale.getISO3166Language()

        val ssoConfig = config.pingSSOConfig
        if (ssoConfig == null) {
            return false
        }
        return initializeOIDC(ssoConfig)
    }

    override suspend fun login(
        activity: FragmentActivity,
        utmParams: Map<String, String>
    ): Flow<Result<Any?>> {

        // Each route below sends exactly one Result. The flow then stays open in awaitClose until
        // the collector cancels it.
        return callbackFlow {

            val authState = mAuthStateManager.current

            // Check if user is completely logged out first
            if (authState == null || !authState.isAuthorized) {
                // Check if this is a login callback
                val response = AuthorizationResponse.fromIntent(activity.intent)
                val authorizationException = AuthorizationException.fromIntent(activity.intent)

                // Both values are parsed from activity.intent. When neither is present, the
                // browser flow is started instead.
                if (response != null) {
                    // This is a login callback from the browser
                    Timber.tag("OpenIDFifaLogin").i("LOGGED MAN: $response")
                    mAuthStateManager.updateAfterAuthorization(response, authorizationException)

                    val result = confirmLogin(response)
                    trySend(result)
                } else if (authorizationException != null) {
                    Timber.tag("OpenIDFifaLogin").e(authorizationException, "NOT LOGGED MAN")
                    mAuthStateManager.updateAfterAuthorization(response, authorizationException)
                    trySend(Result.failure(authorizationException))
                } else {
                    // No auth state, no callback - need to start login flow
                    try {
                        performLogin(activity, utmParams)
                        // The login is not finished at this point: this failure signals that the
                        // browser step is running. Success can only come from a later call that
                        // finds the redirect response in the intent.
                        trySend(Result.failure(OpenIdCustomTabsRequired()))
                    } catch (e: Exception) {
                        Timber.tag("OpenIDFifaLogin").e(e, "service: $mAuthService REQUEST:${mAuthRequest.get()}")
                        trySend(Result.failure(e))
                    }
                }
            } else {
                // User is logged in - check if a refresh token is available
                val refreshToken = mAuthStateManager.current?.refreshToken
                // An authorized state without a refresh token is reset to an unauthorized one that
                // keeps the discovery configuration. The next login can therefore start the
                // browser flow without another init.
                if (refreshToken.isNullOrEmpty()) {
                    Timber.tag("OpenIDFifaLogin").w("User appears logged in but no refresh token available - clearing auth state")
                    mAuthStateManager.replace(clearedAuthState())
                    trySend(Result.failure(NoLoggedUser()))
                } else {
                    val tk = mAuthStateManager.current?.lastTokenResponse?.toWayAccessToken()
                    if(tk == null) {
                        trySend(Result.failure(NoLoggedUser()))
                    } else {
                        // The userinfo call also checks that the stored token still works. An
                        // empty string is sent when the access token is null, and a failure clears
                        // the stored state.
                        val userRes = openIdService?.getUserInfo(tk.accessToken ?: "") ?:  Result.failure(NullPointerException())
                        if(userRes.isFailure) {
                            mAuthStateManager.replace(clearedAuthState())
                            trySend(Result.failure(userRes.exceptionOrNull() ?: RuntimeException()))
                        } else {
                            val user = userRes.getOrThrow()
                            // The token is returned with userId and userName taken from the
                            // fetched user's id and email.
                            val token = tk.copy(
                                userId = user.id,
                                userName = user.email
                            )
                            trySend(Result.success(Pair(token, user)))
                        }
                    }
                }
            }

            awaitClose()
        }
    }

    override suspend fun checkParams(requestParams: Map<String, String>): Flow<Result<Any?>> {
        // Discarded in oidc
        return emptyFlow()
    }

    /**
     * Returns a flow with one value. Unlike login, it leaves the stored state untouched when the
     * userinfo call fails.
     */
    override suspend fun getUser(): Flow<Result<User>> {

        val tk = mAuthStateManager.current?.lastTokenResponse?.toWayAccessToken()
        if(tk == null) return flowOf(Result.failure(NoLoggedUser()))
        else {
            val userRes = openIdService?.getUserInfo(tk.accessToken ?: "") ?: Result.failure(NullPointerException())
            val res: Result<User> = if(userRes.isFailure) Result.failure(userRes.exceptionOrNull() ?: RuntimeException()) else Result.success(userRes.getOrThrow())
            return flowOf(res)

        }
    }

    /**
     * The server-side end-session and revoke calls are attempted only when a token response is
     * stored, and their results are only logged. The local state is then reset, keeping the
     * discovery configuration, and the AuthorizationService is recreated, which also drops any
     * pending request.
     */
    override suspend fun logout(): Flow<Result<Any?>> {
        Timber.tag("OpenIDFifaLogin").i("LOGGING OUT")
        val authState = mAuthStateManager.current
        val tokenResponse = authState?.lastTokenResponse

        if(authState != null && tokenResponse != null) {
                val logoutResponse = openIdService?.logout(
                    accessToken = tokenResponse.accessToken ?: "",
                    idToken = tokenResponse.idToken ?: "",
                    clientId = ssoConfig.clientId
                )

                // Revokes the stored refresh token, or an empty string when none is stored.
                val revokeResponse = openIdService?.revoke(ssoConfig.clientId, tokenResponse.refreshToken ?: "")

                Timber.tag("OpenIDFifaLogin").i("logout response: $logoutResponse and $revokeResponse")
        }

        // Always clear the local auth state, regardless of server logout result
        mAuthStateManager.replace(clearedAuthState())
        recreateAuthorizationService()
        return flowOf(Result.success(true))
    }

    /**
     * Unlike logout, this keeps the local state. It fails with "No token to revoke" when no token
     * response is stored or no OpenIDService exists yet.
     */
    override suspend fun revoke(): Flow<Result<Any?>> {
        val authState = mAuthStateManager.current
        val tokenResponse = authState?.lastTokenResponse

        val result = if(authState != null && tokenResponse != null) {
            openIdService?.revoke(ssoConfig.clientId, tokenResponse.refreshToken ?: "")
        } else {
            null
        }

        return if(result != null) flowOf(result) else flowOf(Result.failure(Exception("No token to revoke")))
    }

    /**
     * Needs a successful initializeOIDC; otherwise it returns a RuntimeException failure.
     */
    override suspend fun generateQrCode(): Result<AuthUrls> {
        return openIdService?.getAuthUrls() ?: Result.failure(RuntimeException())
    }

    /**
     * Always a success; the value is null when no token response is stored.
     */
    override suspend fun getAccessToken(): Result<WayAccessToken?> {
        val tk = mAuthStateManager.current?.lastTokenResponse?.toWayAccessToken()
        return Result.success(tk)
    }

    /**
     * Stores tokens received under the device-code grant. It builds a TokenRequest and
     * TokenResponse locally from them and applies these through updateAfterTokenResponse as if
     * AppAuth had made the exchange. It returns without changes when no discovery configuration is
     * stored.
     */
    override fun updateTokenResponse(tokenResponse: OpenIdTokenResponse) {
        val authState = mAuthStateManager.current
        val cfg = authState?.authorizationServiceConfiguration ?: return
        

        val request = TokenRequest.Builder(cfg, ssoConfig.clientId)
                .setGrantType("urn:ietf:params:oauth:grant-type:device_code")
            .setScope(tokenResponse.scope)
            .build()
                
        val respBuilder = TokenResponse.Builder(request)
            .setAccessToken(tokenResponse.accessToken)
            .setAccessTokenExpiresIn(tokenResponse.expiresIn.toLong())
            .setRefreshToken(tokenResponse.refreshToken)
            .setIdToken(tokenResponse.idToken)
            .setTokenType(tokenResponse.tokenType)
            .setScope(tokenResponse.scope)  // Set the scope explicitly
        
        // Build the token response
        val resp = respBuilder.build()



        
        Timber.tag("OpenIDFifaLogin").d("Updating AuthState with token response - hasRefreshToken: ${!tokenResponse.refreshToken.isNullOrEmpty()}")

        mAuthStateManager.updateAfterTokenResponse(
            resp, null
        )
        val updatedAuthState = mAuthStateManager.current
        // Reads the state back after the update; the outcome is only logged.
        if (!updatedAuthState?.refreshToken.isNullOrEmpty()) {
                Timber.tag("OpenIDFifaLogin").d("SUCCESS: Refresh token saved successfully in AuthState")

        } else {
            Timber.tag("OpenIDFifaLogin").e("CRITICAL: Refresh token was not saved properly in AuthState!")
        }

    }

    /**
     * Applies the same approach to the authorization step. A code-flow request for redirectUri is
     * built locally, and an AuthorizationResponse carrying the given tokens is applied with
     * updateAfterAuthorization. No refresh token is set on this response, and success is judged by
     * the stored access token.
     */
    override fun updateAuthorizationResponse(
        tokenResponse: OpenIdTokenResponse,
        redirectUri: Uri
    ) {
        val authState = mAuthStateManager.current
        val cfg = authState?.authorizationServiceConfiguration ?: return


        val request = AuthorizationRequest.Builder(cfg, ssoConfig.clientId, ResponseTypeValues.CODE, redirectUri).build()

        val respBuilder = AuthorizationResponse.Builder(request)
            .setAccessToken(tokenResponse.accessToken)
            .setAccessTokenExpiresIn(tokenResponse.expiresIn.toLong())
            .setIdToken(tokenResponse.idToken)
            .setTokenType(tokenResponse.tokenType)
            .setScope(tokenResponse.scope)

        // Build the authorization response
        val resp = respBuilder.build()


        Timber.tag("OpenIDFifaLogin").d("Updating AuthState with token response - hasRefreshToken: ${!tokenResponse.refreshToken.isNullOrEmpty()}")

        mAuthStateManager.updateAfterAuthorization(
            resp, null
        )
        val updatedAuthState = mAuthStateManager.current
        if (!updatedAuthState?.accessToken.isNullOrEmpty()) {
            Timber.tag("OpenIDFifaLogin").d("SUCCESS: Refresh token saved successfully in AuthState")

        } else {
            Timber.tag("OpenIDFifaLogin").e("CRITICAL: Refresh token was not saved properly in AuthState!")
        }

    }

    /**
     * Exchanges the authorization code for tokens, then fetches the user with the new access
     * token. A failure in either step is passed on. On success, the token, updated with the user's
     * id and email, is paired with the user.
     */
    private suspend fun confirmLogin(response: AuthorizationResponse): Result<Any?> {
        val res = getToken(response)
        if(res.isFailure) return Result.failure(res.exceptionOrNull() ?: RuntimeException())
        else {
            val tk = res.getOrThrow()
            val userRes = openIdService?.getUserInfo(tk.accessToken ?: "") ?: Result.failure(NullPointerException())
            if(userRes.isFailure) return Result.failure(userRes.exceptionOrNull() ?: RuntimeException())
            else {
                val user = userRes.getOrThrow()

                val token = tk.copy(
                    userId = user.id,
                    userName = user.email
                )

                return Result.success(Pair(token, user))
            }
        }
    }

    /**
     * Both the stored state and its configuration are forced non-null, so calling this before a
     * successful initializeOIDC throws NullPointerException, which login turns into a failure. It
     * builds a code-flow request with the openid marketing profile scope and the custom
     * parameters, keeps it in mAuthRequest and hands it to AppAuth.
     */
    fun performLogin(activity: FragmentActivity, utmParams: Map<String, String>) {
        Timber.tag("OpenIDFifaLogin").d("load UtmParameters succeeded. count: ${utmParams.size}")

        loginUriCustomParameters.putAll(utmParams)

        val serviceConfig = mAuthStateManager.current!!.authorizationServiceConfiguration!!

        val authRequest = AuthorizationRequest.Builder(
            serviceConfig,
            ssoConfig.clientId,
            ResponseTypeValues.CODE,
            ssoConfig.redirectUri
            )
            .setScope("openid marketing profile")
            .setAdditionalParameters(loginUriCustomParameters)
            .build()

        mAuthRequest.set(authRequest)

        // AppAuth's builder takes the request URI as a likely target, so the custom tab can
        // prepare it. When no service exists, uri is null and the authorization call below is
        // skipped.
        val uri = mAuthService?.let {
            val builder: CustomTabsIntent.Builder = it.createCustomTabsIntentBuilder(
                mAuthRequest.get()!!.toUri()
            )
            val uri = mAuthRequest.get()!!.toUri()
            Timber.tag("OpenIDFifaLogin").d("URI: $uri")
            builder
        }
        mAuthIntent.set(uri?.build())

        // From API 31 a PendingIntent must declare its mutability. It is mutable here so AppAuth
        // can add the response extras to it.
        val flag: Int = if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.FLAG_MUTABLE
        } else {
            0
        }
        // The completion reaches the login activity that started the request (CLEAR_TOP over
        // AppAuth's activity, SINGLE_TOP into its onNewIntent), so its caller gets its result.
        mAuthService?.performAuthorizationRequest(
            mAuthRequest.get()!!,
            PendingIntent.getActivity(
                context,
                0,
                Intent(context, activity.javaClass)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP),
                flag
            ),
            mAuthIntent.get()!!
        )

    }

    /**
     * Uses the same callback bridging as refreshToken: the stored state is updated first, then the
     * coroutine resumes with the token or with the error's cause.
     */
    private suspend fun getToken(response: AuthorizationResponse): Result<WayAccessToken> {
        return suspendCancellableCoroutine { continuation ->
            val tokenResponseCallback =
                AuthorizationService.TokenResponseCallback { resp, err ->
                    mAuthStateManager.updateAfterTokenResponse(resp, err)
                    val tokenResult = if (resp != null) {
                        Result.success(resp.toWayAccessToken())
                    } else {
                        Result.failure(err?.cause ?: RuntimeException())
                    }
                    continuation.resume(tokenResult) {}
                }

            // AppAuth builds this request from the returned code together with the original
            // request's redirect URI and code verifier.
            val tokenExchangeRequest = response.createTokenExchangeRequest()
            performTokenRequest(
                tokenExchangeRequest,
                tokenResponseCallback
            )
        }
    }

    /**
     * Called by initializeOIDC and logout; the new service replaces the disposed one for all later
     * requests.
     */
    fun recreateAuthorizationService() {
        // Disposes of the current AuthorizationService, if any.
        if (mAuthService != null) {
            Timber.tag("OpenIDFifaLogin").i("Discarding existing AuthService instance")
            mAuthService?.dispose()
        }
        mAuthService = createAuthorizationService()
        mAuthRequest.set(null)
        mAuthIntent.set(null)
    }

    fun createAuthorizationService(): AuthorizationService {
        Timber.tag("OpenIDFifaLogin").i("Creating authorization service")
        return AuthorizationService(context)
    }

    /**
     * Any failure to start the request, including a null service, client authentication or
     * callback forced by !!, is reported through the callback. It arrives as an
     * AuthorizationException with type and code 0 and the original exception as cause, so a
     * coroutine waiting on a given callback still resumes.
     */
    fun performTokenRequest(
        request: TokenRequest,
        callback: AuthorizationService.TokenResponseCallback?
    ) {
        try {
            val clientAuthentication = mAuthStateManager.current?.clientAuthentication
            this.mAuthService!!.performTokenRequest(
                request,
                clientAuthentication!!,
                callback!!
            )
        } catch (method: ClientAuthentication.UnsupportedAuthenticationMethod) {
            Timber.tag("OpenIDFifaLogin").d(
                method,
                "Token request cannot be made, client authentication for the token endpoint could not be constructed"
            )
            callback?.onTokenRequestCompleted(
                null,
                AuthorizationException(0, 0, method.message, method.message, null, method)
            )
        } catch (e: Exception) {
            // Handle any exception
            callback?.onTokenRequestCompleted(
                null,
                AuthorizationException(0, 0, e.message, e.message, null, e)
            )
        }
    }

    /**
     * Produces an unauthorized state that keeps the current discovery configuration when there is
     * one, so performLogin can run without another init.
     */
    private fun clearedAuthState(): AuthState {
        val cfg = mAuthStateManager.current?.authorizationServiceConfiguration
        return if (cfg != null) AuthState(cfg) else AuthState()
    }

    companion object
}

/**
 * The expiry is AppAuth's absolute time in milliseconds, or 0 when unknown. The validity flag is
 * computed at call time, and a null scope becomes the text null through toString.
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
 * Carries the same values as toWayAccessToken, in the order AccessToken takes them, with scope
 * last.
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

/**
 * A token with no expiry time counts as never expired. Otherwise it expires only once the current
 * time is strictly after the expiry, so an expiry equal to now is not yet expired.
 */
val TokenResponse.isExpired: Boolean
    get() {
        val expirationTime = accessTokenExpirationTime ?: return false
        return Date().after(Date(expirationTime))
    }
