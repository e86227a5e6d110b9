/*
 * Shows a single play/pause button over the player. A click flips the player's playWhenReady,
 * copies the new value into local Compose state so the icon redraws, and asks
 * PlayerControlViewManager to hide its control view; the button's enabled flag follows
 * controlsEnabled on each recomposition.
 */
package com.mibeno.tv.media3.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import com.mibeno.tv.media3.R

/**
 * The controls PlayerScreen shows over a playing ad: one play/pause button, usable while
 * [controlsEnabled] holds. A tap toggles playback and hides the player's own controller.
 */
@Composable
internal fun PlayerControls(
    player: ExoPlayer,
    playerControlViewManager: PlayerControlViewManager,
    controlsEnabled: MutableState<Boolean>,
) {
    // Seeded once from the player; after that only this button's clicks change it, so the icon
    // follows those clicks.
    var playWhenReady by remember { mutableStateOf(player.playWhenReady) }
    // The click reads the player's own flag, not the local copy, before toggling it.
    IconButton(
        onClick = {
            player.playWhenReady = !player.playWhenReady
            playWhenReady = player.playWhenReady
            playerControlViewManager.hideControlView()
        },
        enabled = controlsEnabled.value,
        modifier = Modifier.background(Color.Black.copy(0.6f), RoundedCornerShape(6.dp)),
    ) {
        // Pause icon while playWhenReady is true, play arrow while it is false.
        Icon(
            painter = painterResource(
                if (playWhenReady) R.drawable.ic_pause_white_18px else R.drawable.ic_play_arrow_white_18px
            ),
            contentDescription = "play|pause",
            tint = Color.White,
        )
    }
}
