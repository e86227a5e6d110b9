/*
 * Base activity for subclasses that gives them injected analytics, cookie and deep-link helpers
 * plus shared screen utilities. On creation it attaches the ANR detector to the lifecycle,
 * resolves the launching intent's UTM and deep-link parameters off the main thread, and turns on
 * edge-to-edge drawing. onStart and onStop call the connection-receiver hooks as a pair. One
 * Snackbar field is shared by the show and hide network-error methods.
 */
package tv.chili.common.android.libs.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.mibeno.plus.utils.CrashlyticsUtils
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.chili.common.android.libs.Api
import tv.chili.common.android.libs.Client
import tv.chili.common.android.libs.CoreApplicationInterface
import tv.chili.common.android.libs.R
import tv.chili.common.android.libs.analytics.AnalyticsEvents
import tv.chili.common.android.libs.analytics.AnrDetector
import tv.chili.common.android.libs.cookie.CookieRepository
import tv.chili.common.android.libs.deep_link.DeepLinkParamReader
import tv.chili.common.android.libs.locale.ContextLocaleWrapper
import tv.chili.common.android.libs.utm.data.UtmDeepLinkResolver

/**
 * Base compose activity with fire tv compatibility; Fifa OTT Activities should always
 * extend it
 */
@AndroidEntryPoint
abstract class GenericComposeActivity : Hilt_GenericComposeActivity() {

  @Inject
  lateinit var anrDetector: AnrDetector

  @Inject
  lateinit var cookieRepository: CookieRepository

  @Inject
  lateinit var analyticsEvents: AnalyticsEvents

  @Inject
  lateinit var deepLinkResolver: DeepLinkParamReader

  @Inject
  lateinit var utmResolver: UtmDeepLinkResolver

  private var networkErrorSnackbar: Snackbar? = null

  /**
   * Computed once, on first read. It throws ClassCastException if the application context does not
   * implement CoreApplicationInterface.
   */
  val isFireTv: Boolean by lazy {
    val applicationContext = application.applicationContext
    (applicationContext as CoreApplicationInterface).isOnFireTV
  }

  /**
   * Created by Api.startChiliService on first access and then reused by this activity instance.
   */
  val client: Client by lazy {
    Api.startChiliService(this)
  }

  val isGPSAvailable: Boolean by lazy {
    CrashlyticsUtils.checkPlayServicesAvailability(this)
  }

  override fun attachBaseContext(newBase: Context) {
    // Wraps the incoming context with the JVM default locale before the activity's resources are
    // set up. super receives the wrapper's base context.
    val contextWrapper = ContextLocaleWrapper.wrap(newBase, Locale.getDefault())
    super.attachBaseContext(contextWrapper.baseContext)
  }

  /**
   * Vibrate the device once for a short moment
   */
  @SuppressLint("MissingPermission")
  fun vibrate() {
    // The !! throws if the system has no Vibrator service. cancel() stops any running vibration so
    // calls don't overlap, and the new vibration lasts 100 ms.
    val vibrator = ContextCompat.getSystemService(baseContext, Vibrator::class.java)!!
    vibrator.cancel()
    vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
  }

  open fun showNetworkErrorMessage(container: View) {
    // A new Snackbar is built only when none exists or the last one is no longer shown, so
    // repeated calls while it is visible do nothing. LENGTH_INDEFINITE keeps it on screen until
    // hideNetworkErrorMessage dismisses it.
    if (networkErrorSnackbar?.isShown != true) {
      networkErrorSnackbar = Snackbar.make(
        container,
        getString(R.string.alert_network_not_available),
        Snackbar.LENGTH_INDEFINITE
      )
      networkErrorSnackbar?.show()
    }
  }

  open fun hideNetworkErrorMessage() {
    if (networkErrorSnackbar?.isShown == true) {
      networkErrorSnackbar?.dismiss()
    }
  }

  // override this method to register receivers
  open fun registerConnectionReceiver() {
    // override to register receivers
  }

  // override this method to unregister receivers
  open fun unregisterConnectionReceiver() {
    // override to unregister receivers
  }
  /**
   * The infix and binds tighter than >=, so the size bits are masked first. LARGE (3) and XLARGE
   * (4) give true, and NORMAL (2) gives false. The value is read again from the current
   * configuration on every access.
   */
  val isTablet: Boolean
    get() = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    lifecycle.addObserver(anrDetector)

    // This runs on the IO dispatcher inside lifecycleScope, so it is cancelled when the activity
    // is destroyed. UTM parameters are resolved before deep-link parameters, one after the other.
    lifecycleScope.launch(Dispatchers.IO) {
      utmResolver.resolveIntent(intent)
      deepLinkResolver.resolveIntent(intent)
    }
    // Edge-to-edge with a transparent dark status bar style
    enableEdgeToEdge(statusBarStyle = SystemBarStyle.dark(Color.Transparent.hashCode()))
  }

  override fun onStart() {
    super.onStart()
    // Paired with onStop so that receivers registered by subclasses are active only while the
    // activity is started.
    registerConnectionReceiver()
  }

  override fun onStop() {
    super.onStop()
    unregisterConnectionReceiver()
  }
}
