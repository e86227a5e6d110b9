/*
 * Shows the next-episode UI near the end of the content and hides or restores it around IMA ads.
 * As a player listener, onEvents schedules a single player message at the content duration minus
 * the threshold, and the message calls onNextEpisodeTrigger(true). As an ad listener, it hides the
 * UI when an ad starts and, when the content resumes, passes back whether the UI had been shown.
 */
package com.mibeno.tv.media3.ui.nextepisode

import android.os.Looper

import androidx.media3.common.Player
import androidx.media3.common.util.Log
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.PlayerMessage

import com.mibeno.tv.media3.ads.AdEventListener
import com.google.ads.interactivemedia.v3.api.AdEvent

@UnstableApi
class NextEpisodeTimedButtonsListener(
    private val contentThresholdSeconds: Int? = null,
    private val nextEpisodeThresholdSeconds: Int,
    private val onNextEpisodeTrigger: (show: Boolean) -> Unit,
) : AdEventListener, Player.Listener {
    private var player: ExoPlayer? = null
    private var nextEpisodeMessage: PlayerMessage? = null
    private var contentDuration: Long = 0L
    private var nextEpisodeShown = false
    /**
     * Takes the larger of the two thresholds: with content 30 and next episode 20 it gives 30, and
     * with a null content threshold it gives 20.
     */
    val nextEpisodeThreshold: Int
        get() {
            return if (contentThresholdSeconds != null) {
                if (contentThresholdSeconds <= nextEpisodeThresholdSeconds) {
                    nextEpisodeThresholdSeconds
                } else {
                    contentThresholdSeconds
                }
            } else {
                nextEpisodeThresholdSeconds
            }
        }

    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)

        this.player = player as? ExoPlayer

        if (this.player == null) return

        // An unknown duration (C.TIME_UNSET is negative) fails the duration check. After a message
        // is stored, no further message is scheduled.
        if (nextEpisodeMessage == null && !player.isPlayingAd && player.duration > contentDuration && player.playWhenReady) {
            contentDuration = player.duration
            val triggerPosition =
                player.duration - (nextEpisodeThreshold * 1000L)

            // For example, a duration of 600000 ms with a threshold of 20 gives 580000. A
            // threshold longer than the content gives a value of zero or less, so nothing is
            // scheduled until a longer duration arrives.
            if (triggerPosition > 0 && triggerPosition <= player.duration) {
                nextEpisodeMessage = this.player?.createMessage { _, _ ->
                    nextEpisodeShown = true
                    onNextEpisodeTrigger(true)
                }
                    ?.setLooper(Looper.getMainLooper())
                    ?.setPosition(triggerPosition)
                    ?.setDeleteAfterDelivery(true)
                    ?.send()
            }
        }
    }

    override fun onAdEvent(adEvent: AdEvent, adTagUri: String) {
        Log.d(
            NextEpisodeTimedButtonsListener::class.java.name,
            "ad event: ${adEvent.type.name}"
        )

        // The !! throws if the event has no type.
        when (adEvent.type!!) {
            AdEvent.AdEventType.STARTED -> onNextEpisodeTrigger(false)
            AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> {
                // This reports true only if the message fired before or during the ad break.
                onNextEpisodeTrigger(nextEpisodeShown)
                nextEpisodeShown =
                    false // make sure the content resume after ad roll triggered only once
            }

            else -> {}
        }
    }
}
