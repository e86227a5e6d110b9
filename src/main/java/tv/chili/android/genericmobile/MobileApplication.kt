/*
 * Application subclass that supplies the device-specific values CoreApplication asks for. The
 * store name comes from AppFeatureManager, the profile from a string resource, and codec support
 * from DRMInfoUtils. The companion's init block enables vector drawables from resources when the
 * class is loaded.
 */
package tv.chili.android.genericmobile

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.mibeno.tv.media3.drm.DRMInfoUtils
import tv.chili.android.genericmobile.push.PushWrapper
import tv.chili.common.android.libs.CoreApplication
import tv.chili.common.android.libs.featuremanager.AppFeatureManager

@SuppressLint("StaticFieldLeak")
open class MobileApplication : CoreApplication() {
    open val pushWrapper: PushWrapper? = null
    override fun onCreate() {
        super.onCreate()
    }

    override fun logConstants(context: Application?) {
        // A null context skips the base logging entirely.
        context?.let { super.logConstants(it) }
    }

    companion object {
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        const val BADGE_SCALE = 1.4f
    }

    override val deviceStore: String
        get() {
            return AppFeatureManager.getInstance(applicationContext).deviceStore.deviceStoreValue
        }
    override val deviceProfile: String
        get() = getString(R.string.device_profile)
    override var currentActivity: Activity? = null

    override fun isCodecSupported(codec: String?): Boolean {
        // A null codec throws NullPointerException here instead of returning false.
        return DRMInfoUtils.isCodecSupported(codec!!)
    }

    override fun onStartWorkerBootstrap() {}
}
