/*
 * Application entry point that wires Hilt-injected services into app startup. attachBaseContext
 * runs first and applies the saved app locale without injection, because Hilt fills the @Inject
 * fields only inside super.onCreate. onCreate then registers the login screens, installs the
 * Cronet provider, schedules media pre-initialization and starts analytics. The media and
 * analytics steps need that injection to have happened. WorkManager reads workManagerConfiguration
 * so that workers are built through the injected HiltWorkerFactory.
 */
package com.mibeno.mobile

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.mibeno.mobile.login.FifaMobileLoginActivity
import com.mibeno.plus.data.DataStoreSingleton
import com.mibeno.plus.data.repo.UserPreferencesRepositoryImpl
import com.mibeno.tv.media3.MediaComponentPreInitializer
import com.mibeno.tv.media3.drm.DRMInfoUtils
import com.google.android.gms.net.CronetProviderInstaller
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import tv.chili.common.android.libs.Api
import tv.chili.common.android.libs.analytics.AnalyticsWrapper
import tv.chili.common.android.libs.featuremanager.AppFeatureManager
import tv.chili.common.android.libs.locale.ContextLocaleWrapper
import tv.chili.common.android.libs.locale.FifaLocaleProvider


@HiltAndroidApp
open class FIFAMobileApplication : Hilt_FIFAMobileApplication(), Configuration.Provider {
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var mediaPreInitializer: MediaComponentPreInitializer

    @Inject
    lateinit var analyticsWrapper: AnalyticsWrapper

    /**
     * Evaluated when WorkManager initializes; reading it before injection throws, because
     * workerFactory is lateinit.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onStartWorkerBootstrap() {
    }

    override fun onCreate() {
        // pushWrapper is inherited and may be null, in which case push setup is skipped; it runs
        // before super.onCreate, so it cannot rely on the fields injected there.
        pushWrapper?.init(
            this,
            SplashComposeActivity::class.java,
        )
        super.onCreate()
        Api.setSignInActivity(FifaMobileLoginActivity::class.java)
        // The same login activity serves both sign-in and sign-up.
        Api.setSignUpActivity(FifaMobileLoginActivity::class.java, true)
        // Installation runs asynchronously through Play services, and only success is logged.
        val task =
            CronetProviderInstaller.installProvider(applicationContext)
        task.addOnSuccessListener {
            Timber.d("install provider successfull")
        }

        Timber.d("Device Locale at init: Locale.getDefault(): ${Locale.getDefault()}")

        // Pre-initialize media components in the background after a short delay.
        CoroutineScope(Dispatchers.IO).launch {
            // Five seconds on the IO dispatcher keeps this work off the main thread and out of the
            // launch path.
            delay(5000L)
            mediaPreInitializer.preInitializeComponents()
        }

        analyticsWrapper.init(this, platform)
    }

    override fun isCodecSupported(codec: String?): Boolean =
        DRMInfoUtils.isCodecSupported(codec!!)

    override fun attachBaseContext(context: Context) {
        // Runs before onCreate, so dependencies are built by hand: stored user preferences pick
        // the locale, and the wrapper's base context is what gets attached.
        val dataStore = DataStoreSingleton.getInstance(context)
        val localeProvider = FifaLocaleProvider(context, UserPreferencesRepositoryImpl(dataStore))
        val wrappedContext = ContextLocaleWrapper.wrap(context, localeProvider.getAppLocale()).baseContext
        super.attachBaseContext(wrappedContext)
    }

    override fun logConstants(context: Application?) {
        // A null application is ignored instead of being passed up.
        context?.also { super.logConstants(it) }
    }

    override val deviceStore: String
        get() = AppFeatureManager.getInstance(applicationContext).deviceStore.deviceStoreValue

    override val deviceProfile: String
        get() = getString(R.string.device_profile)

    companion object {
        // Using a badge 40% larger than the original.
        const val BADGE_SCALE = 1.4f
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
