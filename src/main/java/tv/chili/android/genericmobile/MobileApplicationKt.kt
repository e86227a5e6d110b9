/*
 * Extensions that return the app's coreApplication() cast to MobileApplication, or null when it is
 * null or of another type.
 */
@file:JvmName("MobileApplicationKt")

package tv.chili.android.genericmobile

import android.app.Activity
import androidx.fragment.app.Fragment
import tv.chili.common.android.libs.utils.coreApplication

fun Activity.mobileApplication(): MobileApplication? {
    return coreApplication() as? MobileApplication
}

fun Fragment.mobileApplication(): MobileApplication? {
    return coreApplication() as? MobileApplication
}
