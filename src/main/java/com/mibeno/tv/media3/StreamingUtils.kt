/*
 * Derives playback limits from the device: screen size expressed in landscape orientation and
 * capped on low-RAM devices, and a bandwidth estimate that can be overridden at runtime. Device
 * facts and the initial estimate are computed lazily on first use. The working estimate lives in
 * _dynamicBandwidthEstimate, which is set by the first read of bandwidthEstimate, by
 * retrieveBandwidthEstimate or by updateBandwidthEstimate, and is checked before the lazy value.
 * The user's streaming preference decides whether playback must wait for Wi-Fi.
 */
package com.mibeno.tv.media3

import android.app.ActivityManager
import android.content.Context
import android.graphics.Point
import androidx.media3.common.util.Util
import com.mibeno.tv.media3.utils.getBandWidthEstimate
import java.util.Locale
import kotlin.math.max
import okhttp3.OkHttpClient
import tv.chili.common.android.libs.utils.NetworkUtils
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.preferences.ChiliPreferenceManager

class StreamingUtils(
    val configuration: Configuration,
    val context: Context,
    private val client: OkHttpClient,
) {
    val isLowRamDevice: Boolean by lazy {
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .isLowRamDevice
    }

    val displayRes: Point by lazy {
        Util.getCurrentDisplayModeSize(context)
    }

    // Resolving the estimate also stores it as the dynamic estimate
    val bandwidthEstimate: Int? by lazy { retrieveBandwidthEstimate(context) }
    /**
     * Override checked before bandwidthEstimate; null means the lazy value is used instead.
     */
    private var _dynamicBandwidthEstimate: Int? = null

    /**
     * Returns the longer display side, capped at 1280 on low-RAM devices; for example, a 1080x1920
     * portrait display gives 1920, or 1280 when RAM is low.
     */
    fun getScreenWidth(): Int {
        return if (isLowRamDevice) {
            minOf(1280, if (displayRes.x > displayRes.y) displayRes.x else displayRes.y)
        } else {
            if (displayRes.x > displayRes.y) displayRes.x else displayRes.y
        }
    }

    /**
     * Returns the shorter side, capped at 720 on low-RAM devices, so width and height describe
     * landscape orientation whatever the rotation.
     */
    fun getScreenHeight(): Int {
        return if (isLowRamDevice) {
            minOf(720, if (displayRes.x > displayRes.y) displayRes.y else displayRes.x)
        } else {
            if (displayRes.x > displayRes.y) displayRes.y else displayRes.x
        }
    }

    fun getUserCountry(): String? {
        return configuration.selectedCountry
    }

    fun getDeviceLanguage(): String {
        return (Locale.getDefault().toLanguageTag() ?: configuration.selectedCountry ?: "en")
    }

    /**
     * Sets a floor under the screen size; for example, an 800x480 display yields 1000 here and 563
     * for the height.
     */
    fun getMaxScreenWidth(): Int {
        return max(1000, getScreenWidth())
    }

    fun getMaxScreenHeight(): Int {
        return max(563, getScreenHeight())
    }

    /**
     * Takes priority over bandwidthEstimate in getCurrentBandwidthEstimate and
     * calculateBandwidthEstimate; passing null makes both fall back to it.
     */
    fun updateBandwidthEstimate(estimate: Int?) {
        _dynamicBandwidthEstimate = estimate
    }

    fun clearDynamicBandwidthEstimate() {
        _dynamicBandwidthEstimate = null
    }

    /**
     * Stores a fresh estimate as the override, replacing any earlier value set by
     * updateBandwidthEstimate, even when the fresh estimate is null.
     */
    fun retrieveBandwidthEstimate(applicationContext: Context): Int? {
        _dynamicBandwidthEstimate = getBandWidthEstimate(applicationContext)
        return _dynamicBandwidthEstimate
    }

    fun getCurrentBandwidthEstimate(): Int? {
        return _dynamicBandwidthEstimate ?: bandwidthEstimate
    }

    /**
     * Returns true only when the chosen setting is the Wi-Fi-only key and Wi-Fi is not connected.
     * An explicit preferenceValue takes precedence over the stored preference, which defaults to
     * the limit key.
     */
    fun isOnlinePlayingNotEnabled(preferenceValue: String?): Boolean {
        val onlyAtWiFi = context.getString(R.string.settings_streaming_bandwidth_only_wifi_key)

        val sharedPrefs = ChiliPreferenceManager.getMultiProcessSharedPreferences(context)
        val bandwidthKey = context.getString(R.string.general_player_setting_bandwidth_key)
        val limitDefault = context.getString(R.string.settings_streaming_bandwidth_limit_key)

        val selectedBandwidth = preferenceValue
            ?: sharedPrefs.getString(bandwidthKey, limitDefault)

        return selectedBandwidth == onlyAtWiFi && !NetworkUtils.isWifiConnected(context)
    }

    fun getCutBandwidthEstimate(): Int? {
        val maxBandwidth = getCurrentBandwidthEstimate()
        return if (maxBandwidth != null) {
            calculateBandwidthEstimate(maxBandwidth)
        } else {
            null
        }
    }

    /**
     * A set override is used instead of the argument, so the argument only matters when there is
     * no override; for example, 10_000_000 becomes 6_000_000, and fractions are truncated.
     */
    fun calculateBandwidthEstimate(maxBandwidth: Int): Int {
        return ((_dynamicBandwidthEstimate ?: maxBandwidth) * 0.6).toInt()
    }
}
