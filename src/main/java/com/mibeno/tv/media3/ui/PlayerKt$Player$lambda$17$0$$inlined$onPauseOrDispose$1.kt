package com.mibeno.tv.media3.ui

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.media3.ui.PlayerView
import com.mibeno.tv.media3.WPlayer

/**
 * Pauses the player and its view when the resume effect is paused or disposed.
 */
internal class `PlayerKt$Player$lambda$17$0$$inlined$onPauseOrDispose$1`(
        val scope: LifecycleResumePauseEffectScope,
        val player: WPlayer,
        val view: PlayerView
    ) : LifecyclePauseOrDisposeEffectResult {
        /**
         * Runs when the lifecycle leaves RESUMED, when the effect leaves composition, or when its
         * key changes.
         */
        override fun runPauseOrOnDisposeEffect() {
            scope.run {
                player.player?.pause()
                view.onPause()
            }
        }
    }
