/*
 * Plays a downloaded title from local storage with DRM, keeps a server-side bookmark of the watch
 * position up to date, and builds the offline playback menu. Startup runs as a chain of callbacks:
 * onStart connects the configuration presenter, the configuration triggers a bookmark fetch, the
 * bookmark (or its error) triggers loadContent, and the presenter then calls
 * onInitPlayerComponents and onStartPlayer to build the player. The player, track selector and
 * event logger are shared fields that these callbacks create in order. A delayed runnable on
 * bookmarkHandler saves the position again after each successful save.
 */
package tv.chili.player.android.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.KeysExpiredException
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import tv.chili.common.android.libs.dialog.DialogMessage
import tv.chili.common.android.libs.dialog.DialogMessageImpl
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.common.android.libs.messaging.showMessage
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.utils.NetworkUtils
import tv.chili.player.android.PlayerActivity
import tv.chili.player.android.PlayerControllerInterface
import tv.chili.player.android.R
import tv.chili.player.android.databinding.FragmentChiliPlayerBinding
import tv.chili.player.android.mobilemenu.Item
import tv.chili.player.android.mobilemenu.MenuBuilder
import tv.chili.player.android.mobilemenu.OfflineMenuBuilder
import tv.chili.player.android.models.PlayerMode
import tv.chili.player.android.presenters.OfflinePlayerContract
import tv.chili.player.android.utils.commons.EventLogger
import tv.chili.player.android.utils.commons.PlayerUtils
import tv.chili.player.android.utils.commons.setSurfaceView
import tv.chili.player.android.widgets.ChiliPlayer
import tv.chili.player.android.widgets.ChiliPlayerFactory
import tv.chili.player.android.widgets.ChiliPlayerView
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.device.DeviceIDResponseModel
import tv.chili.services.ui.ChiliServicesContract
import tv.chili.userdata.android.bookmark.Bookmark
import tv.chili.userdata.android.download.consumer.DownloadConsumerService
import tv.chili.userdata.android.download.models.AssetModel
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.models.Video
import tv.chili.drm.DrmPresenter

/**
 * Hilt injects both presenters. The fragment is the view for the offline player presenter and the
 * listener for the configuration service, and it also receives controller and media view events
 * from the player view.
 */
@AndroidEntryPoint
class OfflinePlayerFragment : Hilt_OfflinePlayerFragment(), PlayerFragmentInterface,
    PlayerControllerInterface, ChiliPlayerView.MediaViewListener, OfflinePlayerContract.View,
    ChiliServicesContract.Listener {
    /**
     * Set as this fragment's view in onCreate; all content, DRM, language, quality and bookmark
     * requests go through it.
     */
    @Inject
    lateinit var playerPresenter: OfflinePlayerContract.Presenter

    /**
     * Started in onStart and stopped in onStop; its callbacks drive the configuration and
     * device-ID methods below.
     */
    @Inject
    lateinit var chiliConfigPresenter: ChiliServicesContract.Presenter

    /**
     * Null before onCreateView; every view call goes through a safe call, except the listener
     * registration in onStartPlayer.
     */
    private var fragmentChiliPlayerBinding: FragmentChiliPlayerBinding? = null

    /**
     * Set in onAttach only when the host context implements PlayerInterface; while null, each host
     * notification is skipped.
     */
    private var playerInterface: PlayerInterface? = null

    /**
     * Created in onStartPlayer and released in onDestroy; every control method checks it for null
     * first.
     */
    private var player: ChiliPlayer? = null
    /**
     * Built in initTrackSelector and handed to the player factory, so onInitPlayerComponents has
     * to run before onStartPlayer.
     */
    private var trackSelector: MappingTrackSelector? = null
    private var eventLogger: EventLogger? = null

    /**
     * Maps a language menu item id, which is that language's index in the available list, to its
     * language code; only languages other than the current one are added.
     */
    private val languageKeysMap = mutableMapOf<Int, String>()
    /**
     * Read from the "catalog_id" argument in onCreate; any use before that throws, since it is
     * lateinit.
     */
    private lateinit var catalogId: String

    private var forcePlay = false
    /**
     * Start position in milliseconds, set from the bookmark, from onRequestStartVideo, or saved in
     * releasePlayer.
     */
    private var lastKnowPosition: Long = 0

    private val log = ChiliLoggerFactory.getInstance(OfflinePlayerFragment::class.java)
    /**
     * Both handlers bind to the looper of the thread that constructs the fragment; if that thread
     * has no looper they are null and every post through them is skipped.
     */
    private val mainHandler = Looper.myLooper()?.let { Handler(it) }
    private val bookmarkHandler = Looper.myLooper()?.let { Handler(it) }
    /**
     * Held after the first fetch so later configuration updates do not fetch it again;
     * updateBookmark writes the current position into this same object.
     */
    private var bookmark: Bookmark? = null

    /**
     * Holds the license-refresh subscription from onPlayerError so onDestroy can dispose it.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Lazy because requireContext throws when the fragment is not attached; the first access must
     * happen while attached.
     */
    val dialogMessage: DialogMessage by lazy {
        DialogMessageImpl(requireContext())
    }

    /**
     * Posted by startBookmarkHandler; updateBookmark cancels pending posts, and a new one is
     * queued only once onBookmarkUpdated reports success.
     */
    private val bookmarkUpdateRunnable = Runnable {
        log.debug("Request download update from Runnable")
        updateBookmark()
    }

    /**
     * Registered by attachPlayerListener; most callbacks only forward to the event logger, which
     * may still be null.
     */
    private val playerListener = object : Player.Listener {
        override fun onLoadingChanged(isLoading: Boolean) {
            eventLogger?.onLoadingChanged(isLoading)
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            eventLogger?.onPlaybackParametersChanged(playbackParameters)
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            // Lets the presenter record the DRM key information whenever playback fails, before
            // the error is logged.
            playerPresenter!!.setDRMInfoKeys()
            log.sendLog(Log.ERROR, "onPlayerError()", error)
            eventLogger?.onPlayerError(error)
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // Runs on every state change; whether a first view is recorded is decided by the
            // presenter.
            playerPresenter!!.startFirstView(requireActivity().applicationContext)
            eventLogger?.onPlayerStateChanged(playWhenReady, playbackState)
        }

        override fun onPositionDiscontinuity(reason: Int) {
            // A seek or jump saves the new position at once instead of waiting for the timer.
            updateBookmark()
            eventLogger?.onPositionDiscontinuity(reason)
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            eventLogger?.onRepeatModeChanged(repeatMode)
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            eventLogger?.onTimelineChanged(timeline, reason)
        }
    }

    override fun getCurrentVideo(): Video? {
        return null
    }

    override fun getCurrentVideoLanguage(): String {
        return ""
    }

    /**
     * Returns 0 when no player exists yet.
     */
    override fun getCurrentVideoPosition(): Long = player?.currentPosition ?: 0L

    override fun isNetworkAvailable(): Boolean = NetworkUtils.isNetworkConnected(activity)

    override fun menuClicked() {
        // Keeps the controls up for 10 seconds; if the presenter has no language list yet, the
        // elvis branch requests it.
        fragmentChiliPlayerBinding?.playerView?.showControls(MENU_SHOW_DURATION_MS)
        playerPresenter!!.getAvailableLanguages() ?: playerPresenter.requestAvailableLanguages(
            catalogId, requireActivity()
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        log.debug("Attach the chili player fragment view.")
        // A host that does not implement PlayerInterface still works, but gets no callbacks.
        if (context is PlayerInterface) {
            playerInterface = context
        }
    }

    override fun onBackwardClicked() {
        // Jumps back 30 seconds; seekToPosition clamps the target, so at 20000 ms the target of
        // -10000 becomes 0.
        val player = player
        if (player != null) {
            if (player.isCurrentWindowSeekable) {
                seekToPosition((player.currentPosition - 30000L))
            }
        }
    }

    /**
     * An expired bookmark restarts from 0; otherwise playback resumes at the saved position.
     * Content is loaded in both cases and the periodic save is (re)scheduled.
     */
    override fun onBookmarkReceived(bookmark: Bookmark) {
        this.bookmark = bookmark
        if (bookmark.isExpired) {
            lastKnowPosition = 0
        } else {
            lastKnowPosition = bookmark.position
        }
        // When a player already exists, its current position is written into the new bookmark and
        // sent right away.
        if (player != null) updateBookmark()
        loadContent()
        startBookmarkHandler()
    }

    override fun onBookmarkReceivedError(apiError: ApiError) {
        // Without a bookmark the content still loads, starting at whatever lastKnowPosition
        // already holds (0 on first start).
        if (!isAdded) return
        loadContent()
        showMessage(apiError.message)
        startBookmarkHandler()
    }

    /**
     * No handler restart here, so after a failed save the periodic saves stop until another save
     * succeeds or startBookmarkHandler runs again.
     */
    override fun onBookmarkUpdateError(apiError: ApiError) {
        log.debug("Error to update Bookmark " + apiError.message)
        showMessage(message = apiError.message)
    }

    override fun onBookmarkUpdated(bookmark: Bookmark) {
        log.debug("Bookmark updated")
        startBookmarkHandler()
    }

    override fun onConfigurationError(errorResponse: ByteArray) {
        // Once the player is built, playback goes on with the configuration it has.
        if (!isAdded || player != null) return
        // Before a player exists the failure is fatal: the user is told and the activity closes.
        showMessage(R.string.alert_configuration_error_message)
        requireActivity().finish()
    }

    override fun onConfigurationUpdated(configuration: Configuration) {
        // The bookmark is requested only while none has arrived, so the chain into loadContent
        // starts once per fragment.
        playerPresenter.setConfiguration(configuration)
        if (bookmark == null) playerPresenter.getBookmark(
            catalogId, requireActivity().applicationContext
        )
    }

    override fun onContentLoadedError(exception: Throwable) {
        if (!isAdded) return
        showMessage(exception.message)
    }

    override fun onControllerVisibilityChange(visible: Boolean) {
        log.debug("Player controller visibility changed (status : {})", visible)
        if (playerInterface != null) playerInterface!!.onControlsVisibilityChange(visible)

    }

    /**
     * Binds the presenter before anything else can call back into the view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playerPresenter!!.onStart(this)
        // catalogId stays uninitialized when the fragment has no arguments; newInstance always
        // sets them.
        arguments?.let {
            requireArguments().run { catalogId = getString("catalog_id", null) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        fragmentChiliPlayerBinding = FragmentChiliPlayerBinding.inflate(inflater, container, false)
        return fragmentChiliPlayerBinding!!.root
    }

    /**
     * The bookmark is saved before the player is released so the save still reads the live
     * position and duration.
     */
    override fun onDestroy() {
        super.onDestroy()
        updateBookmark()
        compositeDisposable.dispose()
        releasePlayer()
    }

    /**
     * Shows the device ID as a message; the non-null assertion throws if the response has no id.
     */
    override fun onDeviceIDCreated(response: DeviceIDResponseModel) {
        val id = response.id!!
        showMessage(id)
    }

    override fun onDeviceIDGetError(message: String) {
        showMessage(message)
    }

    /**
     * Builds an ApiError whose error field names the callback and shows that error's message.
     */
    override fun onDeviceIDMissing() {
        val error = ApiError()
        error.error = "onDeviceIDMissing"
        showMessage(error.message)
    }

    override fun onDeviceIDNotFound() {
        val error = ApiError()
        error.error = "onDeviceIDNotFound"
        showMessage(error.message)
    }

    override fun onDeviceIDUpdated(response: DeviceIDResponseModel) {
        val id = response.id!!
        showMessage(id)
    }

    /**
     * Cycles the player view's resize mode.
     */
    override fun onFitScreenClicked() {
        fragmentChiliPlayerBinding?.playerView?.changeResizeMode()
    }

    /**
     * Jumps forward 30 seconds; if the target is not below the duration, seekToPosition does
     * nothing.
     */
    override fun onForwardClicked() {
        val player = player
        if (player != null) {
            if (player.isCurrentWindowSeekable) {
                seekToPosition((player.currentPosition + 30000L))
            }
        }
    }

    override fun onFullscreenClicked() {
        log.info("Player controller fullscreen clicked")
        if (player != null) {
            val currentPosition = player!!.currentPosition
            if (playerInterface != null) {
                playerInterface!!.onFullscreenClicked(currentPosition)
            }
        }
    }

    /**
     * Builds the track selector and event logger first, because loadDrmPresenter receives the
     * logger and onStartPlayer later needs the selector. The main-thread handler is passed along
     * so DRM callbacks can be posted back.
     */
    override fun onInitPlayerComponents(
        sessionID: String, licenseID: String, assetModel: AssetModel, drmPresenter: DrmPresenter
    ) {
        // Callbacks can arrive after the fragment is detached; requireActivity would then throw.
        if (!isAdded) return
        log.info("Build track selector.")
        initTrackSelector()
        // If mainHandler is null, the DRM presenter is never loaded and playback does not start.
        mainHandler?.apply {
            playerPresenter.loadDrmPresenter(
                assetModel, licenseID, requireActivity(), (eventLogger)!!, this
            )
        }
    }

    override fun onInvalidateOptionMenu() {
        getActivity()?.invalidateOptionsMenu()
    }

    /**
     * Id 98 leaves offline mode at the current position; an id found in languageKeysMap leaves
     * offline mode with that language. The current language's item is not in the map, so clicking
     * it does nothing.
     */
    override fun onMenuItemClicked(item: Item, uiClick: Boolean) {
        if (item.id == MENU_ID_SWITCH_ONLINE) {
            playerInterface?.switchMode(
                playerMode = PlayerMode.ONLINE,
                contentId = catalogId,
                currentPosition = getCurrentVideoPosition()
            )
        } else if (languageKeysMap.containsKey(item.id)) {
            playerInterface?.switchMode(
                playerMode = PlayerMode.ONLINE,
                contentId = catalogId,
                currentPosition = getCurrentVideoPosition(),
                language = languageKeysMap[item.id]
            )
        }

    }

    @Deprecated("")
    override fun onOptionItemSelected(item: MenuItem): Boolean {
        // Reports whether the item was consumed; only unknown ids fall through to false.
        var handled = true

        when (item.itemId) {
            R.id.chili_player_quality,
            R.id.chili_player_language -> {
                fragmentChiliPlayerBinding?.playerView?.showControls(MENU_SHOW_DURATION_MS)
            }
            R.id.chili_player_language -> {
                playerPresenter.getAvailableLanguages()
                    ?: playerPresenter.requestAvailableLanguages(catalogId, requireActivity())
            }
            android.R.id.home -> requireActivity().onBackPressed()

            MENU_ID_SWITCH_ONLINE -> {
                playerInterface?.switchMode(
                    playerMode = PlayerMode.ONLINE,
                    contentId = catalogId,
                    currentPosition = getCurrentVideoPosition()
                )
            }
            else -> {
                if (languageKeysMap.containsKey(item.itemId)) {
                    playerInterface?.switchMode(
                        playerMode = PlayerMode.ONLINE,
                        contentId = catalogId,
                        currentPosition = getCurrentVideoPosition(),
                        language = languageKeysMap[item.itemId]
                    )
                } else {
                    handled = false
                }
            }
        }

        return handled
    }

    override fun onPause() {
        super.onPause()
        // Stop playback when the activity is finishing
        if (isAdded && requireActivity().isFinishing) {
            player?.run {
                playWhenReady = false
                stop()
            }
        }
    }

    override fun onPauseVideo() {
        // isPlaying reads playWhenReady, so this pauses only when playback is requested, not when
        // it is paused or buffering.
        if (isPlaying()) onPlayPauseClicked()
    }

    override fun onPlayBackStart() {
        prepareMenu()
        log.info("Media playback start.")
        playerInterface?.onStartVideo()
    }

    /**
     * The offline fragment supplies no video or position to the cast request.
     */
    override fun onPlayChromecastRequested() {
        if (playerInterface != null) playerInterface!!.onPlayChromecastRequested(null, null)
    }

    override fun onPlayPauseClicked() {
        // Toggling is ignored while an ad plays.
        player?.run {
            if (!isPlayingAd) {
                playWhenReady = !playWhenReady
            }
        }
    }

    /**
     * Resets the view to the host's auto-play and fullscreen settings so the ended state shows the
     * start controls again.
     */
    override fun onPlaybackEnd() {
        log.info("Media playback ended")
        if (playerInterface != null) {
            playerInterface!!.onStopVideo()
            fragmentChiliPlayerBinding?.playerView
                ?.setMode(playerInterface!!.autoPlay(), playerInterface!!.nativeFullscreen())
        }
    }

    override fun onPlayerError(e: PlaybackException) {
        // Only an expired offline license (a DRM session error caused by KeysExpiredException) is
        // handled here; every other error goes straight to the host.
        if ((e.cause is DrmSession.DrmSessionException) &&
            (e.cause?.cause is KeysExpiredException)
        ) {
            // When licenseExpired returns null, nothing is subscribed and the host is not told
            // about the error.
            var disposable: Disposable? = null
            playerPresenter.licenseExpired()
                ?.also { downloadRequest ->
                    disposable = downloadRequest.subscribe(
                        { model: DownloadRequestModel? ->
                            log.debug("Rollback download to status DOWNLOAD_REQUEST_STATUS_REFRESH_LICENSE the license is expired")
                            // After the download request is rolled back, the download service is
                            // started to refresh the license, then the host is given the original
                            // error.
                            onStartDownloadService()

                            playerInterface?.onVideoError(e)
                        }
                    ) { throwable: Throwable ->
                        log.error(
                            "Impossible to update DownloadRequest",
                            throwable
                        )
                    }
                }
            // Tracked so onDestroy can dispose the subscription.
            disposable?.apply {
                compositeDisposable.add(this)
            }
        } else {
            if (playerInterface != null) playerInterface!!.onVideoError(e)
        }
    }

    /**
     * The dialog's only button closes the activity.
     */
    override fun onPlayerNotSupportedError() {
        dialogMessage.show(R.string.player_not_supported_title,
            R.string.player_not_supported_msg,
            R.string.player_not_supported_close_btn,
            { activity?.finish() },
            false)
    }

    /**
     * Seeks straight to the given position, without the clamping done by seekToPosition.
     */
    override fun onProgressChange(position: Long) {
        player?.seekTo(position)
    }

    override fun onRequestPauseVideo() {}
    override fun onRequestStopVideo() {}
    override fun onRequestVideo() {}
    /**
     * Toggles play and pause, so it resumes only when playWhenReady is false.
     */
    override fun onResumeVideo() {
        onPlayPauseClicked()
    }

    /**
     * The configuration is read from local storage, which suits a player that may have no network.
     */
    override fun onServiceConnected(presenter: ChiliServicesContract.Presenter) {
        presenter.requestLocalConfiguration()
    }

    override fun onStart() {
        super.onStart()

        // A finishing activity skips both the bookmark timer and the configuration service.
        if (activity != null) {
            if (requireActivity().isFinishing) {
                log.info("Activity is finishing. Fragment does not start.")
                return
            }
        }
        startBookmarkHandler()
        chiliConfigPresenter.onStart(this)

    }

    override fun onStartDownloadService() {
        requireActivity().startService(
            Intent(
                activity, DownloadConsumerService::class.java
            )
        )
    }

    override fun onStartPlayError(exception: Throwable) {
        if (!isAdded) return
        showMessage(exception.message)
    }

    /**
     * Builds the player from the DASH factory with the presenter's DRM session manager, wires the
     * view and logger into it, then starts playback.
     */
    override fun onStartPlayer(uri: Uri, drmSessionManager: DrmSessionManager) {
        log.info("onStartPlayer")
        log.info("Setup Chili Player instance")
        val mediaSource = buildMediaSource(drmSessionManager, "drm_type_modular")
        player = ChiliPlayerFactory.newChiliPlayer(
            activity, trackSelector, null, mediaSource, true
        )
        if (player != null) {
            // Create and set video source
            val mediaItem = PlayerUtils.createMediaItem(requireContext(), uri.toString(), null)
            // With auto-play, playback starts at lastKnowPosition (for example 600000 ms from a
            // bookmark starts at 10:00); otherwise it starts at the default position.
            if (playerInterface != null && playerInterface!!.autoPlay()) {
                player!!.setMediaItem(mediaItem, lastKnowPosition)
            } else {
                player!!.setMediaItem(mediaItem)
            }

            player!!.setMetadataOutput { eventLogger?.onMetadata(it) }
            player!!.setVideoDebugListener(eventLogger)
            player!!.setAudioDebugListener(eventLogger)

            player!!.addAnalyticListener(eventLogger)
            fragmentChiliPlayerBinding?.playerView?.requestFocus()

            player!!.setTextOutput(fragmentChiliPlayerBinding?.playerView)
            player!!.setVideoListener(fragmentChiliPlayerBinding?.playerView)
            player!!.addListener(fragmentChiliPlayerBinding!!.playerView)

            // The surface is cleared and then set to the view's surface view so video goes only to
            // that view.
            player!!.setVideoSurface(null)

            val surfaceView: View? = fragmentChiliPlayerBinding?.playerView?.videoSurfaceView
            player!!.setSurfaceView(surfaceView)

            fragmentChiliPlayerBinding?.playerView?.setPlayer(player)
            fragmentChiliPlayerBinding?.playerView?.setMediaViewListener(this)

            // Preparing and then requesting play starts playback at once, whatever the auto-play
            // setting.
            player!!.prepare()
            player!!.setPlayWhenReady(true)
            // Called after preparing; it removes the listener first so it is never registered
            // twice.
            attachPlayerListener()
        }

    }

    /**
     * Mirrors onStart: the configuration service and bookmark timer stop, and playback pauses
     * without releasing the player.
     */
    override fun onStop() {
        super.onStop()
        chiliConfigPresenter.onStop(requireActivity())
        stopBookmarkHandler()
        log.info("On Stop event. Pause Player.")
        if (player != null) {
            forcePlay = false
            player!!.setPlayWhenReady(false)
        }
    }

    @Deprecated("")
    override fun prepareMenu(menu: Menu): Menu {
        // A hidden fragment leaves the host's menu untouched.
        if (!isVisible) {
            return menu
        }

        // Language and quality entries are shown, and the cast entry is hidden.
        menu.findItem(R.id.chili_player_language).isVisible = true
        menu.findItem(R.id.media_route_menu_item).isVisible = false
        menu.findItem(R.id.chili_player_quality).isVisible = true

        setupLanguageMenu(menu)
        setupQualityMenu(menu)
        return menu
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (playerInterface != null) {
            val autoPlay = playerInterface!!.autoPlay()
            fragmentChiliPlayerBinding?.playerView
                ?.setMode(autoPlay, playerInterface!!.nativeFullscreen())
        }
        fragmentChiliPlayerBinding?.playerView?.setFillContainVisibile(true)
    }

    fun play() {
        onPlayPauseClicked()
    }

    override fun onRequestStartVideo() {}

    override fun onRequestStartVideo(position: Long) {
        // A position of 0 stops the player and resets the view mode; any other position becomes
        // the new start position and is sought.
        if (position == 0L) {
            player?.stop()
            playerInterface?.autoPlay()?.also { autoPlay ->
                fragmentChiliPlayerBinding
                    ?.playerView
                    ?.setMode(autoPlay, playerInterface?.nativeFullscreen() ?: false)
            }
        } else {
            forcePlay = true
            lastKnowPosition = position
            player?.seekTo(position)
        }
    }

    override fun setTitle(title: String) {
        if (playerInterface != null) playerInterface!!.onContextInfoLoaded(title)
    }

    override fun setTypeface(typeface: Typeface) {
        //        Bypass unused method
    }

    /**
     * The menu is built through function references to the no-argument builders; the host activity
     * has to be a PlayerActivity or the cast throws.
     */
    private fun prepareMenu() {
        if (!isVisible) return

        val prepareMenu = OfflineMenuBuilder().also {
            it.populateQualityMenu(::setupQualityMenu)
            it.populateLanguageMenu(::setupLanguageMenu)
        }

        (activity as PlayerActivity).prepareMenu(prepareMenu)
    }

    /**
     * Each language becomes an item whose id is its list index; non-current languages get the
     * play-online suffix and an entry in languageKeysMap. For the list [en, it] with current "it",
     * item 0 is English plus the suffix and maps to "en", while item 1 is plain Italian.
     */
    private fun setupLanguageMenu(): MutableList<Item> {
        val disableLanguage =
            getString(R.string.player_language_chooser_play_online)
        val languages = playerPresenter.getAvailableLanguages()

        return mutableListOf<Item>().also { languageMenuItemList ->
            languages
                ?.forEachIndexed { index, languageCode ->
                    val languageName = Locale(languageCode).displayLanguage
                    val title = languageName + if (playerPresenter.getCurrentLanguage() == languageCode) {
                        "" // currently selected language
                    } else {
                        languageKeysMap[index] = languageCode
                        " $disableLanguage"
                    }
                    languageMenuItemList +=
                        Item(id = index, title = title, itemType = MenuBuilder.LANGUAGE_MENU_GROUP_ID)
                } ?:
            run {
                playerPresenter.getCurrentLanguage()
                    .let { Locale(it).displayLanguage }
                    .let { Item(it, 0, MenuBuilder.LANGUAGE_MENU_GROUP_ID, false, true) }
                    .also(languageMenuItemList::add)
            }
        }
    }

    /**
     * Maps the download quality to a label by its index in download_formats_key (0 low, 1 medium,
     * 2 high; anything else an empty title), then adds the switch-online entry.
     */
    private fun setupQualityMenu(): MutableList<Item> {
        val title: String = when (playerPresenter.getDownloadQuality()) {
            resources.getStringArray(R.array.download_formats_key)[0] -> {
                getString(R.string.player_download_quality_low)
            }
            resources.getStringArray(R.array.download_formats_key)[1] -> {
                getString(R.string.player_download_quality_medium)
            }
            resources.getStringArray(R.array.download_formats_key)[2] -> {
                getString(R.string.player_download_quality_high)
            }
            else -> {
                ""
            }
        }

        return mutableListOf<Item>().apply {
            this += Item(
                id = MENU_ID_QUALITY,
                title = title,
                itemType = MenuBuilder.QUALITY_MENU_GROUP_ID
            )
            this += Item(
                id = MENU_ID_SWITCH_ONLINE,
                title = getString(R.string.txt_player_go_online),
                itemType = MenuBuilder.QUALITY_MENU_GROUP_ID
            )
        }
    }

    @Deprecated("")
    private fun setupQualityMenu(menu: Menu) {
        log.info("Populate quality menu.")
        menu.findItem(R.id.chili_player_quality).subMenu
        val title: String
        when (playerPresenter.getDownloadQuality()) {
            resources.getStringArray(R.array.download_formats_key)[0] -> {
                title = getString(R.string.player_download_quality_low)
            }
            resources.getStringArray(R.array.download_formats_key)[1] -> {
                title = getString(R.string.player_download_quality_medium)
            }
            resources.getStringArray(R.array.download_formats_key)[2] -> {
                title = getString(R.string.player_download_quality_high)
            }
            else -> {
                title = ""
            }
        }
    }

    @Deprecated("")
    private fun setupLanguageMenu(menu: Menu) {
        log.info("Populate language menu.")
        menu.findItem(R.id.chili_player_language)
        playerPresenter.getAvailableLanguages()
    }

    /**
     * Remove-then-add keeps exactly one registration if the player is started again.
     */
    private fun attachPlayerListener() {
        player?.removeListener(playerListener)
        player?.addListener(playerListener)
    }

    /**
     * Both factories use the same DRM session manager; "drm_type_modular" picks DASH, and any
     * other type picks progressive files with the default extractors.
     */
    private fun buildMediaSource(
        drmSessionManager: DrmSessionManager, downloadType: String
    ): MediaSourceFactory {
        val dataSource: DataSource.Factory = DefaultDataSourceFactory(
            requireActivity(), Util.getUserAgent(requireActivity(), "StreamApp"), null
        )
        return if (downloadType == "drm_type_modular") {
            DashMediaSource.Factory(dataSource).setDrmSessionManagerProvider { drmSessionManager }
        } else {
            ProgressiveMediaSource.Factory(dataSource, DefaultExtractorsFactory())
                .setDrmSessionManagerProvider { drmSessionManager }
        }
    }

    /**
     * The event logger reads from the track selector, so it is built right after it.
     */
    private fun initTrackSelector() {
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        trackSelector = DefaultTrackSelector(requireActivity(), videoTrackSelectionFactory)
        eventLogger = EventLogger(trackSelector)
    }

    private fun isPlaying(): Boolean {
        return player?.playWhenReady ?: false
    }

    private fun loadContent() {
        if (activity != null) {
            playerPresenter.loadContent(requireActivity(), catalogId)
        }
    }

    private fun releasePlayer() {
        log.info("Release player")
        if (player != null) {
            // The position is saved before release so a later start can resume from it.
            lastKnowPosition = player!!.currentPosition
            player!!.release()
        }
    }

    /**
     * Negative targets clamp to 0, and targets at or past the duration are ignored; without a
     * player the duration counts as 0, so no seek happens.
     */
    private fun seekToPosition(newPosition: Long) {
        var newPosition = newPosition
        if (newPosition < 0) {
            newPosition = 0
        }
        if (newPosition < (player?.duration ?: 0L)) {
            log.debug("Seek player position to $newPosition")
            player?.seekTo(newPosition)
        }
    }

    /**
     * Cancels any pending post first, so at most one save is queued; the interval is 1000 × 60 ×
     * 2.5 = 150000 ms.
     */
    private fun startBookmarkHandler() {
        stopBookmarkHandler()
        if (isAdded) {
            bookmarkHandler?.postDelayed(
                bookmarkUpdateRunnable, UPDATE_BOOKMARK_POSITION_INTERVAL
            )
        }
    }

    private fun stopBookmarkHandler() {
        bookmarkHandler?.removeCallbacks(bookmarkUpdateRunnable)
    }

    /**
     * The pending timer is cancelled first; it is re-armed only in onBookmarkUpdated. Without a
     * bookmark nothing is sent and the timer stays off.
     */
    private fun updateBookmark() {
        stopBookmarkHandler()
        bookmark?.also { bookmark ->
            bookmark.deviceDisplayName = getString(R.string.device_profile)
            // Duration and position come from the player and are 0 when there is none; the
            // duration is narrowed to Int.
            bookmark.playerDuration = (player?.duration ?: 0L).toInt()
            bookmark.position = (player?.currentPosition ?: 0L)
            // A bookmark without a content id is tied to this fragment's catalog id.
            if (bookmark.contentId.isNullOrEmpty()) {
                bookmark.contentId = catalogId
            }

            playerPresenter.updateBookmark(
                bookmark, requireActivity().applicationContext
            )
        }
    }

    companion object {

        // Downloads
        const val MENU_ID_SWITCH_ONLINE = 98
        /**
         * Ids 98 and 99 are also the ids of the items built in setupQualityMenu and are matched in
         * the two menu click handlers.
         */
        const val MENU_ID_QUALITY = 99

        /**
         * Controls stay visible for 10 seconds after a menu action.
         */
        private const val MENU_SHOW_DURATION_MS = 10000

        // If playable content changes continuously don't save it more than once every 2.5 minutes
        private const val UPDATE_BOOKMARK_POSITION_INTERVAL = (1000 * 60 * 2.5).toLong()

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment OfflinePlayerFragment.
         */
        fun newInstance(contentID:String): OfflinePlayerFragment {
            // The "catalog_id" key must match the one read in onCreate.
            val fragment = OfflinePlayerFragment()
            val args = Bundle()
            args.putString("catalog_id", contentID)
            fragment.arguments = args
            return fragment
        }
    }
}
