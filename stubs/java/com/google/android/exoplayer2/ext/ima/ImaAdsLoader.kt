// Stand-in for com.google.android.exoplayer:extension-ima's ImaAdsLoader (not served). The IMA ads
// service is not rebuilt: the loader keeps its settings, listeners and player, inserts no ad breaks,
// and leaves the content to play on its own. Only the members the legacy player
// (tv/chili/player/android) calls.
package com.google.android.exoplayer2.ext.ima

import android.content.Context
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.ui.AdViewProvider
import com.google.android.exoplayer2.upstream.DataSpec
import java.io.IOException

class ImaAdsLoader private constructor(
    val context: Context,
    val adEventListener: AdEvent.AdEventListener?,
    val adErrorListener: AdErrorEvent.AdErrorListener?,
    val mediaLoadTimeoutMs: Int,
    val vastLoadTimeoutMs: Int,
    val focusSkipButtonWhenAvailable: Boolean,
    val imaSdkSettings: ImaSdkSettings?,
) : AdsLoader {

    var player: Player? = null
        private set
    var released = false
        private set

    class Builder(private val context: Context) {
        private var adEventListener: AdEvent.AdEventListener? = null
        private var adErrorListener: AdErrorEvent.AdErrorListener? = null
        private var mediaLoadTimeoutMs = -1
        private var vastLoadTimeoutMs = -1
        private var focusSkipButtonWhenAvailable = true
        private var imaSdkSettings: ImaSdkSettings? = null

        fun setAdEventListener(listener: AdEvent.AdEventListener) = apply { adEventListener = listener }
        fun setAdErrorListener(listener: AdErrorEvent.AdErrorListener) = apply { adErrorListener = listener }
        fun setMediaLoadTimeoutMs(ms: Int) = apply { mediaLoadTimeoutMs = ms }
        fun setVastLoadTimeoutMs(ms: Int) = apply { vastLoadTimeoutMs = ms }
        fun setFocusSkipButtonWhenAvailable(focus: Boolean) = apply { focusSkipButtonWhenAvailable = focus }
        fun setImaSdkSettings(settings: ImaSdkSettings) = apply { imaSdkSettings = settings }
        fun build() = ImaAdsLoader(
            context, adEventListener, adErrorListener, mediaLoadTimeoutMs, vastLoadTimeoutMs,
            focusSkipButtonWhenAvailable, imaSdkSettings,
        )
    }

    override fun setPlayer(player: Player?) {
        this.player = player
    }

    /**
     * In this stub, release only drops the player and sets the flag, while the library's loader
     * also releases its IMA ad resources.
     */
    override fun release() {
        player = null
        released = true
    }

    /**
     * The content types are ignored in this stub, unlike the library's loader, which uses them to
     * choose the media types it accepts for ads.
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

    /**
     * Prepare results are dropped in this stub, unlike the library, which passes them to its ad
     * playback.
     */
    override fun handlePrepareComplete(adsMediaSource: AdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int) {}

    override fun handlePrepareError(
        adsMediaSource: AdsMediaSource,
        adGroupIndex: Int,
        adIndexInAdGroup: Int,
        exception: IOException,
    ) {}
}
