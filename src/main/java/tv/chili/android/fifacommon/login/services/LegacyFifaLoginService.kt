/*
 * Implements FifaLoginService as a browser-based login. login first checks whether the launching
 * intent is an "auth/callback" link. If not, it builds the authorize URL and returns it inside a
 * LegacyLoginRequiredException failure. If so, the callback query parameters go to checkParams,
 * which runs the authorize use case, sets the Authorization header and fetches the user. init must
 * run first, because it sets the configuration; without it getLoginUrl gives null and login fails
 * with a generic error. logout and revoke return success directly, and the token and QR methods
 * return failures.
 */
package tv.chili.android.fifacommon.login.services

import tv.chili.common.android.libs.authentication.pairing.AuthUrls
import tv.chili.common.android.libs.authentication.api.WayAccessToken
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import tv.chili.android.fifacommon.analytics.AdobeAnalyticsProvider
import tv.chili.android.fifacommon.analytics.FifaAnalyticsEvents
import tv.chili.android.fifacommon.login.FifaLoginAuthorizeUseCase
import tv.chili.android.fifacommon.user.usecases.GetUserUseCase
import tv.chili.common.android.libs.analytics.AnalyticsWrapper
import tv.chili.common.android.libs.analytics.PrivacyConsentManager
import tv.chili.common.android.libs.authentication.FifaLoginService
import tv.chili.common.android.libs.authentication.pairing.OpenIdTokenResponse
import tv.chili.common.android.libs.cookie.CookieEntity
import tv.chili.common.android.libs.utils.Resource
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.optionsclient.AdobeCampaignsMap
import tv.chili.services.data.optionsclient.CampaignEntrypoint
import tv.chili.services.data.optionsclient.CampaignPlatform
import tv.chili.services.http.HeadersHolder

class LegacyFifaLoginService(
    private val baseUrl: String,
    private val loginAuthorizeUseCase: FifaLoginAuthorizeUseCase,
    val getUserUserUseCase: GetUserUseCase,
    analyticsWrapper: AnalyticsWrapper,
    provider: AdobeAnalyticsProvider,
    privacyConsentManager: PrivacyConsentManager
) : FifaLoginService {
    /**
     * Set only by init; getLoginUrl checks isInitialized and returns null until then.
     */
    private lateinit var configuration: Configuration
    /**
     * Taken from the "customTabSupportedKey" option in init; when true the URL gets
     * platform=android.
     */
    private var isCustomTabsSupported = false

    /**
     * These analytics values are read once at construction; if analyticsWrapper is not a
     * FifaAnalyticsEvents, cid, intCmp, appId and context are all null and their parameters are
     * left out.
     */
    private val cid = (analyticsWrapper as? FifaAnalyticsEvents)?.cid

    private val intCmp = (analyticsWrapper as? FifaAnalyticsEvents)?.intCmp
    private val adobeMc = provider.adobeMc
    private val appId = (analyticsWrapper as? FifaAnalyticsEvents)?.appId
    private val context = (analyticsWrapper as? FifaAnalyticsEvents)?.context
    /**
     * Read once at construction and appended to every login URL.
     */
    private val consentParameters = privacyConsentManager.getConsentParameters()

    fun getLoginUrl(entryPoint: CampaignEntrypoint?, extraParams: Map<String, String>): Uri? {
        if(!::configuration.isInitialized) return null

        val uriBuilder = Uri.parse(baseUrl).buildUpon()

        uriBuilder.appendPath("api")
                .appendPath("oauth2")
                .appendPath("authorize")
                .appendPath("fifa")
                .appendPath("login")

        if (isCustomTabsSupported) {
            uriBuilder.appendQueryParameter("platform", "android")
        }

        consentParameters.forEach { (key, value) ->
            uriBuilder.appendQueryParameter(key, value)
        }

        configuration.adobeCampaignsMap?.let { with(AdobeCampaignsMap) { it.appendCampaignQueryParametersToUri(uriBuilder, CampaignPlatform.Mobile, entryPoint) } }

        if (cid != null) {
            uriBuilder.appendQueryParameter("cid", cid.value)
        }
        if (intCmp != null) {
            uriBuilder.appendQueryParameter("intcmp", intCmp.value)
        }

        if (adobeMc != null) {
            uriBuilder.appendQueryParameter("adobe_mc", adobeMc)
        }

        if (appId != null) {
            uriBuilder.appendQueryParameter("appID", appId)
        }

        if (context != null) {
            uriBuilder.appendQueryParameter("context", context)
        }

        // specific login params
        extraParams.forEach {
            uriBuilder.appendQueryParameter(it.key, it.value)
        }

        return uriBuilder.build()
    }

    override suspend fun init(configuration: Configuration, options: Map<String, Any>): Boolean {
        this.configuration = configuration
        // A missing key or a non-Boolean value both fall back to false.
        this.isCustomTabsSupported = options.getOrDefault("customTabSupportedKey", false) as? Boolean ?: false
        return true
    }

    override suspend fun login(activity: FragmentActivity, extraParams: Map<String, String>): Flow<Result<Any>> {
        // A non-null map means the activity was opened by the login redirect, so login completes
        // from its parameters instead of starting again.
        val callback = handleLoginCallback(activity.intent)
        return if (callback == null) {
            // The entry point read from the intent extras chooses which campaign parameters are
            // added.
            val uri = getLoginUrl(with(CampaignEntrypoint) { activity.intent.getEntrypointExtra() }, extraParams)
            val exception: Exception = if (uri != null) {
                // The URL travels in the failure so the caller can open it; a null URL means init
                // has not run.
                LegacyLoginRequiredException(uri.toString())
            } else {
                RuntimeException("Login Error")
            }

            flowOf(Result.failure(exception))
        } else {
            checkParams(callback)
        }
    }

    override suspend fun getUser(): Flow<Result<Any?>> {
        // One use-case call, emitted as a single-value flow.
        val resource = getUserUserUseCase(Unit)
        return when (resource) {
            is Resource.Success -> flowOf(Result.success(resource.data))
            is Resource.Error -> flowOf(Result.failure(RuntimeException(resource.text)))
        }
    }

    override suspend fun logout(): Flow<Result<Boolean>> {
        return flowOf(Result.success(true))
    }

    override suspend fun revoke(): Flow<Result<Boolean>>  {
        return flowOf(Result.success(true))
    }

    override fun updateAuthorizationResponse(response: OpenIdTokenResponse, uri: Uri) {

    }

    override suspend fun checkParams(params: Map<String, String>): Flow<Result<Any>> {
        // Each resource from the authorize use case maps to one Result. On success, the access
        // token, or an empty string when there is none, is set as the Authorization header before
        // getUserUserUseCase runs, and the result pairs the token data with the user.
        return loginAuthorizeUseCase.execute(params).map { resource ->
            when (resource) {
                is Resource.Success -> {
                    val way = resource.data
                    HeadersHolder.forceAuthHeader(
                        "Authorization",
                        way?.accessToken ?: ""
                    )
                    // This call comes after forceAuthHeader, so the header is already set when the
                    // user is fetched.
                    val userResource = getUserUserUseCase(Unit)
                    when (userResource) {
                        is Resource.Success -> Result.success(Pair(way, userResource.data))
                        is Resource.Error -> Result.failure(RuntimeException(userResource.text))
                    }
                }
                is Resource.Error -> Result.failure(RuntimeException(resource.text))
            }
        }
    }

    override fun updateTokenResponse(response: OpenIdTokenResponse) {
    }

    override suspend fun getAccessToken(): Result<WayAccessToken?> {
        return Result.failure(RuntimeException("Not implemented"))
    }

    override suspend fun generateQrCode(): Result<AuthUrls> {
        return Result.failure(RuntimeException("Not implemented"))
    }

    // Reads the query parameters of an "auth/callback" link, or null for any other intent
    fun handleLoginCallback(intent: Intent): Map<String, String>? {
        // Values are kept percent-encoded. A pair without "=" maps to an empty value, a value may
        // itself hold "=", and when a key repeats, the last value wins.
        val params = if (intent.data?.encodedPath?.contains("auth/callback") == true) {
            // If the callback link has no query, encodedQuery is null and the result is null, so
            // login treats it as a fresh login.
            intent.data?.encodedQuery?.split("&")?.associate {
                // Example: "code=a%3Db&x&s=1=2" gives code→"a%3Db", x→"", s→"1=2".
                val pair = it.split("=", limit = 2)
                pair[0] to pair.getOrElse(1) { "" }
            }
        } else {
            null
        }

        return params
    }
}
