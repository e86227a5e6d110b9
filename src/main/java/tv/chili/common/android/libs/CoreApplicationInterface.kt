/*
 * Provides shared start-up behaviour for an application object. onCreate copies the theme objects
 * into KlimtTheme, detects the device type and its capabilities, records whether this is the first
 * launch, sets up crash logging and multidex, and then registers the object for activity lifecycle
 * callbacks. Those callbacks keep currentActivity pointing at the last started activity, and the
 * auth-error observer finishes that activity before opening sign-in. Implementers supply the
 * properties plus isCodecSupported and onStartWorkerBootstrap, and appConfig, chiliAccountManager
 * and the theme properties must already be set when onCreate runs.
 */
package tv.chili.common.android.libs

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager

import androidx.multidex.MultiDex

import com.android.volley.RequestQueue
import com.mibeno.plus.utils.CrashlyticsUtils
import com.squareup.picasso.Picasso

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager
import tv.chili.common.android.libs.cookie.CookieRepository
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.services.preferences.ChiliPreferenceManager
import tv.chili.common.android.libs.utils.AuthErrorManager
import tv.core.klimt.theme.ColorInterface
import tv.core.klimt.theme.DimInterface
import tv.core.klimt.theme.IconsInterface
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.theme.TextStyleInterface
import tv.core.klimt.theme.ThemeConfig

interface CoreApplicationInterface : Application.ActivityLifecycleCallbacks {

  var appConfig: AppConfig
  var chiliAccessTokenManager: ChiliAccessTokenManager
  var chiliAccountManager: ChiliAccountManager
  val deviceProfile: String?
  val deviceStore: String?
  val appVersion: String
    get() = appConfig.appVersionName
  var cookieRepository: CookieRepository
  var isFirstOpen: Boolean
  var platform: String
  var isTraceToCollectorEnabled: Boolean
  var isH265CodecSupported: Boolean
  var isOnFireTV: Boolean
  val typeface: Typeface
  val typefaceCondensed: Typeface
  val typefaceBold: Typeface
  val typefaceSemiBold: Typeface
  var isOnAgileTV: Boolean
  var isHDR10Supported: Boolean
  var isOnPlayBox: Boolean
  /**
   * Stays null until checkDisplayCapabilities fills it from the default display.
   */
  var hdrSupportedTypes: IntArray?
  var requestQueue: RequestQueue
  var picasso: Picasso
  var colors: ColorInterface
  var dims: DimInterface
  var textStyle: TextStyleInterface
  var themeConfig: ThemeConfig
  var icons: IconsInterface
  /**
   * Set in onActivityStarted; no shown code clears it, so it keeps the last started activity.
   */
  var currentActivity: Activity?

  @SuppressLint("QueryPermissionsNeeded")
  fun onCreate(context: Application) {
    // The theme is assigned first, so the shared theme is in place before any later step in
    // onCreate runs.
    KlimtTheme.colors = colors
    KlimtTheme.dimensions = dims
    KlimtTheme.textStyle = textStyle
    KlimtTheme.config = themeConfig
    KlimtTheme.icons = icons

    isOnFireTV = context.packageManager.hasSystemFeature("amazon.hardware.fire_tv")
    // The device counts as AgileTV only when both the package is installed and the model matches;
    // on another model the package alone gives false.
    isOnAgileTV =
      context.packageManager
        .getInstalledApplications(PackageManager.GET_META_DATA)
        .any { it.packageName == "com.agilecontent.agiletv" } && Build.MODEL == "AgileTV"

    isOnPlayBox =
      context.packageManager
        .getInstalledApplications(PackageManager.GET_META_DATA)
        .any { it.packageName == "pl.play.playnow.box" } && Build.MODEL == "DCTIW362_PLAY"

    // Tracing turns on when the package name contains "mgmedia", and also when the package name is
    // null.
    this.isTraceToCollectorEnabled = context.packageName?.contains("mgmedia") ?: true

    this.platform = if (isOnFireTV) "FireTV" else context.getString(R.string.platform)

    // The stored flag defaults to true, so it is true on the first launch; writing false right
    // away makes every later launch read false.
    ChiliPreferenceManager.getMultiProcessSharedPreferences(context).let {
      isFirstOpen = it.getBoolean(FIRST_OPEN_KEY, true)
      if (isFirstOpen) {
        it.edit().putBoolean(FIRST_OPEN_KEY, false).apply()
      }
    }

    CrashlyticsUtils.initCrashLogs()

    MultiDex.install(context)

    appConfig.isH265CodecSupported.let {
      // Both the config flag and the device decoder must allow HEVC; if the flag is false,
      // isCodecSupported is never called.
      isH265CodecSupported = it && isCodecSupported("video/hevc")
    }

    checkDisplayCapabilities(context)

    logConstants(context)

    onStartWorkerBootstrap()

    // Registration comes after the earlier setup steps, so currentActivity tracking only starts
    // once that setup has finished.
    context.registerActivityLifecycleCallbacks(this)
    observeAuthError(context)
  }

  fun onStartWorkerBootstrap()

  fun logConstants(context: Application? = null) {
    // Without an argument, the implementing object itself must be an Application, or this cast
    // throws.
    val appContext = context ?: this as Application
    val currentUser = CrashlyticsUtils()
    val accountInfo = chiliAccountManager.getAccountInfo()
    if (accountInfo != null) {
      // A missing country is sent as an empty string, and no user is set when there is no account
      // info.
      currentUser.setCurrentUser(accountInfo.id, accountInfo.country ?: "")
    }
    currentUser.setGmsVersion(appContext)
  }

  suspend fun clearSessionCookie() {
    // Session cookies are cleared first, and then the lifetime of the permanent cookies is
    // checked.
    cookieRepository.clearSessionCookies()
    cookieRepository.checkPermanentCookieLife()
  }

  fun isCodecSupported(codec: String?): Boolean

  fun checkDisplayCapabilities(context: Application? = null) {
    val wm = (context ?: this as Application).getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = wm.defaultDisplay
    val metrics = DisplayMetrics()
    display.getMetrics(metrics)
    hdrSupportedTypes = display.hdrCapabilities.supportedHdrTypes
    // A null array of HDR types gives false, because the null-safe any result is compared with
    // true.
    isHDR10Supported = hdrSupportedTypes?.any { it == Display.HdrCapabilities.HDR_TYPE_HDR10 } == true
  }

  /** Sends the user to sign in again whenever an unauthorized (401) error is reported. */
  private fun observeAuthError(context: Application) {
    CoroutineScope(Dispatchers.Main).launch {
      // collectLatest drops the handling of an older error when a newer one arrives, and null
      // values are skipped.
      AuthErrorManager.authError.collectLatest { error ->
        error?.let {
          val (code, message) = it

          // Only 401 starts sign-in; all other codes are ignored.
          if (code == 401) {
            Api.getSignInIntent(context).apply {
              // NEW_TASK is needed because the activity is started from the application context
              // rather than from an activity.
              flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
              putExtra("error_code", code)
              putExtra("error_message", message)

              // The visible activity is finished before sign-in opens, so the user cannot go back
              // to it.
              currentActivity?.finish()
              context.startActivity(this)
            }
          }
        }
      }
    }
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

  override fun onActivityStarted(activity: Activity) {
    currentActivity = activity
  }

  override fun onActivityResumed(activity: Activity) {}

  override fun onActivityPaused(activity: Activity) {}

  override fun onActivityStopped(activity: Activity) {}

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

  override fun onActivityDestroyed(activity: Activity) {}

  companion object {
    private const val FIRST_OPEN_KEY = "Chili.First.Open"
  }
}
