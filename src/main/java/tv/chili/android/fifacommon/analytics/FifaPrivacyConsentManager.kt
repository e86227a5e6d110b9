/*
 * Tracks the user's performance and targeting consent as held by the OneTrust headless SDK and
 * passes changes on to the rest of the app. Both consents are read from OneTrust at construction
 * and are exposed as plain values and as state flows, which the set_ methods keep in step. When
 * the consent UI is shown, the class registers itself as OneTrust's event listener. Accept-all,
 * reject-all and per-group change events all end in those setters. A callback passed to
 * showPrivacyConsent runs once the UI is dismissed, or at once when no banner is needed.
 */
package tv.chili.android.fifacommon.analytics

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mibeno.plus.data.repo.UserPreferencesRepository
import com.onetrust.otpublishers.headless.Public.OTEventListener
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import org.joda.time.DateTime

import timber.log.Timber

import tv.chili.common.android.libs.analytics.PrivacyConsentManager
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.notifications.NotificationInterface
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.EnvironmentModel
import tv.chili.services.data.configuration.EnvironmentRepository

class FifaPrivacyConsentManager(
    private val oneTrust: OTPublishersHeadlessSDK,
    repository: EnvironmentRepository,
    config: AppConfig,
    private val notificationInterface: NotificationInterface,
    private val userPreferencesRepository: UserPreferencesRepository,
    dispatcher: CoroutineDispatcher,
    configuration: Configuration
) : OTEventListener(), PrivacyConsentManager {

    companion object {
        /**
         * OneTrust group ids for the two consents; a status of 1 counts as granted and any other
         * status counts as not granted.
         */
        private const val PERFORMANCE_GROUP_ID = "2"
        private const val TARGETING_GROUP_ID = "4"
    }

    /**
     * Held from showPrivacyConsent until every SDK view is dismissed, or run at once when no
     * banner is needed; it is cleared after each run, so it fires at most once per request.
     */
    private var showCallback: (() -> Unit)? = null
    /**
     * Property initializers run before the init block, so these first values come from whatever
     * OneTrust holds before startSDK is called there.
     */
    private var _performanceConsent =
        oneTrust.getConsentStatusForGroupId(PERFORMANCE_GROUP_ID) == 1
    private val ioScope = CoroutineScope(dispatcher + SupervisorJob())
    private var _targetingConsent =
        oneTrust.getConsentStatusForGroupId(TARGETING_GROUP_ID) == 1
    override val targetingConsentState: MutableStateFlow<Boolean> = MutableStateFlow(_targetingConsent)

    /**
     * Updates the field and the flow together so that performanceConsent and
     * performanceConsentState never disagree; unlike targeting, no timestamp is stored.
     */
    fun set_performanceConsent(value: Boolean) {
        _performanceConsent = value
        performanceConsentState.value = value
    }

    /**
     * Each call stores a new timestamp even if the value is unchanged. The write runs on ioScope,
     * so it may not be done when this returns.
     */
    fun set_targetingConsent(value: Boolean) {
        Timber.d("_targetingConsent setter called: old=$_targetingConsent, new=$value")
        _targetingConsent = value
        targetingConsentState.value = value
        // Record when the targeting consent was last changed
        ioScope.launch { userPreferencesRepository.setTargetingLastUpdate(DateTime.now().millis.toString()) }
    }
    /**
     * Starts as shouldShowBanner at construction, becomes true in onShowBanner and false in
     * allSDKViewsDismissed; postValue lets the SDK callbacks update it from any thread.
     */
    private val _consentUiVisible = MutableLiveData(oneTrust.shouldShowBanner())
    
    override val performanceConsentState: MutableStateFlow<Boolean> = MutableStateFlow(_performanceConsent)
    private var environmentModel: EnvironmentModel = repository.find()

    override val performanceConsent: Boolean
        get() = _performanceConsent

    override val targetingConsent: Boolean
        get() = _targetingConsent

    /**
     * Each read asks OneTrust again, so the string reflects the current consent rather than a
     * cached copy.
     */
    override val consentForWebView: String
        get() = oneTrust.getOTConsentJSForWebView()

    override val consentUiVisible: LiveData<Boolean>
        get() = _consentUiVisible

    override fun isFirstTimeCookiePolicyAlreadyDone(context: Context): Boolean {
        // True only when no banner is pending and OneTrust reports the banner as shown with status
        // 1; the non-short-circuit and calls both methods every time.
        return !oneTrust.shouldShowBanner() and (oneTrust.isBannerShown(context) == 1)
    }

    override fun showPrivacyConsent(
        activity: FragmentActivity,
        uiType: Int?,
        force: Boolean,
        showCallback: (() -> Unit)?
    ) {
        // Stored before branching, so a new request replaces any callback still waiting from an
        // earlier one.
        this.showCallback = showCallback
        Timber.d("showPrivacyConsent called - force: $force, uiType: $uiType")
        
        // Log the size of the OneTrust domain data
        val domainData = oneTrust.getDomainGroupData()
        Timber.d("OneTrust domain data available, length: ${domainData.length()}")
        
        // The forced path ignores shouldShowBanner: uiType 1 opens the preference center, and any
        // other value, null included, opens the banner. The listener is added first so the
        // dismissal reaches allSDKViewsDismissed.
        if (force) {
            Timber.d("Force showing consent UI")
            oneTrust.addEventListener(this)
            if (uiType == 1) {
                oneTrust.showPreferenceCenterUI(activity)
            } else {
                oneTrust.showBannerUI(activity)
            }
        } else {
            val shouldShow = oneTrust.shouldShowBanner()
            Timber.d("shouldShowBanner: $shouldShow")
            
            if (shouldShow) {
                Timber.d("Setting up UI and adding event listener")
                // A null uiType becomes 0 here; the listener added next is what later runs the
                // stored callback on dismissal.
                oneTrust.setupUI(activity, uiType ?: 0)
                oneTrust.addEventListener(this)
            } else {
                Timber.d("Banner should not be shown, invoking callback directly")
                // No UI will appear, so no dismissal event would ever run the callback; it is run
                // here and cleared instead.
                this.showCallback?.invoke()
                this.showCallback = null
            }
        }
    }

    /**
     * Maps a OneTrust group id to its setter, treating status 1 as true. For example, ("4", 0)
     * sets targeting to false, pushes false into its flow and stores a timestamp. A null or
     * unknown key changes nothing.
     */
    fun checkGivenConsent(consentKey: String?, status: Int) {
        Timber.d("Consent key: $consentKey status = $status")
        when (consentKey) {
            PERFORMANCE_GROUP_ID ->
                set_performanceConsent(status == 1)
            TARGETING_GROUP_ID -> set_targetingConsent(status == 1)
        }
    }

    override fun onShowBanner(reason: OTUIDisplayReason?) {
        Timber.d("onShowBanner called - reason: $reason")
        _consentUiVisible.postValue(true)
    }

    override fun onHideBanner() {
        Timber.d("onHideBanner called")
    }

    override fun onBannerClickedAcceptAll() {
        Timber.d("onBannerClickedAcceptAll called")
        // User accepted all cookies - set all consents to true
        set_performanceConsent(true)
        set_targetingConsent(true)
    }

    override fun onBannerClickedRejectAll() {
        Timber.d("onBannerClickedRejectAll called")
        // User rejected all cookies - set all consents to false
        set_performanceConsent(false)
        set_targetingConsent(false)
    }

    override fun onShowPreferenceCenter(reason: OTUIDisplayReason?) {
        Timber.d("onShowPreferenceCenter called - reason: $reason")
    }

    override fun onHidePreferenceCenter() {
        Timber.d("onHidePreferenceCenter called")
    }

    override fun onPreferenceCenterAcceptAll() {
        Timber.d("onPreferenceCenterAcceptAll called")
        // User accepted all in preference center - set all consents to true
        set_performanceConsent(true)
        set_targetingConsent(true)
    }

    override fun onPreferenceCenterRejectAll() {
        Timber.d("onPreferenceCenterRejectAll called")
        // User rejected all in preference center - set all consents to false
        set_performanceConsent(false)
        set_targetingConsent(false)
    }

    override fun onPreferenceCenterConfirmChoices() {
        Timber.d("onPreferenceCenterConfirmChoices called")
        // User confirmed specific choices in preference center
        // The granular consent is handled by individual consent change methods
    }

    override fun onShowVendorList() {
        Timber.d("onShowVendorList called")
    }

    override fun onHideVendorList() {
        Timber.d("onHideVendorList called")
    }

    override fun onVendorConfirmChoices() {
        Timber.d("onVendorConfirmChoices called")
    }

    override fun allSDKViewsDismissed(dismissedSDKViewType: String?) {
        Timber.d("allSDKViewsDismissed called - interaction: $dismissedSDKViewType")
        // Visibility is reset before the callback runs, so the callback already sees the UI as
        // hidden.
        _consentUiVisible.postValue(false)
        // Always call showCallback when all SDK views are dismissed
        this.showCallback?.invoke()
        this.showCallback = null
    }

    override fun onVendorListVendorConsentChanged(uuId: String?, status: Int) {
        Timber.d("onVendorListVendorConsentChanged called - groupId: $uuId, status: $status")
        // The id is passed through as a group id; only values equal to the two group constants
        // change any state.
        checkGivenConsent(uuId, status)
    }

    override fun onVendorListVendorLegitimateInterestChanged(uuId: String?, status: Int) {
        Timber.d("onVendorListVendorLegitimateInterestChanged called - groupId: $uuId, status: $status")
        checkGivenConsent(uuId, status)
    }

    override fun onPreferenceCenterPurposeConsentChanged(purpose: String?, status: Int) {
        Timber.d("onPreferenceCenterPurposeConsentChanged called - groupId: $purpose, status: $status")
        // Per-purpose changes from the preference center reach the same setters as the accept-all
        // and reject-all buttons.
        checkGivenConsent(purpose, status)
    }

    override fun onPreferenceCenterPurposeLegitimateInterestChanged(purpose: String?, status: Int) {
        Timber.d("onPreferenceCenterPurposeLegitimateInterestChanged called - groupId: $purpose, status: $status")
        checkGivenConsent(purpose, status)
    }

    init {


        Timber.d("should show banner: ${oneTrust.shouldShowBanner()}")

        // The SDK is started only when the configuration has a OneTrust id. The language is the
        // app locale's three-letter ISO code, and the result is logged by FifaOneTrustCallback.
        configuration.onetrustId?.also {
            oneTrust.startSDK(
                "cdn.cookielaw.org",
                it,
                config.locale.getISO3Language(),
                null,
                FifaOneTrustCallback(it)
            )
        }
    }
}
