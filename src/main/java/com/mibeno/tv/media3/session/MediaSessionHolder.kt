/*
 * Keeps at most one Media3 MediaSession, built around a given player with a random UUID as its id.
 * release frees the session and drops the reference, and rebuilding releases any earlier session
 * first.
 */
package com.mibeno.tv.media3.session

import android.content.Context
import androidx.media3.common.Player
import androidx.media3.session.MediaSession
import java.util.UUID
import timber.log.Timber

class MediaSessionHolder(val context: Context) {
    var mediaSession: MediaSession? = null

    fun release() {
        Timber.tag("MediaSessionHolder").d("releasing")
        mediaSession?.release()
        mediaSession = null
    }

    fun buildMediaSession(player: Player) {
        // Without this release the earlier session would be replaced while still alive, and
        // nothing could release it later.
        if (mediaSession != null) {
            Timber.tag("MediaSessionHolder").d("releasing before recreating")
            mediaSession?.release()
        }
        mediaSession = MediaSession.Builder(context, player)
            .setId(UUID.randomUUID().toString())
            .build()

        Timber.tag("MediaSessionHolder").d("media session id: ${mediaSession?.id} : $mediaSession")
    }
}
