/*
 * Builds and runs an ExoPlayer session with IMA client-side ad insertion, DRM, manifest-based
 * live-to-VOD notification and optional network-aware track selection. WPlayer.Builder gathers the
 * components, taking each from a pre-initializer when one is present and otherwise creating it. It
 * creates the ad loader provider first, then the media source factory that depends on it, then the
 * ExoPlayer, which it attaches to the IMA loader. Callers call build(), then setMediaItem() to
 * start connectivity monitoring and prepare, and finally stop() or release(). The shared
 * CurrentWindowStartTimeHolder is reset by build(), stop() and release().
 */
package com.mibeno.tv.media3

import android.content.Context
import android.view.ViewGroup
import androidx.media3.common.AdViewProvider
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.mibeno.tv.media3.ads.AdErrorListener
import com.mibeno.tv.media3.ads.AdEventListener
import com.mibeno.tv.media3.ads.AdLoaderProvider
import com.mibeno.tv.media3.ads.AdModuleListenerManager
import com.mibeno.tv.media3.models.CustomMediaItem
import com.mibeno.tv.media3.models.PlaybackConfigurations
import com.mibeno.tv.media3.models.PlaybackType
import com.mibeno.tv.media3.ui.CurrentWindowStartTimeHolder
import com.mibeno.tv.media3.utils.ConnectivityMonitor
import com.mibeno.tv.media3.utils.ManifestListener
import com.mibeno.tv.media3.utils.TrackSelectorLogger
import com.mibeno.tv.media3.utils.TrackSelectorUpdater
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import timber.log.Timber

class WPlayer : AdErrorListener, AdEventListener, AdViewProvider {

    /**
     * Null until Builder.build() assigns it, so every forwarding method below does nothing on a
     * WPlayer created without the builder.
     */
    var player: ExoPlayer? = null
        private set
    private var item: CustomMediaItem? = null
    var adViewProvider: AdViewProvider? = null
    var manifestListener: ManifestListener? = null
    var adsLoader: ImaAdsLoader? = null
    /**
     * The addAdErrorListener and addAdEventListener methods forward only while this is set;
     * listeners passed while it is null are not kept anywhere.
     */
    var adModuleListenerManager: AdModuleListenerManager? = null

    // Connectivity monitoring
    var connectivityMonitor: ConnectivityMonitor? = null
        private set
    private var trackSelectorUpdater: TrackSelectorUpdater? = null

    override fun getAdViewGroup(): ViewGroup? {
        // Returns null whenever no adViewProvider has been assigned, because this class only
        // delegates the ad container.
        return adViewProvider?.adViewGroup
    }

    override fun onAdError(error: AdErrorEvent, message: String) {

    }

    fun addAdErrorListener(listener: AdErrorListener) {
        adModuleListenerManager?.addAdErrorListener(listener)
    }

    override fun onAdEvent(event: AdEvent, message: String) {

    }

    fun addAdEventListener(listener: AdEventListener) {
        adModuleListenerManager?.addAdEventListener(listener)
    }

    fun addListener(listener: Player.Listener) {
        player?.addListener(listener)
    }

    fun addAnalyticsListener(listener: AnalyticsListener) {
        player?.addAnalyticsListener(listener)
    }

    fun addLive2VODListener(listener: () -> Unit) {
        // Requires manifestListener, which build() creates around the ExoPlayer; before that the
        // listener is not registered.
        manifestListener?.addLive2VODListeners(listener)
    }


    /**
     * Replaces whatever the player held with either one item or a playlist, then starts monitoring
     * and prepares, so a single call is enough to begin playback once the builder has set
     * playWhenReady.
     */
    fun setMediaItem(customMediaItem: CustomMediaItem, positionMs: Long?) {
        this.item = customMediaItem
        // Removes all existing entries, so the list branch below appends to an empty playlist.
        player?.clearMediaItems()

        // A null or empty list selects the single-item branch; for example, mediaItemList =
        // emptyList() plays customMediaItem.mediaItem.
        if (customMediaItem.mediaItemList.isNullOrEmpty()) {
            // Start at the given position when one is provided
            if (positionMs != null && player != null) {
                player!!.setMediaItem(customMediaItem.mediaItem, positionMs)
            } else {
                this.player?.setMediaItem(customMediaItem.mediaItem)
            }
        } else {
            // In the playlist branch positionMs is not used, so every list starts from the
            // player's default position.
            this.player?.addMediaItems(customMediaItem.mediaItemList!!)
        }
        // Monitoring starts here rather than in build(), and each new item calls startMonitoring
        // again.
        startConnectivityMonitoring()
        this.player?.prepare()
    }

    fun pause() {
        player?.pause()
    }

    fun stop() {
        // Stops loading and playback but leaves the player usable, so setMediaItem() can prepare
        // it again afterwards.
        player?.stop()
        // Reset current window start time
        CurrentWindowStartTimeHolder.reset()
    }

    fun release() {

        // Stopping comes before releasing the ExoPlayer, and the IMA loader is released
        // afterwards, so the loader is no longer serving a live player when it is freed.
        player?.stop()
        player?.release()
        adsLoader?.release()
        // Stop connectivity monitoring
        stopConnectivityMonitoring()
        // Reset current window start time
        CurrentWindowStartTimeHolder.reset()
    }

    /**
     * Start monitoring network connectivity.
     * Only active if StreamingUtils was provided during build().
     */
    fun startConnectivityMonitoring() {
        connectivityMonitor?.startMonitoring()
    }

    /**
     * Stop monitoring network connectivity.
     */
    fun stopConnectivityMonitoring() {
        connectivityMonitor?.stopMonitoring()
    }

    /**
     * Player Builder
     */

    class Builder {

        /**
         * Holds an HTTP DataSource.Factory by default, and build() may replace it with a
         * pre-initialized factory; createMediaSourceFactory wraps whichever one is current.
         */
        private var mediaSourceFactory: DataSource.Factory
        var drm: DrmSessionManagerProvider? = null
        private var imaAdsLoaderProvider: AdLoaderProvider? = null
        var context: Context? = null
        var isLive: Boolean = false

        var isTv: Boolean = false

        var adModuleListenerManager: AdModuleListenerManager? = null
        /**
         * Default resolution cap of 1280x720, passed both to the default track selector and to
         * TrackSelectorUpdater.
         */
        var maxScreenWidth: Int = 1280
        var maxScreenHeight: Int = 720
        /**
         * When null, the default track selector receives 8000000; the ad loader provider ignores
         * this value on TV and receives null on mobile when it is zero or negative.
         */
        var bandwidthEstimate: Int? = null
        var streamingUtils: StreamingUtils? = null
        var preInitializer: MediaComponentPreInitializer? = null
        private val adErrorListeners: MutableList<AdErrorListener> = mutableListOf()
        private val adEventListeners: MutableList<AdEventListener> = mutableListOf()
        val analyticsListener: MutableList<AnalyticsListener> = mutableListOf()

        init {
            val dataSourceFactory = DefaultHttpDataSource.Factory().apply {
                // 80 * 1000 gives an 80,000 ms connect timeout and an 80,000 ms read timeout.
                setConnectTimeoutMs(80 * 1000)
                setReadTimeoutMs(80 * 1000)
            }
            this.mediaSourceFactory = dataSourceFactory
        }

        /**
         * Each optional component is applied only when non-null, so a null argument leaves
         * ExoPlayer's built-in default in place.
         */
        fun createPlayer(
            context: Context,
            trackSelector: DefaultTrackSelector?,
            bandwidthMeter: DefaultBandwidthMeter?,
            loadControl: LoadControl?,
            mediaSourceFactory: DefaultMediaSourceFactory?,
            renderersFactory: DefaultRenderersFactory?,
            skipMs: Long
        ): ExoPlayer {
            TrackSelectorLogger.logUsage(trackSelector, "WPlayer.Builder.createPlayer")
            val builder = ExoPlayer.Builder(context).apply {
                trackSelector?.let { setTrackSelector(it) }
                // The same skipMs drives both seek directions, so back and forward skips are
                // always symmetric.
                setSeekBackIncrementMs(skipMs) // Use skipMs for backward increment
                setSeekForwardIncrementMs(skipMs) // Use skipMs for forward increment
                bandwidthMeter?.let { setBandwidthMeter(it) }
                renderersFactory?.let { setRenderersFactory(it) }
                loadControl?.let { setLoadControl(it) }
                mediaSourceFactory?.let { setMediaSourceFactory(it) }
            }

            return builder.build().apply {
                // Playback begins as soon as prepare() in setMediaItem completes, without a
                // separate play() call.
                playWhenReady = true // Enable auto-play

            }
        }

        fun createImaAdsLoaderProvider(errorListeners: List<AdErrorListener>,
                                       eventListeners: List<AdEventListener>): AdLoaderProvider {
            // TV always passes 600000, whatever the estimate; on mobile an estimate of 5000000
            // passes 5000000, while 0 or null passes null.
            return AdLoaderProvider(
                context!!,
                if (isTv) 600000 else bandwidthEstimate?.takeIf { it > 0 },
                eventListeners,
                errorListeners
            )
        }

        fun createMediaSourceFactory(adViewProvider: AdViewProvider): DefaultMediaSourceFactory {
            // DefaultDataSource.Factory serves local and other non-network URIs itself and sends
            // http(s) to the wrapped factory. context, drm and imaAdsLoaderProvider must already
            // be set, or the !! operators throw NullPointerException.
            return DefaultMediaSourceFactory(DefaultDataSource.Factory(context!!, mediaSourceFactory))
                .setDrmSessionManagerProvider(drm!!)
                .setLocalAdInsertionComponents(imaAdsLoaderProvider!!, adViewProvider)
        }

        fun getType(): PlaybackType {
            // TV is checked first, so isTv together with isLive yields TV rather than LIVE_MOBILE.
            return when {
                isTv -> PlaybackType.TV
                isLive -> PlaybackType.LIVE_MOBILE
                else -> PlaybackType.STANDARD_MOBILE
            }
        }

        /**
         * Build the player instance.
         * Uses pre-initialized components when available for faster startup
         */
        fun build(): WPlayer? {
            // Reset current window start time at the beginning of each new playback session
            CurrentWindowStartTimeHolder.reset()
            
            // error() throws IllegalStateException in both failure branches, so despite the
            // nullable type build() either returns a player or throws.
            var wPlayer: WPlayer? = null

            if (context != null) {
                if (drm != null) {
                    // Use pre-initialized components if available, otherwise create new ones
                    val preInitialized = preInitializer?.preInitializedComponents

                    // Each component falls back separately, so a pre-initializer can supply some
                    // parts and the defaults fill in the rest.
                    val bandwidthMeter = preInitialized?.bandwidthMeter
                        ?: PlaybackConfigurations.createDefaultBandwidthMeter(context!!)

                    // The load control is never taken from the pre-initializer; it is created each
                    // time from isLive.
                    val loadControl = PlaybackConfigurations.createLoadControl(isLive)

                    val renderersFactory = preInitialized?.renderersFactory
                        ?: PlaybackConfigurations.createDefaultRenderersFactory(context!!)

                    val trackSelector = preInitialized?.trackSelector
                        ?: PlaybackConfigurations.createDefaultTrackSelector(
                            context!!,
                            getType(),
                            maxScreenWidth,
                            maxScreenHeight,
                            bandwidthEstimate ?: 8000000
                        )
                    // Wire into centralized logger
                    TrackSelectorLogger.logRetrieval(trackSelector, preInitialized?.trackSelector != null)

                    // A pre-initialized DRM session manager replaces the one set on the builder,
                    // which only guaranteed that drm was non-null.
                    drm = preInitialized?.drmSessionManager ?: drm

                    // Use pre-initialized MediaSourceFactory if available
                    val preInitializedMediaSourceFactory = preInitialized?.mediaSourceFactory

                    if (preInitializedMediaSourceFactory != null) {
                        Timber.d("WPlayer built with preInitialized mediaSourceFactory")
                        this.mediaSourceFactory = preInitializedMediaSourceFactory
                    }

                    // Live playback on mobile skips by 10000 ms; TV or non-live playback skips by
                    // 30000 ms.
                    val skipMs: Long = if (isLive && !isTv) 10000 else 30000

                    val player = WPlayer()

                    // Add all the listeners to the WPlayer instance
                    adErrorListeners.forEach {
                        player.addAdErrorListener(it)
                    }
                    adEventListeners.forEach {
                        player.addAdEventListener(it)
                    }
                    adModuleListenerManager?.let {
                        player.adModuleListenerManager = it
                    }

                    // The WPlayer itself becomes the ad error and ad event callback given to a
                    // newly created AdLoaderProvider.
                    val errorListeners = listOf(player)
                    val eventListeners = listOf(player)

                    // Create IMA components before creating ExoPlayer
                    // Use pre-initialized AdLoaderProvider if available
                    imaAdsLoaderProvider = preInitialized?.adLoaderProvider
                        ?: createImaAdsLoaderProvider(errorListeners, eventListeners)
                    // This has to follow the assignment of imaAdsLoaderProvider, because
                    // createMediaSourceFactory dereferences it with !!.
                    val adsMediaSourceFactory =
                        createMediaSourceFactory(adViewProvider = player)

                    // Now create the player and attach it to the ads loader
                    val ads = imaAdsLoaderProvider!!.loader
                    val exoplayer = createPlayer(
                        context = context!!,
                        trackSelector = trackSelector,
                        bandwidthMeter = bandwidthMeter,
                        loadControl = loadControl,
                        mediaSourceFactory = adsMediaSourceFactory,
                        renderersFactory = renderersFactory,
                        skipMs = skipMs
                    )

                    // The IMA loader is given the player only after the ExoPlayer exists, and
                    // before any media item is prepared.
                    ads.setPlayer(exoplayer)

                    // Built around the new ExoPlayer, so addLive2VODListener works only on a built
                    // WPlayer.
                    player.manifestListener = ManifestListener(exoplayer)
                    player.adsLoader = ads
                    player.player = exoplayer

                    // This must run after player.player is assigned; addAnalyticsListener does
                    // nothing while the ExoPlayer is null.
                    analyticsListener.forEach {
                        player.addAnalyticsListener(it)
                    }

                    // Initialize connectivity monitoring if StreamingUtils is provided
                    if (streamingUtils != null) {
                        // The monitor is created here but not started; setMediaItem() starts it.
                        player.connectivityMonitor = ConnectivityMonitor(
                            context!!,
                            streamingUtils!!,
                            isTv
                        )

                        // Wire TrackSelectorUpdater to reconfigure track selection on network changes
                        val updater = TrackSelectorUpdater(
                            context!!,
                            getType(),
                            maxScreenWidth,
                            maxScreenHeight,
                            streamingUtils!!
                        )
                        // Attach the current TrackSelector so updates apply to the active player
                        TrackSelectorLogger.logSet(trackSelector, "TrackSelectorUpdater")
                        // The updater receives the same track selector instance that the ExoPlayer
                        // uses, so changes it makes after a network change apply to the active
                        // playback.
                        updater.setTrackSelector(trackSelector)
                        player.connectivityMonitor?.addListener(updater)
                        player.trackSelectorUpdater = updater

                        Timber.d("WPlayer: Connectivity monitoring ${if (isTv) "configured for TV" else "enabled for mobile"}")
                    } else {
                        Timber.d("WPlayer: StreamingUtils not provided - connectivity monitoring disabled")
                    }

                    // Note: Connectivity monitoring will start when media item is set, not during build

                    wPlayer = player

                    Timber.d("WPlayer built with ${if (preInitialized != null) "pre-initialized" else "new"} components")

                } else {
                    // Throws IllegalStateException, so a builder without drm never produces a
                    // player.
                    error("DRM must be not null")
                }
            } else {
                error("context must be not null")
            }

            return wPlayer
        }
    }
}
