/*
 * Turns API error bodies, ExoPlayer exceptions and other throwables into one parcelable
 * StreamingError with a string type, a message and an optional cause. The companion factories
 * choose the type, and fromThrowable either hands off to them or unwraps a
 * StreamingErrorException.
 */
package com.mibeno.tv.media3.models

import android.os.Parcelable
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.drm.DrmSession
import kotlinx.parcelize.Parcelize

@Parcelize
data class StreamingError(
    val type: String,
    val message: String,
    val throwable: Throwable? = null
) : Parcelable  {
    companion object {
        /**
         * Only VIDEO_ASSET_NOT_FOUND fixes the type; any other code, null included, takes the
         * caller's type or GenericError, and a null message becomes an empty string.
         */
        fun fromStreamingApiErrorContent(content: StreamingApiErrorContent, type: String? = null): StreamingError = when (content.code) {
            "VIDEO_ASSET_NOT_FOUND" -> StreamingError("VideoAssetError", content.message ?: "")
            else -> StreamingError(type ?: "GenericError", content.message ?: "")
        }

        fun fromExoPlaybackException(exception: ExoPlaybackException): StreamingError {
            // Maps ExoPlayer's error category to a type name; a null exception message falls back
            // to fixed text, and the exception is kept as the cause.
            return when (exception.type) {
                ExoPlaybackException.TYPE_SOURCE ->
                    StreamingError("ExoPlayerSourceError", exception.message
                        ?: "Network or source error", exception)
                ExoPlaybackException.TYPE_RENDERER ->
                    StreamingError("ExoPlayerRendererError", exception.message
                        ?: "Media rendering error", exception)
                ExoPlaybackException.TYPE_REMOTE ->
                    StreamingError("ExoPlayerRemoteError", exception.message
                        ?: "Remote playback error", exception)
                else ->
                    StreamingError("GenericError", exception.message
                        ?: "Unexpected playback error", exception)
            }
        }

        /**
         * A StreamingErrorException returns its wrapped error unchanged.
         */
        fun fromThrowable(t: Throwable): StreamingError = when (t) {
            is ExoPlaybackException -> fromExoPlaybackException(t)
            is DrmSession.DrmSessionException -> StreamingError("SessionError", t.message ?: "", t)
            is StreamingErrorException -> t.streamingError
            else -> StreamingError("GenericError", t.message ?: "", t)
        }
    }
}
