/*
 * Supplies the fixed platform string that AppPlatform consumers read.
 */
package tv.chili.android.fifacommon.config

import tv.chili.common.android.libs.app.AppPlatform

class FIFAAppPlatform : AppPlatform {
    override val platform: String
        get() = "https://android.platform.example"
}
