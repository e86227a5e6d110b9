package com.mibeno.mobile.config

import android.content.Context
import com.mibeno.mobile.R
import java.util.Locale
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.app.AppPlatform
import tv.chili.common.android.libs.featuremanager.DeviceStore
import tv.chili.common.android.libs.locale.LocaleProvider
import tv.chili.common.android.libs.menu.MenuBuilder

/**
 * Most values here are fixed constants, not read from resources or the build.
 */
class FIFAAppConfig(
    private val menuBuilder: MenuBuilder,
    private val localeProvider: LocaleProvider,
    private val appPlatform: AppPlatform,
    private val context: Context
): AppConfig {

    override fun getMenuBuilder(): MenuBuilder {
        return this.menuBuilder
    }
    override fun getLocale(): Locale {
        // Read from the provider on every call, not cached here.
        return localeProvider.appLocale
    }
    override fun getPlatform(): String {
        return appPlatform.platform
    }

    /**
     * Hard-coded; it is not taken from the installed package info.
     */
    override fun getAppVersionName(): String {
        return "8.6.13"
    }

    override fun getAppName(): String {
        return context.getString(R.string.app_name)
    }

    override fun getApiBaseUrl(): String {
        return "https://api.streaming.example"
    }

    /**
     * Fixed here, while FIFAMobileApplication.getDeviceStore reads AppFeatureManager instead.
     */
    override fun getDeviceStore(): DeviceStore {
        return DeviceStore.GooglePlay
    }

    /**
     * This is the same resource that FIFAMobileApplication.getDeviceProfile returns.
     */
    override fun getDeviceProfile(): String {
        return context.getString(R.string.device_profile)
    }

    override fun getForceDeviceSubtitle(): Boolean {
        return true
    }

    /**
     * Hard-coded, like getAppVersionName.
     */
    override fun getAppVersionCode(): Int {
        return 8821
    }

    override fun getAreDownloadsEnabled(): Boolean {
        return false
    }

    override fun getAreFAQEnabled(): Boolean {
        return false
    }

    override fun getAreFiltersEnabled(): Boolean {
        return false
    }

    override fun isCastDetailEnabled(): Boolean {
        return false
    }

    override fun isCheckoutEnable(): Boolean {
        return false
    }

    override fun isH265CodecSupported(): Boolean {
        return false
    }

    override fun isPauseOnAdEnabled(): Boolean {
        return true
    }

    override fun isTv(): Boolean {
        return false
    }

    override fun isUserAreaEnabled(): Boolean {
        return false
    }

    override fun isWelcomeCarouselEnabled(): Boolean {
        return  true
    }

    override fun isWishlistEnabled(): Boolean {
        return false
    }


}
