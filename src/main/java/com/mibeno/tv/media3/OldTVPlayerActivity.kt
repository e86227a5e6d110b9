/*
 * Hosts full-screen TV playback of one catalog item. The intent supplies a catalog id, a free-mode
 * flag, a video asset and a start position, and the view model builds a streaming session from
 * them. Compose then renders PlayerScreenBody with the watch-next and next-episode overlays, whose
 * visibility lives in MutableStateFlow fields that the end-of-stream logic writes and the
 * composition collects. The player reference is captured from analytics callbacks in onEvents and
 * then drives pause, resume, power-key, picture-in-picture and cast handling. Errors, a connected
 * cast session, or an ended stream with no overlay to show all finish the activity, and
 * closePlayer also returns a catalog id as the result.
 */
package com.mibeno.tv.media3

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.ui.PlayerView
import com.conviva.sdk.ConvivaSdkConstants
import com.mibeno.tv.media3.ads.AdEventListener
import com.mibeno.tv.media3.analytics.MediaAnalyticsListener
import com.mibeno.tv.media3.analytics.PlayerInteraction
import com.mibeno.tv.media3.bookmark.BookmarkListener
import com.mibeno.tv.media3.tv.WatchNextListener
import com.mibeno.tv.media3.ui.StreamingViewModel
import com.mibeno.tv.media3.ui.nextepisode.NextEpisodeTimedButtonsListener
import com.mibeno.tv.media3.ui.watchnext.WatchNextPlayerListener
import com.mibeno.tv.media3.ui.watchnext.WatchNextViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.core.chromecast.CastingState
import tv.core.chromecast.MediaRouteViewModel
import tv.core.chromecast.RequestCastDispatcher
import tv.core.klimt.theme.AppTheme

@AndroidEntryPoint
@Deprecated("not longer used. Use TVPlayerActivity instead")
class OldTVPlayerActivity : Hilt_OldTVPlayerActivity(), OldPlayerHost {

    /**
     * Scoped to this activity by viewModels(), so the session survives configuration changes
     * instead of being rebuilt.
     */
    override val viewModel: StreamingViewModel by viewModels()
    private val mediaRouteViewModel: MediaRouteViewModel by viewModels()
    override val watchNextViewModel: WatchNextViewModel by viewModels()
    /**
     * Catalog id of the content in play. It is set from each intent and replaced by the season id
     * in closePlayer. It is also sent with the cast request and compared in onNewIntent.
     */
    private var currentCatalogId: String? = null
    /**
     * Id of the intent's video asset, compared with an incoming intent's asset in onNewIntent to
     * decide whether a new session is needed.
     */
    private var currentVideoAssetMetadataModelId: String? = null
    /**
     * Start position from the intent. It is 0 when extras exist without the key, null when the
     * intent has no extras, and refreshed on every new intent.
     */
    private var parameterPosition: Long? = null

    @Inject override lateinit var watchNextScreen: WatchNextScreenInterface

    /**
     * Set back to GONE when the stream ends; collected in setContent and handed to
     * PlayerScreenBody as isWatchNextFeatureV.
     */
    private val isWatchNextFeatureVisible = MutableStateFlow(
        WatchNextVisibility.GONE
    )
    override val isWatchNextFeatureCarouselVisible = MutableStateFlow(false)
    /**
     * Written by onEndOfStreaming and collected by the composition. It is true only for a non-live
     * stream that ended with no next episode and no next-episode UI showing.
     */
    override val isWatchNextScreenVisible = MutableStateFlow(false)

    @Inject
    override lateinit var bookmarkListener: BookmarkListener

    @Inject
    lateinit var watchNextListener: WatchNextListener
    /**
     * Driven by the NextEpisodeTimedButtonsListener callback. onEndOfStreaming reads it so the end
     * screen and watch-next screen stay hidden while the timed buttons show.
     */
    override val isNextEpisodeTimedButtonsVisible = MutableStateFlow(false)
    /**
     * True at stream end when a next episode exists and the timed buttons were not already
     * showing.
     */
    override val isNextEpisodeEndScreenVisible = MutableStateFlow(false)

    @Inject
    lateinit var mediaAnalyticsListener: MediaAnalyticsListener

    /**
     * Compose int state, so composables that read controllerHeight recompose when it changes.
     */
    private val controllerHeightState = mutableIntStateOf(0)

    private var controllerHeight: Int
        get() = controllerHeightState.intValue
        set(value) {
            controllerHeightState.intValue = value
        }
    /**
     * Values held by isWatchNextFeatureVisible; the activity itself only ever sets GONE.
     */
    enum class WatchNextVisibility {
        GONE,
        VISIBLE_GRADIENT,
        VISIBLE_NO_GRADIENT
    }

    /**
     * Tracks picture-in-picture so that stream end leaves the window alone and onStop tears
     * playback down.
     */
    private var isInPipMode: Boolean = false
    /**
     * Captured in onEvents, the only place it is assigned. Until the first analytics event arrives
     * it is null, and every player?. call here does nothing.
     */
    private var player: Player? = null

    /**
     * Looked up on each call; returns null while no view with that id is attached.
     */
    private fun getPlayerView(): PlayerView? = findViewById(R.id.exoview)

    /**
     * Registers lifecycle-aware observers. The first three only log, while the error observer
     * reports the error, shows a toast and closes the activity.
     */
    private fun observeStreamingSessionData() {
        viewModel.sessionIdLiveData.observe(this) {
            Timber.d("sessionId: $it")
        }
        viewModel.processedWorkInfo.observe(this) {
            Timber.d("workInfo: $it")
        }
        viewModel.drmLiveData.observe(this) {
            Timber.d("drm: $it")
        }
        // A null error is ignored. Any other error is sent as fatal to streaming analytics before
        // the toast, and the activity finishes in both branches.
        viewModel.errorLiveData.observe(this) { error ->
            error?.let {
                viewModel.convivaStreamingAnalytics.sendErrorEvent(
                    "${it.type}: ${it.message}",
                    ConvivaSdkConstants.ErrorSeverity.FATAL
                )
                // This type gets a localized not-allowed message from resources; any other type
                // shows it.message as is.
                if (it.type == "OnlineStreamingError") {
                    Toast.makeText(
                        this,
                        getString(R.string.dialog_play_not_allowed_message),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                }
                finish()
            }
        }
    }

    /**
     * Hands playback to a cast device as soon as a session connects. The catalog id (empty if
     * unknown) and the current position (0 if no player yet) go to the dispatcher, and the local
     * activity finishes at once.
     */
    private fun observeCast() {
        mediaRouteViewModel.castingStateLiveData.observe(this) {
            if (it == CastingState.CONNECTED) {
                lifecycleScope.launch {
                    RequestCastDispatcher.requestCast(currentCatalogId.orEmpty(), player?.currentPosition ?: 0L)
                }
                finish()
            }
        }
    }

    /**
     * Reads the launch extras and records the catalog and asset ids in fields, which observeCast
     * and onNewIntent later send or compare. With no extras, every element of the Triple is null.
     */
    private fun readStreamingDataFromIntent(intent: Intent): Triple<String?, String?, VideoAssetMetadataModel?> {
        val catalogId = intent.extras?.getString(ARG_CATALOG_ID)
        val isFreeMode = intent.extras?.getString(ARG_FREE_MODE)
        val videoMetadata: VideoAssetMetadataModel? = intent.extras?.getParcelable(ARG_VIDEO_ASSET)
        parameterPosition = intent.extras?.getLong(ARG_VIDEO_POSITION, 0L)
        currentCatalogId = catalogId
        currentVideoAssetMetadataModelId = videoMetadata?.id
        return Triple(catalogId, isFreeMode, videoMetadata)
    }

    /**
     * Sets the result before finishing so the caller learns which catalog to show. When episode
     * metadata exists, its seasonId S replaces the current catalog id, so S is returned. A null
     * seasonId falls back to viewModel.catalogId, and if that is null too, no result is set.
     */
    override fun closePlayer() {
        viewModel.episodeMetadataLivedata.value?.let { currentCatalogId = it.seasonId }
        val catalogToSend = currentCatalogId ?: viewModel.catalogId
        catalogToSend?.let {
            val extras = Intent()
            extras.putExtra(ARG_CATALOG_ID, it)
            setResult(RESULT_OK, extras)
        }
        finish()
    }

    /**
     * Picks the end-of-stream screen. With the timed buttons hidden and a next episode present,
     * the end screen shows. A non-live title with no next episode shows the watch-next screen. A
     * live stream with no next episode shows nothing and closes the player. If the timed buttons
     * are already visible, both screens stay off and the player stays open.
     */
    private fun onEndOfStreaming() {
        // In picture-in-picture, no overlay is shown and the activity is not closed.
        if (isInPipMode) return

        isWatchNextFeatureVisible.value = WatchNextVisibility.GONE
        isNextEpisodeEndScreenVisible.value = !isNextEpisodeTimedButtonsVisible.value && viewModel.episodeMetadataLivedata.value?.nextEpisode != null
        isWatchNextScreenVisible.value = viewModel.videoAssetLiveData.value?.isLive != true &&
            !isNextEpisodeTimedButtonsVisible.value &&
            !isNextEpisodeEndScreenVisible.value && viewModel.episodeMetadataLivedata.value?.nextEpisode == null

        if (!isWatchNextScreenVisible.value &&
            !isNextEpisodeTimedButtonsVisible.value &&
            !isNextEpisodeEndScreenVisible.value
        ) {
            closePlayer()
        }
    }

    /**
     * Stops the current player before the view model builds the new session, so the old stream
     * does not keep playing meanwhile.
     */
    override fun recreateSession(catalogId: String?, isFreeMode: String?, videoMetadata: VideoAssetMetadataModel?) {
        lifecycleScope.launch {
            player?.stop()
            viewModel.recreateSession(videoMetadata, catalogId, isFreeMode)
        }
    }

    /**
     * Makes the window draw behind the system bars and hides them; a swipe shows them briefly.
     */
    private fun setupFullscreenContent() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowCompat.getInsetsController(window, window.decorView).apply {
            // Hide both the status bar and the navigation bar.
            hide(WindowInsetsCompat.Type.systemBars())
            // Configure the behavior of the hidden system bars.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        // Returning CONSUMED keeps the insets from reaching child views, so the player content is
        // not padded for the hidden bars.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, windowInsets ->
            WindowInsetsCompat.CONSUMED
        }

        // Only in landscape does the window extend into the display cutout on the short edges;
        // portrait keeps the default mode.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Requires minimum API level of 28 (Android Pie).
                window.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
    }

    /**
     * Handles a relaunch of the running activity. A new session is built only when the catalog id
     * or the asset id differs. For example, the same catalog with the same asset keeps the current
     * stream, though parameterPosition is still overwritten. Two missing ids count as equal.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val catalogId = intent.extras?.getString(ARG_CATALOG_ID)
        val isFreeMode = intent.extras?.getString(ARG_FREE_MODE)
        parameterPosition = intent.extras?.getLong(ARG_VIDEO_POSITION, 0L)
        val videoMetadata: VideoAssetMetadataModel? =
            intent.extras?.getParcelable(ARG_VIDEO_ASSET)
        if (catalogId != currentCatalogId || videoMetadata?.id != currentVideoAssetMetadataModelId) {
            currentCatalogId = catalogId
            currentVideoAssetMetadataModelId = videoMetadata?.id
            recreateSession(catalogId, isFreeMode, videoMetadata)
        }
    }

    /**
     * Reapplies the hidden-bar setup each time the window regains focus, so the bars are hidden
     * again after anything that took focus away.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            setupFullscreenContent()
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Transparent status bar style; setupFullscreenContent, called right after, then hides the
        // bars.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        )
        setupFullscreenContent()
        val intent = intent
        // Also fills currentCatalogId, currentVideoAssetMetadataModelId and parameterPosition.
        val (catalogId, isFreeMode, videoMetadata) = readStreamingDataFromIntent(intent)

        observeCast()
        observeStreamingSessionData()

        // Starts the streaming session from the intent's data. Its LiveData outputs feed both the
        // observers above and the composition below.
        viewModel.createSession(videoMetadata, catalogId, isFreeMode)

        // Passes the catalog id to the watch-next view model's already-watched update; skipped
        // when the intent had none.
        catalogId?.let { watchNextViewModel.updateAlreadyWatchedContent(it) }
        setContent {
            val isLanguageMenuVisible = remember { mutableStateOf(false) }
            val hasLanguageMenuFocus = remember { mutableStateOf(false) }
            val alreadyRetrieveRelatedContent = remember { mutableStateOf(false) }
            val watchNextAutoplayNumber = remember { mutableIntStateOf(0) }
            val playerAutomaticEvent = remember { mutableStateOf<PlayerInteraction?>(null) }
            val previousVideo = remember { mutableStateOf<String?>(null) }
            // Built once, in the first composition. It uses the session id the view model holds at
            // that moment, which may be null, and a false automatic-interaction flag, since
            // playerAutomaticEvent starts null.
            val mAnalyticsListener = remember { mutableStateOf(mediaAnalyticsListener.changeContent(null, intent, viewModel.sessionIdLiveData.value, null, catalogId, playerAutomaticEvent.value?.interaction != null, previousVideo.value)) }

            // Relaunched each time the focus flag flips, which cancels the previous delayed hide.
            LaunchedEffect(hasLanguageMenuFocus.value) {
                hideLanguageMenuAfterDelay(hasLanguageMenuFocus, isLanguageMenuVisible)
            }
            // Relaunched whenever the related-content flag changes.
            LaunchedEffect(alreadyRetrieveRelatedContent.value) {
                onRelatedContentEffect(this@OldTVPlayerActivity, alreadyRetrieveRelatedContent)
            }
            val watchNextFeatureVisible = isWatchNextFeatureVisible.collectAsState()
            val watchNextFeatureCarouselVisible = isWatchNextFeatureCarouselVisible.collectAsState()
            val watchNextScreenVisible = isWatchNextScreenVisible.collectAsState()
            val nextEpisodeTimedButtonsVisible = isNextEpisodeTimedButtonsVisible.collectAsState()
            val nextEpisodeEndScreenVisible = isNextEpisodeEndScreenVisible.collectAsState()

            val relatedContents = watchNextViewModel.contentsRelated.observeAsState()
            val episodeMetadata = viewModel.episodeMetadataLivedata.observeAsState()
            val mediaItem = viewModel.mediaItemLiveData.observeAsState()
            val bookmark = viewModel.bookmark.observeAsState()
            val sessionUrl = viewModel.sessionUrlLiveData.observeAsState()
            val videoAsset = viewModel.videoAssetLiveData.observeAsState()
            val nextEpisodeListener = remember {
                mutableStateOf<NextEpisodeTimedButtonsListener?>(null)
            }

            val watchNextPlayerListener = remember {
                mutableStateOf<WatchNextPlayerListener?>(null)
            }

            // A new listener is created only for a new next episode, so the state write does not
            // recompose again. Once set, it is never cleared back to null. The session's asset is
            // known before its episode metadata, so the credits threshold is the one of the content
            // playing, also after a new intent or a next pick.
            episodeMetadata.value?.nextEpisode?.let {
                nextEpisodeListener.value = remember(it) {
                    // The callback ANDs visibility with a next episode still being present, so
                    // metadata without one keeps the timed buttons hidden.
                    NextEpisodeTimedButtonsListener(
                        videoAsset.value?.creditsThresholdSeconds,
                        viewModel.nextEpisodeThresholdSeconds
                    ) { isVisible ->
                        isNextEpisodeTimedButtonsVisible.value = isVisible &&
                            episodeMetadata.value?.nextEpisode != null
                    }
                }
            }

            // This is rebuilt when the duration changes, so it picks up the duration once the
            // video asset arrives.
            watchNextPlayerListener.value = remember(videoAsset.value?.duration) {
                WatchNextPlayerListener(
                    videoAsset.value?.duration,
                    watchNextViewModel.configuration.watchNextRelatedCallTriggerPercentage
                )
            }
            // Rebuilt on each recomposition from whichever listeners exist, the watch-next
            // listener first and then the next-episode one; empty until either is set.
            val playerEvents = mutableListOf<Player.Listener>().apply {
                watchNextPlayerListener.value?.let { add(it) }
                nextEpisodeListener.value?.let { add(it) }
            }.toList()
            // The next-episode listener also receives ad events, so it is in both lists.
            val playerAdEvents = mutableListOf<AdEventListener>().apply {
                nextEpisodeListener.value?.let { add(it) }
            }
            AppTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    PlayerScreenBody(
                        activity = this@OldTVPlayerActivity,
                        videoAssetMetadataModel = videoMetadata,
                        freeMode = viewModel.freeMode,
                        isWatchNextScreenV = watchNextScreenVisible,
                        relatedContents = relatedContents,
                        videoAsset = videoAsset,
                        watchNextAutoplayNumber = watchNextAutoplayNumber,
                        alreadyRetrieveRelatedContent = alreadyRetrieveRelatedContent,
                        playerAutomaticEvent = playerAutomaticEvent,
                        mAnalyticsListener = mAnalyticsListener,
                        previousVideo = previousVideo,
                        catalogId = viewModel.catalogId,
                        additionalPlayerListeners = playerEvents,
                        additionalAdListeners = playerAdEvents,
                        mediaItem = mediaItem,
                        sessionUrl = sessionUrl,
                        bookmark = bookmark,
                        isLanguageMenuVisible = isLanguageMenuVisible,
                        episodeMetadata = episodeMetadata,
                        isWatchNextFeatureV = watchNextFeatureVisible,
                        isNextEpisodeTimedButtonsV = nextEpisodeTimedButtonsVisible,
                        nextEpisodeListener = nextEpisodeListener,
                        isNextEpisodeEndScreenV = nextEpisodeEndScreenVisible,
                        isWatchNextFeatureCarouselV = watchNextFeatureCarouselVisible,
                        hasLanguageMenuFocus = hasLanguageMenuFocus
                    )
                }
            }
        }
        // Keeps the display on for as long as this window is shown, during playback and pauses
        // alike.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Releases streaming analytics after the base class has run its teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.convivaStreamingAnalytics.release()
    }

    /**
     * Stopping while in picture-in-picture ends the session outright. The player is stopped and
     * released, analytics is released, and the activity finishes instead of staying in the
     * background.
     */
    override fun onStop() {
        super.onStop()
        if (isInPipMode) {
            player?.stop()
            player?.release()
            viewModel.convivaStreamingAnalytics.release()
            finish()
        }
    }

    /**
     * Forwards the lifecycle to PlayerView and pauses the player; onResume mirrors this and
     * resumes playback.
     */
    override fun onPause() {
        super.onPause()
        getPlayerView()?.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        getPlayerView()?.onResume()
        player?.play()
    }

    /**
     * The power key clears playWhenReady so playback does not go on with the screen off; the event
     * still goes to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.keyCode == KeyEvent.KEYCODE_POWER) {
            this.player?.playWhenReady = false
        }
        return super.onKeyDown(keyCode, event)
    }



    /**
     * The load, codec and DRM error hooks only defer to the base implementation; playback failures
     * are acted on in onPlayerError.
     */
    override fun onLoadError(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        super.onLoadError(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled)
    }

    /**
     * Any playback error ends playback. It shows a generic toast, sends a fatal analytics event
     * formatted as "code: message", then finishes.
     */
    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        super.onPlayerError(eventTime, error)
        Toast.makeText(this, getString(R.string.ctb_generic_error_message), Toast.LENGTH_LONG).show()
        viewModel.convivaStreamingAnalytics.sendErrorEvent("${error.errorCode}: ${error.message}", ConvivaSdkConstants.ErrorSeverity.FATAL)
        finish()
    }

    override fun onPlayerErrorChanged(
        eventTime: AnalyticsListener.EventTime,
        error: PlaybackException?
    ) {
        super.onPlayerErrorChanged(eventTime, error)
    }

    override fun onVideoCodecError(
        eventTime: AnalyticsListener.EventTime,
        videoCodecError: Exception
    ) {
        super.onVideoCodecError(eventTime, videoCodecError)
    }

    override fun onDrmSessionManagerError(eventTime: AnalyticsListener.EventTime, error: Exception) {
        super.onDrmSessionManagerError(eventTime, error)
    }

    /**
     * Reaching STATE_ENDED is what triggers the end-of-stream screens or the close.
     */
    override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
        super.onPlaybackStateChanged(eventTime, state)
        if (state == Player.STATE_ENDED) {
            onEndOfStreaming()
        }
    }

    /**
     * Runs for each batch of player events, so player always points at the instance that reported
     * last.
     */
    override fun onEvents(player: Player, events: AnalyticsListener.Events) {
        super.onEvents(player, events)
        this.player = player
    }

    override fun onPlayWhenReadyChanged(
        eventTime: AnalyticsListener.EventTime,
        playWhenReady: Boolean,
        reason: Int
    ) {
        super.onPlayWhenReadyChanged(eventTime, playWhenReady, reason)
    }

    /**
     * Records the mode first so that onStop and onEndOfStreaming see it. On both entering and
     * leaving picture-in-picture, playback is resumed and the controller hidden after a short
     * wait, undoing a pause that onPause may have made.
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        isInPipMode =
            isInPictureInPictureMode

        // After 200 ms, resume playback and hide the controller on the main thread
        lifecycleScope.launch(Dispatchers.IO) {
            // Only the wait runs on IO. The player and view calls must run on the main thread,
            // hence withContext(Main).
            delay(200)
            withContext(Dispatchers.Main) {
                player?.play()
                getPlayerView()?.hideController()
            }
        }
    }

    /**
     * Intent extra keys and a request code. readStreamingDataFromIntent, onNewIntent and
     * closePlayer use ARG_CATALOG_ID, ARG_FREE_MODE, ARG_VIDEO_ASSET and ARG_VIDEO_POSITION.
     */
    companion object {
        const val CHILI_PLAYER_REQUEST_CODE = 1234
        const val ARG_CATALOG_ID = "catalog_id"
        const val ARG_FREE_MODE = "free_mode"
        const val ARG_NEED_LOAD_CATALOG = "ARG_NEED_LOAD_CATALOG"
        const val ARG_VIDEO_ASSET = "video_asset"
        const val ARG_CONTENT_ID = "ARG_CONTENT_ID"
        const val ARG_MOVIE_TITLE = "ARG_MOVIE_TITLE"
        const val ARG_VIDEO_ASSET_ID = "ARG_VIDEO_ASSET_ID"
        const val ARG_POSTER_URL = "ARG_POSTER_URL"
        const val ARG_VIDEO_POSITION = "ARG_VIDEO_POSITION"
        const val ARG_CONTENT_DETAILS = "ARG_CONTENT_DETAILS"
        const val ARG_EPISODE_METADATA = "ARG_EPISODE_METADATA"
        const val ARG_IS_LIVE = "is_live"
    }
}
