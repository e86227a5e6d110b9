/*
 * Runs a login flow through a FifaLoginService built by the injected provider and publishes the
 * outcomes as LiveData for the UI to observe. The service reference is shared state: it stays null
 * until init, initAsync or initAndLogin sets it, and the other actions reach it by safe calls, so
 * before that they do nothing. Each action launches in viewModelScope and collects a flow of
 * Result values. A failure becomes an error message or a legacy login URL, while a success carries
 * a token/user Pair that is split into two LiveData values. Both login paths pass UTM parameters,
 * which are loaded on the IO dispatcher.
 */
package tv.chili.android.fifacommon.login

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import net.openid.appauth.AuthorizationException

import timber.log.Timber

import tv.chili.android.fifacommon.analytics.AdobeAnalyticsProvider
import tv.chili.android.fifacommon.analytics.FifaAnalyticsEvents
import tv.chili.android.fifacommon.login.services.FifaLoginServiceProvider
import tv.chili.android.fifacommon.login.services.LegacyLoginRequiredException
import tv.chili.android.fifacommon.login.services.OpenIdCustomTabsRequired
import tv.chili.common.android.libs.analytics.AnalyticsEvents
import tv.chili.common.android.libs.analytics.AnalyticsWrapper
import tv.chili.common.android.libs.analytics.PrivacyConsentManager
import tv.chili.common.android.libs.analytics.models.Action
import tv.chili.common.android.libs.analytics.types.AuthenticationType
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.authentication.FifaLoginService
import tv.chili.common.android.libs.authentication.api.WayAccessToken
import tv.chili.common.android.libs.cookie.CookieEntity
import tv.chili.common.android.libs.models.User
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.utm.domain.usecases.GetUtmParametersForRegistrationUseCase
import tv.chili.services.data.configuration.Configuration

@HiltViewModel
class FifaLoginViewModel
    @Inject
    constructor(
        private val fifaLoginServiceProvider: FifaLoginServiceProvider,
        privacyConsentManager: PrivacyConsentManager,
        fifaAnalyticsWrapper: AnalyticsWrapper,
        private val fifaAnalyticsEvents: AnalyticsEvents,
        private val appConfig: AppConfig,
        adobeAnalyticsProvider: AdobeAnalyticsProvider,
        private val configuration: Configuration,
        val accountManager: ChiliAccountManager,
        private val getUtmUseCase: GetUtmParametersForRegistrationUseCase,
    ) : ViewModel() {
        // Replaced on every init call, so a later init swaps the service used by all the actions
        // that follow.
        private var fifaLoginService: FifaLoginService? = null
        val wayAccessToken = MutableLiveData<WayAccessToken>()
        // Null can be posted here when a successful logout result has no Boolean value.
        val logoutResult = MutableLiveData<Boolean?>()
        val user = MutableLiveData<User>()
        // login posts the marker "IGNORE" here instead of a message, so observers must check for
        // it before showing an error.
        val error = MutableLiveData<String?>()

        private val cid: CookieEntity? = (fifaAnalyticsWrapper as? FifaAnalyticsEvents)?.cid
        private val intCmp: CookieEntity? = (fifaAnalyticsWrapper as? FifaAnalyticsEvents)?.intCmp
        private val adobeMc = adobeAnalyticsProvider.adobeMc
        private val appId = (fifaAnalyticsWrapper as? FifaAnalyticsEvents)?.appId
        private val context = (fifaAnalyticsWrapper as? FifaAnalyticsEvents)?.context
        val consentForWebView = privacyConsentManager.consentForWebView
        // Receives the URL carried by LegacyLoginRequiredException from the login, initAndLogin
        // and loginWith paths.
        val legacyLoginUri = MutableLiveData<String>()

        fun logout() {
            viewModelScope.launch {
                val flow = fifaLoginService?.logout()
                // launchIn collects in a separate coroutine, so the outer launch ends at once. A
                // failed logout is still posted as true; a success posts its value cast to
                // Boolean?.
                flow?.onEach { result ->
                    logoutResult.postValue(if (result.isFailure) true else result.getOrNull() as Boolean?)
                }?.launchIn(viewModelScope)
            }
        }

        fun revoke() {
            viewModelScope.launch {
                // The revoke outcome is only logged and never reaches any LiveData.
                val flow = fifaLoginService?.revoke()
                flow?.onEach { result ->
                    Timber.tag("OpenIDFifaLogin").i("REVOKING ACCESS TOKEN: result ${result.getOrNull()}")
                }?.launchIn(viewModelScope)
            }
        }

        // Fire-and-forget: the caller cannot tell when the service is ready, so an action called
        // right after may still find it null and do nothing.
        fun initAsync(additionalData: Map<String, String> = emptyMap()) {
            viewModelScope.launch {
                init(additionalData)
            }
        }

        // Returns the new service so that suspending callers can use it without waiting for the
        // field.
        suspend fun init(additionalData: Map<String, String>): FifaLoginService? {
            fifaLoginService = fifaLoginServiceProvider.init(additionalData)
            return fifaLoginService
        }

        fun initAndLogin(
            activity: FragmentActivity,
            additionalData: Map<String, String>,
        ) {
            viewModelScope.launch {
                fifaLoginService =
                    withContext(Dispatchers.Main) {
                        fifaLoginServiceProvider.init(additionalData)
                    }
                val flow = fifaLoginService?.login(activity, loadUtmParameters())
                // An OpenIdCustomTabsRequired failure is only logged and posts no error, because
                // the flow continues in the custom tab.
                flow?.collect { result ->
                    result.exceptionOrNull()?.let { e ->
                        when (e) {
                            is OpenIdCustomTabsRequired -> Timber.tag("OpenIDFifaLogin").d("LOGGING...")
                            is LegacyLoginRequiredException -> legacyLoginUri.postValue(e.url)
                            else -> error.postValue(e.message)
                        }
                    }
                    (result.getOrNull() as Pair<*, *>?)?.let {
                        // Only the Pair itself is checked; if its elements have other types, these
                        // casts throw ClassCastException inside the coroutine.
                        wayAccessToken.postValue(it.first as WayAccessToken)
                        user.postValue(it.second as User)
                    }
                }
            }
        }

        // Failures are dropped silently, and user keeps its previous value.
        fun loadUser() {
            viewModelScope.launch {
                val flow = fifaLoginService?.getUser()
                flow?.collect { result ->
                    result.getOrNull()?.let {
                        user.postValue(it as User)
                    }
                }
            }
        }

        fun traceLoginEvent(authMode: String?) {
            // Always reports a Username login. A null authMode passes a null action to
            // traceUserStatusEvent.
            fifaAnalyticsEvents.traceLoginEvent(AuthenticationType.Username, "Login")
            fifaAnalyticsEvents.traceUserStatusEvent(
                authMode?.let { Action.fromAuthMode(it) },
            )
        }

        // Always returns a map. If the use case fails, the error is logged and the map is empty.
        private suspend fun loadUtmParameters(): Map<String, String> =
            withContext(Dispatchers.IO) {
                val utm = mutableMapOf<String, String>()
                getUtmUseCase(Unit).fold(
                    onSuccess = { value ->
                        value?.let { utmParameter ->
                            utmParameter.utmCampaign?.let { utm["utm_campaign"] = it }
                            // Only non-null fields become entries. For example, with campaign
                            // "spring" and source "mail" set, the map is {utm_campaign=spring,
                            // utm_source=mail}.
                            utmParameter.utmSource?.let { utm["utm_source"] = it }
                            utmParameter.utmMedium?.let { utm["utm_medium"] = it }
                            utmParameter.utmContent?.let { utm["utm_content"] = it }
                            utmParameter.utmTerm?.let { utm["utm_term"] = it }
                            utmParameter.utmId?.let { utm["utm_id"] = it }
                        }
                    },
                    onFailure = { e ->
                        Timber.e(e, "Failed to get UTM parameters for registration attribution")
                    },
                )
                // Returned the same way on success and on failure.
                return@withContext utm
            }

        fun loginWith(params: Map<String, String?>) {
            viewModelScope.launch {
                // Entries with null values are dropped before checkParams; for example {code=x,
                // state=null} becomes {code=x}. Unlike login, AuthorizationException gets no
                // special handling here, so its message is posted.
                fifaLoginService?.checkParams(params.mapNotNull { (k, v) -> v?.let { k to it } }.toMap())?.collect { result ->
                    result.exceptionOrNull()?.let { e ->
                        when (e) {
                            is LegacyLoginRequiredException -> legacyLoginUri.postValue(e.url)
                            else -> error.postValue(e.message)
                        }
                    }
                    (result.getOrNull() as Pair<*, *>?)?.let {
                        wayAccessToken.postValue(it.first as WayAccessToken)
                        user.postValue(it.second as User)
                    }
                }
            }
        }

        fun login(activity: FragmentActivity) {
            viewModelScope.launch {
                // Needs an earlier init. Here OpenIdCustomTabsRequired falls to the else branch
                // and its message is posted as an error.
                val flow = fifaLoginService?.login(activity, loadUtmParameters())
                flow?.collect { result ->
                    result.exceptionOrNull()?.let { exception ->
                        when (exception) {
                            is LegacyLoginRequiredException -> legacyLoginUri.postValue(exception.url)
                            // General errors and cancelled flows are reported as "IGNORE"
                            is AuthorizationException ->
                                when {
                                    // The three tests are joined by OR, so a code of 1 alone is
                                    // enough to post "IGNORE", whatever the exception type.
                                    exception.type == AuthorizationException.TYPE_GENERAL_ERROR || exception.code == 1 || exception.errorDescription == "User cancelled flow" -> error.postValue("IGNORE")
                                    else -> error.postValue(exception.message)
                                }
                            else -> error.postValue(exception.message)
                        }
                    }
                    (result.getOrNull() as Pair<*, *>?)?.let {
                        // Same unchecked split as in initAndLogin: the token is posted first, then
                        // the user.
                        wayAccessToken.postValue(it.first as WayAccessToken)
                        user.postValue(it.second as User)
                    }
                }
            }
        }
    }
