/*
 * Runs the launch screen, which carries the app from a cold start to the next screen. onCreate
 * reads optional setup extras from the launching intent and starts the service client. onStart
 * then registers this activity with the client and the services presenter. Once the service
 * connects, the chain runs: save any environment override, request the remote configuration, then
 * register the device ID. Every device-ID callback goes through deviceEventUpdate. That method
 * either shows an update dialog or sets startActivityEvent, and the observer of that event picks
 * push handling, onboarding or credential entry.
 */
package tv.chili.android.genericmobile

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Display
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.facebook.FacebookSdk
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.chili.android.genericmobile.databinding.ActivitySplashBinding
import tv.chili.android.fifacommon.login.FifaLoginViewModel
import tv.chili.catalog.android.components.showcase.ShowcaseContract
import tv.chili.common.android.libs.Api
import tv.chili.common.android.libs.CoreApplicationInterface
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.exceptions.ChiliServiceException
import tv.chili.common.android.libs.featuremanager.AppFeatureManager
import tv.chili.common.android.libs.listeners.OnChiliClientEventListener
import tv.chili.common.android.libs.livedata.SingleLiveEvent
import tv.chili.common.android.libs.models.AccessToken
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.models.User
import tv.chili.common.android.libs.user.NScreen
import tv.chili.common.android.libs.utils.application
import tv.chili.common.android.libs.utils.NetworkUtils
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.EnvironmentModel
import tv.chili.services.data.device.DeviceIDResponseModel
import tv.chili.services.ui.ChiliServicesContract

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), ChiliServicesContract.Listener, ChiliServicesContract.EnvironmentLister, OnChiliClientEventListener {

    /**
     * Lazy, so the layout is set as content view on first access. That first access is in
     * onCreate, after super.onCreate, so every later use of binding reuses the same inflated view
     * tree.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView(
            this, R.layout.activity_splash
        ) as ActivitySplashBinding
    }

    /**
     * Stays null until onConfigurationUpdated runs. onConfigurationError uses that null to choose
     * between showing a retry prompt and going straight on to the device-ID step.
     */
    private var configuration: Configuration? = null

    @Inject
    lateinit var presenter: ShowcaseContract.Presenter

    @Inject
    lateinit var chiliServicePresenter: ChiliServicesContract.Presenter

    private val fifaLoginViewModel: FifaLoginViewModel by viewModels()

    /**
     * Override values copied from the launching intent's extras. Each stays null when its extra is
     * absent, and onServiceConnected and the debug banner both test for that null.
     */
    private var setupEnv: String? = null
    private var setupFireTV: String? = null
    private var setupStore: String? = null
    private var setupCountry: String? = null

    /**
     * Setting this event's value is the only route into startActivityObserver. Each branch of
     * deviceEventUpdate that lets the user continue sets it to true.
     */
    private val startActivityEvent = SingleLiveEvent<Boolean>()
    /**
     * A pending push intent takes priority. Otherwise the inherited alreadyStartedLogin flag
     * decides between going straight to onboarding and checking for a stored account first.
     */
    private val startActivityObserver = Observer<Boolean> {
        if (!onPushIntentReceived(intent)) {
            if (alreadyStartedLogin) {
                checkOnBoarding(configuration, presenter)
            } else {
                checkCredentials()
            }
        }
    }

    private fun checkCredentials() {
        // With no stored account info, the user is asked for credentials. With an existing
        // account, the user is reloaded and the flow continues to onboarding.
        if (chiliAccountManager.getAccountInfo() == null) {
            requestCredentials(this, configuration, presenter)
        } else {
            fifaLoginViewModel.loadUser()
            checkOnBoarding(configuration, presenter)
        }
    }

    /**
     * Each extra is read only if present, so a missing key leaves the field null rather than
     * overwriting it with something else.
     */
    private fun configurationFromIntent() {
        setupEnv = if (intent.hasExtra(SETUP_ENV)) intent.getStringExtra(SETUP_ENV) else null
        setupFireTV =
            if (intent.hasExtra(SETUP_ISONFIRE)) intent.getStringExtra(SETUP_ISONFIRE) else null
        setupStore =
            if (intent.hasExtra(SETUP_STORE)) intent.getStringExtra(SETUP_STORE) else null
        setupCountry =
            if (intent.hasExtra(SETUP_COUNTRY)) intent.getStringExtra(SETUP_COUNTRY) else null

        // String.toBoolean is a case-insensitive match on "true". So an extra of "TRUE" sets the
        // flag, while "yes" or "1" sets it to false.
        setupFireTV?.also {
            (application as CoreApplicationInterface).isOnFireTV = it.toBoolean()
        }

        setupStore?.also {
            AppFeatureManager.getInstance(this).setDeviceInstaller(it)
        }

        // When any override was supplied, the screen turns red and lists all four values. For
        // example, only setup_store=x gives "ENV: null, COUNTRY: null, STORE: x, FIRETV: null".
        if (setupEnv != null || setupCountry != null || setupStore != null || setupFireTV != null) {
            binding.splashContainer.setBackgroundColor(Color.RED)
            binding.debugText.visibility = View.VISIBLE
            val text = "ENV: $setupEnv, COUNTRY: $setupCountry, STORE: $setupStore, FIRETV: $setupFireTV"
            binding.debugText.text = text
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is the first access to binding, so the layout is inflated here, before the extras
        // are read and before the banner is drawn on the same views.
        binding.splashLogo.setImageResource(ThemableAssets.trW())
        binding.splashLogo.setColorFilter(Color.WHITE)

        // The observer is tied to this activity's lifecycle and is attached before any device-ID
        // callback can set the event.
        startActivityEvent.observe(this, startActivityObserver)

        configurationFromIntent()

        try {
            // The client is kept in an inherited field. onStart, onStop and
            // notifyUserInformationUpdated all use it.
            val client = Api.startChiliService(this)
            this.client = client
        }
        catch (ex: ChiliServiceException){

        }
    }

    /**
     * A dialog is built but shown only for the two update codes. The OK button opens the store and
     * finishes this activity, so a mandatory update offers no way past the splash screen.
     */
    private fun deviceEventUpdate(response: DeviceIDResponseModel) {
        val builder = AlertDialog.Builder(this, R.style.Theme_App_Dialog)
            .setTitle(response.title)
            .setMessage(response.message)
            .setCancelable(false)
            .setPositiveButton(R.string.dialog_generic_ok_label) { dialog, _ ->
                goToStore()
                dialog.dismiss()
            }

        // A null message skips the dialog entirely and continues via the elvis branch, whatever
        // the code. A message with an unknown code also continues without a dialog.
        response.message?.apply {
            when (response.code) {
                "MANDATORY_UPDATE_APPLICATION" -> {
                    builder.create().show()
                }

                "OPTIONAL_UPDATE_APPLICATION" -> {
                    // An optional update adds a Cancel button that dismisses the dialog and
                    // resumes the normal start flow.
                    builder.setNegativeButton(R.string.dialog_generic_cancel_label) { dialog, _ ->
                        startActivityEvent.value = true
                        dialog.dismiss()
                    }.create().show()
                }

                else -> {
                    startActivityEvent.value = true
                }
            }
        }?: kotlin.run { startActivityEvent.value = true }
    }

    /**
     * Depends on configuration having been set, since storeLink is read from it. The activity
     * finishes after launching the store.
     */
    private fun goToStore() {
        val storeIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                this.configuration!!.storeLink
            )
        )
        startActivity(storeIntent)
        finish()
    }

    /**
     * Finishes this instance and relaunches it with the same intent, so the setup extras are read
     * again and the whole start sequence repeats.
     */
    private fun restartActivity() {
        intent.let {
            finish()
            startActivity(it)
        }
    }

    private fun showConfigurationErrorMessage() {

        // An indefinite snackbar whose action repeats the remote configuration request. It stays
        // until the user acts, and a success then lands in onConfigurationUpdated.
        Snackbar
            .make(
                binding.splashContainer,
                getString(R.string.alert_configuration_error_message),
                Snackbar.LENGTH_INDEFINITE
            )
            .setAction(
                getString(R.string.alert_configuration_error_button_text)
            ) {
                chiliServicePresenter.requestRemoteConfiguration(application()?.appConfig?.platform!!)
            }
            .show()
    }

    override fun notifyServiceAuthorizationError(error: ApiError?) {
        super.notifyServiceAuthorizationError(error)
    }

    /**
     * Shows a toast, then either launches the authorization screen supplied by the caller or, when
     * none is given, carries on to onboarding.
     */
    override fun notifyAuthorizationRequired(authorizationIntent: Intent?): Boolean {
        Toast.makeText(
            this,
            tv.chili.common.android.libs.R.string.ctb_invalid_authorization,
            Toast.LENGTH_LONG
        ).show()
        if (authorizationIntent != null) {
            startActivity(authorizationIntent)
        } else {
            checkOnBoarding(configuration, presenter)
        }
        return true
    }

    override fun notifyUserPasswordCreatedError(error: ApiError?) {
    }

    override fun notifyAccessDenied(error: ApiError?, method: String?) {
        super.notifyAccessDenied(error, method)
    }

    override fun notifyBillingServiceOrdersError(error: ApiError?) {
    }

    override fun notifySyncUserError(error: ApiError?) {
    }

    override fun notifyUserInfoCreatedError(error: ApiError?) {
    }

    override fun onUserPasswordCreated(status: String?) {
    }

    override fun onClientConnected(status: Boolean) {
    }

    /**
     * Marks the client's account syncable for the stub provider authority, enables automatic sync,
     * and adds a periodic sync. The period comes from an integer resource in seconds. The flow
     * then moves on to onboarding.
     */
    override fun notifyUserInformationUpdated(user: User) {
        val account = Api.getAccount(client)

        val contentAuthority = getString(tv.chili.common.android.libs.R.string.ud_stub_provider_authority)

        ContentResolver.setIsSyncable(account, contentAuthority, 1)

        // Let the system sync this account automatically
        ContentResolver.setSyncAutomatically(account, contentAuthority, true)

        // Recommend a schedule for automatic synchronization. The system may modify this based
        // on other scheduled syncs and network utilization.
        ContentResolver.addPeriodicSync(account, contentAuthority, Bundle.EMPTY, resources.getInteger(R.integer.ud_sync_interval_seconds).toLong())

        checkOnBoarding(configuration, presenter)
    }

    /**
     * Only reloads the user here. Navigation is left to the other callbacks.
     */
    override fun grantServiceAccess(accessToken: AccessToken?, loginMethod: String?) {
        fifaLoginViewModel.loadUser()
    }

    override fun grantNScreenServiceAccess(accessToken: NScreen?) {
    }

    /**
     * Stores the configuration before anything else. goToStore and onConfigurationError both read
     * that field later. The step ends by requesting the device ID, which moves the start sequence
     * to its next stage.
     */
    override fun onConfigurationUpdated(value: Configuration) {
        super.onConfigurationUpdated(value)
        configuration = value
        // Developer mode only: reports the display's HDR types in a toast. For example, HDR10 and
        // HLG give "HDR SUPPORT: HDR10, HLG", and any type not matched below appears as "GENERIC".
        if (configuration?._developerModeEnable == true) {
            val application = application as CoreApplicationInterface
            application.checkDisplayCapabilities(this.application)
            val supportedHDRTypes = application.hdrSupportedTypes

            if (supportedHDRTypes != null && supportedHDRTypes.isNotEmpty()) {
                val text = supportedHDRTypes.joinToString(separator = ", ", prefix = "HDR SUPPORT: ") {
                    when (it) {
                        Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION -> {
                            "DOLBY_VISION"
                        }
                        Display.HdrCapabilities.HDR_TYPE_HDR10 -> {
                            "HDR10"
                        }
                        Display.HdrCapabilities.HDR_TYPE_HLG -> {
                            "HLG"
                        }
                        else -> {
                            "GENERIC"
                        }
                    }
                }
                Toast.makeText(this, text, Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(this, "HDR NOT SUPPORTED", Toast.LENGTH_SHORT).show()
            }

        }
        // The app ID is only set when the configuration supplies one. Otherwise the SDK keeps
        // whatever ID it already had.
        configuration?.facebookAppId?.also {
            FacebookSdk.setApplicationId(it)
        }
        chiliServicePresenter.updateDeviceID()
    }

    override fun onUserInfoCreated(userInfo: User) {
        super.onUserInfoCreated(userInfo)
    }

    override fun checkAndDisplayMessage(): Boolean {
        return false
    }

    /**
     * If an earlier configuration exists, the flow goes on to the device-ID step with it.
     * Otherwise a retry prompt is shown. The country check below runs in both cases.
     */
    override fun onConfigurationError(error: ByteArray) {
        if (this.configuration != null) {
            chiliServicePresenter.updateDeviceID()
        } else {
            showConfigurationErrorMessage()
        }

        // For a country restriction, the screen view is recorded and a message dialog is shown.
        // Dismissing that dialog triggers a back press.
        if (NetworkUtils.getErrorCode(error).equals("SERVICE_NOT_AVAILABLE_IN_YOUR_COUNTRY")) {
            val screenType = ScreenType.UnavailableCountry
            analyticsEvents.traceScreenView(
                ScreenViewParams(
                    screenName = screenType.screenType,
                    screenType = screenType,
                    screenType2 = ScreenType2.UnavailableCountry)
            )
            AlertDialog.Builder(this)
                .setOnDismissListener {
                    onBackPressedDispatcher.onBackPressed()
                }
                .setMessage(R.string.not_available_contry_message)
                .show()
        }
    }

    override fun onDeviceIDGetError(message: String) {
    }

    /**
     * Creation and update are handled the same way: store the ID in the inherited field and on the
     * configuration, then let deviceEventUpdate decide whether to prompt for an update.
     */
    override fun onDeviceIDCreated(response: DeviceIDResponseModel) {
        super.onDeviceIDCreated(response)
        val id = response.id!!
        deviceId = id
        configuration?.deviceID = response.id!!
        deviceEventUpdate(response)
    }

    override fun onDeviceIDUpdated(response: DeviceIDResponseModel) {
        super.onDeviceIDUpdated(response)
        val id = response.id!!
        deviceId = id
        configuration?.deviceID = response.id!!
        deviceEventUpdate(response)
    }

    /**
     * Restarts the whole sequence from the original intent.
     */
    override fun onDeviceIDNotFound() {
        restartActivity()
    }

    /**
     * Offers a retry that repeats only the device-ID request, keeping the configuration already
     * loaded.
     */
    override fun onDeviceIDMissing() {
        Snackbar
            .make(
                binding.splashContainer,
                getString(R.string.alert_configuration_error_message),
                Snackbar.LENGTH_INDEFINITE
            )
            .setAction(
                getString(R.string.alert_configuration_error_button_text)
            ) {
                chiliServicePresenter.updateDeviceID()
            }
            .show()
    }

    /**
     * Registration here is paired with removal in onStop, so client events and presenter callbacks
     * reach this activity only while it is started.
     */
    override fun onStart() {
        super.onStart()
        client.addOnChiliClientEventListener(this)
        chiliServicePresenter.onStart(this)
    }

    override fun onStop() {
        super.onStop()
        client.removeOnChiliClientEventListener(this)
        chiliServicePresenter.onStop(this)
    }

    /**
     * Without a country or environment override, the remote configuration is requested straight
     * away. With either override, the environment is saved first and onEnvironmentSaved then makes
     * the request. A store or Fire TV override alone does not go through the save path.
     */
    override fun onServiceConnected(presenter: ChiliServicesContract.Presenter) {
        if (setupCountry == null && setupEnv == null) {
            chiliServicePresenter.requestRemoteConfiguration(application()?.appConfig?.platform!!)
        } else {
            // Only the supplied overrides are written into the model. For example, setup_country
            // alone sets selectedCountry and leaves selectedEnvironment at the model's default.
            val environment = EnvironmentModel().apply {
                setupCountry?.also {
                    this.selectedCountry = it
                }
                setupEnv?.also {
                    this.selectedEnvironment = it
                }
            }
            chiliServicePresenter.saveEnvironments(environment, this)
        }
    }

    override fun onEnvironmentSaved(environmentModel: EnvironmentModel) {
        chiliServicePresenter.requestRemoteConfiguration(application()?.appConfig?.platform!!)
    }

    override fun onEnvironment(environmentModel: EnvironmentModel) {
    }

    override fun onEnvironmentError() {
    }

    override fun onEnvironmentSaveError() {
    }

    /**
     * Intent extra keys read by configurationFromIntent.
     */
    companion object {
        private const val SETUP_ENV = "setup_env"
        private const val SETUP_ISONFIRE = "setup_firetv"
        private const val SETUP_STORE = "setup_store"
        private const val SETUP_COUNTRY = "setup_country"
    }
}
