/*
 * Draws the mobile player toolbar titled with the current video asset's title, or blank when none
 * is loaded, and closes the player when back is pressed.
 */
package com.mibeno.tv.media3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.mibeno.tv.media3.ui.PlayerMobileToolbar

internal class PlayerToolbarContent(private val activity: OldPlayerHost) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        val title = activity.viewModel.videoAssetLiveData.value?.title ?: ""

        PlayerMobileToolbar(
            title = title,
            onBackClick = {
                activity.closePlayer()
            }
        )
    }
}
