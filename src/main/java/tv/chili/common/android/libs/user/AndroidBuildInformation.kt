package tv.chili.common.android.libs.user

import android.os.Build
import tv.chili.common.android.libs.annotations.Types

/**
 * What the platform says about this device: its API level, maker and model.
 */
object AndroidBuildInformation {

    /** True when the device runs the given API level or a later one. */
    @JvmStatic
    fun checkVersion(apiLevel: Int): Boolean = Build.VERSION.SDK_INT >= apiLevel

    @JvmStatic
    fun getManufacturer(): String = Build.MANUFACTURER.orEmpty()

    @JvmStatic
    fun getModel(): String = Build.MODEL.orEmpty()

    /** The maker and model as one name, e.g. "Google Pixel 8"; the model alone when it already names the maker. */
    @JvmStatic
    fun getDisplayName(): String {
        val manufacturer = getManufacturer()
        val model = getModel()
        return if (manufacturer.isEmpty() || model.startsWith(manufacturer, ignoreCase = true)) model
        else "${manufacturer.replaceFirstChar { it.uppercase() }} $model"
    }

    /** The device profile the API knows an Android device by. */
    @JvmStatic
    fun getChiliProfile(): String = Types.DEVICE_PROFILE_ANDROID
}
