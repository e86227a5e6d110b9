/*
 * Renders the player's debug overlay. The phone and TV entry points differ only in font size and
 * emit nothing when not visible. Both hand off to one private card that lays out a fixed list of
 * label and value rows from DebugInfo, some of them built by joining several fields.
 */
package com.mibeno.tv.media3.ui.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The player's debug overlay on phones: the network, bandwidth and track figures of [debugInfo]. */
@Composable
fun MobileDebugInfoCard(debugInfo: DebugInfo, visible: Boolean, modifier: Modifier = Modifier) {
    // 11 sp on phones; when visible is false nothing is composed, so the card takes no space.
    if (visible) DebugInfoCard(debugInfo, 11.sp, modifier)
}

/** The player's debug overlay on TVs, in a larger type than on phones. */
@Composable
fun TvDebugInfoCard(debugInfo: DebugInfo, visible: Boolean, modifier: Modifier = Modifier) {
    if (visible) DebugInfoCard(debugInfo, 14.sp, modifier)
}

@Composable
private fun DebugInfoCard(debugInfo: DebugInfo, size: TextUnit, modifier: Modifier) {
    // Translucent black (70% alpha) rounded background, then 8 dp of inner padding, with rows 2 dp
    // apart.
    Column(
        modifier
            .background(Color.Black.copy(alpha = 0.7f), RoundedCornerShape(8.dp))
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // Rows appear in this order. Video joins resolution, codec and bitrate with single spaces,
        // Audio joins codec and bitrate, and Low RAM prints true or false.
        listOf(
            "State" to debugInfo.playbackState,
            "Network" to debugInfo.networkType,
            "Bandwidth" to debugInfo.estimatedBandwidth,
            "Max bitrate" to debugInfo.maxAllowedBitrate,
            "Video" to "${debugInfo.videoResolution} ${debugInfo.videoCodec} ${debugInfo.currentVideoBitrate}",
            "Audio" to "${debugInfo.audioCodec} ${debugInfo.currentAudioBitrate}",
            "Buffer" to debugInfo.bufferHealth,
            "Dropped frames" to debugInfo.droppedFrames,
            "Low RAM" to debugInfo.isLowRamDevice.toString(),
        ).forEach { (label, value) ->
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // Label in grey with a trailing colon, value in white, both at the caller's size.
                Text("$label:", color = Color.LightGray, fontSize = size)
                Text(value, color = Color.White, fontSize = size)
            }
        }
    }
}
