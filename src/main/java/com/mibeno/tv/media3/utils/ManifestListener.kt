/*
 * Watches a player's timeline for DASH manifests and reports, at most once, that the first
 * manifest seen was dynamic and a later one is static. The constructor registers the listener with
 * the player. On each timeline change it compares the first recorded type with the current one. If
 * the position then lies past the duration, it seeks back to the position saved at the previous
 * change.
 */
package com.mibeno.tv.media3.utils

import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.dash.manifest.DashManifest

import timber.log.Timber

class ManifestListener(
    val player: Player,
) : Player.Listener {
    private var manifestType: ManifestType = ManifestType.NONE
    private var lastPosition: Long? = null
    private val live2VODListeners = mutableListOf<() -> Unit>()
    private var live2VODNotified = false

    /** Called once when a live (dynamic) DASH manifest turns into a VOD (static) one. */
    fun addLive2VODListeners(listener: () -> Unit) {
        live2VODListeners.add(listener)
    }

    enum class ManifestType {
        DYNAMIC,
        STATIC,
        NONE;

        companion object {
            fun fromManifest(dashManifest: DashManifest?) = dashManifest?.let {
                if (dashManifest.dynamic) DYNAMIC else STATIC
            } ?: NONE
        }
    }

    init {
       player.addListener(this)
    }
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        super.onTimelineChanged(timeline, reason)

        Timber.d("timeline: $timeline")
        Timber.d("reason: $reason")

        var manifest = player.currentManifest

        when (manifest) {
            is DashManifest -> {
                val _manifestType = ManifestType.fromManifest(manifest)

                // manifestType is set from the first DASH manifest and is not changed after that.
                if (manifestType == ManifestType.NONE) {
                    manifestType = ManifestType.fromManifest(manifest)
                }
                if (manifestType == ManifestType.DYNAMIC && _manifestType == ManifestType.STATIC && !live2VODNotified) {
                    live2VODNotified = true
                    live2VODListeners.forEach { it() }
                }
                if (manifestType == ManifestType.DYNAMIC &&
                    _manifestType == ManifestType.STATIC &&
                    player.currentPosition > player.duration) {
                    // lastPosition is null only before the first timeline change has been handled,
                    // in which case the seek goes to 0.
                    player.seekTo(lastPosition ?: 0L)
                }
            }

            else -> {}
        }

        lastPosition = player.currentPosition
    }
}
