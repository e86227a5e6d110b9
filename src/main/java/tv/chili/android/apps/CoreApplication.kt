/*
 * Base application that exposes shared services (request queue, image loader, token and account
 * managers, theme, fonts, cookie store and device flags) as properties for the rest of the app.
 * The `onCreate(this)` call, declared outside this class, runs first in startup, then the
 * navigator is installed app-wide and the session cookie is cleared in the background. A process
 * lifecycle observer then calls `updateDeviceUtil.updateDevice()` on each foreground resume, so
 * `updateDeviceUtil` must be assigned before the first resume.
 */
package tv.chili.android.apps

import android.graphics.Typeface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import com.android.volley.RequestQueue
import com.squareup.picasso.Picasso
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import tv.core.klimt.theme.Colors
import tv.core.klimt.theme.Dims
import tv.core.klimt.theme.Icons
import tv.core.klimt.theme.TextStyle
import tv.core.klimt.theme.ThemeConfig
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager
import tv.chili.common.android.libs.cookie.CookieRepository
import tv.chili.common.android.libs.dagger.annotations.Bold
import tv.chili.common.android.libs.dagger.annotations.Condensed
import tv.chili.common.android.libs.dagger.annotations.Semibold
import tv.chili.common.android.libs.navigator.AppNavigator
import tv.chili.common.android.libs.navigator.Navigator
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.services.utils.UpdateDeviceUtil

abstract class CoreApplication : MultiDexApplication(), tv.chili.common.android.libs.CoreApplication {

    override lateinit var requestQueue: RequestQueue

    override lateinit var picasso: Picasso

    override lateinit var chiliAccessTokenManager: ChiliAccessTokenManager

    override lateinit var chiliAccountManager: ChiliAccountManager

    override lateinit var updateDeviceUtil: UpdateDeviceUtil

    override lateinit var appConfig: AppConfig

    override lateinit var typeface: Typeface

    @Semibold override lateinit var typefaceSemiBold: Typeface

    @Bold override lateinit var typefaceBold: Typeface

    @Condensed override lateinit var typefaceCondensed: Typeface

    override lateinit var themeConfig: ThemeConfig

    override lateinit var colors: Colors

    override lateinit var dims: Dims

    override lateinit var textStyle: TextStyle

    override lateinit var icons: Icons

    override lateinit var cookieRepository: CookieRepository

    /**
     * Device capability flags all default to false and are only true once something assigns them.
     */
    override var isOnFireTV: Boolean = false

    override var isOnPlayBox: Boolean = false

    override var isOnAgileTV: Boolean = false

    override var isHDR10Supported: Boolean = false

    override var isH265CodecSupported: Boolean = false

    override var platform: String = ""

    override var hdrSupportedTypes: IntArray? = null

    override var isTraceToCollectorEnabled: Boolean = false

    lateinit var navigator: Navigator

    override var isFirstOpen: Boolean = false

    /**
     * The logger is named after the interface class rather than this subclass.
     */
    override var logger: Logger = LoggerFactory.getLogger( tv.chili.common.android.libs.CoreApplication::class .java)

    override fun onCreate() {
        super.onCreate()

        // This must run before `AppNavigator.init`, which reads the `lateinit` `navigator` on the
        // next line and throws `UninitializedPropertyAccessException` if it is still unset.
        onCreate(this)

        AppNavigator.init(navigator)

        // `GlobalScope` is not tied to any lifecycle, so `onCreate` returns without waiting for
        // the cookie to be cleared.
        GlobalScope.launch {
            clearSessionCookie()
        }

        // Refresh the device registration every time the app comes back to the foreground
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            object : LifecycleEventObserver {
                override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event
                ) {
                    // For `ProcessLifecycleOwner`, `ON_RESUME` also fires on the first launch, so
                    // the update runs right after startup too.
                    if (event == Lifecycle.Event.ON_RESUME) {
                        // A failed update only prints its stack trace instead of crashing the
                        // main-thread callback, and there is no retry until the next resume.
                        try {
                            updateDeviceUtil.updateDevice()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        )
    }
}
