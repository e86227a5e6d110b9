/*
 * Builds a map from stream type label to an entry of the form "label;q=weight", with the H.265
 * entries added only when the device supports H.265 and the HDR entry only when both flags hold.
 */
package com.mibeno.tv.media3.drm

class StreamTypesBuilder(
    private val isH265Supported: Boolean,
    private val isHDRSupported: Boolean,
) {
    fun getStreamTypes(): Map<String, String> {
        val streamTypes = HashMap<String, String>()
        // These three H.264 and plain entries are always present; for example, the HD entry reads
        // "mpd/cenc+h264;q=0.4".
        streamTypes[SD_LABEL] = "$SD_LABEL;$SD_Q_VALUE"
        streamTypes[HD_LABEL] = "$HD_LABEL;$HD_Q_VALUE"
        streamTypes[DRM_LABEL] = "$DRM_LABEL;$DRM_Q_VALUE"

        if (isH265Supported) {
            streamTypes[SD_LABEL_H265] = "$SD_LABEL_H265;$SD_Q_VALUE_H265"
            streamTypes[HD_LABEL_H265] = "$HD_LABEL_H265;$HD_Q_VALUE_H265"
            // HDR is nested under H.265, so isHDRSupported alone adds nothing; with both flags set
            // the map holds six entries, and with H.265 alone it holds five.
            if (isHDRSupported) {
                streamTypes[HDR_LABEL_H265] = "$HDR_LABEL_H265;$HDR_Q_VALUE_H265"
            }
        }

        return streamTypes
    }

    companion object {
        private const val SD_LABEL = "mpd/clear+h264"
        private const val HD_LABEL = "mpd/cenc+h264"
        private const val DRM_LABEL = "mpd/cenc"
        private const val SD_LABEL_H265 = "mpd/clear+h265.sdr"
        private const val HD_LABEL_H265 = "mpd/cenc+h265.sdr"
        private const val HDR_LABEL_H265 = "mpd/cenc+h265.hdr"
        private const val SD_Q_VALUE = "q=0.2"
        private const val HD_Q_VALUE = "q=0.4"
        private const val DRM_Q_VALUE = "q=0.3"
        private const val SD_Q_VALUE_H265 = "q=0.5"
        private const val HD_Q_VALUE_H265 = "q=0.6"
        private const val HDR_Q_VALUE_H265 = "q=0.7"
    }
}
