package com.mibeno.tv.media3.ui.previewtimebar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.media3.ui.DefaultTimeBar

/**
 * The player's progress bar: Media3's DefaultTimeBar that PlayerControlViewManager switches to its live look while
 * playback is at the live edge (played part and scrubber in the live colour) and back to the VOD look behind it.
 */
class FifaDefaultTimeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : DefaultTimeBar(context, attrs, defStyleAttr, attrs) {

    private var atLiveEdge = false

    fun setLive(isAtLiveEdge: Boolean) {
        if (atLiveEdge == isAtLiveEdge) return
        atLiveEdge = isAtLiveEdge
        setPlayedColor(if (isAtLiveEdge) LIVE_COLOR else DefaultTimeBar.DEFAULT_PLAYED_COLOR)
        setScrubberColor(if (isAtLiveEdge) LIVE_COLOR else DefaultTimeBar.DEFAULT_SCRUBBER_COLOR)
    }

    private companion object {
        val LIVE_COLOR = Color.parseColor("#E53935")
    }
}
