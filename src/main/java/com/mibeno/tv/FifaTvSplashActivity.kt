/*
 * Runs the TV splash screen: it shows the logo, traces a splash screen view, and reads optional
 * setup overrides from the launching intent into an environment model that is passed to the view
 * model's load. Three flows from the view model are collected in lifecycleScope: events (a
 * forced-update error opens the error screen, other errors offer a retry dialog), configuration
 * (starts analytics and, in developer mode, toasts HDR support), and load state (shows an
 * optional-update dialog or moves on). Moving on leads to onboarding when the network is up and a
 * welcome splash id exists, otherwise to home after a one-second delay.
 */
package com.mibeno.tv

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import databinding.SplashBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import res.LayoutIds
import res.StringIds
import res.StyleIds
import theme.ThemeManager
import tv.chili.android.fifacommon.splash.SplashViewModel
import tv.chili.android.generictv.TVHomeActivity
import tv.chili.android.generictv.TvOnboardingActivity
import tv.chili.common.android.libs.CoreApplicationInterface
import tv.chili.common.android.libs.activities.ErrorActivity
import tv.chili.common.android.libs.analytics.AnalyticsWrapper
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.featuremanager.AppFeatureManager
import tv.chili.common.android.libs.utils.coreApplication
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.EnvironmentModel

@SuppressLint("CustomSplashScreen")
class FifaTvSplashActivity : BaseSplashActivity() {

    companion object

    @Inject
    lateinit var analyticsWrapper: AnalyticsWrapper

    @Inject
    lateinit var appConfig: AppConfig

    private val viewModel: SplashViewModel by viewModels()
    /**
     * The first access, the logo setup in onCreate, is what calls setContentView, so the layout is
     * inflated only after super.onCreate.
     */
    private val binding: SplashBinding by lazy {
        DataBindingUtil.setContentView(this, LayoutIds.splash)
    }

    /**
     * Bound to the main looper, so delayed navigation always runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set by readIntentExtras and reused by every load call, including retries, so the same
     * overrides apply each time.
     */
    private var environment: EnvironmentModel? = null

    private var setupEnv: String? = null
    private var setupCountry: String? = null
    private var setupFireTv: String? = null
    private var setupStore: String? = null

    private val navigateAction: () -> Unit = {
        navigateToHome()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.logo.setImageResource(
            ThemeManager.instance.currentTheme().splashLogo()
        )
        binding.logo.setColorFilter(Color.WHITE)

        getAnalyticsEvents().traceScreenView(
            ScreenViewParams(
                ScreenType.Splash.screenType,
                ScreenType.Splash
            )
        )

        // Must run before viewModel.load below, because it builds the environment that load
        // receives.
        readIntentExtras()

        // Each flow is collected in its own coroutine so the three streams are handled
        // independently, and all stop when the activity's lifecycle scope is cancelled.
        lifecycleScope.launch {
            viewModel.events().collect(MessageEventCollector())
        }

        lifecycleScope.launch {
            viewModel.configuration().collect(ConfigurationCollector())
        }

        lifecycleScope.launch {
            viewModel.loadState().collect(UpdateStateCollector())
        }

        // Width and height come through as null only if resources is null.
        viewModel.load(
            getDisplayMetrics()?.widthPixels,
            getDisplayMetrics()?.heightPixels,
            environment
        )
    }

    private fun readIntentExtras() {
        setupEnv = if (intent.hasExtra("setup_env"))
            intent.getStringExtra("setup_env")
        else null

        setupFireTv = if (intent.hasExtra("setup_firetv"))
            intent.getStringExtra("setup_firetv")
        else null

        setupStore = if (intent.hasExtra("setup_store"))
            intent.getStringExtra("setup_store")
        else null

        setupCountry = if (intent.hasExtra("setup_country"))
            intent.getStringExtra("setup_country")
        else null

        // String.toBoolean gives true only for "true" in any letter case; for example "yes" sets
        // the Fire TV flag to false.
        setupFireTv?.let {
            (application as CoreApplicationInterface).setOnFireTV(it.toBoolean())
        }

        setupStore?.let {
            AppFeatureManager.getInstance(this).setDeviceInstaller(it)
        }

        // Show the overridden setup values when any was passed in
        if (setupEnv != null || setupCountry != null || setupStore != null || setupFireTv != null) {
            // A red background with the values on screen marks a run started with setup overrides.
            binding.container.setBackgroundColor(Color.RED)
            binding.envInfo.visibility = View.VISIBLE
            binding.envInfo.text =
                "ENV: $setupEnv ,COUNTRY: $setupCountry, STORE: $setupStore, ISONFIRE: $setupFireTv"
        }

        // The model is created even when no extras were passed, in which case both fields stay
        // null.
        environment = EnvironmentModel().apply {
            selectedEnvironment = setupEnv
            selectedCountry = setupCountry
        }
    }

    private fun getDisplayMetrics(): DisplayMetrics? = resources?.displayMetrics

    private fun scheduleNavigation() {
        // Navigation to home happens 1000 ms after this call.
        handler.postDelayed({ runDelayed(navigateAction) }, 1_000L)
    }

    private fun runDelayed(action: () -> Unit) {
        action()
    }

    private fun openStore() {
        // Does nothing when no configuration has been emitted yet, so the activity stays open in
        // that case.
        viewModel.configuration().value?.let { configuration ->
            val storeLink = AppFeatureManager.getInstance(this).getStoreLink(configuration)
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)))
            finish()
        }
    }

    private fun navigateToHome() {
        startActivity(Intent(this, TVHomeActivity::class.java))
        finish()
    }

    /**
     * The only button is retry, which dismisses the dialog and loads again.
     */
    private fun showMessageDialog(message: String) {
        AlertDialog.Builder(this)
            .setTitle(StringIds.errorTitle)
            .setMessage(message)
            .setPositiveButton(StringIds.retry, ::onMessageDismissed)
            .create()
            .show()
    }

    private fun onMessageDismissed(dialog: DialogInterface, which: Int) {
        dialog.dismiss()

        // Same arguments as in onCreate, so the retry asks for the same screen size and
        // environment.
        viewModel.load(
            getDisplayMetrics()?.widthPixels,
            getDisplayMetrics()?.heightPixels,
            environment
        )
    }

    private fun openForcedUpdateError() {
        val intent = Intent(this, ErrorActivity::class.java).apply {
            putExtra("error_type", "forced_update")
            viewModel.configuration().value?.let {
                putExtra(
                    "store_link_key",
                    AppFeatureManager.getInstance(this@FifaTvSplashActivity).getStoreLink(it)
                )
            }
        }

        // The splash finishes before the error screen is started; the store link extra is added
        // only when a configuration is already available.
        finish()
        startActivity(intent)
    }

    private fun navigateAfterSplash(updateDismissed: Boolean) {
        if (updateDismissed) {
            AppFeatureManager.getInstance(this@FifaTvSplashActivity).isLockedForAmazon()
            // Counts as offline when coreApplication returns null.
            val isNetworkAvailable = coreApplication()?.isNetworkConnected() == true
            val splashUrl = viewModel.configuration().value?.welcomeAndroidSplashId

            // For example, if online with a non-blank welcomeAndroidSplashId, onboarding opens at
            // once; if offline, or the id is null or blank, home opens after the delay.
            if (!isNetworkAvailable || splashUrl.isNullOrBlank()) {
                scheduleNavigation()
            } else {
                startActivity(Intent(this, TvOnboardingActivity::class.java))
                finish()
            }
        } else {
            scheduleNavigation()
        }
    }

    private inner class MessageEventCollector : FlowCollector<SplashViewModel.Event?> {
        override suspend fun emit(value: SplashViewModel.Event?) {
            handleEvent(value)
        }

        private suspend fun handleEvent(event: SplashViewModel.Event?) {
            when (event) {
                // Loading and success need no UI here, since navigation is driven by the
                // load-state flow.
                null, is SplashViewModel.Event.Loading, is SplashViewModel.Event.Success -> return
                is SplashViewModel.Event.ApiError -> {
                    // Only this error code acts; an ApiError with any other code shows nothing.
                    if (event.code() == "MANDATORY_UPDATE_APPLICATION") {
                        openForcedUpdateError()
                    }
                }
                else -> showMessageDialog(
                    event.message() ?: getString(StringIds.genericError)
                )
            }
        }
    }

    private inner class ConfigurationCollector : FlowCollector<Configuration?> {
        override suspend fun emit(value: Configuration?) {
            initAnalytics(value)
        }

        /**
         * Turns a Display.HdrCapabilities constant into a label; any value other than these three
         * becomes GENERIC.
         */
        private fun hdrTypeName(type: Int): CharSequence =
            when (type) {
                Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION -> "DOLBY_VISION"
                Display.HdrCapabilities.HDR_TYPE_HDR10 -> "HDR10"
                Display.HdrCapabilities.HDR_TYPE_HLG -> "HLG"
                else -> "GENERIC"
            }

        private suspend fun initAnalytics(configuration: Configuration?) {
            // Null configurations, such as an initial empty value, are skipped, so analytics
            // starts only with real data.
            if (configuration == null) return

            analyticsWrapper.initWithConfiguration(application, appConfig.platform, configuration)

            // Compared with true because the flag is nullable; null counts as off.
            if (configuration._developerModeEnable == true) {
                val app = application as CoreApplicationInterface
                app.checkDisplayCapabilities(application)

                val supportedHdr = app.getHdrSupportedTypes()
                // For example, types [HDR10, HLG] produce the toast "HDR SUPPORT: HDR10, HLG".
                if (!supportedHdr.isNullOrEmpty()) {
                    Toast.makeText(
                        this@FifaTvSplashActivity,
                        supportedHdr.joinToString(prefix = "HDR SUPPORT: ") { hdrTypeName(it) },
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    Toast.makeText(
                        this@FifaTvSplashActivity,
                        "HDR NOT SUPPORTED",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private inner class UpdateStateCollector : FlowCollector<SplashViewModel.LoadState?> {
        override suspend fun emit(value: SplashViewModel.LoadState?) {
            handleUpdateState(value)
        }

        private suspend fun handleUpdateState(state: SplashViewModel.LoadState?) {
            // Any other state, null included, goes on to the dialog or to navigation below.
            if (state == SplashViewModel.LoadState.INCOMPLETE) return

            // Dialogs and activity starts are switched to the main thread here.
            withContext(Dispatchers.Main) {
                // The dialog cannot be cancelled, so the user must choose update, which opens the
                // store and finishes, or skip, which continues as normal.
                val dialogBuilder = AlertDialog.Builder(this@FifaTvSplashActivity, StyleIds.dialogTheme)
                    .setTitle(getString(StringIds.updateTitle))
                    .setMessage(getString(StringIds.updateMessage))
                    .setCancelable(false)
                    .setPositiveButton(StringIds.update) { dialog, _ ->
                        openStore()
                        dialog.dismiss()
                    }
                    .setNegativeButton(StringIds.skip) { dialog, _ ->
                        navigateAfterSplash(true)
                        dialog.dismiss()
                    }

                when (state) {
                    // Only an optional update shows the dialog; every other non-incomplete state
                    // moves on directly.
                    SplashViewModel.LoadState.COMPLETE_WITH_OPTIONAL_UPDATE -> dialogBuilder.create().show()
                    else -> navigateAfterSplash(true)
                }
            }
        }
    }
}
