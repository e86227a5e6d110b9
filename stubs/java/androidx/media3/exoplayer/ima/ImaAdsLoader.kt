// Stand-in for androidx.media3:media3-exoplayer-ima's ImaAdsLoader (not served). The IMA ads
// service is not rebuilt: the loader keeps its settings and listeners, inserts no ad breaks, and
// leaves the content to play on its own. Only the members that com/mibeno/tv/media3 calls.
package androidx.media3.exoplayer.ima

import android.content.Context
import androidx.media3.common.AdViewProvider
import androidx.media3.common.Player
import androidx.media3.datasource.DataSpec
import androidx.media3.exoplayer.source.ads.AdsLoader
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import java.io.IOException

class ImaAdsLoader private constructor(
    val context: Context,
    val adEventListener: AdEvent.AdEventListener?,
    val adErrorListener: AdErrorEvent.AdErrorListener?,
    val mediaLoadTimeoutMs: Int,
    val vastLoadTimeoutMs: Int,
    val focusSkipButtonWhenAvailable: Boolean,
    val maxMediaBitrate: Int,
    val imaSdkSettings: ImaSdkSettings?,
) : AdsLoader {

    var player: Player? = null
        private set
    private var released = false

    class Builder(private val context: Context) {
        private var adEventListener: AdEvent.AdEventListener? = null
        private var adErrorListener: AdErrorEvent.AdErrorListener? = null
        private var mediaLoadTimeoutMs = -1
        private var vastLoadTimeoutMs = -1
        private var focusSkipButtonWhenAvailable = true
        private var maxMediaBitrate = -1
        private var imaSdkSettings: ImaSdkSettings? = null

        fun setAdEventListener(listener: AdEvent.AdEventListener) = apply { adEventListener = listener }
        fun setAdErrorListener(listener: AdErrorEvent.AdErrorListener) = apply { adErrorListener = listener }
        fun setMediaLoadTimeoutMs(ms: Int) = apply { mediaLoadTimeoutMs = ms }
        fun setVastLoadTimeoutMs(ms: Int) = apply { vastLoadTimeoutMs = ms }
        fun setFocusSkipButtonWhenAvailable(focus: Boolean) = apply { focusSkipButtonWhenAvailable = focus }
        fun setMaxMediaBitrate(bitrate: Int) = apply { maxMediaBitrate = bitrate }
        fun setImaSdkSettings(settings: ImaSdkSettings) = apply { imaSdkSettings = settings }
        fun build() = ImaAdsLoader(
            context, adEventListener, adErrorListener, mediaLoadTimeoutMs, vastLoadTimeoutMs,
            focusSkipButtonWhenAvailable, maxMediaBitrate, imaSdkSettings,
        )
    }

    /**
     * This stub keeps the player without the library's checks that the call comes on the main
     * thread and that the player uses the main looper.
     */
    override fun setPlayer(player: Player?) {
        this.player = player
    }

    override fun release() {
        player = null
        released = true
    }

    /**
     * This stub ignores the content types; the library uses them to choose the MIME types it
     * accepts for ad media.
     */
    override fun setSupportedContentTypes(vararg contentTypes: Int) {}

    override fun start(
        adsMediaSource: AdsMediaSource,
        adTagDataSpec: DataSpec,
        adsId: Any,
        adViewProvider: AdViewProvider,
        eventListener: AdsLoader.EventListener,
    ) {
        // No ad service here: no ad playback state is reported, so the content plays without breaks.
    }

    override fun stop(adsMediaSource: AdsMediaSource, eventListener: AdsLoader.EventListener) {}

    override fun handlePrepareComplete(adsMediaSource: AdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int) {}

    override fun handlePrepareError(
        adsMediaSource: AdsMediaSource,
        adGroupIndex: Int,
        adIndexInAdGroup: Int,
        exception: IOException,
    ) {}
}
