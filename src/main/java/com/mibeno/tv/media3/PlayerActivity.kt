/*
 * Hosts playback of one video item. It reads the catalog id, free mode, video asset and resume
 * position from the intent, asks the streaming view model to create a session, and shows a loader
 * until the view model publishes a media item, then renders the player screen. The activity
 * registers itself as an analytics listener alongside an event logger and the injected bookmark
 * and watch-next listeners, keeping the player from those callbacks so that key presses, casting,
 * picture-in-picture and new intents can act on it. View model errors, two player error codes and
 * a connected cast device each end the activity, the error paths after a toast and a fatal Conviva
 * report. A shared play-when-ready flag drives the mobile toolbar and is cleared five seconds
 * after playback resumes.
 */
package com.mibeno.tv.media3

import android.app.PictureInPictureParams
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Rational
import android.view.KeyEvent
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.util.EventLogger
import androidx.media3.ui.PlayerView

import com.mibeno.tv.media3.bookmark.BookmarkListener

import tv.core.chromecast.CastingState
import tv.core.chromecast.RequestCastDispatcher

import com.conviva.sdk.ConvivaSdkConstants
import com.mibeno.tv.media3.ui.StreamingViewModel

import com.mibeno.tv.media3.conviva.ConvivaStreamingAnalytics

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tv.core.klimt.ui.compose.molecules.LanguageMenu

import tv.core.klimt.ui.compose.atoms.Loader

import com.mibeno.tv.media3.analytics.MediaAnalyticsListener

import com.mibeno.tv.media3.ui.PlayerMobileToolbar
import com.mibeno.tv.media3.ui.PlayerScreen

import tv.core.klimt.theme.AppTheme

import tv.chili.common.android.libs.CoreApplicationInterface
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.device.DeviceIDResponseModel
import tv.core.chromecast.MediaRouteViewModel

import com.mibeno.tv.media3.tv.WatchNextListener

import java.io.IOException
import java.util.Locale

/**
 * Hilt injects the fields marked with Inject during super.onCreate, so they are ready before
 * onCreate's own body uses them.
 */
@AndroidEntryPoint
class PlayerActivity : BaseActivity(), AnalyticsListener {

    /**
     * One injected instance serves every item; buildMediaAnalytics reconfigures it in place rather
     * than creating a new listener.
     */
    @Inject lateinit var mediaAnalyticsListener : MediaAnalyticsListener

    @Inject lateinit var bookmarkListener : BookmarkListener

    @Inject lateinit var watchNextListener : WatchNextListener

    val streamingViewModel by viewModels<StreamingViewModel>()

    private val mediaRouteViewModel by viewModels<MediaRouteViewModel>()

    /**
     * This activity never creates the player; onEvents fills it in once the player reports events,
     * so calls through it do nothing until then.
     */
    private var player : Player? = null

    /**
     * Holds the latest auto-hide job so onPlayWhenReadyChanged can cancel it when playback pauses.
     */
    private var playbackJob: Job? = null

    /**
     * True while the mobile toolbar is shown; taps toggle it and the auto-hide job resets it to
     * false.
     */
    private val playWhenReadyState = MutableStateFlow(false)

    /**
     * Identify the item now playing; onNewIntent compares a new intent's ids against these to
     * decide whether to restart.
     */
    private var currentCatalogId: String? = null
    private var currentVideoId: String? = null

    /**
     * Resume position from the intent, compared against the view model's stored bookmark to choose
     * where playback starts.
     */
    private var bookmarkPosition: Long? = null
    private var freeMode: String? = null

    /**
     * Set on every picture-in-picture change and read by onStop to decide whether to tear down.
     */
    private var isInPictureInPicture = false

    private fun buildMediaAnalytics(
        mediaItem: MediaItem,
        videoAsset: VideoAssetMetadataModel?,
        catalogId: String?
    ): MediaAnalyticsListener {
        // Reads the content details from the current intent on each call, using the typed
        // getParcelable on API 33 and above, then starts a content change with whatever session id
        // the view model holds right now, which may still be null.
        return mediaAnalyticsListener.apply {
            val contentDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.extras?.getParcelable("ARG_CONTENT_DETAILS", ContentDetails::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.extras?.getParcelable<ContentDetails>("ARG_CONTENT_DETAILS")
            }

            setContent(contentDetail)
            changeContent(
                item = mediaItem,
                sessionId = streamingViewModel.sessionIdLiveData.value,
                videoAssetMetadataModel = videoAsset,
                catalogId = catalogId,
                previousVideo = null
            )
        }
    }

    /**
     * Looked up on every access, so it is null until a view with this id is in the hierarchy.
     */
    private val playerView: PlayerView?
        get() = findViewById(R.id.exoview)

    @Inject lateinit var convivaStreamingAnalytics : ConvivaStreamingAnalytics

    /**
     * Casts the application, so an application not implementing the interface throws here.
     */
    private val isTvDevice: Boolean
        get() = (application as CoreApplicationInterface).appConfig.isTv

    /**
     * Hides the status bar once a window exists; any exception is printed and swallowed so a
     * failure leaves the bars visible instead of crashing.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // For API 30 (Android 11) and above
                window.insetsController?.hide(WindowInsets.Type.statusBars())
            } else {
                // For API 29 (Android 10) and below
                @Suppress("DEPRECATION")
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeConnectivity() {
        // A connected cast device receives the catalog id, or an empty id, and the current
        // position, or 0 before any player event, and this activity finishes at once.
        mediaRouteViewModel.castingStateLiveData.observe(this) { state ->
            if (state == CastingState.CONNECTED) {
                lifecycleScope.launch {
                    // send to cast device
                    RequestCastDispatcher.requestCast(currentCatalogId ?: "", player?.currentPosition ?: 0L)
                }

                // close current activity
                finish()
            }
        }
    }

    private fun observeStreamingState() {
        // Every error ends the activity after a fatal Conviva report; only the
        // "OnlineStreamingError" type gets the localized not-allowed message, others show their
        // raw message.
        streamingViewModel.errorLiveData.observe(this) { e ->

            convivaStreamingAnalytics.sendErrorEvent(e.type + ": " + e.message, ConvivaSdkConstants.ErrorSeverity.FATAL)

            when (e.type) {
                "OnlineStreamingError" -> {
                    Toast.makeText(this, getString(R.string.dialog_play_not_allowed_message), Toast.LENGTH_LONG).show()
                }
                else -> {
                    Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
                }
            }

            finish()
        }
    }

    /**
     * Besides returning the ids, this stores free mode, resume position and the current ids on the
     * activity. Bundle.getLong returns 0 for a missing key, so the position is null only when the
     * intent has no extras at all.
     */
    private fun parseIntentExtras(intent: Intent):
            Triple<String?, String?, VideoAssetMetadataModel?> {
        val catalogId = intent.extras?.getString("catalog_id")
        freeMode = intent.extras?.getString("free_mode")
        val videoAsset = intent.extras?.getParcelable<VideoAssetMetadataModel>("video_asset")
        bookmarkPosition = intent.extras?.getLong("ARG_VIDEO_POSITION")
        currentCatalogId = catalogId
        currentVideoId = videoAsset?.id
        return Triple(catalogId, freeMode, videoAsset)
    }

    private fun scheduleAutoHide() {
        // Runs on a background dispatcher; MutableStateFlow.update is atomic, so setting the flag
        // from there after 5000 ms is fine for Compose collectors.
        playbackJob = lifecycleScope.launch(Dispatchers.Default) {
            delay(5_000)
            playWhenReadyState.update { false }
        }
    }

    /**
     * Example: a tap while playing shows the toolbar and hides it 5 s later; a tap while paused
     * shows it until the next tap.
     */
    private fun toggleStateAndRestart() {
        playWhenReadyState.update { prev -> !prev }
        if (player?.isPlaying == true) {
            scheduleAutoHide()
        }
    }

    private fun buildPictureInPictureParams(): PictureInPictureParams {
        // Uses the view's size when it exists, otherwise the stream size with the larger side as
        // width, so 1080 by 1920 becomes 1920 by 1080; the aspect ratio stays 16:9 whatever those
        // sizes are.
        val (videoWidth, videoHeight) = playerView?.run {
            width to height
        } ?: if (streamingViewModel.streamingWidth > streamingViewModel.streamingHeight) {
            streamingViewModel.streamingWidth to streamingViewModel.streamingHeight
        } else {
            streamingViewModel.streamingHeight to streamingViewModel.streamingWidth
        }

        val rect = Rational(16, 9)
        val bounds = Rect(0, 0, videoWidth, videoHeight)

        val newPipParams = PictureInPictureParams.Builder()
            .setAspectRatio(rect)
            .setSourceRectHint(bounds)
            .apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    setAutoEnterEnabled(true)
                }
            }.build()
        // The params are also set on the activity, and from API 31 they allow automatic entry when
        // leaving.
        setPictureInPictureParams(newPipParams)
        return newPipParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The intent is parsed first because the observers and the session read the current ids
        // and free mode it stores.
        parseIntentExtras(intent).run {
            val (catalogId, freeModee, videoAsset) = this

            observeConnectivity()
            observeStreamingState()

            val isMobile = isTvDevice == false

            streamingViewModel.createSession(videoAsset, catalogId, freeModee)
            setContent {

                // controlsVisible shows the language menu; isPlaying here follows the menu's
                // focus, not the player.
                var controlsVisible by remember { mutableStateOf(false) }
                var isPlaying by remember { mutableStateOf(false) }

                // Keyed on isPlaying, so the effect restarts only when focus changes: when the
                // menu loses focus, isPlaying turns false and the menu closes 2 s later.
                LaunchedEffect(isPlaying) {
                    if (!isPlaying) {
                        delay(2_000)
                        isPlaying = false
                        controlsVisible = false
                    }
                }

                if (isMobile) {
                    // On mobile each opening of the menu closes it after 4 s, unless it is toggled
                    // first, which cancels the wait.
                    LaunchedEffect(controlsVisible) {
                        if (controlsVisible) {
                            delay(4_000)
                            isPlaying = false
                            controlsVisible = false
                        }
                    }
                }
                // Feeds the toolbar's visibility from the shared flag.
                val isPlaying1 by playWhenReadyState.collectAsState()
                AppTheme {

                    val playerInfo by streamingViewModel.mediaItemLiveData.observeAsState()
                    val lastPlayback by streamingViewModel.bookmark.observeAsState()

                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colorScheme.background
                    ) {
                        Box {
                            // A null media item means the session is still loading, so the loader
                            // is shown instead.
                            playerInfo?.run {

                                // Requires the view model to publish the video asset before the
                                // media item; otherwise this throws.
                                val videoAssetValue = streamingViewModel.videoAssetLiveData.value!!
                                val urlValue = streamingViewModel.drmLiveData.value

                                // Built once per media item, so recompositions keep the same
                                // analytics content session.
                                val mediaAnalytics = remember(mediaItem) {
                                    buildMediaAnalytics(
                                        mediaItem = mediaItem,
                                        videoAsset = streamingViewModel.videoAssetLiveData.value!!,
                                        catalogId = currentCatalogId
                                    )
                                }

                                // The free mode from the intent is what is passed on as freeMode,
                                // with a default when the intent had none.
                                val contentDetails = this@PlayerActivity.freeMode ?: ""

                                // Elvis binds tighter than the comparison, so this reads as
                                // size-or-1 greater than 1: two session URLs enable the audio
                                // menu, one or none disable it.
                                val isSessions = streamingViewModel.sessionUrlLiveData.value?.size ?: 1 > 1

                                // Bookmark listener
                                bookmarkListener.apply {
                                    // Both listeners are reconfigured on every recomposition with
                                    // the latest bookmark, asset, catalog id and free mode.
                                    bookmarkFlow.value = lastPlayback
                                    videoAssetMetadataModel = videoAssetValue
                                    contentId = currentCatalogId
                                }

                                // Watch next listener
                                watchNextListener.apply {
                                    this.catalogId = currentCatalogId
                                    video = videoAssetValue
                                    episodeMetadata = streamingViewModel.episodeMetadataLivedata.value
                                    this.freeMode = this@PlayerActivity.freeMode
                                }

                                // The activity itself is included so its callbacks capture the
                                // player and handle errors and the end of playback.
                                val eventListeners: List<AnalyticsListener> = listOf(
                                    this@PlayerActivity,
                                    EventLogger(),
                                    bookmarkListener,
                                    watchNextListener
                                )

                                // Example: intent 120000 and stored 90000 starts at 120000; intent
                                // 0 and stored 90000 starts at 90000; intent 0 and no stored
                                // bookmark gives null.
                                val lastPosition = bookmarkPosition?.takeIf {
                                    it.toInt() > lastPlayback?.position ?: 0
                                }?.toInt() ?: lastPlayback?.position

                                // Taps only act on mobile, where they toggle the toolbar and close
                                // the language menu.
                                PlayerScreen(
                                    videoAsset = videoAssetValue,
                                    mediaItem = this,
                                    drm = urlValue,
                                    mediaAnalyticsListener = mediaAnalytics,
                                    convivaStreamingAnalytics = convivaStreamingAnalytics,
                                    freeMode = contentDetails,
                                    audioMenuEnabled = isSessions,
                                    additionalAnalyticsListener = eventListeners,
                                    startingPosition = lastPosition?.toLong(),
                                    onChangeLanguage = { controlsVisible = !controlsVisible },
                                    onTapOnPlayer = {
                                        if (isMobile) {
                                            toggleStateAndRestart()
                                            controlsVisible = false
                                            isPlaying = false
                                        }
                                    },
                                    onBack = { finish() },
                                    deviceLanguageCode = Locale.getDefault().language,
                                    isTv = isTvDevice
                                )
                            } ?: run {
                                Loader(Modifier.fillMaxSize())
                            }
                            // The toolbar exists only on mobile and slides in over 500 ms while
                            // the shared flag is true.
                            if (isMobile) {
                                AnimatedVisibility(
                                    visible = isPlaying1,
                                    enter = fadeIn() + slideInVertically(tween(500)),
                                    exit = fadeOut() + slideOutVertically()
                                ) {
                                    PlayerMobileToolbar(
                                        title = streamingViewModel.videoAssetLiveData.value?.title ?: "",
                                        onBackClick = { finish() }
                                    )
                                }
                            }
                            if (controlsVisible) {
                                // The menu offers each session's language with the media item's
                                // language as current; a selection closes it and hands the choice
                                // to the view model.
                                streamingViewModel.sessionUrlLiveData.value?.let { sessions ->
                                    LanguageMenu(
                                        Modifier
                                            .align(Alignment.BottomEnd)
                                            .padding(bottom = 10.dp)
                                            .pointerInput(Unit) { controlsVisible = true }
                                            .onFocusChanged { state -> isPlaying = state.hasFocus || state.isFocused },
                                        sessions.map { it.language },
                                        playerInfo!!.language,
                                        { selected ->
                                            controlsVisible = false
                                            streamingViewModel.changeLanguage(selected)
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Keeps the display awake while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Conviva is also released in onStop when leaving picture-in-picture.
     */
    override fun onDestroy() {
        super.onDestroy()
        convivaStreamingAnalytics.release()
    }

    override fun onEvents(player: Player, events: AnalyticsListener.Events) {
        super.onEvents(player, events)
        // Keeps the most recent player reference for the other handlers in this activity.
        this.player = player
    }

    /**
     * The device id, connectivity and configuration callbacks inherited from the base activity are
     * left empty here.
     */
    override fun onDeviceIDCreated(response: DeviceIDResponseModel) {}
    override fun onDeviceIDUpdated(response: DeviceIDResponseModel) {}
    override fun onDeviceIDGetError(message: String) {}

    override fun onPlayWhenReadyChanged(
        eventTime: AnalyticsListener.EventTime,
        playWhenReady: Boolean,
        reason: Int
    ) {
        super.onPlayWhenReadyChanged(eventTime, playWhenReady, reason)
        // Acts only while the toolbar is shown: a resume schedules its hiding, a pause cancels the
        // pending hide so it stays up.
        if (playWhenReadyState.value) {
            if (playWhenReady)
                scheduleAutoHide()
            else
                playbackJob?.cancel()
        }
    }

    override fun onConnectivityChange(isAvailable: Boolean) {}

    override fun onConfigurationUpdated(configuration: Configuration) {}

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The power key pauses playback but is still passed on to the default handling.
        if (event != null && event.keyCode == KeyEvent.KEYCODE_POWER) {
            player?.playWhenReady = false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The analytics read the content details from the activity's intent when the new item's
        // media item arrives, so the new intent replaces the first one.
        setIntent(intent)
        // A new intent for the same catalog and video ids only updates free mode and the resume
        // position, without restarting playback.
        val catalogId = intent?.extras?.getString("catalog_id")
        freeMode = intent?.extras?.getString("free_mode")
        bookmarkPosition = intent?.extras?.getLong("ARG_VIDEO_POSITION")
        val videoAsset = intent?.extras?.getParcelable<VideoAssetMetadataModel>("video_asset")
        if (catalogId != currentCatalogId || videoAsset?.id != currentVideoId) {
            currentCatalogId = catalogId
            currentVideoId = videoAsset?.id
            // The player is stopped at once so the old item does not keep playing during the
            // delayed session switch.
            player?.stop()
            lifecycleScope.launch {
                convivaStreamingAnalytics.closeCurrentPlayback()
                // The old Conviva session is ended and the new one started 1 s later, when the
                // view model reloads the new item.
                delay(1_000)
                streamingViewModel.recreateSession(videoAsset, catalogId, freeMode)
            }
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: android.content.res.Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        isInPictureInPicture = isInPictureInPictureMode
        // On entering and leaving picture-in-picture, after 200 ms playback resumes and the
        // controller is hidden on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(200)
            withContext(Dispatchers.Main) {
                player?.play()
                playerView?.hideController()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // A stop while in picture-in-picture tears down the player and analytics and finishes, so
        // closing the floating window ends playback.
        if (isInPictureInPicture) {
            player?.stop()
            player?.release()
            convivaStreamingAnalytics.release()
            finish()
        }
    }

    /**
     * Leaving by user action, such as the home button, moves playback into picture-in-picture with
     * freshly built params. Devices without the picture-in-picture feature simply leave.
     */
    override fun onUserLeaveHint() {
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            enterPictureInPictureMode(
                buildPictureInPictureParams()
            )
        }
    }

    /**
     * These error overrides only call the defaults; user-facing handling is in onPlayerError and
     * the view model's error observer.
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

    override fun onDrmSessionManagerError(eventTime: AnalyticsListener.EventTime, error: Exception) {
        super.onDrmSessionManagerError(eventTime, error)
    }

    override fun onPlayerErrorChanged(eventTime: AnalyticsListener.EventTime, error: PlaybackException?) {
        super.onPlayerErrorChanged(eventTime, error)
    }

    override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
        super.onPlaybackStateChanged(eventTime, state)
        // Reaching the end of the item closes the activity.
        if (state == Player.STATE_ENDED) {
            finish()
        }
    }

    override fun onVideoCodecError(eventTime: AnalyticsListener.EventTime, videoCodecError: Exception) {
        super.onVideoCodecError(eventTime, videoCodecError)
    }

    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        super.onPlayerError(eventTime, error)

        // Code 6004 and network connection failure each show a toast, report a fatal event with
        // code and message, and finish; any other code leaves the activity open.
        when (error.errorCode) {
            6004 -> {
                Toast.makeText(this, "Streaming error", Toast.LENGTH_LONG).show()
                convivaStreamingAnalytics.sendErrorEvent(error.errorCode.toString() + ": " + error.message, ConvivaSdkConstants.ErrorSeverity.FATAL)
                finish()
            }
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> {
                Toast.makeText(this, "Connection error", Toast.LENGTH_LONG).show()
                convivaStreamingAnalytics.sendErrorEvent(error.errorCode.toString() + ": " + error.message, ConvivaSdkConstants.ErrorSeverity.FATAL)
                finish()
            }
        }
    }

    companion object
}
