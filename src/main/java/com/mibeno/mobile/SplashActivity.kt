/*
 * Decides where the app goes after launch: it reads setup extras from the launch intent, handles
 * an "auth/callback" login link, and then starts SplashViewModel with the screen size. Compose
 * state from the view models drives the next steps. A completed initialization triggers the
 * credential check, which ends in the on-boarding check or in going home. Loaded showcases open
 * on-boarding, and update errors open the forced-update screen or an optional-update dialog. Each
 * exit calls finish() and then starts the next activity; the dialog's Cancel sends through
 * startActivityChannel to reach HomeActivity.
 */
package com.mibeno.mobile

import android.accounts.Account
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope

import com.mibeno.plus.kpi.KpiTracker
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

import tv.chili.android.fifacommon.login.FifaLoginViewModel
import tv.chili.android.fifacommon.splash.SplashViewModel
import tv.chili.android.genericmobile.MainActivity
import tv.chili.android.genericmobile.extensions.toOnBoardingItem
import tv.chili.android.genericmobile.on_boarding.MobileOnBoardingActivity
import tv.chili.common.android.libs.Api
import tv.chili.common.android.libs.CoreApplicationInterface
import tv.chili.common.android.libs.activities.ErrorActivity
import tv.chili.common.android.libs.analytics.AnalyticsScreen
import tv.chili.common.android.libs.analytics.AnalyticsWrapper
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.featuremanager.AppFeatureManager
import tv.chili.common.android.libs.listeners.OnChiliClientEventListener
import tv.chili.common.android.libs.models.AccessToken
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.models.User
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.user.NScreen
import tv.chili.common.android.libs.utils.coreApplication
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.EnvironmentModel

import java.util.ArrayList

import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), OnChiliClientEventListener {
    /**
     * Receives the login-link arguments and exposes the resulting wayAccessToken, which onCreate
     * observes.
     */
    private val fifaLoginViewModel by viewModels<FifaLoginViewModel>()
    /**
     * Internal rather than private, so code outside this class in the same module can reach it.
     */
    internal val splashViewModel by viewModels<SplashViewModel>()

    @Inject
    lateinit var kpiTracker: KpiTracker

    @Inject
    lateinit var chiliAccountManager: ChiliAccountManager

    @Inject
    lateinit var analyticsWrapper: AnalyticsWrapper

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var configuration: Configuration
    /**
     * Launch-intent extras read by configurationFromIntent; each stays null when its extra is
     * absent.
     */
    private var setupEnv: String? = null
    private var setupFireTV: String? = null
    private var setupStore: String? = null
    private var setupCountry: String? = null
    private var envModel: EnvironmentModel? = null

    /**
     * Shared Smart Lock request that asks for saved password credentials; reused by every call to
     * requestCredentials.
     */
    private val credentialsRequest: CredentialRequest =
        CredentialRequest.Builder().setPasswordLoginSupported(true).build()
    /**
     * Set only when Smart Lock returns a non-null credential; nothing in this class reads it.
     */
    internal var alreadyStartedLogin = false

    /**
     * UNLIMITED capacity, so send never suspends. receiveAsFlow hands each value to a single
     * collector, the one started in onCreate.
     */
    private val startActivityChannel = Channel<Boolean>(Channel.UNLIMITED)
    private val startActivityFlow = startActivityChannel.receiveAsFlow()

    /**
     * Returns null only when resources is null, so the width and height passed to
     * SplashViewModel.init may be null.
     */
    private fun getMetrics(): DisplayMetrics? {
        val resources: Resources? = resources
        return if (resources != null) resources!!.displayMetrics else null
    }

    /**
     * After the splash delay, loads the on-boarding showcases when they were never shown and the
     * welcome carousel is not disabled; otherwise goes home.
     */
    internal fun checkOnBoarding(configuration: Configuration?) {
        // Runs in lifecycleScope, so the 3.5-second wait and everything after it are cancelled if
        // the activity is destroyed first.
        lifecycleScope.launch {
            delay(3500)
            val prefs = getSharedPreferences("prefs_on_boarding", Context.MODE_PRIVATE)
            // A missing key reads as false, so on a fresh install on-boarding counts as never
            // shown.
            val onBoardingAlreadyShown =
                prefs?.getBoolean("is_on_boarding_already_shown", false) == true
            // Only an explicit false disables the carousel; a null app or a null appConfig leaves
            // it enabled.
            val welcomeCarouselDisabled =
                this@SplashActivity.coreApplication()?.appConfig?.isWelcomeCarouselEnabled == false
            val showcaseId = configuration?.androidOnboardingShowcaseIdRebrand
            // For example, with showcaseId "x", the flag unset and the carousel enabled, showcases
            // load; a null or empty id goes straight home.
            if (configuration != null && !showcaseId.isNullOrEmpty() && !onBoardingAlreadyShown && !welcomeCarouselDisabled) {
                splashViewModel.loadOnBoardingShowcases(showcaseId)
            } else {
                startHome()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Placed before super.onCreate, as the splash-screen library requires, so the launch theme
        // is swapped correctly.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        setContent {
            AnalyticsScreen(
                params = ScreenViewParams(
                    "Splash",
                    ScreenType.Splash,
                    ScreenType2.Splash
                ),
                tracker = kpiTracker
            ) {

                SplashContent(this)

            }

            // Starts as false; the LaunchedEffect keyed on the value reruns only when it changes,
            // so it navigates home once it turns true.
            val startHome by splashViewModel.startHome.collectAsState(initial = false)
            LaunchedEffect(startHome) {
                if (startHome) {
                    startHome()
                }
            }

            // Sets up analytics with the injected configuration. HDR details are logged only when
            // _developerModeEnable is exactly true; null counts as off.
            val mConfiguration: Configuration? = configuration
            mConfiguration?.let {
                analyticsWrapper.initWithConfiguration(
                    application,
                    appConfig.platform, mConfiguration!!
                )
                if (mConfiguration!!._developerModeEnable == true) logHDRConfig()

            }
            val wayAccessToken by fifaLoginViewModel.wayAccessToken.observeAsState()
            // Keyed on the token object, so each new token is handled once rather than on every
            // recomposition.
            wayAccessToken?.let {
              LaunchedEffect(it) {
                val token = wayAccessToken!!.convert()
                try {
                    // Add user account
                    try {
                        fifaLoginViewModel.accountManager.addAccount(
                            token.userName,
                            token
                        )
                        // grantServiceAccess is an empty override in this class, so this call has
                        // no effect here.
                        grantServiceAccess(token, "CHILI")
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                } finally {
                    Timber.d("login callback handled")
                    // In finally, this runs once the account step ends, whether or not it threw.
                    // It is the only init on the login-link path, because onCreate skips its own
                    // init when handleLoginCallback returns true.
                    splashViewModel.init(
                        getMetrics()?.widthPixels,
                        getMetrics()?.heightPixels
                    )
                }
              }


            }

            // Registration and Login
            val initializationState by splashViewModel.initializationComplete.collectAsState()

            // Keyed on the state, so checkCredentials runs once each time initialization becomes
            // COMPLETE.
            if (initializationState == SplashViewModel.InitializationState.COMPLETE) {
                LaunchedEffect(initializationState) {
                    checkCredentials()
                }
            }

            // On-boarding showcases
            val onBoardingItems by splashViewModel.onBoardingShowcasesLoaded.collectAsState()
            // Null means the showcases have not loaded yet; an empty list goes home instead of
            // opening on-boarding.
            onBoardingItems?.let {

                if (it.isNotEmpty()) {
                    startOnBoarding(it)
                } else {
                    startHome()
                }
            }

            // Errors

            val error by splashViewModel.error.collectAsState()
            error?.let {
                when (it) {
                    is SplashViewModel.SplashError.DevicesError -> {
                        // The mandatory code forces an update and the optional one offers it. Other
                        // device errors leave the splash as it is.
                        if (it.code == "MANDATORY_UPDATE_APPLICATION") {
                            startForceUpdate()
                        } else if (it.code == "OPTIONAL_UPDATE_APPLICATION") {
                            showUpdateDialog()
                        }
                    }
                }
            }

        }

        // Only values sent from the optional-update dialog's Cancel button reach this collector;
        // false values are ignored.
        lifecycleScope.launch {
            startActivityFlow.collect {
                if (it) Intent(this@SplashActivity, HomeActivity::class.java)
                    .apply {
                        // Passes on the launch URI, which may be null, so HomeActivity can handle
                        // the app link.
                        if (this@SplashActivity.intent != null) putExtra(
                            HomeActivity.EXTRA_APP_LINK_URI_ARGUMENT,
                            this@SplashActivity.intent.data
                        )
                        finish()
                        startActivity(this)
                    }
            }

        }


        // Reads the setup extras before any view-model work begins.
        configurationFromIntent()

        // For a link such as ".../auth/callback?code=a", init waits for the login token; any other
        // launch initializes right away.
        if (!handleLoginCallback()) {
            Timber.d("login callback not handled")
            splashViewModel.init(
                getMetrics()?.widthPixels,
                getMetrics()?.heightPixels
            )
        }
    }

    /**
     * Lists the supported HDR types in the debug log; for example, [HDR10, HLG] logs "HDR SUPPORT:
     * HDR10, HLG", and an unknown type logs "GENERIC".
     */
    private fun logHDRConfig() {
        val cai = application as CoreApplicationInterface
        // checkDisplayCapabilities is called before hdrSupportedTypes is read.
        cai.checkDisplayCapabilities(application);
        val types = cai.hdrSupportedTypes
        val message =
            if (types != null && types.isNotEmpty()) {
                types.joinToString(prefix = "HDR SUPPORT: ",separator = ", ") {type->
                    when (type) {
                        Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION -> "DOLBY_VISION"
                        Display.HdrCapabilities.HDR_TYPE_HDR10 -> "HDR10"
                        Display.HdrCapabilities.HDR_TYPE_HLG -> "HLG"
                        else -> "GENERIC"
                    }
                }
            } else {
                "HDR NOT SUPPORTED"
            }

        Timber.d(message)
    }

    /**
     * Not cancelable, so the user must pick a button. OK opens the store link and Cancel continues
     * to HomeActivity through the channel.
     */
    private fun showUpdateDialog() {
        val builder = AlertDialog.Builder(this, R.style.Theme_App_Dialog)
        builder.setTitle(getString(R.string.force_update_optional_title))
        builder.setMessage(getString(R.string.force_update_optional_message))
        builder.setCancelable(false)
        builder.setPositiveButton(
            R.string.dialog_generic_ok_label
        ) { dialog, which ->
            goToStore()
            dialog.dismiss()
        }
        builder.setNegativeButton(
            R.string.dialog_generic_cancel_label
        ) { dialog, which ->
            lifecycleScope.launch {
                startActivityChannel.send(true)
            }
            dialog.dismiss()
        }
        builder.create().show()
    }

    /**
     * On API 30 and later, hides the status bar through the insets controller; older versions use
     * FLAG_FULLSCREEN. Any exception is only printed.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val controller = window.insetsController
                controller?.hide(WindowInsets.Type.statusBars())
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent runs first so handleLoginCallback reads the new link rather than the one that
        // launched the activity.
        setIntent(intent)
        handleLoginCallback()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        try {
            // Any Throwable is caught and logged, so stopping the service never fails onStop.
            Api.stopChiliService(this, client)
        } catch (ex: Throwable) {
            Timber.e(ex, "stopChiliService error: " + ex.message)
        }
    }

    /**
     * Returns false without side effects unless the URI path contains "auth/callback". A link with
     * no query passes an empty map to loginWith.
     */
    private fun handleLoginCallback(): Boolean {

        if (intent.data == null || intent.data!!.encodedPath == null || !intent.data!!.encodedPath!!
                .contains("auth/callback")
        )
            return false
        val args: Map<String, String>? = intent.data?.encodedQuery?.let {
            val items = it.split("&");
            items.associate {
                // A pair without "=" gets an empty value. In "a=b=c" the value is "b=c", and
                // with duplicate keys the last pair wins.
                val k = it.split("=", limit = 2)
                k[0] to k.getOrElse(1) { "" }
            }
        }
        fifaLoginViewModel.loginWith(args.orEmpty())
        return true
    }


    /**
     * hasExtra is checked first, so an absent extra yields null. A FireTV value of "true" in any
     * letter case sets isOnFireTV to true; any other string sets it to false.
     */
    private fun configurationFromIntent() {
        setupEnv =
            if (intent.hasExtra(SETUP_ENV)) intent.getStringExtra(SETUP_ENV) else null
        setupFireTV =
            if (intent.hasExtra(SETUP_ISONFIRE)) intent.getStringExtra(
                SETUP_ISONFIRE
            ) else null
        setupStore =
            if (intent.hasExtra(SETUP_STORE)) intent.getStringExtra(SETUP_STORE) else null
        setupCountry =
            if (intent.hasExtra(SETUP_COUNTRY)) intent.getStringExtra(SETUP_COUNTRY) else null

        setupFireTV?.let {
            (application as CoreApplicationInterface).isOnFireTV =
                it.toBoolean()

        }
        // A store extra, when present, is recorded as the device installer in AppFeatureManager.
        setupStore?.let { AppFeatureManager.getInstance(this).setDeviceInstaller(it) }
        envModel = EnvironmentModel()
        envModel!!.selectedEnvironment = setupEnv
        envModel!!.selectedCountry = setupCountry


    }

    /**
     * A null storeLink leaves the VIEW intent without data. The splash finishes right after
     * starting the intent.
     */
    private fun goToStore() {
        val config = configuration ?: return
        val appFeatureManager = AppFeatureManager.getInstance(this)
        val url = config.storeLink
        val i = Intent(Intent.ACTION_VIEW)
        i.data = url?.run {
            Uri.parse(url)
        }
        startActivity(i)
        finish()
    }

    /**
     * With no stored account, asks Smart Lock for credentials; otherwise it loads the user and
     * moves on to the on-boarding check.
     */
    internal fun checkCredentials() {
        if (chiliAccountManager.getAccountInfo() == null)
            requestCredentials(this, configuration)
        else {
            fifaLoginViewModel.loadUser()
            checkOnBoarding(configuration)
        }


    }

    /**
     * Only acts when the client has an account: it makes the stub provider syncable, turns on
     * automatic sync and adds a periodic sync. The interval resource is in seconds, which
     * addPeriodicSync expects. It then runs the on-boarding check.
     */
    override fun notifyUserInformationUpdated(user: User) {
        val account: Account? = Api.getAccount(client)
        if (account != null) {
            val authority =
                getString(tv.chili.android.fifacommon.R.string.ud_stub_provider_authority)

            ContentResolver.setIsSyncable(account, authority, 1)
            ContentResolver.setSyncAutomatically(account, authority, true)

            ContentResolver.addPeriodicSync(
                account, authority, Bundle.EMPTY,
                resources.getInteger(R.integer.ud_sync_interval_seconds).toLong()
            )
            checkOnBoarding(configuration)
        }

    }

    /**
     * After the toast, an authorization intent is started when one is given; otherwise the
     * on-boarding check runs. It always returns true.
     */
    override fun notifyAuthorizationRequired(authorizationIntent: Intent?): Boolean {
        Toast.makeText(
            this,
            tv.chili.common.android.libs.R.string.ctb_invalid_authorization,
            Toast.LENGTH_LONG
        )
            .show()
        if (authorizationIntent != null) startActivity(authorizationIntent) else checkOnBoarding(
            configuration
        )
        return true
    }

    /**
     * These error callbacks take no action in this activity.
     */
    override fun notifyUserInfoCreatedError(apiError: ApiError?) {

    }


    override fun notifySyncUserError(apiError: ApiError?) {

    }

    override fun notifyUserPasswordCreatedError(apiError: ApiError?) {

    }

    override fun notifyBillingServiceOrdersError(apiError: ApiError?) {

    }


    /**
     * Request credential to smart lock
     */
    private fun requestCredentials(activity: Activity, configuration: Configuration?) {
        // Auto sign-in is disabled before the request. On success the credential is passed on; on
        // failure only a RESOLUTION_REQUIRED status opens the resolution UI, and every other
        // outcome runs the on-boarding check.
        val credentialsClient = Credentials.getClient(activity)
        credentialsClient.disableAutoSignIn()
        credentialsClient.request(credentialsRequest)
            .addOnCompleteListener { task ->
                when {
                    task.isSuccessful -> {
                        onCredentialRetrieved(task.result?.credential)
                    }
                    else -> {
                        // Request has no results, Unsuccessful outcome.
                        Timber.d("GMS AUTH wrong credential request")
                        val e = task.exception
                        // ResolvableApiException extends ApiException, so it has to be checked
                        // first or the resolution branch would never be reached.
                        if (e is ResolvableApiException) {
                            val code = e.statusCode
                            if (code == CommonStatusCodes.RESOLUTION_REQUIRED) {
                                resolveResult(e, CREDENTIAL_CODE)
                            } else checkOnBoarding(configuration)
                        } else if (e is ApiException) {
                            Timber.e(e, "CREDENTIAL RETRIEVE Unsuccessful credential request.")
                            checkOnBoarding(configuration)
                        } else {
                            checkOnBoarding(configuration)
                        }
                    }
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only CREDENTIAL_CODE is handled. Any result other than RESULT_OK goes home without a
        // credential.
        when (requestCode) {
            CREDENTIAL_CODE -> {
                // smart lock resolution
                if (resultCode == RESULT_OK) {
                    onCredentialRetrieved(data?.getParcelableExtra(Credential.EXTRA_KEY))
                } else {
                    startHome()
                }
            }
        }
    }

    /**
     * Check if there's any resolution for ask for the credential from the user
     */
    private fun resolveResult(rae: ResolvableApiException, requestCode: Int) {
        // If the resolution intent cannot be sent, the exception is only logged.
        try {
            rae.startResolutionForResult(this, requestCode)
        } catch (e: IntentSender.SendIntentException) {
            Timber.e(e, "CREDENTIAL RETRIEVE, Failed to send resolution.")
        }
    }

    /**
     * Called with the credential retrieved from smart lock
     */
    private fun onCredentialRetrieved(credential: Credential?) {
        Timber.d("CREDENTIAL RETRIEVE %s", credential?.id)
        // A non-null credential only sets the flag; a null one goes home at once.
        if (credential != null) {
            alreadyStartedLogin = true
        } else startHome()
    }


    /**
     * Converts each item with toOnBoardingItem and passes them as a parcelable ArrayList under
     * "args_on_boarding_items".
     */
    private fun startOnBoarding(browsableItems: List<NewBrowsableItem>) {
        val wrapperIntent = Intent(this@SplashActivity, MobileOnBoardingActivity::class.java)
        wrapperIntent.putParcelableArrayListExtra(
            "args_on_boarding_items", ArrayList(
                browsableItems.map {
                    it.toOnBoardingItem()
                }
            )
        )
        finish()
        startActivity(wrapperIntent)

    }

    private fun startHome() {
        // Copies the launch URI so MainActivity receives the same deep link.
        val intent = Intent(this, MainActivity::class.java).apply { data = this@SplashActivity.intent.data }
        finish()
        startActivity(intent)
    }

    /**
     * Opens ErrorActivity in forced-update mode and adds the store link when configuration is
     * present.
     */
    private fun startForceUpdate() {
        val wrapperIntent = Intent(this@SplashActivity, ErrorActivity::class.java)
        wrapperIntent.putExtra(
            "error_type",
            "forced_update"
        )
        val config = configuration
        if (config != null) {
            val appFeatureManager = AppFeatureManager.getInstance(this)
            wrapperIntent.putExtra("store_link_key", config.storeLink)
        }
        finish()
        startActivity(wrapperIntent)

    }

    /**
     * Client callbacks that this activity leaves empty.
     */
    override fun onClientConnected(connected: Boolean) {

    }

    override fun grantServiceAccess(accessToken: AccessToken?, loginMethod: String?) {

    }

    override fun onUserPasswordCreated(userName: String?) {

    }

    override fun grantNScreenServiceAccess(nScreen: NScreen?) {

    }

    companion object {
        /**
         * Request code for the Smart Lock resolution; onActivityResult matches results against it.
         */
        private const val CREDENTIAL_CODE = 123


        /**
         * Intent extra keys read by configurationFromIntent.
         */
        private const val SETUP_ENV = "setup_env"
        private const val SETUP_ISONFIRE = "setup_firetv"
        private const val SETUP_STORE = "setup_store"
        private const val SETUP_COUNTRY = "setup_country"


    }

}
