/*
 * Reports the laid-out height of the player's bottom control bar once, through a one-shot layout
 * listener; nothing happens if the bar is absent.
 */
@file:JvmName("StreamingUtilsKt")

package com.mibeno.tv.media3

import android.view.View
import android.view.ViewTreeObserver
import androidx.media3.ui.PlayerView

fun getControllerHeight(
    playerView: PlayerView?,
    onMeasure: (Int) -> Unit,
) {
    val playerControlView: View? = playerView?.findViewById(R.id.exo_bottom_bar)
    playerControlView?.let {
        val vto = playerControlView.viewTreeObserver
        vto?.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first stops later layouts from calling onMeasure
                    // again.
                    playerControlView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    onMeasure(playerControlView.height)
                }
            },
        )
    }
}
