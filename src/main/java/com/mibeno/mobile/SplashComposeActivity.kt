/*
 * Runs the launch screen: it plays a Lottie animation read from a raw resource while
 * SplashViewModel initializes, then routes to onboarding, home, an update screen or a dismissal
 * screen. View-model flows are collected inside setContent through LaunchedEffect blocks.
 * Completed initialization, or cancelling the optional update dialog, sends a value into
 * startActivityChannel, and a lifecycleScope collector turns it into checkOnBoarding or
 * checkCredentials depending on alreadyStartedLogin. A deep link whose path contains
 * "auth/callback" is parsed into query tokens for FifaLoginViewModel, and splashViewModel.init is
 * then deferred until the resulting access token has been stored.
 */
package com.mibeno.mobile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.core.net.toUri
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.dotlottie.dlplayer.Mode
import com.mibeno.plus.analytics.LocalTracker
import com.mibeno.plus.kpi.KpiTracker
import com.mibeno.plus.ui.utils.startTracking
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.lottiefiles.dotlottie.core.compose.ui.DotLottieAnimation
import com.lottiefiles.dotlottie.core.util.DotLottieEventListener
import com.lottiefiles.dotlottie.core.util.DotLottieSource
import dagger.hilt.android.AndroidEntryPoint
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.StringWriter
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import tv.chili.android.fifacommon.dismissal.DismissalActivity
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
import tv.chili.common.android.libs.locale.FifaLocaleProvider
import tv.chili.common.android.libs.models.AccessToken
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.models.User
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.notifications.NotificationInterface
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.user.NScreen
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.EnvironmentModel
import tv.core.klimt.entities.LogCompositions
import tv.core.klimt.theme.AppTheme

/**
 * Hilt entry point that also receives Chili client callbacks; most of those callbacks have empty
 * bodies here.
 */
@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class SplashComposeActivity : Hilt_SplashComposeActivity(), OnChiliClientEventListener {

    /**
     * Keys for launch-intent extras, plus the request code that pairs resolveResult with
     * onActivityResult.
     */
    companion object {
        private const val SETUP_ENV = "setup_env"
        private const val SETUP_ISONFIRE = "setup_firetv"
        private const val SETUP_STORE = "setup_store"
        private const val SETUP_COUNTRY = "setup_country"
        private const val CREDENTIAL_CODE = 123
    }

    /**
     * Re-read on every access and null when resources is null; its width and height are passed to
     * splashViewModel.init.
     */
    private val metrics
        get() = resources?.displayMetrics

    /**
     * Chooses the branch in the startActivityFlow collector; only onCredentialRetrieved sets it,
     * and only for a non-null credential.
     */
    private var alreadyStartedLogin = false
    /**
     * This and the next three fields come from launch-intent extras in configurationFromIntent and
     * stay null when the extra is absent.
     */
    private var setupEnv: String? = null
    private var setupFireTV: String? = null
    private var setupStore: String? = null
    private var setupCountry: String? = null

    /**
     * Created in configurationFromIntent, carrying setupCountry, which may be null.
     */
    private var envModel: EnvironmentModel? = null

    @Inject
    lateinit var configuration: Configuration

    @Inject
    lateinit var appConfig: AppConfig
    @Inject
    lateinit var analyticsWrapper: AnalyticsWrapper
    @Inject
    lateinit var notificationInterface: NotificationInterface
    @Inject
    lateinit var fifaLocaleProvider: FifaLocaleProvider
    @Inject
    lateinit var kpiTracker: KpiTracker

    private val splashViewModel: SplashViewModel by viewModels()
    private val fifaLoginViewModel: FifaLoginViewModel by viewModels()

    /**
     * Opens the configured store link with ACTION_VIEW and then closes the splash.
     */
    private fun goToStore() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                configuration.storeLink?.toUri()
            )
        )
        finish()
    }

    /**
     * Built once and reused by each requestCredentials call; it allows password-based credentials.
     */
    private val credentialsRequest = CredentialRequest.Builder().setPasswordLoginSupported(true).build()
    @Inject
    lateinit var chiliAccountManager: ChiliAccountManager

    //check if hdr is supported by device
    private fun logHDRConfig(){
        val coreApplication = application as CoreApplicationInterface
        coreApplication.checkDisplayCapabilities(application)
        val hdrCap = coreApplication.hdrSupportedTypes

        if(hdrCap != null && hdrCap.isNotEmpty()){
            val prettyCap = hdrCap.joinToString(", ", "HDR SUPPORT: ", transform = { it -> when(it){
                Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION -> "DOLBY_VISION"
                Display.HdrCapabilities.HDR_TYPE_HDR10 -> "HDR10"
                Display.HdrCapabilities.HDR_TYPE_HLG -> "HLG"
                else -> "GENERIC"
            }
            })
            Timber.d(prettyCap)
        } else {
            Timber.d("HDR NOT SUPPORTED")
        }

    }

    /**
     * Non-cancelable, so the user must choose. OK opens the store. Cancel resumes the normal flow
     * by feeding the start channel; send is a suspend function, so it runs in a coroutine.
     */
    private fun showUpdateDialog() {
        val dialog = AlertDialog.Builder(this, R.style.Theme_App_Dialog)
        with(dialog) {
            setTitle(getString(R.string.force_update_optional_title))
            setMessage(getString(R.string.force_update_optional_message))
            setCancelable(false)
            setPositiveButton(R.string.dialog_generic_ok_label) { di, _ ->
                goToStore()
                di.dismiss()
            }
            setNegativeButton(R.string.dialog_generic_cancel_label) { di, _ ->
                lifecycleScope.launch{
                    startActivityChannel.send(true)
                }
                di.dismiss()
            }
            create().show()
        }
    }

     /**
      * Hides the status bar through the insets controller on API 30 and later, and through
      * FLAG_FULLSCREEN on older versions; any failure is only printed, so the splash still shows.
      */
     override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.hide(WindowInsets.Type.statusBars())
            } else {
                @Suppress("DEPRECATION")
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * A new intent restarts login, and setIntent makes later reads of intent, such as startHome
     * forwarding its data, see the new one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        fifaLoginViewModel.login(this)
        setIntent(intent)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Stops the Chili service each time the activity leaves the screen; a failure is logged rather
     * than rethrown.
     */
    override fun onStop() {
        super.onStop()
        try {
            Api.stopChiliService(this, client)
        } catch (ex: Throwable) {
            Timber.e(ex, "stopChiliService error: ${ex.message}")
        }
    }

    /**
     * installSplashScreen must run before super.onCreate for the splash-screen API to take effect.
     * The UI, the view-model collectors and the channel collector are all wired here before init
     * is triggered.
     */
    @SuppressLint("StateFlowValueCalledInComposition")
    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        super.onCreate(savedInstanceState)

        // Analytics is initialized and the notification layer gets the app locale's country before
        // any screen is tracked.
        analyticsWrapper.initWithConfiguration(application, appConfig.platform, configuration)
        val country = fifaLocaleProvider.getAppLocale().country
        notificationInterface.setAirshipLocale(country)

        setContent {
            AnalyticsScreen(
                params = ScreenViewParams(
                    screenName = "Splash",
                    screenType = ScreenType.Splash,
                    screenType2 = ScreenType2.Splash
                ),
                tracker = kpiTracker
            ) {
                AppTheme {
                    // Joins the animation JSON lines with no separator and passes the result to
                    // DotLottieSource.Json as one string.
                    val contents = StringWriter()
                    BufferedReader(InputStreamReader(resources.openRawResource(R.raw.fifa_plus_splash)))
                        .use { reader ->
                            reader.lines().forEach {
                                contents.append(it)
                            }
                        }
                    val tracker = LocalTracker.current

                    // Keyed on Unit, so the FCP measurement starts once when this content enters
                    // composition.
                    LaunchedEffect(key1 = Unit) {
                        kpiTracker.startMeasurement("FCP_TRACKER")
                    }

                    Column(
                        modifier = Modifier
                            .startTracking(tracker, "SPEED_INDEX_TRACKER")
                            .background(MaterialTheme.colorScheme.background),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ){
                        LogCompositions(text = "Splash logo")
                        DotLottieAnimation(
                            source = DotLottieSource.Json(contents.toString()),
                            modifier = Modifier
                                .fillMaxSize()
                                .scale(1.0f),
                            autoplay = true,
                            playMode = Mode.FORWARD,
                            eventListeners = listOf(object : DotLottieEventListener {
                                // Fires for every frame at or past 20, so registerSplashLogo can
                                // be called many times during one playback.
                                override fun onFrame(frame: Float) {
                                    if (frame >= 20) {
                                        kpiTracker.registerSplashLogo()
                                    }
                                }

                                // Completion is reported to the view model, which can then emit
                                // startHome.
                                override fun onComplete() {
                                    splashViewModel.completeSplashAnimation()
                                }
                            })
                        )
                    }
                }
            }

            // region Launch Screen
            val startHome by splashViewModel.startHome.collectAsState(false)
            // The initial false never navigates; only a true emission opens MainActivity.
            LaunchedEffect(startHome) {
                if (startHome) {
                    startHome()
                }
            }
            // endregion

            // region Login
            val accessToken = fifaLoginViewModel.wayAccessToken.observeAsState().value

            // Runs when the login token arrives. The finally block makes sure the init call
            // skipped in onCreate still happens even if storing the account throws.
            LaunchedEffect(accessToken) {
            if (accessToken != null) {
                val loginAccessToken = accessToken.convert()
                try{
                    fifaLoginViewModel.accountManager.addAccount(loginAccessToken.userName, loginAccessToken)
                    grantServiceAccess(loginAccessToken, "CHILI")
                }catch (e : Exception){
                    e.printStackTrace()
                }finally {
                    Timber.d("login callback handled")
                    splashViewModel.init(
                        deviceWidth = metrics?.widthPixels,
                        deviceHeight = metrics?.heightPixels
                    )
                }
            }
            }
            // endregion

            // region Initialization
            val initializationState =
                splashViewModel.initializationComplete.collectAsState(initial = null).value

            // Only COMPLETE moves on, by feeding the start channel; the other states keep the
            // animation visible.
            when (initializationState) {
                SplashViewModel.InitializationState.COMPLETE -> LaunchedEffect(initializationState) {
                    startActivityChannel.send((true))
                }

                SplashViewModel.InitializationState.INCOMPLETE -> {
                    // Do nothing so view will remain visible
                }

                null -> {
                    // Do nothing so view will remain visible
                }
            }
            // endregion

            // region OnBoarding
            val onBoardingShowcases = splashViewModel.onBoardingShowcasesLoaded.collectAsState(null)
            // Null means not yet loaded, so nothing happens. A non-empty list opens onboarding and
            // an empty list goes straight home.
            LaunchedEffect(onBoardingShowcases.value) {
                onBoardingShowcases.value?.let {
                    if (it.isNotEmpty())
                        startOnBoarding(it)
                    else
                        startHome()
                }
            }
            // endregion

            // region Error Handling
            val error = splashViewModel.error.collectAsState(initial = null).value

            // region Error

            LaunchedEffect(error) {
            // Only DevicesError with one of these two codes reacts; other codes and error types
            // are ignored. MANDATORY maps to isMandatory true.
            error?.let { splashError ->
                when (splashError) {
                    is SplashViewModel.SplashError.DevicesError -> {
                        when (splashError.code) {
                            "MANDATORY_UPDATE_APPLICATION" -> updateAppDialog(
                                splashError.title,
                                splashError.message,
                                true
                            )

                            "OPTIONAL_UPDATE_APPLICATION" -> updateAppDialog(
                                splashError.title,
                                splashError.message,
                                false
                            )
                        }
                    }
                }
            }
            }

            // endregion
            // endregion

        }

        // Any value received triggers routing, whatever the Boolean. Before a credential has been
        // retrieved this asks for credentials; after that it goes to checkOnBoarding.
        lifecycleScope.launch{
            startActivityFlow.collect {
                if(alreadyStartedLogin){
                    checkOnBoarding()
                }else{
                    checkCredentials()
                }
            }
        }

        // A dismissal event replaces the whole task with DismissalActivity.
        lifecycleScope.launch {
            splashViewModel.dismissalNavigationEvent.collect { dismissalNavigationEvent ->
                when (dismissalNavigationEvent) {
                    is SplashViewModel.DismissalNavigationEvent.NavigateToDismissalScreen -> startDismissalScreen()
                }
            }
        }

        // Reads the extras before init so the Fire TV flag and installer are set first.
        configurationFromIntent()

        // For a login callback, init is left to the access-token effect above.
        if (!handleLoginCallback()){
           splashViewModel.init(
               deviceWidth = metrics?.widthPixels,
               deviceHeight = metrics?.heightPixels
           )
        }
    }

    /**
     * Returns false when there is no data or the path lacks "auth/callback". Otherwise each query
     * pair is split on its first '=' only: "code=a&state=x=y&f" becomes {code=a, state=x=y, f=""}.
     * A repeated key keeps its last value, and a null query gives an empty map.
     */
    private fun handleLoginCallback(): Boolean{
        intent.data?.let { uri ->
            if(uri.encodedPath?.contains("auth/callback") != true){
                return false
            }
            val tokens = intent.data?.encodedQuery?.split("&")?.associate {
                return@associate it.split("=", limit = 2).let { p -> Pair(p[0], p.getOrElse(1) { "" }) }
            } ?: emptyMap()
            fifaLoginViewModel.loginWith(tokens)
            return true
        }
        return false
    }

    /**
     * Each extra is read only if present, so a missing one leaves its field null rather than
     * overwriting it.
     */
    private fun configurationFromIntent(){
        setupEnv = if (intent.hasExtra(SETUP_ENV))
            intent.getStringExtra(SETUP_ENV)
        else null

        setupFireTV = if (intent.hasExtra(SETUP_ISONFIRE))
            intent.getStringExtra(SETUP_ISONFIRE)
        else null
        setupStore = if (intent.hasExtra(SETUP_STORE))
            intent.getStringExtra(SETUP_STORE)
        else null

        setupCountry = if (intent.hasExtra(SETUP_COUNTRY))
            intent.getStringExtra(SETUP_COUNTRY)
        else null

        // toBoolean is true only for "true", ignoring case; any other value sets the flag false.
        setupFireTV?.let {
            (application as CoreApplicationInterface).isOnFireTV = it.toBoolean()
        }
        setupStore?.let {
            AppFeatureManager.getInstance(this).setDeviceInstaller(it)
        }

        envModel = EnvironmentModel()
        envModel!!.selectedCountry = setupCountry
    }

    /**
     * Despite the name, this always ends in startHome after 3500 ms; lifecycleScope cancels the
     * delay if the activity is destroyed first.
     */
    private fun checkOnBoarding(){
        lifecycleScope.launch {
            delay(3500)
            startHome()
        }
    }

    /**
     * UNLIMITED capacity lets send return at once and buffers values until the collector runs.
     * receiveAsFlow delivers each value once.
     */
    private val startActivityChannel = Channel<Boolean>(Channel.UNLIMITED)
    private val startActivityFlow = startActivityChannel.receiveAsFlow()

    /**
     * With no stored account, the Google Play services credential request is used; otherwise it
     * proceeds to checkOnBoarding.
     */
    private fun checkCredentials() {
        if (chiliAccountManager.getAccountInfo() == null) {
            requestCredentials(this)
        } else {
            fifaLoginViewModel.user
            checkOnBoarding()
        }
    }

    /**
     * Only when an account exists does this enable syncing for the stub authority. The periodic
     * interval comes from a seconds resource, and the flow then proceeds to checkOnBoarding.
     */
    override fun notifyUserInformationUpdated(user: User) {
        Api.getAccount(client)?.let {
            val authority = getString(R.string.ud_stub_provider_authority)
            ContentResolver.setIsSyncable(it, authority, 1)
            ContentResolver.setSyncAutomatically(it, authority, true)
            ContentResolver.addPeriodicSync(
                it,
                authority,
                Bundle.EMPTY,
                resources.getInteger(R.integer.ud_sync_interval_seconds).toLong()
            )
            checkOnBoarding()
        }
    }

    /**
     * The toast shows in both cases. A supplied intent is started; without one the flow continues
     * to checkOnBoarding. It always returns true.
     */
    override fun notifyAuthorizationRequired(authorizationIntent: Intent?): Boolean {
        Toast.makeText(this, R.string.ctb_invalid_authorization, Toast.LENGTH_LONG).show()
        authorizationIntent?.let {
            startActivity(authorizationIntent)
        } ?: let {
            checkOnBoarding()
        }
        return true
    }

    /**
     * Auto sign-in is disabled before each request. ResolvableApiException is checked before
     * ApiException because it is a subclass, so resolvable failures reach the RESOLUTION_REQUIRED
     * branch. Every other failure ends in checkOnBoarding.
     */
    private fun requestCredentials(activity: Activity) {
        val client = Credentials.getClient(activity)
        client.disableAutoSignIn()
        client.request(credentialsRequest)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    onCredentialRetrieved(task.result.credential)
                } else { // Credential request failed due to an exception.
                    Timber.d("GMS AUTH wrong credential request")
                    val exception = task.exception
                    if (exception is ResolvableApiException) {
                        // Login is required to retrieve the credential.
                        if (exception.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                            resolveResult(exception, CREDENTIAL_CODE)
                        } else {
                            checkOnBoarding()
                        }
                    } else if (exception is ApiException) {
                        Timber.e(
                            exception,
                            "CREDENTIAL RETRIEVE Unsuccessful credential request."
                        )
                        checkOnBoarding()
                    } else {
                        checkOnBoarding()
                    }
                }
            }
    }

    /**
     * Only CREDENTIAL_CODE is handled. RESULT_OK reads the credential from the returned intent,
     * and any other result goes straight home.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CREDENTIAL_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                onCredentialRetrieved(data?.getParcelableExtra(Credential.EXTRA_KEY))
            } else {
                startHome()
            }
        }
    }

    /**
     * If the resolution cannot be sent, the error is only logged and nothing further navigates
     * from here.
     */
    private fun resolveResult(rae: ResolvableApiException, requestCode: Int) {
        try {
            rae.startResolutionForResult(this, requestCode)
        } catch (e: IntentSender.SendIntentException) {
            Timber.e(
                e,
                "CREDENTIAL RETRIEVE, Failed to send resolution."
            )
        }
    }

    /**
     * A non-null credential only sets alreadyStartedLogin; a null one goes home.
     */
    private fun onCredentialRetrieved(credential: Credential?) {
        Timber.d("CREDENTIAL RETRIEVE %s", credential?.id)
        credential?.let {
            alreadyStartedLogin = true
        } ?: let {
            startHome()
        }
    }

    /**
     * Converts each item and passes the list as parcelables under "args_on_boarding_items". finish
     * only marks the splash for closing, so the start that follows still launches.
     */
    private fun startOnBoarding(browsableItems: List<NewBrowsableItem>) {
        Intent(this, MobileOnBoardingActivity::class.java).apply {
            val items = browsableItems.map { it.toOnBoardingItem() }
            putParcelableArrayListExtra("args_on_boarding_items", ArrayList(items))
            finish()
            startActivity(this)
        }
    }

    /**
     * Forwards the launch intent's data, such as a deep link, to MainActivity.
     */
    private fun startHome() {
        Intent(this, MainActivity::class.java).apply {
            data = intent.data
            finish()
            startActivity(this)
        }
    }

    /**
     * finishAffinity also closes the activities below this one that share its affinity.
     */
    private fun startDismissalScreen() {
        Intent(this, DismissalActivity::class.java).apply {
            startActivity(this)
            finishAffinity()
        }
    }


    /**
     * Optional updates open home first and put ErrorActivity on top of it. Mandatory updates open
     * only ErrorActivity and leave the splash in place. The store link, title and message go along
     * as extras.
     */
    private fun updateAppDialog(
        title: String? = null,
        message: String? = null,
        isMandatory: Boolean
    ) {
        if(!isMandatory)
            startHome()
        Intent(this, ErrorActivity::class.java).run {
            putExtra("mandatory_update", if (isMandatory) "MANDATORY_UPDATE" else "OPTIONAL_UPDATE")
            putExtra("store_link_key", configuration.storeLink)
            putExtra("force_update_title", title)
            putExtra("force_update_message", message)
            startActivity(this)
        }
    }

    /** OnChiliClientEventListener callbacks */

    override fun onUserInfoCreated(user: User) {
        super.onUserInfoCreated(user)
    }

    override fun onUserPasswordCreated(userName: String?) {
    }

    override fun notifyAccessDenied(error: ApiError?, appId: String?) {
        super.notifyAccessDenied(error, appId)

    }

    override fun notifyUserInfoCreatedError(error: ApiError?) {
    }

    override fun notifyUserPasswordCreatedError(error: ApiError?) {
    }

    override fun notifyBillingServiceOrdersError(error: ApiError?) {
    }

    override fun notifyServiceAuthorizationError(error: ApiError?) {
        super.notifyServiceAuthorizationError(error)
    }

    override fun notifySyncUserError(error: ApiError?) {
    }

    /**
     * Empty body, so the call from the access-token effect has no effect in this class.
     */
    override fun grantServiceAccess(
        accessToken: AccessToken?,
        loginMethod: String?
    ) {
    }

    override fun grantNScreenServiceAccess(nscreen: NScreen?) {
    }

    override fun onClientConnected(connected: Boolean) {
    }



}
