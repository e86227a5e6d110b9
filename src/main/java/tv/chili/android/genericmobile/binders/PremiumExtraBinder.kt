/*
 * Describes a premium extra video: its title and formatted length come from the fixed video
 * metadata, while content and unlockedContent can be set later, each set refreshing every binding
 * so isPlayable and lockMessage are read again.
 */
package tv.chili.android.genericmobile.binders

import android.content.Context
import androidx.databinding.BaseObservable
import tv.chili.android.genericmobile.R
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.userdata.android.library.LibraryModel

class PremiumExtraBinder(
    private val videoModel: VideoAssetMetadataModel,
    private val context: Context?
): BaseObservable() {

    var content: ContentDetails? = null
        set(value) {
            field = value
            notifyChange()
        }

    var unlockedContent: LibraryModel? = null
        set(value) {
            field = value
            notifyChange()
        }

    private fun formatTime(time: Int): String {
        var currentHour = 0
        var currentMinute = 0
        var currentSecond = 0

        if (time > 0) {
            // Millisecond input, e.g. 3725000 gives 1 hour, 2 minutes, 5 seconds; zero or negative
            // input shows all zeros.
            currentHour = time / 3600000
            currentMinute = time / 60000 % 60
            currentSecond = time / 1000 % 60
        }

        // Without a context the result is an empty string.
        return context?.getString(R.string.stream_current_position_template, currentHour, currentMinute, currentSecond).orEmpty()
    }

    val title: String?
        get() = videoModel.title

    val duration: String
        get() = if (videoModel.duration != null && videoModel.duration != 0L) formatTime(videoModel.duration!!.toInt()) else ""

    val isPlayable: Boolean
        get() = unlockedContent?.run {
            isPurchase() || videoModel.premiumEnabledOnVod == true
        } ?: false

    val lockMessage: Int
        get() = if (content == null) {
            R.string.video_premium_lock_message_movie_est
        } else if (content!!.preorder == true) {
            R.string.video_premium_lock_message_preorder
        } else {
            when (content!!.type) {
                "MOVIE" -> if (videoModel.premiumEnabledOnVod == true) R.string.video_premium_lock_message_movie_vod else R.string.video_premium_lock_message_movie_est
                "COLLECTION" -> R.string.video_premium_lock_message_collection
                "SEASON" -> R.string.video_premium_lock_message_season
                else -> R.string.video_premium_lock_message_movie_est
            }
        }
}
