/*
 * Full-screen landscape video player. It reads the catalog id, free mode, video asset and start
 * position from the launching intent. It then either restarts playback in PlayBackViewModel
 * directly or asks PreparePlaybackViewModel to fetch the asset, whose LiveData result loops back
 * into createSession. Later intents, and requests relayed through PlaybackStartBus while in
 * Picture-in-Picture, go through prepareForNewSession. That method starts a session only when the
 * catalog or asset id changes. Casting, playback errors and the watch-next close status each end
 * the activity.
 */
package com.mibeno.tv.media3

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.ui.PlayerView
import com.conviva.sdk.ConvivaSdkConstants
import com.mibeno.tv.media3.ui.LandscapePlayerScreen
import com.mibeno.tv.media3.ui.PlayBackViewModel
import com.mibeno.tv.media3.ui.PreparePlaybackViewModel
import com.mibeno.tv.media3.ui.watchnext.NextPlayBackUIStatus
import com.mibeno.tv.media3.ui.watchnext.WatchNextViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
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
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.core.chromecast.CastingState
import tv.core.chromecast.MediaRouteViewModel
import tv.core.chromecast.RequestCastDispatcher

@AndroidEntryPoint
class MobilePlayerActivity : Hilt_MobilePlayerActivity(), AnalyticsListener {
    private val viewModel: PlayBackViewModel by viewModels()

    private val mediaRouteViewModel: MediaRouteViewModel by viewModels()

    /**
     * The factory runs on first access, which in onCreate comes after readStreamingDataFromIntent,
     * so it receives the launch intent's id, or an empty string when there is none. The ViewModel
     * then lives as long as the activity, so later changes to currentCatalogId never reach it.
     */
    private val watchNextViewModel: WatchNextViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<WatchNextViewModel.AssistedFactory> { factory ->
                factory.create(currentCatalogId.orEmpty())
            }
        }
    )

    @Inject
    lateinit var watchNextScreen: WatchNextScreenInterface

    private val preparePlayBackVieWModel: PreparePlaybackViewModel by viewModels()
    /**
     * Set back to true here whenever Picture-in-Picture is left.
     */
    var isToolbarVisible = MutableStateFlow(false)

    /**
     * Compared with currentVideoAssetMetadataModelId in prepareForNewSession to decide whether an
     * incoming request is new content.
     */
    var currentCatalogId: String? = null
    private var freeMode: String? = null
    var currentVideoAssetMetadataModelId: String? = null

    var player: Player? = null
    var wPlayer: WPlayer? = null
    /**
     * Bundle.getLong yields 0 when the key is absent, so this is null only when the intent had no
     * extras at all.
     */
    var parameterPosition: Long? = null

    /**
     * Looked up by id on every access, so it is null whenever no view with that id is in the
     * hierarchy.
     */
    val playerView: PlayerView?
        get() = this.findViewById(R.id.exoview)

    /**
     * Written only by onPictureInPictureModeChanged; onStop reads it to decide whether to end the
     * activity.
     */
    var isInPipMode: Boolean = false

    var controllerHeight by mutableIntStateOf(0)

    companion object
    /**
     * Holds the PlaybackStartBus collector while in Picture-in-Picture; that subscription is what
     * makes requestPlayback return true.
     */
    private var pipModeBundleJob: Job? = null

    object PlaybackStartBus {
        /**
         * SupervisorJob keeps one failed emit from cancelling the scope, which lives as long as
         * the process.
         */
        private val busScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        /**
         * There is no replay, so an event emitted with no collector is lost; this is why
         * requestPlayback checks subscriptionCount first.
         */
        private val _events = MutableSharedFlow<Any>(extraBufferCapacity = 16)
        val events = _events.asSharedFlow()

        /**
         * Hands a playback request to the player in Picture-in-Picture. False when nothing
         * collects (no player in Picture-in-Picture), so the caller opens the player itself.
         */
        fun requestPlayback(event: Any): Boolean {
            if (_events.subscriptionCount.value == 0) return false
            // Emitting in a launched coroutine keeps requestPlayback non-suspending for its
            // caller.
            busScope.launch { _events.emit(event) }
            return true
        }
    }

    /**
     * Runs on the main thread once Picture-in-Picture has been entered or left: in the small
     * window the controls are off; back in full screen they come back hidden and playback goes on.
     */
    private fun Player.pipModeChangedOnMain(activity: MobilePlayerActivity) {
        val view = activity.playerView
        if (activity.isInPipMode) {
            view?.hideController()
            view?.useController = false
        } else {
            view?.useController = true
            play()
            view?.hideController()
        }
    }

    /**
     * A playback request that reached the player in Picture-in-Picture: its extras start the new
     * session as a new intent would.
     */
    private fun Player.onPlaybackStarted(activity: MobilePlayerActivity, event: Any) {
        (event as? Bundle)?.let { activity.prepareForNewSession(it) }
    }

    /**
     * A cast session has connected: the content and the position reached go to the cast
     * dispatcher, and local playback stops.
     */
    private fun Player.onCastConnected(activity: MobilePlayerActivity) {
        // The position is read before stop(), and an absent catalog id is sent as an empty string.
        RequestCastDispatcher.requestCast(activity.currentCatalogId ?: "", currentPosition)
        stop()
    }

    /**
     * When user leaves the application (clicks home button for example), this function is called.
     * Calling function [enterPictureInPictureMode] here will switch to Picture-In-Picture mode
     * only if the user has allowed it from settings.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Only below Android 12; from S onward, updatePictureInPictureParams enables auto-enter,
        // so the system enters Picture-in-Picture without this call.
        if (packageManager?.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) == true &&
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S
        ) {
            enterPictureInPictureMode(updatePictureInPictureParams())
        }
    }

    /**When app is opened from background recent screen, allow the updated initialisation functions*/
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Null extras are ignored by prepareForNewSession.
        prepareForNewSession(intent.extras)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Force landscape mode on device open
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        // Must run first, because it also fills freeMode, parameterPosition and the two current
        // ids that createSession and the observers read.
        val streamingPackage: Triple<String?, String?, VideoAssetMetadataModel?> = readStreamingDataFromIntent(intent)

        observeCast()
        observeStreamingSessionData()

        // TIRAMISU and later use the typed getParcelable overload; older versions use the untyped
        // one.
        viewModel.setMetadataIncomingPlayback(
            contentDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent?.extras?.getParcelable("ARG_CONTENT_DETAILS", ContentDetails::class.java)
                    } else {
                        intent?.extras?.getParcelable("ARG_CONTENT_DETAILS")
                    }
        )

        // With a null asset this only requests a fetch, and the session starts later from the
        // videoAssetLiveData observer using the same parameterPosition.
        createSession(streamingPackage.first, streamingPackage.second, streamingPackage.third, parameterPosition)

        setContent {
            // Refresh the Picture-In-Picture params when the device supports it
            if(packageManager?.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) == true) {
                // Called during composition, so the params are refreshed each time this content
                // recomposes.
                updatePictureInPictureParams()
            }

            // A picked item restarts from position 0 with the current freeMode; a catalog change
            // only records the id so that closePlayer returns it as the result.
            LandscapePlayerScreen(
                playBackViewModel = viewModel,
                watchNextViewModel = watchNextViewModel,
                watchNextScreenInterface = watchNextScreen,
                onItemSelected = { catalogId, videoAsset, assetId ->
                    currentCatalogId = assetId ?: catalogId
                    createSession(catalogId, freeMode, videoAsset, 0L)
                },
                onCatalogChange = { catalogId ->
                    currentCatalogId = catalogId
                    closePlayer()
                },
                onBackAction = { closePlayer() }
            )
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.stopPlayback()
    }

    override fun onStop() {
        super.onStop()
        // Reaching onStop while in Picture-in-Picture stops playback and ends the activity, so no
        // hidden window keeps playing.
        if (isInPipMode) {
            viewModel.stopPlayback()
            finish()
        }
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        // Matches the event's own key code; power only pauses playback, and the key still goes to
        // super, so it is not consumed.
        when (event?.keyCode) {
            KeyEvent.KEYCODE_POWER -> player?.playWhenReady = false
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun observeStreamingSessionData() {
        // Each published wrapper gets this activity as an analytics listener, and its inner Player
        // is cached for the key, cast and Picture-in-Picture handlers.
        viewModel.playerLiveData.observe(this) { player ->
            wPlayer = player
            wPlayer?.addAnalyticsListener(this)
            this.player = player?.player
        }

        viewModel.errorLiveData.observe(this) { error ->
            if (error != null) {
                Timber.d("error: $error")
                // "OnlineStreamingError" shows the localized not-allowed message; any other type
                // shows the error's raw message.
                when (error.type) {
                    "OnlineStreamingError" ->
                        Toast.makeText(this, getString(R.string.dialog_play_not_allowed_message), Toast.LENGTH_LONG).show()

                    else ->
                        Toast.makeText(this, error.message, Toast.LENGTH_LONG).show()
                }

                // Finishing is delayed by 2000 ms so the toast can be read first.
                playerView?.postDelayed({
                    finish()
                }, 2000)
            }
        }

        watchNextViewModel.nextPlayBackUIStatus.observe(this) {
            if (it == NextPlayBackUIStatus.Close) {
                finish()
            }
        }

        // Receives the asset fetched by getVideoAsset in createSession and starts the session with
        // the current catalog id, free mode and position.
        preparePlayBackVieWModel.videoAssetLiveData.observe(this) { asset ->
            if (asset != null) {
                createSession(catalogId = currentCatalogId!!, freeMode = freeMode, videoAsset = asset, position = parameterPosition)
            }
        }

        // Asset-fetch failures are reported to Conviva as fatal and close the player immediately,
        // without the delay used for playback errors.
        preparePlayBackVieWModel.errorLiveData.observe(this) { error ->
            if (error != null) {
                viewModel.convivaStreamingAnalytics
                    .sendErrorEvent(error.message, ConvivaSdkConstants.ErrorSeverity.FATAL)
                Toast.makeText(this, error.message, Toast.LENGTH_LONG).show()
                finish()
            }
        }
    }

    /**
     * When the state of Picture-In-Picture changes, this function is called
     * @param isInPictureInPictureMode a boolean value passed to indicated if PiP is activated or not
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        this.isInPipMode = isInPictureInPictureMode

        watchNextViewModel.setScreenInPIPMode(this.isInPipMode)

        // Show the toolbar again when leaving Picture-In-Picture
        if (!this.isInPipMode) isToolbarVisible.update { true }
        // Controls are toggled 200 ms after the mode change, switching back to the main thread
        // because the view is touched.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(200)
            withContext(Dispatchers.Main) {
                player?.pipModeChangedOnMain(this@MobilePlayerActivity)
            }
        }

        if (this.isInPipMode) {
            // Each time Picture-in-Picture is entered, a new collector is launched and its events
            // are applied to the current player.
            pipModeBundleJob = lifecycleScope.launch {
                PlaybackStartBus.events.collect { event ->
                    player?.onPlaybackStarted(this@MobilePlayerActivity, event)
                }
            }
        } else {
            // Cancelling the collector drops the subscription count, so requestPlayback returns
            // false again and callers open the player themselves.
            pipModeBundleJob?.cancel()
        }
    }

    private fun observeCast() {
        mediaRouteViewModel.castingStateLiveData.observe(this) { state ->
            if (state == CastingState.CONNECTED) {
                // lifecycleScope dispatches on Main.immediate, so from this main-thread observer
                // the hand-off runs before finish() below.
                lifecycleScope.launch {
                    player?.onCastConnected(this@MobilePlayerActivity)
                }

                finish()
            }
        }
    }

    /**
     * Stops the current player first. With an asset, for example video_asset present for catalog
     * "A", watch-next is loaded for "A" and the session restarts at position. Without one, only
     * the fetch runs, and the observer in observeStreamingSessionData calls back in here with the
     * asset.
     */
    private fun createSession(catalogId: String?, freeMode: String?, videoAsset: VideoAssetMetadataModel?, position: Long?) {
        player?.stop()

        if (videoAsset != null) {
            watchNextViewModel.setVideoAssetModel(value = videoAsset)
            watchNextViewModel.getRelatedContents(contentId = catalogId!!)
            watchNextViewModel.getEpisodesMetadata(contentId = catalogId)
            viewModel.restartSession(
                videoAssetMetadataModel = videoAsset,
                catalogId = catalogId,
                freeMode = freeMode,
                position = position
            )
        } else {
            preparePlayBackVieWModel.getVideoAsset(catalogId!!)
        }
    }

    private fun prepareForNewSession(extras: Bundle?) {
        if (extras != null) {
            val catalogId = extras.getString("catalog_id")
            // freeMode and parameterPosition are overwritten even when the content turns out to be
            // unchanged and no session starts.
            freeMode = extras.getString("free_mode")
            parameterPosition = extras.getLong("ARG_VIDEO_POSITION")

            val videoAsset = extras.getParcelable<VideoAssetMetadataModel>("video_asset")
            // Example: the current state is catalog "A" with asset "1". A request for "A" with "1"
            // does nothing, while "A" with "2" or "B" with "1" starts a new session.
            if (catalogId != currentCatalogId || videoAsset?.id != currentVideoAssetMetadataModelId) {
                currentCatalogId = catalogId
                currentVideoAssetMetadataModelId = videoAsset?.id
                // The analytics take the new content's details, as onCreate gives them the first's.
                viewModel.setMetadataIncomingPlayback(contentDetails = extras.getParcelable("ARG_CONTENT_DETAILS"))
                createSession(catalogId, freeMode, videoAsset, parameterPosition)
            }
        }
    }

    private fun readStreamingDataFromIntent(intent: Intent): Triple<String?, String?, VideoAssetMetadataModel?>{
        val catalogId = intent.extras?.getString("catalog_id")
        freeMode = intent.extras?.getString("free_mode")
        val videoAsset = intent.extras?.getParcelable<VideoAssetMetadataModel>("video_asset")
        parameterPosition = intent.extras?.getLong("ARG_VIDEO_POSITION")

        currentCatalogId = catalogId
        currentVideoAssetMetadataModelId = videoAsset?.id

        return Triple(catalogId, freeMode, videoAsset)
    }

    private fun closePlayer() {
        // Falls back to the view model's catalog id; with neither, no result is set, but the
        // activity still finishes.
        val id = currentCatalogId ?: viewModel.catalogId

        id?.let { v ->
            val result = Intent().apply {
                putExtra("catalog_id", v)
                // END_LIVE_EVENT is added only when playback has reached STATE_ENDED and the asset
                // is live.
                if (player?.playbackState == Player.STATE_ENDED && viewModel.videoAssetModel?.isLive == true)
                    putExtra("END_LIVE_EVENT", true)
            }

            setResult(RESULT_OK, result)
        }
        finish()
    }

    /**
     Updates the params of the Picture-In-Picture mode, required by android OS
     */

    private fun updatePictureInPictureParams(): PictureInPictureParams {
        // Prefers the view's laid-out size. Otherwise it orders the stream size so the larger side
        // is the width, for example a 720x1280 stream gives 1280x720.
        val (width, height) = if (playerView != null) {
            playerView!!.width to playerView!!.height
        } else if (viewModel.getStreamingWidth() > viewModel.getStreamingHeight()) {
            viewModel.getStreamingWidth() to viewModel.getStreamingHeight()
        } else {
            viewModel.getStreamingHeight() to viewModel.getStreamingWidth()
        }

        // The ratio is fixed at 16:9 whatever the size above; only the source-rect hint uses that
        // size.
        val aspectRatio = Rational(16, 9)
        val sourceRectHint = Rect(0, 0, width, height)
        val builder = PictureInPictureParams.Builder()
            .setAspectRatio(aspectRatio)
            .setSourceRectHint(sourceRectHint)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setAutoEnterEnabled(true)
        }
        val params = builder.build()
        // Applied to the activity and also returned so that onUserLeaveHint can pass the same
        // params to enterPictureInPictureMode.
        setPictureInPictureParams(params)
        return params
    }
}
