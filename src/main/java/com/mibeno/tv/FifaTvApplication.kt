/*
 * Sets up the TV application: the base context is wrapped in the locale kept by AppLocaleStore,
 * the pairing activity is registered as both the sign-in and sign-up screen, and analytics is
 * started once Hilt injection is done. Device profile, store and codec queries are answered for
 * the shared library. The class also observes the whole process lifecycle and records when the app
 * goes to the background. On the next resume, if at least three hours have passed, it sends the
 * user back to the splash activity. The current activity is only stored, through
 * setCurrentActivity, and read back through getCurrentActivity.
 */
package com.mibeno.tv

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import app.BaseTvApplication

import codec.CodecSupport

import com.mibeno.tv.authentication.FifaTVPairingActivity

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import locale.AppLocaleStore

import org.joda.time.LocalDateTime
import org.joda.time.PeriodType

import tv.chili.common.android.libs.Api
import tv.chili.common.android.libs.ChiliBootstrap
import tv.chili.common.android.libs.CommonApplication
import tv.chili.common.android.libs.analytics.AnalyticsWrapper
import tv.chili.common.android.libs.featuremanager.AppFeatureManager
import tv.chili.common.android.libs.locale.ContextLocaleWrapper
import tv.chili.common.android.libs.utils.DateUtils
import tv.chili.common.android.libs.utils.startActivity

@HiltAndroidApp
class FifaTvApplication : BaseTvApplication() , LifecycleEventObserver , CommonApplication{
    @Inject
    lateinit var analyticsWrapper: AnalyticsWrapper
    private var stoppedAt: LocalDateTime? = null
    private var currentActivity: Activity? = null

    /**
     * Only a non-null base is wrapped and attached, so the locale is fixed before any resources
     * are loaded through this context.
     */
    override fun attachBaseContext(base: Context?) {
        if (base != null) {
            val wrapper = ContextLocaleWrapper.wrap(base, AppLocaleStore(base).appLocale)

            super.attachBaseContext(wrapper.baseContext)
        }
    }

    override fun onCreate() {
        super.onCreate()

        Api.setSignInActivity(FifaTVPairingActivity::class.java)
        Api.setSignUpActivity(FifaTVPairingActivity::class.java, false)
        // Events come from ProcessLifecycleOwner, so ON_STOP and ON_RESUME here describe the whole
        // app rather than a single activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Hilt injects analyticsWrapper in super.onCreate(), so it is set by this line.
        analyticsWrapper.init(this, platform)
    }

    override fun getCurrentActivity(): Activity? = currentActivity

    override fun isCodecSupported(codec: String?): Boolean {
        // A null codec throws NullPointerException before CodecSupport is asked.
        return CodecSupport.isSupported(codec!!)
    }

    override fun getDeviceProfile(): String {
        return if(isOnFireTV) "FIRE_TV" else {
            getString(tv.chili.common.android.libs.R.string.device_profile)
        }
    }

    /**
     * The checks run in order: Fire TV, then Agile TV, then an active purchase feature
     * (GENERIC_ANDROID), and last the feature manager's store value, so the first match wins.
     */
    override fun getDeviceStore(): String {
        return if (isOnFireTV) "AMAZON_APP_STORE" else {
            if (isOnAgileTV) "AGILE_TV" else {
                if (AppFeatureManager.getInstance(this).isPurchaseActive) "GENERIC_ANDROID" else {
                    AppFeatureManager.getInstance(applicationContext).getDeviceStore().deviceStoreValue
                }
            }
        }
    }

    override fun getChiliBootstrap(): ChiliBootstrap = ChiliBootstrap.newInstance(this, emptyList())

    override fun logConstants(context: Application) {
        super.logConstants(this)
    }

    override fun onStartWorkerBootstrap() {

    }

    override fun setCurrentActivity(activity: Activity?) {
        this.currentActivity = activity
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        event.name
        if (event == Lifecycle.Event.ON_STOP) {
            // stoppedAt is only replaced on the next ON_STOP, and the resume check reads it.
            stoppedAt = DateUtils.currentDate

            val hour = stoppedAt?.hourOfDay
            val minute = stoppedAt?.minuteOfHour
            val second = stoppedAt?.secondOfMinute
            "$hour*$minute*$second"
        } else if (event == Lifecycle.Event.ON_RESUME) {
            // After three or more hours in the background the app restarts from the splash screen
            stoppedAt?.let {
                // If DateUtils has no current date, the local clock is used.
                val now = DateUtils.currentDate ?: LocalDateTime.now()
                // The hours-only period counts whole hours, so a stop at 10:00 and a resume at
                // 12:59 gives 2 with no restart, while a resume at 13:00 gives 3.
                val diff = DateUtils.diffWith(it, now, PeriodType.hours())
                if (diff.hours >= 3) {
                    val i = Intent(applicationContext, FifaTvSplashActivity::class.java)
                    // NEW_TASK is needed to start from the application context, and CLEAR_TASK
                    // clears the old task so the splash screen becomes its root.
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(i, applicationContext)
                }
            }
        }
    }

    companion object
}
