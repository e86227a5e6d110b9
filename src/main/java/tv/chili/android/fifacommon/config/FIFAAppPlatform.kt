package tv.chili.android.fifacommon.config

import tv.chili.common.android.libs.app.AppPlatform

/**
 * Always returns this fixed string; nothing here reads it from configuration or build settings.
 */
class FIFAAppPlatform : AppPlatform {
    override fun getPlatform(): String {
        return "https://android.platform.example"
    }
}
