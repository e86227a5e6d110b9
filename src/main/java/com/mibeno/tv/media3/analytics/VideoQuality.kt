/*
 * Maps either a streaming-right label or a video resolution to one of four quality tiers. Each
 * tier's toString returns its label.
 */
package com.mibeno.tv.media3.analytics

import android.util.Log

enum class VideoQuality(val quality: String) {
    SD("SD"),
    HD("HD"),
    HDP("HDP"),
    UHD("UHD");

    override fun toString(): String {
        return quality
    }

    companion object {
        /** The quality a streaming right names ("SD", "HD", "HDP", "UHD"); null for none or another value. */
        fun fromStreamingRightsValue(value: String?): VideoQuality? =
            entries.firstOrNull { it.quality.equals(value, ignoreCase = true) }

        fun fromVideoResolution(width: Int?, height: Int?): VideoQuality? {
            Log.d(MediaAnalyticsListener.logTag, "Video resolution - w: ${width}, h:${height}")
            // A missing dimension gives no tier rather than SD.
            if (width == null || height == null) {
                return null
            }
            // Tiers are checked from highest down, and both dimensions must reach the minimum. For
            // example, 1920x800 fails HDP on height and becomes HD, while 1000x1000 is SD.
            return when {
                width >= 3840 && height >= 2160 -> UHD
                width >= 1920 && height >= 1080 -> HDP
                width >= 1280 && height >= 720 -> HD
                else -> SD
            }
        }
    }
}
