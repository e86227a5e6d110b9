// Stand-in for androidx.media3:media3-exoplayer-ima's ImaServerSideAdInsertionMediaSource (not
// served), as ImaAdsLoader beside it. The IMA server-side insertion service is not rebuilt: the
// loader keeps its context, ad view and player, and the factory builds each stream's media source through
// the content factory it is handed, so the stream plays without ad breaks. Only the members that
// com/mibeno/tv/media3 calls.
package androidx.media3.exoplayer.ima

import android.content.Context
import androidx.media3.common.AdViewProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

class ImaServerSideAdInsertionMediaSource private constructor() {

    class AdsLoader private constructor(val context: Context, val adViewProvider: AdViewProvider) {
        private var player: Player? = null

        fun setPlayer(player: Player) {
            this.player = player
        }

        class Builder(private val context: Context, private val adViewProvider: AdViewProvider) {
            fun build() = AdsLoader(context, adViewProvider)
        }
    }

    class Factory(
        val adsLoader: AdsLoader,
        private val contentMediaSourceFactory: MediaSource.Factory,
    ) : MediaSource.Factory {
        override fun setDrmSessionManagerProvider(provider: DrmSessionManagerProvider) =
            apply { contentMediaSourceFactory.setDrmSessionManagerProvider(provider) }

        override fun setLoadErrorHandlingPolicy(policy: LoadErrorHandlingPolicy) =
            apply { contentMediaSourceFactory.setLoadErrorHandlingPolicy(policy) }

        override fun getSupportedTypes(): IntArray = contentMediaSourceFactory.supportedTypes

        override fun createMediaSource(mediaItem: MediaItem): MediaSource =
            contentMediaSourceFactory.createMediaSource(mediaItem)
    }
}
