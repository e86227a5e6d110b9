package com.mibeno.tv.media3

import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Rational
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime
import androidx.media3.exoplayer.analytics.AnalyticsListener.Events
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.ui.PlayerView
import com.conviva.sdk.ConvivaSdkConstants
import com.mibeno.tv.media3.analytics.MediaAnalyticsListener
import com.mibeno.tv.media3.analytics.PlayerInteraction
import com.mibeno.tv.media3.bookmark.BookmarkListener
import com.mibeno.tv.media3.ui.StreamingViewModel
import com.mibeno.tv.media3.ui.nextepisode.NextEpisodeTimedButtonsListener
import com.mibeno.tv.media3.ui.watchnext.WatchNextPlayerListener
import com.mibeno.tv.media3.ui.watchnext.WatchNextViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.core.chromecast.CastingState
import tv.core.chromecast.MediaRouteViewModel
import tv.core.klimt.theme.AppTheme

/**
 * Older version of [FIFAMobilePlayerActivity].
 *
 * The main functionality of this class is to handle the playback of video assets and provide related UI components like the toolbar, "Watch Next" feature, etc.
 * It uses ExoPlayer for video playback and various utilities to manage PiP, fullscreen content, and orientation.
 */
@Deprecated("use FIFAMobilePlayerActivity")
@AndroidEntryPoint
class OldMobilePlayerActivity : Hilt_OldMobilePlayerActivity(), OldPlayerHost {

    override val viewModel: StreamingViewModel by viewModels<StreamingViewModel>()
    private val mediaRouteViewModel: MediaRouteViewModel by viewModels<MediaRouteViewModel>()

    override val watchNextViewModel: WatchNextViewModel by viewModels<WatchNextViewModel>()

    @Inject
    override lateinit var watchNextScreen: WatchNextScreenInterface

    @Inject
    lateinit var mediaAnalyticsListener: MediaAnalyticsListener

    @Inject
    override lateinit var bookmarkListener: BookmarkListener

    internal var isInPipMode = false
    private var pipModeBundleJob: Job? = null
    internal var currentCatalogId: String? = null
    private var currentVideoAssetMetadataModelId: String? = null
    internal var player: Player? = null
    internal var parameterPosition: Long? = null
    internal val playerView: PlayerView?
        get() = findViewById<PlayerView>(R.id.exoview)

    internal val isToolbarVisible = MutableStateFlow(false)
    internal val isMoreVideoButtonVisible = MutableStateFlow(WatchNextVisibility.GONE)
    override val isWatchNextFeatureCarouselVisible = MutableStateFlow(false)
    override val isWatchNextScreenVisible = MutableStateFlow(false)
    override val isNextEpisodeTimedButtonsVisible = MutableStateFlow(false)
    override val isNextEpisodeEndScreenVisible = MutableStateFlow(false)
    internal var controllerHeight by mutableIntStateOf(0)

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Devices without the PiP feature simply leave, and playback is paused by onPause.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) &&
            // We don't need to support it on Android 12 and above
            // Because we can set it using `setAutoEnterEnabled`
            android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S
        ) {
            val pictureInPictureParams = updatePictureInPictureParams()
            enterPictureInPictureMode(pictureInPictureParams)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        prepareForNewSession(intent.extras)
    }

    // Check if we need to force a session when there is a different Video id.
    internal fun prepareForNewSession(bundle: Bundle?) {
        bundle?.let {
            val catalogId = bundle.getString(ARG_CATALOG_ID)
            val freeModeFromIntent = bundle.getString(ARG_FREE_MODE)
            // Bundle.getLong returns 0 for a missing key, so a new intent without a position sets
            // 0 here, not null.
            parameterPosition = bundle.getLong(ARG_VIDEO_POSITION)
            val videoAsset: VideoAssetMetadataModel? = bundle.getParcelable(ARG_VIDEO_ASSET)
            // Two nulls compare equal, so an intent with neither id keeps the current session.
            val isSameCatalogId = catalogId == currentCatalogId
            val isSameVideoAssetMetadataModelId = videoAsset?.id == currentVideoAssetMetadataModelId
            // A new session is started when either id differs. The ids are stored first, so a
            // repeated intent with the same ids is ignored.
            if (!isSameCatalogId || !isSameVideoAssetMetadataModelId) {
                currentCatalogId = catalogId
                currentVideoAssetMetadataModelId = videoAsset?.id
                recreateSession(catalogId, freeModeFromIntent, videoAsset = videoAsset)
            }
        }
    }

    override fun recreateSession(
        catalogId: String?,
        freeModeFromIntent: String?,
        videoAsset: VideoAssetMetadataModel?
    ) {
        lifecycleScope.launch {
            // The current player is stopped before the view model builds the new session, so old
            // content does not keep playing meanwhile.
            player?.stop()
            viewModel.recreateSession(
                videoAsset = videoAsset,
                catalogIdFromIntent = catalogId,
                freeModeFromIntent = freeModeFromIntent
            )
        }
    }

    /**
     * Setup fullscreen content for the activity.
     */
    private fun setupFullscreenContent() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowCompat.getInsetsController(window, window.decorView).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        // Insets are consumed at the decor view, so child views receive no insets and draw under
        // the hidden bars.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, _ ->
            WindowInsetsCompat.CONSUMED
        }
        // The cutout mode is only set in landscape on API 28+, since the constant does not exist
        // below P.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        ) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Bars revealed by a swipe are transient. Reapplying on focus gain hides them again after
        // dialogs or app switches.
        if (hasFocus) setupFullscreenContent()
    }

    /**
     * Reads the streaming data from the intent, creates the session and sets the player content.
     * @param savedInstanceState The saved instance state.
     */
    @SuppressLint("Range", "Unused")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        setupFullscreenContent()

        /*** Read the intent data with asset information and call to create the proper session. */
        val intent = intent
        val (catalogId, freeModeFromIntent, videoAssetMetadataModel) =
            readStreamingDataFromIntent(intent)

        observeCast()
        observeStreamingSessionData()
        // The session is created once per activity creation. Later intents to a running instance
        // go through onNewIntent and prepareForNewSession.
        viewModel.createSession(
            videoAsset = videoAssetMetadataModel,
            catalogIdFromIntent = catalogId,
            freeModeFromIntent = freeModeFromIntent
        )

        // Only a known catalog id is recorded as watched.
        if (catalogId != null) {
            watchNextViewModel.updateAlreadyWatchedContent(catalogId)
        }

        setContent {
            // Runs on every composition of this lambda, so the params follow the current player
            // view size, on devices with the picture-in-picture feature.
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                updatePictureInPictureParams()
            }

            // UI State flags
            val resume = remember { mutableStateOf(false) }
            val shouldResume = remember { mutableStateOf(false) }
            val resumeAfterPipClosed = remember { mutableStateOf(false) }
            // controllerHeight is initialized to 0 here.
            var controllerHeight by remember { mutableIntStateOf(0) }


            // Player interaction states
            val lastPlayerInteraction = remember { mutableStateOf<PlayerInteraction?>(null) }
            var language = remember { mutableStateOf<String?>(null) }

            // Initialize analytics with activity context
            val viewer = remember {
                mutableStateOf(
                    mediaAnalyticsListener.changeContent(
                        intent = this.intent,
                        sessionId = viewModel.sessionIdLiveData.value,
                        catalogId = catalogId,
                        previousVideo = null,
                        playerInteraction = lastPlayerInteraction.value,
                        videoLanguage = language.value
                    )
                )
            }

            // Side effects
            LaunchedEffect(shouldResume.value) {
                if (shouldResume.value) {
                    resume.value = true
                }
            }
            LaunchedEffect(resume.value) {
                if (resume.value) {
                    shouldResume.value = false
                }
            }
            // The flag is reset after playing, so setting it to true again triggers another
            // resume.
            LaunchedEffect(resumeAfterPipClosed.value) {
                if (resumeAfterPipClosed.value) {
                    this@OldMobilePlayerActivity.player?.play()
                    resumeAfterPipClosed.value = false
                }
            }

            // Observe ViewModel state
            val isToolbarVisible by this@OldMobilePlayerActivity.isToolbarVisible.collectAsState()
            val isMoreVideoButtonVisible by this@OldMobilePlayerActivity.isMoreVideoButtonVisible.collectAsState()
            val isWatchNextFeatureCarouselVisible by this@OldMobilePlayerActivity.isWatchNextFeatureCarouselVisible.collectAsState()
            val isWatchNextScreenVisible by this@OldMobilePlayerActivity.isWatchNextScreenVisible.collectAsState()
            val isNextEpisodeTimedButtonsVisible by this@OldMobilePlayerActivity.isNextEpisodeTimedButtonsVisible.collectAsState()
            val isNextEpisodeEndScreenVisible by this@OldMobilePlayerActivity.isNextEpisodeEndScreenVisible.collectAsState()

            val contentsRelated by watchNextViewModel.contentsRelated.observeAsState()
            val episodeMetadata by viewModel.episodeMetadataLivedata.observeAsState()
            val mediaItem by viewModel.mediaItemLiveData.observeAsState()
            val bookmark by viewModel.bookmark.observeAsState()
            val media3SessionData by viewModel.sessionUrlLiveData.observeAsState()
            val videoAsset by viewModel.videoAssetLiveData.observeAsState()

            val nextEpisodeTimedButtonsListener =
                remember {
                    mutableStateOf<NextEpisodeTimedButtonsListener?>(
                        null
                    )
                }
            val watchNextPlayerListener = remember { mutableStateOf<WatchNextPlayerListener?>(null) }

            // The listener exists only when episode metadata has a next episode. The callback
            // still checks nextEpisode so a stale listener never shows the buttons. It is built
            // anew only for a new next episode, so the state write does not recompose again. The
            // session's asset is known before its episode metadata, so the credits threshold is the
            // one of the content playing, also after a new intent or a next pick.
            episodeMetadata?.nextEpisode?.let {
                nextEpisodeTimedButtonsListener.value = remember(it) {
                    NextEpisodeTimedButtonsListener(
                        contentThresholdSeconds = videoAsset?.creditsThresholdSeconds,
                        nextEpisodeThresholdSeconds = viewModel.nextEpisodeThresholdSeconds
                    ) { show ->
                        this@OldMobilePlayerActivity.isNextEpisodeTimedButtonsVisible.value =
                            show && episodeMetadata?.nextEpisode != null
                    }
                }
            }
            // This is rebuilt only when the asset duration changes, so it carries the current
            // duration without a new instance on every composition.
            watchNextPlayerListener.value = remember(videoAsset?.duration) {
                WatchNextPlayerListener(
                    videoAssetDuration = videoAsset?.duration,
                    watchNextThresholdFactor = watchNextViewModel.configuration.watchNextRelatedCallTriggerPercentage
                ) {
                    this@OldMobilePlayerActivity.isMoreVideoButtonVisible.update { WatchNextVisibility.VISIBLE_GRADIENT }
                }
            }
            // null listeners are dropped, so content without a next episode passes only the
            // watch-next listener.
            val listeners =
                listOfNotNull(watchNextPlayerListener.value, nextEpisodeTimedButtonsListener.value)

            val nextEpisodeButton
                    = listOfNotNull(nextEpisodeTimedButtonsListener.value)

            AppTheme {
                PlayerScreenContent(
                    activity = this@OldMobilePlayerActivity,
                    videoAssetMetadataModel = videoAssetMetadataModel,
                    freeMode = viewModel.freeMode,
                    isWatchNextScreenV = rememberUpdatedState(isWatchNextScreenVisible),
                    relatedContents = rememberUpdatedState(contentsRelated),
                    watchNextAutoplayNumber = remember { mutableIntStateOf(0) },
                    alreadyRetrieveRelatedContent = remember { mutableStateOf(false) },
                    playerAutomaticEvent = lastPlayerInteraction,
                    mAnalyticsListener = viewer,
                    previousVideo = remember { mutableStateOf(null) },
                    catalogId = viewModel.catalogId,
                    additionalPlayerListeners = listeners,
                    additionalAdListeners = nextEpisodeButton,
                    videoAsset = rememberUpdatedState(videoAsset),
                    mediaItem = rememberUpdatedState(mediaItem),
                    sessionUrl = rememberUpdatedState(media3SessionData),
                    bookmark = rememberUpdatedState(bookmark),
                    isLanguageMenuVisible = remember { mutableStateOf(false) },
                    hasLanguageMenuFocus = remember { mutableStateOf(false) },
                    episodeMetadata = rememberUpdatedState(episodeMetadata),
                    nextEpisodeListener = nextEpisodeTimedButtonsListener,
                    isWatchNextFeatureV = rememberUpdatedState(isMoreVideoButtonVisible),
                    isNextEpisodeTimedButtonsV = rememberUpdatedState(isNextEpisodeTimedButtonsVisible),
                    isNextEpisodeEndScreenV = rememberUpdatedState(isNextEpisodeEndScreenVisible),
                    isWatchNextFeatureCarouselV = rememberUpdatedState(isWatchNextFeatureCarouselVisible),
                    isToolbarV = rememberUpdatedState(isToolbarVisible)
                )()
            }

        }
        // Keeps the display on while this window is visible.
        this@OldMobilePlayerActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Conviva analytics are released here even when onStop already released them in PiP.
        viewModel.convivaStreamingAnalytics.release()
    }

    @Suppress("DEPRECATION")
    override fun onStop() {
        super.onStop()
        // Closing the PiP window stops the activity. Here that ends playback for good: the player
        // is released, analytics are released and the activity finishes instead of waiting in the
        // background.
        if (isInPipMode) {
            player?.stop()
            player?.release()
            viewModel.convivaStreamingAnalytics.release()
            this.finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // PlayerView and player are paused together and resumed together in onResume.
        playerView?.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        playerView?.onResume()
        player?.play() // resume playback
    }

    /**
     * Handle key events with actions.
     * @param keyCode The value in event.getKeyCode().
     * @param event Description of the key event.
     * @return If you handled the event, return true.
     * If you want to allow the event to be handled by
     * the next receiver, return false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Playback is paused before the screen goes off. super still runs, so the key keeps its
        // default handling.
        if (event?.keyCode == KeyEvent.KEYCODE_POWER) {
            player?.playWhenReady = false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Called when an error occurs while loading media.
     * @param eventTime The event time.
     * @param loadEventInfo Metadata about the load.
     * @param mediaLoadData Metadata about the media being loaded.
     * @param error The load error.
     * @param wasCanceled Whether the load was canceled as a result of the error.
     */
    override fun onLoadError(
        eventTime: EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        super.onLoadError(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled)
    }


    /**
     * Handle player errors.
     * @param eventTime The event time.
     * @param error The player error.
     */
    override fun onPlayerError(eventTime: EventTime, error: PlaybackException) {
        super.onPlayerError(eventTime, error)

        // Any player error is terminal here: a generic message is shown, it is reported to Conviva
        // as FATAL in the form "code: message", and the activity finishes.
        Toast.makeText(
            this@OldMobilePlayerActivity,
            getString(R.string.ctb_generic_error_message),
            Toast.LENGTH_LONG
        ).show()
        viewModel.convivaStreamingAnalytics.sendErrorEvent(
            "${error.errorCode}: ${error.message}",
            ConvivaSdkConstants.ErrorSeverity.FATAL
        )
        finish()
    }

    /**
     * Called when the value returned from Player.getPlaybackError changes.
     * @param eventTime The event time.
     * @param error The error. May be null.
     */
    override fun onPlayerErrorChanged(eventTime: EventTime, error: PlaybackException?) {
        super.onPlayerErrorChanged(eventTime, error)
    }

    /**
     * Called when there is an error in the video codec.
     * @param eventTime The event time.
     * @param videoCodecError The video codec error.
     */
    override fun onVideoCodecError(eventTime: EventTime, videoCodecError: Exception) {
        super.onVideoCodecError(eventTime, videoCodecError)
    }

    /**
     * Called when an error occurs in the media DrmSessionManager.
     * @param eventTime The event time.
     * @param error The error.
     */
    override fun onDrmSessionManagerError(eventTime: EventTime, error: Exception) {
        super.onDrmSessionManagerError(eventTime, error)
    }

    /**
     * Called when the player state changes.
     * @param eventTime The event time.
     * @param state The new state.
     */
    override fun onPlaybackStateChanged(eventTime: EventTime, @Player.State state: Int) {
        super.onPlaybackStateChanged(eventTime, state)

        // Only STATE_ENDED is acted on. Buffering, ready and idle changes do nothing here.
        if (state == Player.STATE_ENDED) {
            onEndOfStreaming()
        }
    }

    /**
     * Invoked when a player state has changed.
     * @param player The [Player] whose state changed, guaranteed to be non-null.
     * @param events The [Events] that happened in this iteration, indexed by the event type.
     */
    override fun onEvents(player: Player, events: Events) {
        super.onEvents(player, events)
        // This is the only place the player field is assigned. Until the first analytics event
        // arrives, lifecycle calls on player do nothing.
        this.player = player
    }

    /**
     * Builds a multi-line text of the event's timing fields for logging.
     */
    fun EventTime.log() = """
            realtimeMs: ${this.realtimeMs},
                      timeline ${this.timeline},
                      windowIndex ${this.windowIndex},
                      mediaPeriodId ${this.mediaPeriodId},
                      eventPlaybackPositionMs ${this.eventPlaybackPositionMs},
                      currentTimeline ${this.currentTimeline},
                      currentWindowIndex ${this.currentWindowIndex},
                      currentMediaPeriodId ${this.currentMediaPeriodId},
                      currentPlaybackPositionMs ${this.currentPlaybackPositionMs},
                      totalBufferedDurationMs ${this.totalBufferedDurationMs}
                """.trimIndent()

    /**
     * invoked when the pip mode is changed
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean, newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        isInPipMode = isInPictureInPictureMode

        // The delay runs on IO and applyPipMode runs on Main. Both are tied to lifecycleScope, so
        // a pending apply is dropped if the activity is destroyed within the 200 ms.
        lifecycleScope.launch(Dispatchers.IO) {
            // Short delay before applying the PiP state on the main thread
            delay(200)
            withContext(Dispatchers.Main) {
                resumePlaybackAndHideController()
            }
        }
        if (isInPipMode) {

            // Collects playback requests only while in PiP, which makes
            // PlaybackStartBus.requestPlayback report true during that time. Leaving PiP cancels
            // the job and the bus goes back to reporting false.
            pipModeBundleJob = lifecycleScope.launch {
                PlaybackStartBus.events
                    .collect(SessionBundleCollector(this@OldMobilePlayerActivity))
            }
        } else {
            pipModeBundleJob?.cancel()
        }
    }

    /**
     * Called when the player is done streaming.
     * Shows the watch next screen or the next episode end screen, or closes the player
     * when none of them is visible.
     */
    @SuppressLint("CheckResult")
    internal fun onEndOfStreaming() {
        // In PiP none of the end screens are shown and the player is not closed. Playback just
        // stays ended in the small window.
        if (!isInPipMode) {
            // Hide the more videos button
            isMoreVideoButtonVisible.update { WatchNextVisibility.GONE }

            // This must be computed before isWatchNextScreenVisible, which reads it. Example: a
            // VOD episode with a next episode and timed buttons hidden gives end screen true, so
            // watch-next stays false.
            isNextEpisodeEndScreenVisible.value =
                !isNextEpisodeTimedButtonsVisible.value && viewModel.episodeMetadataLivedata.value?.nextEpisode != null
            isWatchNextScreenVisible.value =
                viewModel.videoAssetLiveData.value?.isLive != true &&
                        isNextEpisodeTimedButtonsVisible.value == false &&
                        isNextEpisodeEndScreenVisible.value == false &&
                        viewModel.episodeMetadataLivedata.value?.nextEpisode == null

            // Example: a live asset with no next episode leaves all three flags false, so the
            // player closes.
            if (!isWatchNextScreenVisible.value && !isNextEpisodeTimedButtonsVisible.value && !isNextEpisodeEndScreenVisible.value) {
                closePlayer()
            }
        }
    }

    private fun observeStreamingSessionData() {
        // Session ID Live Data
        viewModel.sessionIdLiveData.observe(this@OldMobilePlayerActivity) { sessionId ->
            Timber.d("sessionId: $sessionId")
        }
        // Worker Info Live Data
        viewModel.processedWorkInfo.observe(this@OldMobilePlayerActivity) { workInfo ->
            Timber.d("workInfo: $workInfo")
        }
        // Drm Live Data
        viewModel.drmLiveData.observe(this@OldMobilePlayerActivity) { drm ->
            Timber.d("drm: $drm")
        }
        // Error Live Data
        viewModel.errorLiveData
            .observe(this@OldMobilePlayerActivity) { error ->
                error?.let {
                    // This error type gets the localized not-allowed message, while any other type
                    // shows its own message text. Every non-null error finishes the activity.
                    if (error.type == "OnlineStreamingError") {
                        Toast.makeText(
                            this,
                            getString(R.string.dialog_play_not_allowed_message),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        Toast.makeText(this, error.message, Toast.LENGTH_LONG).show()
                    }
                    this@OldMobilePlayerActivity.finish()
                }
            }
    }

    /**
     * This method is called when the cast session is connected or disconnected. The activity is
     * finished when the cast session is connected.
     */
    private fun observeCast() {
        mediaRouteViewModel.castingStateLiveData.observe(this@OldMobilePlayerActivity) { castingState ->
            if (castingState == CastingState.CONNECTED) {
                lifecycleScope.launch { requestCurrentCast() }
                this@OldMobilePlayerActivity.finish()
            }
        }
    }

    /**
     * Read the streaming data from the intent.
     * @param intent The intent with the streaming data.
     * @return A triple with the catalog id, free mode and video asset metadata model.
     */
    private fun readStreamingDataFromIntent(intent: Intent): Triple<String?, String?, VideoAssetMetadataModel?> {
        val catalogId = intent.extras?.getString(ARG_CATALOG_ID)
        val freeMode = intent.extras?.getString(ARG_FREE_MODE)
        val videoAssetMetadataModel: VideoAssetMetadataModel? = intent.extras?.getParcelable(ARG_VIDEO_ASSET)
        // This is null only when the intent has no extras at all. With extras but no position key
        // it is 0, as in prepareForNewSession.
        parameterPosition = intent.extras?.getLong(ARG_VIDEO_POSITION)

        // Remember the content currently being played
        currentCatalogId = catalogId
        currentVideoAssetMetadataModelId = videoAssetMetadataModel?.id

        return Triple(catalogId, freeMode, videoAssetMetadataModel)
    }

    private fun updatePictureInPictureParams(): PictureInPictureParams {
        // A laid-out player view gives the source rect. Otherwise the stream size is ordered wider
        // side first. Example: streaming 720x1280 gives a 1280x720 rect.
        val (width, height) = playerView?.run { width to height } ?: run {
            with(viewModel) {
                if (streamingWidth > streamingHeight) {
                    streamingWidth to streamingHeight
                } else {
                    streamingHeight to streamingWidth
                }
            }
        }

        // The aspect ratio stays 16:9 whatever the rect size is.
        val aspectRatio = Rational(16, 9) // Fixed 16:9 aspect ratio
        val rect = Rect(0, 0, width, height)

        // Build PiP params with optional auto-enter for API 31+
        val builder = PictureInPictureParams.Builder()
            .setAspectRatio(aspectRatio).setSourceRectHint(rect)

        // From Android 12 the system enters PiP by itself on leaving, which is why onUserLeaveHint
        // only enters PiP manually below that level.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            builder.setAutoEnterEnabled(true)
        }

        val params = builder.build()



        // The params are registered with the window as well as returned, so auto-enter uses them
        // without an explicit enterPictureInPictureMode call.
        setPictureInPictureParams(params)

        return params
    }

    override fun closePlayer() {
        // The catalog id from the intent wins over the view model's. With neither, no result is
        // set and the caller receives the default RESULT_CANCELED.
        val catalogId = currentCatalogId ?: viewModel.catalogId
        catalogId?.let {
            val resultIntent = Intent()
            resultIntent.putExtra(ARG_CATALOG_ID, catalogId)
            // END_LIVE_EVENT is only added when playback actually reached STATE_ENDED on a live
            // asset. Closing mid-stream omits it.
            val isPlaybackEnded = player?.playbackState == Player.STATE_ENDED
            if (isPlaybackEnded) {
                viewModel.videoAssetLiveData.value?.let { videoAsset ->
                    if (videoAsset.isLive) {
                        resultIntent.putExtra("END_LIVE_EVENT", true)
                    }
                }
            }
            setResult(RESULT_OK, resultIntent)
        }
        finish()
    }

    /**
     * Enum representing the visibility state of the "Watch Next" related content in the application.
     *
     * This enum defines the possible states for the "Watch Next" related content.
     * It helps in managing the visibility and appearance of UI elements associated with the "Watch Next" feature.
     *
     * Possible states are:
     * - [GONE]: The content is not visible.
     * - [VISIBLE_GRADIENT]: The content is visible with a gradient overlay.
     * - [VISIBLE_NO_GRADIENT]: The content is visible without a gradient overlay.
     */
    enum class WatchNextVisibility {
        GONE,
        VISIBLE_GRADIENT,
        VISIBLE_NO_GRADIENT,
    }

    object PlaybackStartBus {

        /**
         * replay = 0 means a bundle sent while nobody collects is never seen by a later
         * subscriber. The extra buffer of 16 lets emit return without suspending until 16 bundles
         * are waiting for a slow collector.
         */
        internal val _events = MutableSharedFlow<Bundle>(
            replay = 0,
            extraBufferCapacity = 16
        )

        val events: SharedFlow<Bundle> = _events.asSharedFlow()

        private val busScope =
            CoroutineScope(SupervisorJob() + Dispatchers.Default)

        /**
         * Returns false when nothing is collecting, so the caller can fall back to another path.
         * Within this class the only collector is the one started in
         * onPictureInPictureModeChanged, so true means a PiP session of this activity was
         * listening. The emit runs asynchronously, so true says a subscriber existed at check
         * time, not that the bundle was delivered.
         */
        fun requestPlayback(event: Bundle): Boolean {
            val hasListeners = _events.subscriptionCount.value > 0

            if (!hasListeners) return false

            busScope.launch {
                _events.emit(event)
            }

            return true
        }
    }

    companion object {
        const val ARG_CATALOG_ID = "catalog_id"
        const val ARG_FREE_MODE = "free_mode"
        const val ARG_VIDEO_ASSET = "video_asset"
        const val ARG_CONTENT_ID = "ARG_CONTENT_ID"
        const val ARG_VIDEO_ASSET_ID = "ARG_VIDEO_ASSET_ID"
        const val ARG_VIDEO_POSITION = "ARG_VIDEO_POSITION"
        const val ARG_CONTENT_DETAILS = "ARG_CONTENT_DETAILS"
        const val ARG_IS_LIVE = "is_live"
        const val ARG_EPISODE_METADATA = "ARG_EPISODE_METADATA"
        const val ARG_MOVIE_TITLE = "ARG_MOVIE_TITLE"
        const val ARG_POSTER_URL = "ARG_POSTER_URL"
        const val ARG_NEED_LOAD_CATALOG = "ARG_NEED_LOAD_CATALOG"
        const val CHILI_PLAYER_REQUEST_CODE = 1234
    }
}
