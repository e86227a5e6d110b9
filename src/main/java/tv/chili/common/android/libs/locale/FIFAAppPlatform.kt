/*
 * Supplies a fixed platform identifier string for the AppPlatform contract.
 */
package tv.chili.common.android.libs.locale

import tv.chili.common.android.libs.app.AppPlatform

class FIFAAppPlatform : AppPlatform {
    override val platform get() = "https://android.app.example"
}
