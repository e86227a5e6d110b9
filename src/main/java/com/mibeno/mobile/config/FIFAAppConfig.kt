/*
 * Supplies the app's fixed configuration to shared library code through AppConfig. Locale,
 * platform, app name and device profile are looked up on every read, from the locale provider, the
 * platform object and string resources. A changed app locale therefore shows up on the next
 * access. Every other value, including the feature switches, is a constant written into its
 * getter.
 */
package com.mibeno.mobile.config

import android.content.Context
import com.mibeno.mobile.R
import java.util.Locale
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.app.AppPlatform
import tv.chili.common.android.libs.featuremanager.DeviceStore
import tv.chili.common.android.libs.locale.LocaleProvider
import tv.chili.common.android.libs.menu.MenuBuilder

class FIFAAppConfig(
    override val menuBuilder: MenuBuilder,
    private val localeProvider: LocaleProvider,
    private val appPlatform: AppPlatform,
    private val context: Context
): AppConfig {

    override val locale: Locale get() {
        return localeProvider.getAppLocale()
    }
    override val platform: String get() {
        return appPlatform.platform
    }

    override val appVersionName: String get() {
        return "8.6.13"
    }

    override val appName: String get() {
        return context.getString(R.string.app_name)
    }

    override val apiBaseUrl: String get() {
        return "https://api.streaming.example"
    }

    /**
     * Always GooglePlay, whereas FIFAMobileApplication.deviceStore reads its value from
     * AppFeatureManager at runtime.
     */
    override val deviceStore: DeviceStore get() {
        return DeviceStore.GooglePlay
    }

    /**
     * Same string resource the application exposes as deviceProfile.
     */
    override val deviceProfile: String get() {
        return context.getString(R.string.device_profile)
    }

    override val forceDeviceSubtitle: Boolean get() {
        return true
    }

    override val appVersionCode: Int get() {
        return 8821
    }

    /**
     * Feature switches from here on: downloads, FAQ, filters, cast detail, checkout, H.265, user
     * area and wishlist are off; pause-on-ad and the welcome carousel are on.
     */
    override val areDownloadsEnabled: Boolean get() {
        return false
    }

    override val areFAQEnabled: Boolean get() {
        return false
    }

    override val areFiltersEnabled: Boolean get() {
        return false
    }

    override val isCastDetailEnabled: Boolean get() {
        return false
    }

    override val isCheckoutEnable: Boolean get() {
        return false
    }

    override val isH265CodecSupported: Boolean get() {
        return false
    }

    override val isPauseOnAdEnabled: Boolean get() {
        return true
    }

    override val isTv: Boolean get() {
        return false
    }

    override val isUserAreaEnabled: Boolean get() {
        return false
    }

    override val isWelcomeCarouselEnabled: Boolean get() {
        return  true
    }

    override val isWishlistEnabled: Boolean get() {
        return false
    }


}
