/*
 * Holds buffer settings in milliseconds; target bytes default to C.LENGTH_UNSET, and the back
 * buffer defaults to zero and is not retained.
 */
package com.mibeno.tv.media3.models

import androidx.media3.common.C

data class BufferConfiguration(
    val minBufferMs: Int,
    val maxBufferMs: Int,
    val bufferForPlaybackMs: Int,
    val bufferForPlaybackAfterRebufferMs: Int,
    val targetBufferBytes: Int = C.LENGTH_UNSET,
    val prioritizeTimeOverSize: Boolean = false,
    val backBufferDurationMs: Int = 0,
    val retainBackBuffer: Boolean = false,
)
