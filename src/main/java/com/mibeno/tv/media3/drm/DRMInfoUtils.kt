/*
 * Reports whether any codec on the device lists the given MIME type among its supported types; the
 * match is exact and case-sensitive.
 */
package com.mibeno.tv.media3.drm

import android.media.MediaCodecList

object DRMInfoUtils {
    @JvmStatic
    fun isCodecSupported(codec: String): Boolean {
        val mediaCodecList = MediaCodecList(MediaCodecList.ALL_CODECS)
        val codecInfos = mediaCodecList.codecInfos
        var found = false
        for (it in codecInfos) {
            for (codecType in it.supportedTypes) {
                // Both loops stop at the first hit, and no match at all gives false.
                if (codecType == codec) {
                    found = true
                    break
                }
            }
            if (found) {
                break
            }
        }

        return found
    }
}
