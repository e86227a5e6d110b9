/*
 * Implements the authentication view model's signalling on top of the interface's defaults. Each
 * override first stores data through the interface's default method and then emits an outcome on a
 * private mutable flow in `viewModelScope`. Screens observe only the read-only views of those
 * flows. The StateFlows start at null, meaning no outcome yet. Password recovery and Facebook
 * token results travel through SharedFlows instead, which keep no current value.
 */
package tv.chili.common.android.libs.authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import tv.chili.common.android.libs.models.User
import tv.chili.services.data.configuration.Configuration

abstract class CoreAuthenticationViewModelImpl : ViewModel(), CoreAuthenticationViewModel {

    /**
     * Null until `setConfigurationReady` runs. Reading `configuration` before then throws, because
     * it is `lateinit`.
     */
    private val _isConfigurationReady = MutableStateFlow<Configuration?>(null)
    override lateinit var configuration: Configuration

    /**
     * Because StateFlow skips values equal to the current one, a second `true` on the same flow
     * does not notify collectors again.
     */
    private val _isUserSignupSuccessfully = MutableStateFlow<Boolean?>(null)
    private val _isUserSignupFacebookSuccessfully = MutableStateFlow<Boolean?>(null)
    private val _isUserSignupGoogleSuccessfully = MutableStateFlow<Boolean?>(null)
    private val _isPostRegistrationSuccessfully = MutableStateFlow<Boolean?>(null)
    private val _isUserConsentsUpdateSuccessfully = MutableStateFlow<Boolean?>(null)
    private val _isUserSigninSuccessfully = MutableStateFlow<Boolean?>(null)
    /**
     * These have no replay and no buffer. An outcome emitted while nothing collects is dropped,
     * not queued.
     */
    private val _isUserPasswordRecoverySuccessfully = MutableSharedFlow<Boolean?>()
    private val _isFacebookAccessTokenRequestedSuccessfully = MutableSharedFlow<Boolean?>()

    override val user = User()

    /**
     * Stays unset after a null or missing token, and reading it in that state throws.
     */
    override lateinit var fbAccessToken: String

    override val isConfigurationReady: StateFlow<Configuration?> = _isConfigurationReady
    override val isUserSignupSuccessfully: StateFlow<Boolean?> = _isUserSignupSuccessfully
    override val isUserSignupFacebookSuccessfully: StateFlow<Boolean?> =
        _isUserSignupFacebookSuccessfully
    override val isUserSignupGoogleSuccessfully: StateFlow<Boolean?> =
        _isUserSignupGoogleSuccessfully

    override val isPostRegistrationSuccessfully: StateFlow<Boolean?> = _isPostRegistrationSuccessfully

    override val isUserSigninSuccessfully: StateFlow<Boolean?> = _isUserSigninSuccessfully
    override val isUserConsentsUpdateSuccessfully: StateFlow<Boolean?> = _isUserConsentsUpdateSuccessfully
    /**
     * `SharingStarted.Lazily` starts forwarding only at the first subscriber. With replay 0,
     * results emitted before anyone subscribes are lost.
     */
    override val isUserPasswordRecoverySuccessfully: SharedFlow<Boolean?> =
        _isUserPasswordRecoverySuccessfully.shareIn(viewModelScope, SharingStarted.Lazily)

    override var isFacebookAccessTokenRequestedSuccessfully: SharedFlow<Boolean?> =
        _isFacebookAccessTokenRequestedSuccessfully.shareIn(viewModelScope, SharingStarted.Lazily)

    /**
     * The merge into `user` runs synchronously before the launched emission, so observers reacting
     * to an outcome already see the updated fields.
     */
    override fun saveUser(authenticatedUser: User, authTypeAndSocial: Pair<String, String?>) {
        super.saveUser(authenticatedUser, authTypeAndSocial)
        viewModelScope.launch {
            // Matching uses Pair equality. For example, ("REGISTRATION", "GOOGLE") reaches the
            // Google signup flow, while any unlisted pair, such as ("REGISTRATION", "APPLE") or
            // ("LOGIN", null), falls to sign-in.
            when (authTypeAndSocial) {
                Pair("REGISTRATION", null) -> _isUserSignupSuccessfully.emit(
                    true
                )
                Pair(
                    "REGISTRATION",
                    "FACEBOOK"
                ) -> _isUserSignupFacebookSuccessfully.emit(true)
                Pair(
                    "REGISTRATION",
                    "GOOGLE"
                ) -> _isUserSignupGoogleSuccessfully.emit(true)
                Pair("UPDATE_CONSENTS", null),
                Pair("UPDATE_CONSENTS", "FACEBOOK"),
                Pair("UPDATE_CONSENTS", "GOOGLE") -> _isUserConsentsUpdateSuccessfully.emit(true)
                Pair("POST_REGISTRATION", null) -> _isPostRegistrationSuccessfully.emit(true)
                else -> _isUserSigninSuccessfully.emit(true)
            }
        }
    }

    override fun setConfigurationReady(configuration: Configuration) {
        // Assigning `configuration` before emitting lets collectors of `isConfigurationReady`
        // safely read the property.
        super.setConfigurationReady(configuration)
        viewModelScope.launch {
            _isConfigurationReady.emit(configuration)
        }
    }

    override fun setUserPasswordCreated(userName: String?) {
        viewModelScope.launch {
            // Null or empty `userName` reports false, and any other value reports true.
            _isUserPasswordRecoverySuccessfully.emit(!userName.isNullOrEmpty())
        }
    }

    override fun saveFacebookAccessToken(token: String?) {
        super.saveFacebookAccessToken(token)
        viewModelScope.launch {
            // A null token still emits false here, although the interface default keeps the
            // previous `fbAccessToken`.
            _isFacebookAccessTokenRequestedSuccessfully.emit(!token.isNullOrEmpty())
        }
    }
}
