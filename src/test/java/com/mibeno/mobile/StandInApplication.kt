package com.mibeno.mobile

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import androidx.startup.AppInitializer
import com.mibeno.plus.data.DataStoreSingleton
import com.mibeno.plus.data.repo.UserPreferencesRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDisplay
import standin.backend.Backend

/**
 * The program's Application as the host starts it, with one step before: its DataStore `base_url` names the backend
 * stand-in on this machine (the URL in the system property `standin.base_url`, else a stand-in started here for this start), so
 * no start reaches a host the code names.
 */
open class StandInApplication : FIFAMobileApplication() {
    override fun attachBaseContext(context: Context) {
        // A start is a new process: androidx.startup's initializers (the options among them) run again, from this
        // start's stand-in.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // A device's ApplicationInfo names the app's process (its package: the manifest names no other). Robolectric
        // leaves it unset once the application has meta-data (play-services-basement's com.google.android.gms.version,
        // from the merged manifest), and WorkManager then takes this for a secondary process and runs no work.
        context.applicationInfo.processName = context.applicationInfo.processName ?: context.packageName
        runBlocking {
            UserPreferencesRepositoryImpl(DataStoreSingleton.getInstance(context)).setConfigurationBaseUrl(baseUrl())
        }
        super.attachBaseContext(context)
    }

    override fun onCreate() {
        // A device's display reports its HDR capabilities (none here); Robolectric's reports none at all.
        Shadow.extract<ShadowDisplay>(getSystemService(DisplayManager::class.java).getDisplay(Display.DEFAULT_DISPLAY))
            .setDisplayHdrCapabilities(Display.DEFAULT_DISPLAY, 500f, 500f, 0.5f)
        super.onCreate()
    }

    companion object {
        /** The stand-in this start uses (a fresh one for each start, unless `standin.base_url` names another). */
        var backend: Backend? = null
            private set

        @Synchronized
        fun baseUrl(): String = System.getProperty("standin.base_url")
            ?: Backend.start().also { backend?.stop(); backend = it }.url
    }
}
