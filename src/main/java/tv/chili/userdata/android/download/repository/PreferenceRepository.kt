package tv.chili.userdata.android.download.repository

import android.content.Context
import android.content.SharedPreferences
import android.os.Environment
import java.io.File
import tv.chili.userdata.android.R
import tv.chili.userdata.android.utils.DownloadUtils

class PreferenceRepository(private val context: Context, private val sharedPreferences: SharedPreferences){

    /**
     * Falls back to the resource default until the user sets the preference.
     */
    fun isDownloadOnlyWifi() : Boolean = sharedPreferences.getBoolean(
            context.getString(R.string.download_network_limit_key),
        context.resources.getBoolean(R.bool.download_wifi_default_value)
    )

    /**
     * The value is nullable; "internal" applies only when the key is absent.
     */
    fun getDestinationType() = sharedPreferences.getString(
        context.getString(R.string.download_storage_setting_category_key),
        "internal"
    )

    fun isMobileDataStreamingAllowed() : Boolean {
        val streamingValue = sharedPreferences.getString(context.getString(R.string.general_player_setting_bandwidth_key), context.getString(R.string.settings_streaming_bandwidth_default))

        // Any stored value other than the Wi-Fi-only key, including the default, permits mobile
        // streaming.
        return streamingValue != context.getString(R.string.settings_streaming_bandwidth_only_wifi_key)
    }

    /**
     * The download folder of the destination type: "external" is the removable volume, any
     * other type the primary one. Null when that storage is not available.
     */
    fun getStorageDestination(destinationType: String): String? =
        if (destinationType == "external") DownloadUtils.getExternalStorageForDownload(context)
        else DownloadUtils.getInternalStorageForDownload(context)

    /** True when the destination's folder exists and its volume is mounted for writing. */
    fun isStorageDestinationReady(destinationType: String): Boolean {
        val path = getStorageDestination(destinationType) ?: return false
        return Environment.getExternalStorageState(File(path)) == Environment.MEDIA_MOUNTED
    }

}
