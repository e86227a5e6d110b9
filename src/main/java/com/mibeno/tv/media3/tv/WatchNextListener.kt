/*
 * Records a Watch Next entry whenever playback is paused. ExoPlayer hands onEvents each batch of
 * player events. When the batch reports a play-when-ready change and the player is no longer set
 * to play, the listener runs beforeSavingAction and then saveWatchNext. On a TV, saveWatchNext
 * passes the video, the position and a relaunch Intent to the WatchNextDAO. The owner fills the
 * public fields beforehand, or in the hook.
 */
package com.mibeno.tv.media3.tv

import android.content.Context
import android.content.Intent
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.mibeno.tv.media3.TVPlayerActivity
import timber.log.Timber
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.userdata.android.models.EpisodeMetadata

@UnstableApi
class WatchNextListener(
    private val context: Context,
    private val watchNextProgramRepository: WatchNextDAO,
    private val isTv: Boolean
) : AnalyticsListener {

    /**
     * No save happens while this is null.
     */
    var video: VideoAssetMetadataModel? = null
    /**
     * Kept from the latest onEvents call, so saveWatchNext can read the content position.
     */
    internal var player: Player? = null
    var episodeMetadata: EpisodeMetadata? = null
    var catalogId: String? = null
    var freeMode: String? = null
    /**
     * Gets this listener just before each save, so callers can update its fields first.
     */
    var beforeSavingAction: (WatchNextListener) -> Unit = {}

    // Saves the Watch Next entry when play-when-ready switches off
    override fun onEvents(player: Player, events: AnalyticsListener.Events) {
        super.onEvents(player, events)
        this.player = player

        // Checked once per batch: for example, a pause sets playWhenReady to false and triggers
        // the save.
        val isNotPlaying = player.playWhenReady.not()
        for (i in 0 until events.size()) {
            if (events[i] == Player.EVENT_PLAY_WHEN_READY_CHANGED && isNotPlaying) {
                beforeSavingAction(this)
                saveWatchNext()
            }
        }
    }

    private fun saveWatchNext() {
        // On non-TV devices, or with no video set, nothing is saved.
        if (isTv) {
            video?.let { video ->
                Timber.d(WatchNextListener::class.java.name, "Watch Next saving...")
                val transfer = Intent(context, TVPlayerActivity::class.java)
                transfer.apply {
                    putExtra("ARG_POSTER_URL", video.posterUrl)
                    putExtra("ARG_VIDEO_ASSET_ID", video.id)
                    putExtra("catalog_id", catalogId)
                    putExtra("free_mode", freeMode)
                    putExtra("ARG_VIDEO_POSITION", player?.contentPosition ?: 0L)
                    // The two flags make a launch from this Intent start a fresh task for the
                    // player.
                    addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                }
                try {
                    // The cover is the wide cover, else the poster, else an empty string; the
                    // position falls back to 0 if no player was seen.
                    watchNextProgramRepository.save(
                        video,
                        player?.contentPosition ?: 0L,
                        (video.wideCoverUrl ?: video.posterUrl).orEmpty(),
                        transfer,
                        episodeMetadata
                    )
                    Timber.d("Watch Next saved")
                } catch (e: Exception) {
                    e.printStackTrace()
                    Timber.e(e.message ?: "watch next save error")
                }
            }
        }
    }
}
