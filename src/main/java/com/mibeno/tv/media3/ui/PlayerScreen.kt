/*
 * Builds a Compose video player screen around a single inflated PlayerView, reusing the ExoPlayer
 * already attached to that view or creating one with DRM, IMA client-side and server-side ad
 * support, and buffer and seek settings for live or on-demand playback. Each composition pushes
 * the asset title and analytics data, then swaps the media item if the requested one differs from
 * the one loaded. A touch overlay sits above the view and raises Compose ad controls while an ad
 * plays, and ad events hide the overlay again. Back presses, key events and lifecycle pause and
 * resume are routed to the view and player. On dispose the player, media session and any ads
 * loader that was built are released.
 */
package com.mibeno.tv.media3.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.AdViewProvider
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.ima.ImaServerSideAdInsertionMediaSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.session.MediaSession
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.PlayerView
import androidx.media3.ui.SubtitleView

import com.conviva.instrumentation.tracker.ViewInstrumentation
import com.mibeno.tv.media3.R
import com.mibeno.tv.media3.ads.AdErrorListener
import com.mibeno.tv.media3.ads.AdEventListener
import com.mibeno.tv.media3.ads.AdLoaderProvider
import com.mibeno.tv.media3.analytics.MediaAnalyticsListener
import com.mibeno.tv.media3.conviva.ConvivaStreamingAnalytics
import com.mibeno.tv.media3.models.CustomMediaItem
import com.mibeno.tv.media3.utils.ManifestListener

import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

import tv.chili.common.android.libs.analytics.AnalyticsContent
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.models.WatchFromStartEventEmitter
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.core.klimt.theme.KlimtTheme

/**
 * Base render function for the player
 * Handles UI and LifeCycle States
 * @param videoAsset: Object containing metadata of the video asset
 * @param mediaItem: MediaItem to play
 * @param drm: DrmSessionManager to use with ExoPlayer. Required when a new player has to be created
 * @param mediaSourceFactory: Playback dataSource
 * @param mediaAnalyticsListener: analytics listener attached to the player
 * @param convivaStreamingAnalytics: analytics integration for the player using Conviva
 * @param freeMode: free mode version of the asset
 * @param audioMenuEnabled: true if audio menu should be available in controls, false otherwise
 * @param additionalAnalyticsListener: list of additional analytics
 * @param onChangeLanguage: callback to get notified every time a language change is triggered
 * @param onTapOnPlayer: callback to get notified every time the player is tapped
 */
@Deprecated("Not more used. Use PlayerUI instead")
@Composable
fun PlayerScreen(
    videoAsset: VideoAssetMetadataModel,
    mediaItem: CustomMediaItem,
    drm: DrmSessionManager?,
    mediaSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()
        .setConnectTimeoutMs(80000)
        .setReadTimeoutMs(80000),
    mediaAnalyticsListener: MediaAnalyticsListener?,
    convivaStreamingAnalytics: ConvivaStreamingAnalytics?,
    freeMode: String,
    audioMenuEnabled: Boolean = true,
    additionalAnalyticsListener: List<AnalyticsListener> = emptyList(),
    startingPosition: Long? = null,
    additionalPlayerListeners: List<Player.Listener>? = null,
    additionalAdListeners: List<AdEventListener>? = null,
    onChangeLanguage: () -> Unit = {},
    onTapOnPlayer: () -> Unit = {},
    onBack: (Boolean) -> Unit,
    deviceLanguageCode: String,
    isTv: Boolean = false,
    screenName: String? = null,
    onControlPanelVisibility: (visibility: Int, isPlayingAd: Boolean) -> Unit = { _, _ -> },
    isLiveWFSEnabled: Boolean = true,
    onEndReached: () -> Unit = {},
) {

    // Wraps the whole screen in a screen-view scope of type Player, so the tracker read below
    // comes from this scope.
    AnalyticsContent(
        params = ScreenViewParams(
            screenName = screenName,
            screenType = ScreenType.Player,
        ),
    ) {
        val contentTracker = ContentTracker.localAnalytics.current
        // Remembered without keys, so the emitter keeps the content tracker seen at first
        // composition, and its IO scope lives as long as this composition entry.
        val watchFromStartEventCollector =
            remember {
                WatchFromStartEventEmitter(
                    contentTracker = contentTracker,
                    scope = CoroutineScope(Dispatchers.IO),
                )
            }
        val context = LocalContext.current
        val localLifecycleOwner = LocalLifecycleOwner.current
        val inflater = LayoutInflater.from(context)
        val fontFamilyResolver = LocalFontFamilyResolver.current
        val fontTextStyle = KlimtTheme.textStyle.caption1
        // Resolves the caption1 font once per resolver and style pair, using Normal weight and
        // style and full synthesis when the style leaves them unset. The resolved value is cast to
        // Typeface so the View-based live indicator can use it.
        val xmlFontLive = remember(fontFamilyResolver, fontTextStyle) {
            fontFamilyResolver.resolve(
                fontFamily = fontTextStyle.fontFamily,
                fontWeight = fontTextStyle.fontWeight ?: FontWeight.Normal,
                fontStyle = fontTextStyle.fontStyle ?: FontStyle.Normal,
                fontSynthesis = fontTextStyle.fontSynthesis ?: FontSynthesis.All,
            )
        }.value as Typeface

        // Ad controls start hidden. The overlay's touch listener sets this to true and ad
        // completion or resume events set it to false.
        val adControlsVisibility = remember { mutableStateOf(false) }
        val adOverlayVisibility = remember { mutableStateOf(false) }
        val controlsEnabled = remember { mutableStateOf(true) }
        var session: MediaSession? = remember { null }
        // Inflated once and kept across recompositions, so the player, listeners and overlay
        // attached later stay bound to this same view. The visibility listener reports false for
        // the ad flag when no player is attached.
        val playerView = remember {
            (inflater.inflate(R.layout.player, null) as PlayerView).apply {
                setControllerVisibilityListener(
                    PlayerView.ControllerVisibilityListener { visibility: Int ->
                        onControlPanelVisibility(visibility, player?.isPlayingAd == true)
                    },
                )
            }
        }

        // Built once, so later changes to the flags, callbacks or starting position passed to this
        // screen do not reach it. It is added as a player listener in the view factory and removed
        // on dispose.
        val playerControlViewManager = remember {
            PlayerControlViewManager(
                playerView = playerView,
                isLiveWFSEnabled = isLiveWFSEnabled,
                audioMenuEnabled = audioMenuEnabled,
                onChangeLanguage = onChangeLanguage,
                wfsEventEmitter = watchFromStartEventCollector,
                startingPosition = startingPosition,
                onEndReached = onEndReached,
            ).apply {
                // Lets the live indicator use the same resolved caption font as the Compose theme.
                liveIndicatorTypeface = xmlFontLive
            }
        }
        // ** Start Ads Section **
        // Overlay on top of the player that shows the ad controls when touched while an ad is playing

        val overlay: FrameLayout = remember {
            FrameLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                // Only a press that starts while an ad is playing and the ad controls are hidden
                // turns them on. This listener never turns them off.
                setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        playerView.player?.let {
                            if (it.isPlayingAd && adControlsVisibility.value.not()) {
                                adControlsVisibility.value = true
                            }
                        }
                    }
                    // Returning false leaves the touch unconsumed, so the player view below the
                    // overlay still gets taps and clicks.
                    false
                }
            }
        }

        // Created anew on each composition. The ads loader captures whichever instance exists when
        // it is first built.
        val adEventListener = object : AdEventListener {
            override fun onAdEvent(event: AdEvent, adTagUri: String) {
                when (event.type) {
                    // When an ad starts, the overlay is shown to catch touches and the regular
                    // controller is hidden so the two control sets do not overlap.
                    AdEvent.AdEventType.STARTED -> {
                        overlay.visibility = View.VISIBLE
                        playerView.hideController()
                    }
                    // Either event means content is back, so the overlay stops catching touches
                    // and the Compose ad controls are reset to hidden.
                    AdEvent.AdEventType.ALL_ADS_COMPLETED,
                    AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> {
                        overlay.visibility = View.GONE
                        adControlsVisibility.value = false
                    }
                    else -> {}
                }
            }
        }

        val adErrorListener = object : AdErrorListener {
            override fun onAdError(error: AdErrorEvent, adTagUri: String) {
                // An ad error also removes the overlay so taps reach the player view again.
                overlay.visibility = View.GONE
            }
        }

        // Lazy, so the client-side ads loader is only built when a new player is created below.
        // The dispose block checks this before releasing, so disposal never builds a loader just
        // to release it.
        val adsLoaderProvider: Lazy<AdLoaderProvider> = lazy {
            // Ad event listeners are the analytics listener, the overlay listener above, and any
            // extra listeners in the order given. The analytics listener may be null here.
            AdLoaderProvider(
                context = context,
                bitrateInBps = null,
                adEventListeners = listOf(
                    mediaAnalyticsListener,
                    adEventListener,
                ) + (additionalAdListeners ?: listOf()),
                adErrorListeners = listOf(
                    adErrorListener,
                ),
            )
        }

        // ** End Ads Section **

        val subtitleView = remember {
            // Styles captions as white text on a black background and black window with no edge
            // and the default typeface. An alpha of 0.65 makes the whole subtitle layer partly
            // transparent. Layouts without exo_subtitles skip this and keep null.
            playerView.findViewById<SubtitleView>(R.id.exo_subtitles)?.apply {
                alpha = 0.65f
                val captionStyle = CaptionStyleCompat(
                    Color.WHITE,
                    Color.BLACK,
                    Color.BLACK,
                    CaptionStyleCompat.EDGE_TYPE_NONE,
                    Color.WHITE, null,
                )
                setStyle(captionStyle)
            }
        }

        // Runs on every composition, so a new asset title replaces the old one on the same view.
        playerView.findViewById<TextView>(R.id.exo_title)?.text = videoAsset.title
        // Also runs on every composition. A missing id becomes an empty string and a missing
        // duration becomes 0.
        convivaStreamingAnalytics?.updateData(
            videoId = videoAsset.id.orEmpty(),
            videoName = videoAsset.analyticsTitle,
            catalogId = mediaItem.catalogId,
            typeVideo = freeMode,
            totalVideoDuration = videoAsset.duration ?: 0L,
            isLive = videoAsset.isLive,
            videoAssetType = videoAsset.type,
            streamType = mediaItem.codec,
            ssai = mediaItem.ssai,
        )
        val media = mediaItem.mediaItem
        convivaStreamingAnalytics?.updateStreamingInfo(null, null, null, mode = mediaItem.codec)
        // A view that already holds an ExoPlayer keeps it, so DRM, ads and buffer settings apply
        // only when a player is first built. drm must be non-null on that path, or the !! throws.
        val exoPlayer = (playerView.player as? ExoPlayer) ?: run require@{
            newInstanceOfExoplayer(
                context = context,
                mediaSourceFactory = mediaSourceFactory,
                drm = drm!!,
                playerView = playerView,
                imaAdsLoaderProvider = adsLoaderProvider.value,
                deviceLanguageCode = deviceLanguageCode,
                isLive = videoAsset.isLive,
                isTv = isTv,
            ).apply {
                convivaStreamingAnalytics?.configureStreamingAnalytics(
                    player = this,
                    streamUrl = mediaItem.mediaItem.localConfiguration?.uri?.toString(),
                    quality = mediaItem.quality,
                    language = mediaItem.language,
                    mode = mediaItem.codec,
                )
                // Example: startingPosition Long.MAX_VALUE on a live asset gives C.TIME_UNSET, so
                // the player starts at the item's default position. The same value on a non-live
                // asset goes to the second branch and is used as is. null gives 0.
                val positionToSeek = when {
                    startingPosition == Long.MAX_VALUE && videoAsset.isLive -> C.TIME_UNSET
                    startingPosition != null -> startingPosition
                    else -> 0L
                }
                setMediaItem(media, positionToSeek)

                //Prepare media session, the key is used to differentiate
                // between different media sessions.
                if (session == null) {
                    // The session id is built from the asset id, so two screens for the same asset
                    // get the same id.
                    session = MediaSession.Builder(context, this)
                        .setId("id_${videoAsset.id}").build()
                }
                // Reports the controls as hidden before prepare. isPlayingAd is read from the new
                // player at this point.
                onControlPanelVisibility(View.GONE, isPlayingAd)
                prepare()
            }
        }

        // Handles a new media item on a reused player by comparing ids with the first loaded item.
        // Example: a different item requested at 125000 ms stops the player, loads the new item at
        // 125000 ms, prepares it, resumes playing and hides the controller.
        if (mediaItem.mediaItem.mediaId != exoPlayer.getMediaItemAt(0).mediaId) {
            val currentPosition = exoPlayer.currentPosition
            exoPlayer.stop()
            exoPlayer.clearMediaItems()
            exoPlayer.setMediaItem(media, currentPosition)
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
            playerView.hideController()
        }

        // When the controller is fully visible, back only hides it and onBack gets false.
        // Otherwise onBack gets true and the caller decides whether to leave.
        BackHandler(enabled = true) {
            val controllerFullyVisible = playerView.isControllerFullyVisible
            when {
                controllerFullyVisible -> playerView.hideController()
            }
            onBack.invoke(!controllerFullyVisible)
        }
        // Keyed on the state's value, so it runs again and logs on each change of ad control
        // visibility.
        LaunchedEffect(adControlsVisibility.value) {
            trackAdState(adControlsVisibility)
        }

        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Focusable so it can receive D-pad keys. Each key event is forwarded to the player
            // view, and the view's handled result is returned so unhandled keys keep propagating.
            AndroidView(
                modifier = Modifier
                    .fillMaxSize()
                    .focusable()
                    .onKeyEvent {
                        playerView.dispatchKeyEvent(it.nativeKeyEvent)
                    },
                factory = {
                    playerView.player = exoPlayer

                    mediaAnalyticsListener?.let {
                        exoPlayer.addAnalyticsListener(it)
                    }
                    additionalAnalyticsListener.forEach {
                        exoPlayer.addAnalyticsListener(it)
                    }
                    additionalPlayerListeners?.forEach {
                        exoPlayer.addListener(it)
                    }

                    playerView.setOnClickListener {
                        ViewInstrumentation.onClick(it)
                        onTapOnPlayer.invoke()
                    }
                    exoPlayer.addListener(playerControlViewManager)
                    FrameLayout(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                    }.let { parent ->
                        parent.addView(playerView)
                        // The overlay is added after the player view so it is drawn on top and
                        // sees touches first.
                        parent.addView(overlay)
                        parent
                    }
                },
                update = { },
            )
            // Shown only while an ad is playing after a touch, and never on TV. The bias of 0.7
            // places the controls below the vertical center.
            AnimatedVisibility(
                visible = adControlsVisibility.value && !isTv,
                enter = fadeIn(),
                exit = fadeOut(),
                modifier = Modifier.align(BiasAlignment(0f, 0.7f)),
            ) {
                PlayerControls(exoPlayer, playerControlViewManager, controlsEnabled)
            }
        }
        // Keyed on the lifecycle owner, so a new owner removes the old observer and runs the
        // release steps below before a new observer is added.
        DisposableEffect(localLifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    // Pausing the view and the player together stops playback when the host goes
                    // to the background, and resuming starts it again.
                    Lifecycle.Event.ON_PAUSE -> {
                        playerView.onPause()
                        playerView.player?.pause()
                    }
                    Lifecycle.Event.ON_RESUME -> {
                        playerView.onResume()
                        playerView.player?.play()
                    }
                    else -> {}
                }
            }
            localLifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                localLifecycleOwner.lifecycle.removeObserver(observer)
                // The manager is detached before release so it gets no callbacks from a player
                // being torn down. The session is released after the player it wraps.
                exoPlayer.removeListener(playerControlViewManager)
                exoPlayer.release()
                session?.release()
                session = null
                // Only a loader that the lazy actually built is released.
                if (adsLoaderProvider.isInitialized()) {
                    adsLoaderProvider.value.loader.release()
                }
            }
        }
    }
}

/**
 * Builds an ExoPlayer with an adaptive track selector, a bandwidth meter, buffer and seek settings
 * picked from isLive and isTv, and a media source factory that adds DRM, IMA server-side ad
 * insertion and client-side ads through the given provider. Both ad loaders are bound to the new
 * player, playback is set to start once it is ready, and the player is returned without being
 * prepared.
 */
fun newInstanceOfExoplayer(
    context: Context,
    mediaSourceFactory: DataSource.Factory,
    drm: DrmSessionManager,
    playerView: AdViewProvider,
    imaAdsLoaderProvider: AdLoaderProvider,
    deviceLanguageCode: String,
    isTv: Boolean,
    isLive: Boolean = false,
) = run {
    // Runs before anything else in this builder, once for each new player.
    CurrentWindowStartTimeHolder.reset()
    // Read before the player exists so it can be bound to the player in the final apply block.
    val imaAdsLoader = imaAdsLoaderProvider.loader
    DefaultBandwidthMeter.Builder(context).build().let { bandwidthMeter ->
        AdaptiveTrackSelection.Factory().run {
            // Off TV, video is capped at SD sizes. Multiple adaptive selections are allowed in all
            // cases.
            val trackSelector = DefaultTrackSelector(context, this).apply {
                val trackSelectionParametersBuilder = buildUponParameters()
                if (isTv.not()) {
                    trackSelectionParametersBuilder.setMaxVideoSizeSd()
                }

                setParameters(
                    trackSelectionParametersBuilder
                        .setAllowMultipleAdaptiveSelections(true),
                )
            }
            // Example: live on a phone seeks by 10000 ms, while live on TV or any on-demand stream
            // seeks by 30000 ms.
            val seekIncrementMs = if (isLive && isTv.not()) 10000L else 30000L
            // The server-side ads loader draws ad UI in the given view and is bound to the player
            // right after it is built.
            val adsLoader = ImaServerSideAdInsertionMediaSource.AdsLoader.Builder(
                context,
                playerView,
            ).build()
            // The content factory wrapped for server-side ads is built from the context alone, so
            // it does not use the data source factory passed in.
            DefaultMediaSourceFactory(context).run {
                val imaServerSideAdInsertionMediaSourceFactory = ImaServerSideAdInsertionMediaSource.Factory(
                    adsLoader,
                    this,
                )
                imaServerSideAdInsertionMediaSourceFactory
            }.let { mediaSourceFactoryIma ->
                ExoPlayer.Builder(context)
                    .setTrackSelector(trackSelector)
                    .setSeekBackIncrementMs(seekIncrementMs)
                    .setSeekForwardIncrementMs(seekIncrementMs)
                    .setBandwidthMeter(bandwidthMeter)
                    .setLoadControl(
                        DefaultLoadControl.Builder().apply {
                            // Arguments are min buffer, max buffer, buffer before playback and
                            // buffer after rebuffer. Live uses 3 s, 20 s, 2.5 s and 3 s so
                            // playback stays near the edge, while on-demand keeps 20 s to 40 s
                            // buffered and needs 20 s after a rebuffer.
                            if (isLive) {
                                setBufferDurationsMs(3000, 20000, 2500, 3000)
                            } else {
                                setBufferDurationsMs(
                                    20000,
                                    40000,
                                    2500,
                                    20000,
                                )
                            }
                        }.build(),
                    )
                    .setMediaSourceFactory(
                        DefaultMediaSourceFactory(mediaSourceFactory)
                            .setDrmSessionManagerProvider { drm }
                            .setServerSideAdInsertionMediaSourceFactory(mediaSourceFactoryIma)
                            .setLocalAdInsertionComponents(imaAdsLoaderProvider, playerView),
                    )
                    .build()
                    .also { adsLoader.setPlayer(it) }
            }
        }
    }.apply {
        // The client-side ads loader needs the player set before ads can load for it.
        imaAdsLoader.setPlayer(this)
        ManifestListener(this)
        // Applies the SD cap for non-TV devices again, this time through the player's own track
        // selection parameters.
        trackSelectionParameters = trackSelectionParameters.buildUpon()
            .apply {
                if (isTv.not()) {
                    setMaxVideoSizeSd()
                }
            }
            .build()
        // Playback starts as soon as the caller prepares the player and enough is buffered.
        playWhenReady = true
    }
}

// Logs each change of the ad controls' visibility; they are turned off by the ad events only.
private fun trackAdState(adControlsVisibility: MutableState<Boolean>) {
    Timber.d("Ad controls visible: ${adControlsVisibility.value}")
}
