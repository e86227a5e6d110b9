/*
 * Describes a trailer video from its metadata: title as given and length as hours, minutes and
 * seconds from a millisecond duration.
 */
package tv.chili.android.genericmobile.binders

import android.content.Context
import tv.chili.android.genericmobile.R
import tv.chili.common.android.libs.models.VideoAssetMetadataModel

class TrailerExtraBinder(
    private val videoModel: VideoAssetMetadataModel,
    private val context: Context?
) {

    private fun formatTime(time: Int): String {
        var currentHour = 0
        var currentMinute = 0
        var currentSecond = 0

        if (time > 0) {
            // For example 90000 ms gives 0, 1, 30; non-positive values keep all three at zero.
            currentHour = time / 3600000
            currentMinute = time / 60000 % 60
            currentSecond = time / 1000 % 60
        }

        return context?.getString(R.string.stream_current_position_template, currentHour, currentMinute, currentSecond).orEmpty()
    }

    val title: String?
        get() = videoModel.title

    /**
     * A null or zero duration shows an empty string instead of a zero time.
     */
    val duration: String
        get() = if (videoModel.duration != null && videoModel.duration != 0L) formatTime(videoModel.duration!!.toInt()) else ""
}
