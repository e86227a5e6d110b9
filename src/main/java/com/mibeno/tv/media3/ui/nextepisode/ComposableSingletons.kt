/*
 * Holds a shared composable lambda that renders NextEpisodeContent with two empty callbacks.
 */
package com.mibeno.tv.media3.ui.nextepisode

import androidx.compose.runtime.Composable

internal val nextEpisodeContent: @Composable () -> Unit = {
    NextEpisodeContent({}, {})
}
