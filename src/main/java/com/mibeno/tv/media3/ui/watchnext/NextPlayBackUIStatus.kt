package com.mibeno.tv.media3.ui.watchnext

import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.userdata.android.models.EpisodeMetadata

/**
 * What the player shows about what to watch next. WatchNextViewModel stores a new status only when
 * its [status] code differs from the current one; code 1 (the countdown carousel) is kept when the
 * content ends, and on back code 5 (more videos) is dismissed to None while any other closes the
 * player.
 */
sealed class NextPlayBackUIStatus(val status: Int) {
    /** Nothing is shown over the player. */
    object None : NextPlayBackUIStatus(0)

    /** The related contents with a countdown, shown before the end of the content. */
    data class WatchNextCarousel(
        val relatedContents: List<NewBrowsableItem>,
        val countDownInMillis: Long,
        val itemTitle: String,
        val itemAnalyticsTitle: String,
    ) : NextPlayBackUIStatus(1)

    /** The related contents with a countdown, shown when the content has ended. */
    data class WatchNextScreenAtTheEnd(
        val relatedContents: List<NewBrowsableItem>,
        val countDownInMillis: Long,
        val itemTitle: String,
        val itemAnalyticsTitle: String,
    ) : NextPlayBackUIStatus(2)

    /** The timed "next episode" button, shown from the credits on. */
    data class NextEpisodeButton(
        val nextEpisode: EpisodeMetadata,
        val currentEpisode: EpisodeMetadata,
        val nextEpisodeThresholdSeconds: Int,
    ) : NextPlayBackUIStatus(3)

    /** The next episode's end screen, shown when an episode has ended. */
    data class NextEpisodeScreen(
        val nextEpisode: EpisodeMetadata,
        val currentEpisode: EpisodeMetadata,
        val nextEpisodeThresholdSeconds: Int,
    ) : NextPlayBackUIStatus(4)

    /** The "more videos" button over the controls, with the related contents. */
    data class MoreVideos(
        val relatedContents: List<NewBrowsableItem>,
        val itemTitle: String,
        val itemAnalyticsTitle: String,
    ) : NextPlayBackUIStatus(5)

    /** A live event has ended. */
    object LiveEnded : NextPlayBackUIStatus(6)

    /** The player closes. */
    object Close : NextPlayBackUIStatus(7)
}
