/*
 * Calls onThresholdReach when playback reaches a point near the end of a known asset duration.
 * onEvents schedules one message for each ExoPlayer instance and records that instance in
 * messagePlayer. Nothing is scheduled when the duration is null.
 */
package com.mibeno.tv.media3.ui.watchnext

import android.os.Looper

import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer

@UnstableApi
class WatchNextPlayerListener(
    private val videoAssetDuration: Long?,
    private val watchNextThresholdFactor: Float = 0.95f,
    private val onThresholdReach: (() -> Unit)? = null,
) : Player.Listener {
    private var player: ExoPlayer? = null
    private var messagePlayer: ExoPlayer? = null

    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)

        this.player = player as? ExoPlayer

        if (this.player == null || this.player === messagePlayer) return

        videoAssetDuration?.let { duration ->
            val lastSeconds = duration - 10_000
            val watchNextThreshold = (duration * watchNextThresholdFactor).toLong()

            this.player?.createMessage {_, _ ->
                onThresholdReach?.invoke()
            }
                ?.setLooper(Looper.getMainLooper())
                ?.setPosition(0, if (watchNextThreshold < lastSeconds) watchNextThreshold else lastSeconds)
                ?.setDeleteAfterDelivery(false)
                ?.send()
            messagePlayer = this.player
        }
    }
}
