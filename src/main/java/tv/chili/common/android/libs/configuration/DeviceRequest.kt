/*
 * Request body describing the running device: caller-supplied platform, profile, store, screen
 * size and app version, plus values read from Build and system properties at construction.
 */
package tv.chili.common.android.libs.configuration

import android.os.Build

import com.google.gson.annotations.SerializedName

import tv.chili.common.android.libs.app.AppConfig

data class DeviceRequest(
    val platform: String,
    @SerializedName("profile")
    val deviceProfile: String,
    @SerializedName("store")
    val deviceStore: String,

    val screenWidth: Int? = null,
    val screenHeight: Int? = null,

    val appVersion: String,
) {
    /**
     * Because these are declared in the body, they are left out of equals, hashCode and copy.
     */
    val model: String = Build.MODEL
    val manufacturer: String = Build.MANUFACTURER
    val osName: String = "Android"
    val osVersion: String = Build.VERSION.SDK_INT.toString()
    var displayName: String? = null
        private set
    /**
     * Null when os.arch is unset or reading it throws, for example a SecurityException.
     */
    val architecture = try {
        System.getProperty("os.arch", null)
    } catch (e: Exception) {
        null
    }
    val platformVersion: String = Build.VERSION.SDK_INT.toString()

    companion object {
        fun AppConfig.toDeviceRequest(screenWidth: Int?, screenHeight: Int?) =
            DeviceRequest(
                platform = platform,
                deviceProfile = deviceProfile,
                deviceStore = deviceStore.deviceStoreValue,
                screenWidth = screenWidth,
                screenHeight = screenHeight,
                appVersion = appVersionName
            )
    }
}
