/*
 * Runs one video playback session inside a host activity. It waits for configuration from a
 * services presenter and loads the asset, first resolving it from a catalog when the intent asks
 * for that. It then reads the user's bookmark, requests a streaming session and its URLs from the
 * backend, and builds an ExoPlayer-based player through a DRM presenter. Most steps are
 * asynchronous: each presenter callback on this fragment starts the next request, and most
 * callbacks return early once the fragment is detached. After playback starts, Handler loops send
 * a session heartbeat and save bookmarks, while IMA ads, a media session, language, quality and
 * subtitle menus, and analytics tracing hang off the same player. onStop pauses the player, saves
 * the position and stops the loops; onDestroy releases the DRM manager, the player and the server
 * session.
 */
package tv.chili.player.android.fragments

import android.annotation.SuppressLint
import androidx.appcompat.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Point
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.RemoteException
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.LinearLayoutCompat

import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.Util

import dagger.hilt.android.AndroidEntryPoint

import com.conviva.sdk.ConvivaSdkConstants.ErrorSeverity

import org.apache.commons.lang3.StringUtils

import tv.chili.drm.DrmManager

import tv.chili.drm.DrmListener

import tv.chili.drm.DrmPresenter

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

import tv.chili.common.android.libs.analytics.AnalyticsEvents
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.PlayerActionType
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.TraceEventType
import tv.chili.common.android.libs.analytics.types.VideoAssetType
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.dialog.DialogMessage
import tv.chili.common.android.libs.dialog.DialogMessageImpl
import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.common.android.libs.messaging.showMessage
import tv.chili.common.android.libs.models.AdContentModel
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.utils.TimeUtils
import tv.chili.common.android.libs.widgets.SupportTEditText
import tv.chili.common.android.libs.widgets.SupportTTextView
import tv.chili.drm.android.utils.commons.CustomTrackSelectionFactory
import tv.chili.drm.android.utils.commons.DefaultAnalyticsListener
import tv.chili.player.android.PlayerActivity
import tv.chili.player.android.PlayerControllerInterface
import tv.chili.player.android.R
import tv.chili.player.android.analysis.AnalyticsPlayerListener
import tv.chili.player.android.analysis.StreamingAnalyzerInterface
import tv.chili.player.android.databinding.FragmentChiliPlayerBinding
import tv.chili.player.android.mobilemenu.Item
import tv.chili.player.android.mobilemenu.OnlineMenuBuilder
import tv.chili.player.android.models.SessionUrl
import tv.chili.player.android.models.Stream
import tv.chili.player.android.presenters.PlayerContract
import tv.chili.player.android.presenters.PlayerPresenter
import tv.chili.player.android.utils.commons.EventLogger
import tv.chili.player.android.utils.commons.PlayerUrlManager
import tv.chili.player.android.utils.commons.PlayerUtils
import tv.chili.player.android.utils.commons.setSurfaceView
import tv.chili.player.android.utils.commons.toPlayerActionType
import tv.chili.player.android.widgets.ChiliPlayer
import tv.chili.player.android.widgets.ChiliPlayerFactory
import tv.chili.player.android.widgets.ChiliPlayerView
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.EnvironmentModel
import tv.chili.services.data.device.DeviceIDResponseModel
import tv.chili.services.ui.ChiliServicesContract
import tv.chili.userdata.android.bookmark.Bookmark
import tv.chili.userdata.android.models.Video

/**
 * Il fragment è il componente con le logiche necessarie ad inizializare il player.
 * Il presenter viene utilizzato per ottenere i dati fondamentali per la creazione di una sessione
 * di streaming.
 * La sessione può essere creata a seguito del recupéro dei parametri di configurazione, informazioni
 * sull'asset che si desidera riprodurre a se ad un token utente se l'account risulta essere loggato.
 * Durante tutta la durata della sessione di streaming può essere aperta una sessione di bookmark
 * per salvare il tempo di visualizzazione.
 * <p/>
 * In occorrenza di eventi di View della libreria do player (Cambiamento resize, connessione al
 * Chromecast, fullscreen switch) vengono chiamati i callback fornite dall'activiy genitore.
 * <p/>
 * Tale classe è anche in grado di interpretare informazioni di play back tipo la richiesta
 * di abbandona il fullscreen, il cambiamento della lingua o della qualità di riproduzione.
 */
@AndroidEntryPoint
class PlayerFragment : Hilt_PlayerFragment(),
        PlayerControllerInterface,
        PlayerFragmentInterface,
        ChiliPlayerView.MediaViewListener,
        DrmListener, IPlayback,
        PlayerContract.View, ChiliServicesContract.Listener,
        ChiliServicesContract.EnvironmentLister {

    /**
     * Presenter che gestisce la richiesta di informazioni necessarie all'inizio della sessione
     * di streaming.
     */
    @Inject lateinit var playerPresenter: PlayerPresenter

    /**
     * Presenter che gestisce l'ottenimento della configurazione e la creazione del device è del
     * token utente.
     */
    @Inject lateinit var chiliConfigPresenter: ChiliServicesContract.Presenter

    /**
     * Presenter che si occupa di gestire la tipologia di player da istanziare in fase di
     * set up.
     */
    @Inject lateinit var drmManager: DrmManager

    /**
     * Connessione alla raccolta di dati utente per ottenere informazioni su utente loggato tipo lingua
     * selezionata, informazioni utili per la profilazione.
     */
    @Inject lateinit var chiliAccountManager: ChiliAccountManager

    /**
     * Receives screen views, video events and parental pin events traced by this fragment.
     */
    @Inject lateinit var analyticsEvents: AnalyticsEvents

    /**
     * Supplies the device locale and the forced-subtitle flag given to PlayerUrlManager, and the
     * pause-on-ad switch read during ad playback.
     */
    @Inject lateinit var appConfig: AppConfig

    /**
     * Filled by onEnvironment; getCountry falls back to its selected country when no account is
     * signed in.
     */
    private var environmentModel: EnvironmentModel? = null
    /**
     * Replaced on every onConfigurationUpdated. tracePlayerEvent does nothing while it is null,
     * and manageDRMPresenterSelection hands it to the chosen DRM presenter.
     */
    var configuration: Configuration? = null

    /**
     * Requires video to be set, which happens in onAssetInfoReceived; tracePlayerEvent reaches
     * this through currentVideo.
     */
    override fun getCurrentVideo(): Video = video!!
    /**
     * Returns an empty string until onUrlsValidityCheckCompleted has built the PlayerUrlManager.
     */
    override fun getCurrentVideoLanguage(): String =
        if (playerUrlManager == null) "" else playerUrlManager!!.currentSelectedLanguageKey!!
    /**
     * Reports 0 while no player exists, for example before onMediaSourcePrepared or after
     * releasePlayer.
     */
    override fun getCurrentVideoPosition(): Long = if (player == null) 0L else player!!.getCurrentPosition()

    /**
     * Taken from the fragment arguments or the intent in onCreate, replaced by the catalog lookup
     * in onVideoAssetLoaded, or set through setupPlayerConfiguration; session, bookmark and
     * tracing calls force-unwrap it.
     */
    internal var videoAssetId: String? = null
    /**
     * Built once the session URLs pass validation. While it is null the menus stay disabled and
     * tracePlayerEvent returns early.
     */
    private var playerUrlManager: PlayerUrlManager? = null
    private var adContent: AdContentModel? = null
    var fragmentChiliPlayerBinding: FragmentChiliPlayerBinding? = null

    /**
     * Set in onAttach only when the host is a PlayerActivity.
     */
    private var playerActivity: PlayerActivity? = null

    /**
     * Host callbacks, set in onAttach only when the context implements PlayerInterface; many
     * callbacks force-unwrap it, so those paths assume such a host.
     */
    private var playerInterface: PlayerInterface? = null

    //Player object
    private var player: ChiliPlayer? = null

    /**
     * Measured in onViewCreated. readSessionStream sends its width and height with the session
     * request, and tracePlayerEvent formats it as "width*height", for example "1920*1080".
     */
    private var displayRes: Point? = null

    //Session information
    private var deviceId: String? = null
    /**
     * Returned by the presenter when the player exists, so it is null before onMediaSourcePrepared
     * and every use goes through a safe call.
     */
    private var streamingAnalyzerInterface: StreamingAnalyzerInterface? = null

    //Player settings
    private var videoAssetMetadataModel: VideoAssetMetadataModel? = null
    private var video: Video? = null
    /**
     * Set by startPlayer to the URL being played; tracePlayerEvent force-unwraps it.
     */
    private var videoCdnUrl: String? = null
    /**
     * Holds the server bookmark chosen in onBookmarksReceived or returned by create and update
     * calls; while it is null, updateBookmark creates a new one instead of updating.
     */
    private var bookmark: Bookmark? = null
    /**
     * Read from the intent. When true, onConfigurationUpdated loads the catalog videos first and
     * the asset id comes from onVideoAssetLoaded.
     */
    private var needLoadCatalog: Boolean = false

    /**
     * Passed to the DRM presenter's prepareMediaSource in setupPlayer.
     */
    private var mainHandler: Handler? = null
    private var eventLogger: EventLogger? = null
    /**
     * Rebuilt in every setupPlayer together with the event logger; the player factory receives it,
     * and onTextTrackChanged later changes its parameters.
     */
    private var textTrackSelector: DefaultTrackSelector? = null

    private var dialogMessage: DialogMessage? = null

    /**
     * Id of the backend streaming session. It is used for heartbeats, ad loading and the URL
     * request, and onDestroy deletes the session only when it is non-empty.
     */
    private var sessionId: String? = null
    /**
     * Null while subtitles are off (main role selected), otherwise the chosen subtitle language,
     * reported with each traced video event.
     */
    private var subTrackLanguage: String? = null
    /**
     * Read once in onCreate; it decides whether the bookmark loop runs and whether a server
     * bookmark can move the start position.
     */
    private var isAuthenticated: Boolean = false
    /**
     * Becomes true once session URLs are validated. After that, onConfigurationUpdated resumes
     * playback instead of restarting the loading chain, and configuration errors are ignored.
     */
    private var sessionCreated = false
    /**
     * Set when the host asks to start at a non-zero position, so a later configuration update
     * resumes playback even without auto-play; onStop clears it.
     */
    private var forcePlay = false
    /**
     * The single dialog on screen (parental pin prompt, locked content or device limit); new
     * dialogs dismiss the previous one, and the back callback dismisses it before leaving.
     */
    private var currentAlertDialog: AlertDialog? = null

    /**
     * Heartbeat loop: the runnable triggers a session update, and only a successful update reposts
     * it 150,000 ms later through onRescheduleHeartBeat.
     */
    private var heartbeatRunnable: HeartbeatRunnable? = null
    private var heartbeatHandler: Handler? = null

    /**
     * Bookmark loop: the runnable saves the current position, and the update callbacks repost it
     * 180,000 ms later.
     */
    private var bookmarkRunnable: BookmarkRunnable? = null
    private var bookmarkHandler: Handler? = null

    /**
     * Start or resume position in ms. It comes from the intent extra "video_position", an
     * unfinished server bookmark, the position at release, or the position at a stream switch.
     */
    private var lastKnowPosition: Long = 0
    /**
     * Preferred audio language from the intent, handed to buildStartVideoAssetUrl to pick the
     * first URL.
     */
    private var intentLanguageExtra: String? = null
    /**
     * Set when the user confirms the pin dialog and attached to every later session request built
     * by readSessionStream.
     */
    var parentalPin: String? = null

    private var typeface: Typeface? = null
    private var catalogId: String? = null
    /**
     * Current MediaItem; setupPlayer and selectVideoAssetUrl rebuild it with the VAST URL so ads
     * are configured on the item.
     */
    private var mediaItem: MediaItem? = null
    /**
     * The DRM presenter chosen for the current stream type and mode; this fragment registers
     * itself as its listener and removes itself on switch and in onDestroy.
     */
    private var drmPresenter: DrmPresenter? = null
    /**
     * Optional asset type from the intent, passed to PlayerUtils.retrieveVideoAsset to choose
     * among catalog assets.
     */
    private var requestedVideoAssetType: String? = null
    /**
     * Free-mode value from the intent; "FREE_ADS" makes onSessionCreated load the ad manager
     * before reading session URLs.
     */
    private var freeMode: String? = null
    private var isLive: Boolean? = null
    /**
     * VAST URL from the ad manager; it stays null when no ad content arrived, and is then passed
     * to createMediaItem as null.
     */
    private var vastUrl: String? = null
    private var contentDetails: ContentDetails? = null

    private val log: ChiliLogger = ChiliLoggerFactory.getInstance(PlayerFragment::class.java)

    /**
     * Analytics listener attached to the player. Every tracked action is forwarded to
     * tracePlayerEvent, and Seek and option events are pre-announced through requestCurrentEvent
     * before the actual change.
     */
    private val tagManagerPlayerListener = object : AnalyticsPlayerListener() {
        override fun track(eventAction: PlayerActionType, error: String?) {
            if (eventAction == PlayerActionType.Play) {
                // On each Play event, position tracking starts with the content duration; this
                // force-unwraps both the player and the configuration.
                startPositionEvent(player!!.getContentDuration(), configuration!!)
            }
            tracePlayerEvent(eventAction, error)
        }
    }

    /**
     * Player listener that mostly forwards to the event logger, and also finishes the activity at
     * the end of playback and saves a bookmark after each seek or jump.
     */
    private val playerListener: Player.Listener = object : Player.Listener {

        override fun onIsLoadingChanged(isLoading: Boolean) {
            eventLogger?.onIsLoadingChanged(isLoading)
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, playbackState: Int) {
            eventLogger?.onPlayWhenReadyChanged(playWhenReady, playbackState)
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            eventLogger?.onPlaybackParametersChanged(playbackParameters)
        }

        override fun onPlaybackStateChanged(state: Int) {
            eventLogger?.onPlaybackStateChanged(state)
            // Reaching STATE_ENDED closes the host activity rather than showing an end screen.
            if (state == Player.STATE_ENDED) {
                requireActivity().finish()
            }
        }

        override fun onPlayerError(e: PlaybackException) {
            // On any playback error the presenter's setDRMInfoKeys runs first, then the error is
            // logged and passed on; playback is not retried here.
            playerPresenter.setDRMInfoKeys()
            log.sendLog(Log.ERROR, "onPlayerError()", e)
            eventLogger?.onPlayerError(e)
        }

        override fun onPositionDiscontinuity(reason: Int) {
            // A position jump (seek, ad transition) sends the new position to the presenter and
            // immediately saves it as a bookmark.
            playerPresenter.updateSeekPosition(player!!.getCurrentPosition().toInt())
            updateBookmark(player!!.getCurrentPosition())
            eventLogger?.onPositionDiscontinuity(reason)
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            eventLogger?.onRepeatModeChanged(repeatMode)
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            eventLogger?.onTimelineChanged(timeline, reason)
        }

        override fun onTracksChanged(tracks: Tracks) {
            eventLogger?.onTracksChanged(tracks)
        }
    }
    private val customTrackSelectionFactory = CustomTrackSelectionFactory()

    /**
     * Reacts to connectivity changes: when the active network is a connected mobile network and
     * the presenter disallows mobile-data streaming, playback stops and the host shows a
     * not-allowed dialog.
     */
    private val networkBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val extras = intent.extras
            if (extras != null) {
                val networkInfo = extras.getParcelable<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO)
                // Wi-Fi and disconnected states fall through, so nothing resumes playback
                // automatically when the network changes back.
                if (networkInfo != null && networkInfo.isConnected && networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                    if (!playerPresenter.isMobileDataStreamingAllowed()) {
                        stopPlayer()
                        playerInterface?.showDialogNotAllowedNetwork()
                    }
                }
            }
        }
    }
    /**
     * One IMA loader reused across prepares for the same ad tag; getAdsLoader rebuilds it when the
     * tag URI changes, and releaseAdsLoader clears both fields.
     */
    private var adsLoader: ImaAdsLoader? = null
    private var loadedAdTagUri: Uri? = null
    /**
     * Declared for ad media info; no statement in this class reads or writes it.
     */
    private var adMediaInfo: AdMediaInfo? = null
    /**
     * Created lazily on first access, which happens in activateMediaSession, so its metadata uses
     * the video title known at that moment.
     */
    private val mediaSession: MediaSessionCompat by lazy { createMediaSession() }
    private val mediaSessionConnector: MediaSessionConnector by lazy { this.createMediaSessionConnector() }
    /**
     * Makes tracePlayerEvent emit one PrePlay event before the first real event that passes its
     * null checks.
     */
    private var firstPlayEventSent: Boolean = false

    /**
     * Builds the media session tagged with the package name, using the video title for title,
     * display title and description; a missing title leaves those fields null.
     */
    private fun createMediaSession(): MediaSessionCompat {
        val mediaSession = MediaSessionCompat(requireContext(), requireActivity().packageName)
        mediaSession.setMetadata(
                MediaMetadataCompat.Builder()
                        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, video?.title)
                        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, video?.title)
                        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, video?.title)
                        .build()
        )
        return mediaSession
    }

    /**
     * Connects the media session to the player and describes every timeline window with the
     * current video title.
     */
    private fun createMediaSessionConnector() = MediaSessionConnector(mediaSession).also { mediaSessionConnector ->
        val mediaSession = mediaSessionConnector.mediaSession
        mediaSessionConnector.setQueueNavigator(object : TimelineQueueNavigator(mediaSession) {
            override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
                return MediaDescriptionCompat.Builder().setTitle(video?.title).build()
            }
        })
    }

    /**
     * Builds the newer menu model for audio, quality and subtitles and hands it to the host, which
     * must be a PlayerActivity for the final cast. It does nothing until the URL manager exists.
     */
    private fun prepareMenu() {
        if (playerUrlManager == null) return
        val onlineMenuBuilder = OnlineMenuBuilder()

        onlineMenuBuilder.populateAudioMenu(
                getString(R.string.txt_select_language),
                playerUrlManager!!.availableVideoAssetLanguages,
                playerUrlManager!!.currentSelectedLanguageId
        ) { item, id ->
            item.isEnabled = !playerUrlManager!!.hasUrlsCorrupted(id)
        }

        // -1 means no default quality. In the "multi/full-compatibility" and
        // "multi/codec-compatibility" modes the current quality id becomes the default instead.
        var defaultQualityId = -1
        val drmMode = drmManager.getCurrentDrmMode()
        if (drmMode == "multi/full-compatibility" ||
                drmMode == "multi/codec-compatibility") {
            defaultQualityId = playerUrlManager!!.currentSelectedQualityId
        }
        onlineMenuBuilder.populateQualityMenu("",
                defaultQualityId, playerUrlManager!!
                .getAvailableVideoAssetQualities(playerUrlManager!!.currentSelectedLanguageId),
                playerUrlManager!!.currentSelectedQualityId)

        onlineMenuBuilder.populateSubtitlesMenu(
                getString(R.string.txt_select_subtitle),
                playerUrlManager!!.availableSubtitles,
                requireActivity().getString(R.string.player_disabled_subtitles),
                playerUrlManager!!.hasToForceSub(),
                requireActivity().getString(R.string.player_captions_subtitles))

        (requireActivity() as PlayerActivity).prepareMenu(onlineMenuBuilder)
    }

    /**
     * Binds the presenters to this view and starts the services presenter, whose
     * onServiceConnected callback begins the configuration and loading chain.
     */
    override fun onStart() {
        super.onStart()

        // If the activity is already finishing, this returns before the presenter is bound and
        // before the receiver is registered; onStop's guarded unregister handles that case.
        if (activity != null && requireActivity().isFinishing) {
            log.info("Activity is finishing. Fragment does not start.")
            return
        }

        playerPresenter.view = this
        chiliConfigPresenter.onStart(this)
        val networkFilters = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        // Registered here and unregistered in onStop, so network checks are active only while the
        // fragment is started.
        requireActivity().registerReceiver(networkBroadcastReceiver, networkFilters)
    }

    /**
     * Connects the player to the view: text output, video size listener, player events, and the
     * view's own surface after clearing any previous one. Without a player it shows the shutter.
     */
    private fun configurePlayerView() {
        fragmentChiliPlayerBinding!!.playerView.requestFocus()
        if (player != null) {
            player?.setTextOutput(fragmentChiliPlayerBinding!!.playerView)
            player?.setVideoListener(fragmentChiliPlayerBinding!!.playerView)
            player?.addListener(fragmentChiliPlayerBinding!!.playerView)

            // The surface is cleared first so the player renders only to the surface view set on
            // the next line.
            player?.setVideoSurface(null)
            player?.setSurfaceView(fragmentChiliPlayerBinding!!.playerView.videoSurfaceView)
            fragmentChiliPlayerBinding!!.playerView.setPlayer(player)
            fragmentChiliPlayerBinding!!.playerView.setMediaViewListener(this)
        } else {
            fragmentChiliPlayerBinding!!.playerView.showShutterView()
        }
    }

    /**
     * Asks the presenter to enable the configured device for streaming; the result arrives in the
     * onActivateUserDevice callbacks. It needs configuration to be set.
     */
    private fun activateUserDevice() {
        if (!isAdded) {
            return
        }
        playerPresenter.activateUserDevice(requireActivity(), configuration!!.deviceID)
    }

    /**
     * Requests a new device id; the result arrives in onDeviceIDCreated or one of the device-id
     * error callbacks.
     */
    @Throws(RemoteException::class)
    private fun createUserDevice() {
        chiliConfigPresenter.createDeviceID()
    }

    /**
     * A created or updated device id (see onDeviceIDUpdated) goes back into activation; a null id
     * is ignored, leaving the chain stalled.
     */
    override fun onDeviceIDCreated(response: DeviceIDResponseModel) {
        val deviceId = response.id
        if (deviceId != null) {
            onUserDeviceCreated(deviceId)
        }
    }

    override fun onDeviceIDUpdated(response: DeviceIDResponseModel) {
        val deviceId = response.id
        if (deviceId != null) {
            onUserDeviceCreated(deviceId)
        }
    }

    /**
     * The device-id failure callbacks each wrap their reason in an ApiError (a message, or a fixed
     * error tag) and end in onUserDeviceCreatedError, which treats it as fatal.
     */
    override fun onDeviceIDGetError(message: String) {
        val apiError = ApiError().also {
            it.setMessage(message)
        }
        onUserDeviceCreatedError(apiError)
    }

    override fun onDeviceIDMissing() {
        val apiError = ApiError().also {
            it.error = "onDeviceIDMissing"
        }
        onUserDeviceCreatedError(apiError)
    }

    override fun onDeviceIDNotFound() {
        val apiError = ApiError().also {
            it.error = "onDeviceIDNotFound"
        }
        onUserDeviceCreatedError(apiError)
    }

    /**
     * Called for each configuration delivery. The first one starts asset loading; after a session
     * exists it only resumes playback and restarts the loops. Both paths then re-describe the
     * streaming session to the analyzer.
     */
    override fun onConfigurationUpdated(configuration: Configuration) {
        this.configuration = configuration
        deviceId = configuration.deviceID
        playerPresenter.onStart(requireActivity())
        if (!sessionCreated) {
            log.info("Retrieving video asset info.")
            // Without catalog loading the asset id must already be known; otherwise the catalog id
            // from the intent is required.
            if (!needLoadCatalog) {
                readVideoAssetInfo()
            } else {
                playerPresenter.loadContentVideos(requireActivity(), catalogId!!)
            }
        } else {
            log.debug("Set player ready for playing.")
            // Playback resumes if the host asked for a positioned start or auto-play is on; the
            // heartbeat runs at once, and the bookmark loop starts after 180,000 ms for signed-in
            // users.
            player!!.setPlayWhenReady(forcePlay || playerInterface!!.autoPlay())

            heartbeatHandler!!.post(heartbeatRunnable!!)

            if (isAuthenticated) {
                bookmarkHandler!!.postDelayed(bookmarkRunnable!!, UPDATE_BOOKMARK_POSITION_INTERVAL.toLong())
            }
        }

        // Nulls are replaced with neutral values ("" , 0, false) because the analyzer call takes
        // non-null arguments, except the account id, which stays null for guests.
        val videoAssetId = videoAssetId ?: ""
        val title = video?.title ?: ""
        val accountId = chiliAccountManager.getAccountInfo()?.id
        val deviceId = configuration.deviceID
        val freeMode = freeMode ?: ""
        val videoDuration = video?.duration ?: 0L
        val isLive =  isLive ?: false
        playerPresenter.analyzeStreamingSession("Android Mobile", videoAssetId, title,
            null, accountId, deviceId, freeMode,
            videoDuration, isLive
        )
    }

    /**
     * Before the session exists, a configuration failure shows an alert and closes the host
     * activity.
     */
    override fun onConfigurationError(errorResponse: ByteArray) {
        // Once the session is created, playback goes on with the configuration it has.
        if (!isAdded || sessionCreated) {
            return
        }
        log.debug("Error retrieving configuration: {}", String(errorResponse))
        showMessage(R.string.alert_configuration_error_message)
        requireActivity().finish()
    }

    /**
     * Once the service is bound, it requests the local configuration (answered by
     * onConfigurationUpdated or onConfigurationError) and the environment list.
     */
    override fun onServiceConnected(presenter: ChiliServicesContract.Presenter) {
        presenter.requestLocalConfiguration()
        presenter.requestEnvironments(this)
    }

    override fun onEnvironmentError() {}

    /**
     * Kept only so getCountry can fall back to the environment's selected country.
     */
    override fun onEnvironment(environmentModel: EnvironmentModel) {
        this.environmentModel = environmentModel
    }

    override fun onEnvironmentSaved(environmentModel: EnvironmentModel) {}

    override fun onEnvironmentSaveError() {}

    /**
     * Reports the play-when-ready intent, not actual rendering, so it is true while buffering with
     * play requested.
     */
    private fun isPlaying(): Boolean {
        return if (player != null) player!!.getPlayWhenReady() else false
    }

    /**
     * Traces an ad event as a player action when a mapping exists, then adjusts the player for ad
     * start, content resume and pause.
     */
    private fun logAdEvent(event: AdEvent) {
        // Map the ad event type to a player action and trace it
        val action = event.type.toPlayerActionType()
        if (action != null) {
            tracePlayerEvent(action, null, event)
        }
        when (event.type) {
            AdEvent.AdEventType.STARTED -> {
                val pod = event.ad!!.adPodInfo
                // The flag passed to onAdStarted is true when the pod index is positive and false
                // for index 0 or a negative index.
                player!!.onAdStarted(pod.podIndex > 0)
            }
            AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> {
                player!!.onAdEnded()
            }
            AdEvent.AdEventType.PAUSED -> {
                // When pause-on-ad is disabled, a paused ad is resumed at once by setting
                // play-when-ready again.
                if (!appConfig.isPauseOnAdEnabled) {
                    player!!.playWhenReady = true
                }
            }
            else -> {}
        }
    }

    /**
     * Requests ad settings for this asset and session; the response arrives in onAdManagerLoaded.
     * It force-unwraps the asset id, video, catalog id and session id.
     */
    private fun loadAdManager() {
        playerPresenter.loadAdManager(
            requireContext(), videoAssetId!!, video!!.type,
            catalogId!!, sessionId!!, freeMode
        )
    }

    /**
     * A null response keeps any earlier VAST URL. Either way the chain continues by reading the
     * session URLs, so an ad failure does not block playback.
     */
    override fun onAdManagerLoaded(adContent: AdContentModel?) {
        if (adContent != null) {
            vastUrl = adContent.vastUrl
        }
        log.debug("vast url: {}", vastUrl)
        readSessionUrls(sessionId)
    }

    /**
     * For a guest it uses the environment's selected country, or "" if none; for a signed-in user
     * it uses the account country, or "".
     */
    private fun getCountry(): String {
        return if (chiliAccountManager == null || chiliAccountManager!!.account == null) {
            if (environmentModel != null) environmentModel!!.selectedCountry ?: "" else ""
        } else {
            chiliAccountManager!!.getAccountInfo()?.country ?: ""
        }
    }

    /**
     * Updates the track selector with the preferred text language and role flags.
     *
     * @param lang The preferred text language to set
     * @param role The role flags of the selected text track
     */

    override fun onTextTrackChanged(lang: String, role: Int) {
        // Applies only while attached. The main role flag means "no subtitles" unless the URL
        // manager reports a forced subtitle, in which case the renderers stay enabled.
        if (isAdded) {
            playerUrlManager?.hasToForceSub()
            val isForcedSubDisabled = playerUrlManager?.hasForcedSub() ?: false
            val subtitleDisabled = role == C.ROLE_FLAG_MAIN && !isForcedSubDisabled
            customTrackSelectionFactory.setRoleFlags(role)

            // The language and role become preferences for the next track selection, and renderer
            // indexes 3 and 2 are switched on or off together.
            textTrackSelector!!.setParameters(textTrackSelector!!.buildUponParameters()
                    .setPreferredTextLanguage(lang)
                    .setPreferredTextRoleFlags(role)
                    .setRendererDisabled(3, subtitleDisabled)
                    .setRendererDisabled(2, subtitleDisabled)
                    .build()
            )
            // Stored for analytics: null when subtitles are turned off, otherwise the chosen
            // language.
            this.subTrackLanguage = if (role == C.ROLE_FLAG_MAIN) null else lang
        }
    }

    /**
     * Stored until onAssetInfoReceived passes it to the player view with the video context info.
     */
    override fun setTypeface(typeface: Typeface) {
        this.typeface = typeface
    }

    /**
     * Measures the display for the session request, puts the view in the host's auto-play and
     * fullscreen mode, and starts the analyzer without a player.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        displayRes = Util.getCurrentDisplayModeSize(requireActivity())
        log.debug("DISPLAY_RES: ${displayRes!!.x}x${displayRes!!.y}")
        fragmentChiliPlayerBinding!!.playerView.setMode(playerInterface!!.autoPlay(), playerInterface!!.nativeFullscreen())
        fragmentChiliPlayerBinding!!.playerView.setFillContainVisibile(true)
        playerPresenter.onStartAnalyzer(requireContext())
    }

    /**
     * Chooses recovery by error code: an unenabled device leads to activation and a retry, an
     * unsupported format shows the not-supported dialog, and any other error is shown and passed
     * to the host.
     */
    override fun onSessionCreateError(error: ApiError) {
        if (!isAdded) {
            return
        }
        val code = error.code
        if (code == "DEVICE_NOT_ENABLED_FOR_STREAMING") {
            log.info("Streaming forbidden for current device.")
            activateUserDevice()
        } else if (code == "UNSUPPORTED_FORMAT") {
            onPlayerNotSupportedError()
        } else {
            log.debug("Error creating session: {}", error.message)
            showMessage(error.message)
            playerInterface!!.onCreateSessionError(error)
        }
    }

    /**
     * The player is released even when the fragment is detached; the heartbeat is not rescheduled
     * on this path, so session updates stop.
     */
    override fun onSessionUpdateError(error: ApiError) {
        log.debug("Error code: {}, message: {}", error.code, error.message)
        releasePlayer()
        if (!isAdded) {
            return
        }
        if (activity != null) {
            showMessage(error.message)
            playerInterface!!.onUpdateSessionError(error)
        }
    }

    override fun onSessionDeleteError(error: ApiError) {
        log.debug("Session deleted error (id : {}, error: {})", sessionId, error.message)
    }

    override fun onSessionDeleted() {
        log.debug("Session deleted (id : {})", sessionId)
    }

    /**
     * The session exists, so a parental pin dialog that is still open was accepted. The dialog is
     * closed, landscape is restored, and the chain continues with DRM selection and ads or URLs.
     */
    override fun onSessionCreated(sessionId: String, streamType: String, streamMode: String) {
        if (!isAdded) {
            return
        }
        // The pin prompt forced portrait orientation in onParentalControlPinRequired, which is why
        // landscape is set again after it closes.
        if (currentAlertDialog != null && currentAlertDialog!!.isShowing) {
            traceParentalPin(TraceEventType.RequestParentalPinOk)
            currentAlertDialog!!.findViewById<View>(R.id.confirm)?.tag = true
            currentAlertDialog!!.dismiss()
            currentAlertDialog = null
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        }
        log.debug("Streaming session received (sessionId: {}: streamType: {}, streamTMode: {}).", sessionId, streamType, streamMode)
        this.sessionId = sessionId
        // Reported as a screen view only when the host is a PlayerActivity, using the standard
        // title, else the title, else "".
        videoAssetMetadataModel?.let {
            requireActivity().takeIf { activity -> activity is PlayerActivity }?.let { activity ->
                val screenType =  it.standardTitle ?: it.title ?: ""
                (activity as PlayerActivity).traceScreenView(
                    screenType, catalogId!!, videoAssetId!!, sessionId
                )
            }
        }

        // In "multi/codec-compatibility" mode the stream type is known only once URLs are chosen,
        // so only the mode is stored here and the presenter is picked in
        // onUrlsValidityCheckCompleted.
        if (streamMode != "multi/codec-compatibility") {
            manageDRMPresenterSelection(streamType, streamMode)
        } else {
            drmManager.setCurrentDrmMode(streamMode)
        }

        // Ad-supported content goes through the ad manager first; onAdManagerLoaded then reads the
        // URLs, just as the direct branch does.
        if (freeMode == "FREE_ADS" || video?.haveAd == true) {
            loadAdManager()
        } else {
            readSessionUrls(sessionId)
        }
    }

    /**
     * An empty URL list is reported as a player error to the analyzer and the host; otherwise the
     * presenter validates the URLs, and onUrlsValidityCheckCompleted continues.
     */
    override fun onUrlsReceived(sessionUrls: List<SessionUrl>) {
        if (!isAdded) {
            return
        }
        log.debug("Session url received. Starts the player")
        if (sessionUrls.isEmpty()) {
            log.error("No video assets url available.")
            // The exception carries no message and no cause.
            onPlayerError(PlaybackException(null, null, 1))
            return
        }

        playerPresenter.checkUrlsValidity(requireActivity(), sessionUrls)
    }

    /**
     * Final preparation step: it marks the session created, builds the URL manager from the
     * validated URLs, picks the starting URL, then sets up and starts the player.
     */
    override fun onUrlsValidityCheckCompleted(sessionUrls: List<SessionUrl>) {
        if (!isAdded) {
            return
        }
        sessionCreated = true

        // The manager takes the device locale, the forced-subtitle preference and the URL list,
        // and from then on answers every language, quality and subtitle question.
        this.playerUrlManager = PlayerUrlManager.Builder()
                .setDeviceLanguage(appConfig.locale)
                .setVideoAssetUrls(sessionUrls)
                .setContext(requireContext())
                .setForcedDeviceSubtitle(appConfig.forceDeviceSubtitle)
                .build()

        log.info("Retrieving video asset url to play.")
        // The result's second element is the URL. A null result means no playable URL, and the
        // activity is closed with an error.
        val selectedStartingUrl = playerUrlManager!!.buildStartVideoAssetUrl(intentLanguageExtra)
        if (selectedStartingUrl != null) {
            // The deferred DRM choice from onSessionCreated is made here using the stream type of
            // the chosen URL, and the analyzer gets the new type and mode.
            if (drmManager.getCurrentDrmMode() == "multi/codec-compatibility") {
                val streamMode = drmManager.getCurrentDrmMode()
                manageDRMPresenterSelection(playerUrlManager!!.currentStreamType, streamMode)
                playerPresenter.updateAnalyzedStreamParamsSession(
                playerUrlManager!!.currentStreamType!!,
                drmManager.getCurrentDrmMode()
                )
            }

            // The quality list is indexed by the current quality id to report its key; this
            // assumes ids match list positions.
            playerPresenter.updateAnalyzedDetailsParamsSession(
                video!!.type, playerUrlManager!!.currentSelectedLanguageKey!!,
                playerUrlManager!!.qualitiesList[playerUrlManager!!.currentSelectedQualityId].key!!
            )

            requireActivity().invalidateOptionsMenu()
            log.info("Setup player.")
            // setupPlayer starts DRM media-source preparation, which ends in
            // onMediaSourcePrepared; startPlayer starts the loops and the menu using the same URL.
            setupPlayer(selectedStartingUrl.second as String)
            startPlayer(selectedStartingUrl.second as String)
        } else {
            streamingAnalyzerInterface?.updateError(getString(R.string.video_asset_id_not_found))
            showMessage(R.string.video_asset_id_not_found)
            requireActivity().finish()
        }
    }

    /**
     * A new device id leads straight back to activation, which then retries the session.
     */
    override fun onUserDeviceCreated(deviceId: String) {
        if (!isAdded) {
            return
        }
        activateUserDevice()
    }

    /**
     * Device creation failure is final: the analyzer gets a fatal error, the message is shown, the
     * player is released and the host decides what to do next.
     */
    override fun onUserDeviceCreatedError(apiError: ApiError) {
        if (!isAdded) {
            return
        }
        playerPresenter.sendAnalyzedStreamingError(apiError.code, ErrorSeverity.FATAL)
        showMessage(apiError.message)
        releasePlayer()
        playerInterface!!.onCreateUserDeviceError(apiError)
    }

    /**
     * A failed catalog lookup is reported to the analyzer and closes the activity.
     */
    override fun onVideoAssetLoadFailure(error: ApiError) {
        if (!isAdded) {
            return
        }
        log.debug("Error loading video asset : {}", error.message)
        showMessage(error.message)
        streamingAnalyzerInterface?.updateError(error.message ?: "")
        requireActivity().finish()
    }

    /**
     * Catalog path: chooses the asset of the requested type. With no match it closes the activity;
     * with a match it stores the asset and continues with the normal asset-info request.
     */
    override fun onVideoAssetLoaded(videoAssets: List<VideoAssetMetadataModel>) {
        if (!isAdded) {
            return
        }
        // Each branch shows a message and either finishes or continues; nothing here retries the
        // lookup.
        val selectedVideoAsset = PlayerUtils.retrieveVideoAsset(videoAssets, requestedVideoAssetType)
        if (selectedVideoAsset == null) {
            log.debug("Video asset id not valid for catalog id : {}", catalogId)
            showMessage(R.string.video_asset_id_not_valid)
            streamingAnalyzerInterface?.updateError("Video asset id not valid for catalog id : $catalogId")
            requireActivity().finish()
        } else {
            videoAssetMetadataModel = selectedVideoAsset
            videoAssetId = selectedVideoAsset.id
            analyticsEvents.traceScreenView(ScreenViewParams.screenViewParams(videoAssetMetadataModel!!))
            readVideoAssetInfo()
        }
    }

    /**
     * After activation the session request is repeated with the same asset and any stored pin.
     */
    override fun onActivateUserDevice() {
        if (!isAdded) {
            return
        }
        log.info("Activation device successfull. Try to create a new session id.")
        readSessionStream(videoAssetId)
    }

    /**
     * An unknown device is registered anew; the flow returns through onDeviceIDCreated and
     * activation.
     */
    @Throws(RemoteException::class)
    override fun onActivateUserDeviceNotFoundError(apiError: ApiError) {
        if (!isAdded) {
            return
        }
        log.info("Device not found. Try to create a new device id.")
        createUserDevice()
    }

    /**
     * Treated like success: the session request is retried.
     */
    override fun onActivateUserDeviceAlreadyRegisteredError(apiError: ApiError) {
        if (!isAdded) {
            return
        }
        log.info("Device already registered. Try to create a new session id. A loop could be happen")
        readSessionStream(videoAssetId)
    }

    /**
     * Activation failure ends the attempt: the message is shown, the player released and the host
     * informed.
     */
    override fun onActivateUserDeviceError(apiError: ApiError) {
        if (!isAdded) {
            return
        }
        showMessage(apiError.errorDescription)
        releasePlayer()
        playerInterface!!.onActivateUserDeviceError(apiError)
    }

    /**
     * Seek from the progress bar. The Seek action is announced to the analytics listener before
     * the clamped seek runs.
     */
    override fun onProgressChange(position: Long) {
        if (player != null) {
            tagManagerPlayerListener.requestCurrentEvent(PlayerActionType.Seek)
            seekToPosition(position)
        }
    }

    /**
     * Keeps the controls on screen for MENU_SHOW_DURATION_MS (10,000 ms) while a menu is used.
     */
    override fun menuClicked() {
        fragmentChiliPlayerBinding!!.playerView.showControls(MENU_SHOW_DURATION_MS)
    }

    override fun onPlayBackStart() {
        log.info("Media playback start.")
        playerInterface!!.onStartVideo()
    }

    /**
     * The heartbeat is cancelled here and not rescheduled by this method, and the view returns to
     * its start mode.
     */
    override fun onPlaybackEnd() {
        log.info("Media playback ended")
        heartbeatHandler!!.removeCallbacks(heartbeatRunnable!!)
        playerInterface!!.onStopVideo()
        fragmentChiliPlayerBinding!!.playerView.setMode(playerInterface!!.autoPlay(), playerInterface!!.nativeFullscreen())
    }

    /**
     * Jumps back 30,000 ms; seekToPosition clamps the target, so at 12,000 ms playback restarts at
     * 0.
     */
    override fun onBackwardClicked() {
        tagManagerPlayerListener.requestCurrentEvent(PlayerActionType.Seek)
        if (player != null && player!!.isCurrentWindowSeekable()) {
            seekToPosition(player!!.getCurrentPosition() - 30 * 1000)
        }
    }

    /**
     * Jumps forward 30,000 ms, but only when the target is before the duration; near the end
     * nothing happens.
     */
    override fun onForwardClicked() {
        tagManagerPlayerListener.requestCurrentEvent(PlayerActionType.Seek)
        if (player != null && player!!.isCurrentWindowSeekable()) {
            seekToPosition(player!!.getCurrentPosition() + 30 * 1000)
        }
    }

    /**
     * Hands ad content and free mode to the host for remote playback.
     */
    override fun onPlayChromecastRequested() {
        playerInterface!!.onPlayChromecastRequested(adContent, freeMode)
    }

    /**
     * Passes the current position so the host can keep playback at the same point; this requires a
     * player.
     */
    override fun onFullscreenClicked() {
        log.info("Player controller fullscreen clicked")
        playerInterface!!.onFullscreenClicked(player!!.getCurrentPosition())
    }

    override fun onFitScreenClicked() {
        fragmentChiliPlayerBinding!!.playerView.changeResizeMode()
    }

    override fun onControllerVisibilityChange(visible: Boolean) {
        log.debug("Player controller visibility changed (status : {})", visible)
        playerInterface!!.onControlsVisibilityChange(visible)
    }

    /**
     * Host requests without a position do nothing here.
     */
    override fun onRequestVideo() {}

    override fun onRequestStartVideo() {}

    /**
     * Position 0 stops playback and resets the view; any other position seeks there and sets
     * forcePlay so the next configuration update resumes playing.
     */
    override fun onRequestStartVideo(position: Long) {
        if (position == 0L) {
            stopPlayer()
            fragmentChiliPlayerBinding!!.playerView.setMode(playerInterface!!.autoPlay(), playerInterface!!.nativeFullscreen())
        } else {
            forcePlay = true
            lastKnowPosition = position
            player!!.seekTo(position)
        }
    }

    /**
     * Pauses through the play/pause toggle only when play is requested, so a paused player is not
     * resumed by mistake.
     */
    override fun onPauseVideo() {
        if (isPlaying()) {
            onClickPlayPause()
        }
    }

    override fun onResumeVideo() {}

    override fun onRequestStopVideo() {}

    override fun onRequestPauseVideo() {}

    /**
     * Locked content replaces any open dialog with a single-button error dialog whose button
     * closes the activity.
     */
    override fun onContentAlreadyLocked(message: String) {
        if (!isAdded) {
            return
        }
        if (currentAlertDialog != null && currentAlertDialog!!.isShowing) {
            currentAlertDialog!!.dismiss()
        }
        currentAlertDialog = dialogMessage?.show(
                resources.getString(R.string.streaming_error_title),
                message,
                R.string.streaming_error_close,
                {
                    if (activity != null) {
                        requireActivity().finish()
                    }
                },
                false
        )
    }

    /**
     * At the device limit, playback stops, any open dialog is marked confirmed and closed, and a
     * two-button dialog offers closing or opening the account screen (which also closes the
     * activity).
     */
    override fun onMaxDevicesLimitReached() {
        if (!isAdded) {
            return
        }
        stopPlayer()
        if (currentAlertDialog != null && currentAlertDialog!!.isShowing) {
            currentAlertDialog!!.findViewById<View>(R.id.confirm)?.tag = true
            currentAlertDialog!!.dismiss()
            currentAlertDialog = null
        }
        currentAlertDialog = dialogMessage?.show(
                getString(R.string.streaming_error_title),
                getString(R.string.streaming_error_max_devices_mobile),
                R.string.streaming_error_close,
                {
                    if (activity != null) {
                        requireActivity().finish()
                    }
                },
                R.string.streaming_error_my_account,
                {
                    if (activity != null) {
                        if (activity is PlayerInterface) {
                            (activity as PlayerInterface).openMyAccount()
                        }
                        requireActivity().finish()
                    }
                },
                false, null
        )
    }

    /**
     * Shows the not-supported dialog; its button closes the activity.
     */
    override fun onPlayerNotSupportedError() {
        dialogMessage?.show(
                R.string.player_not_supported_title,
                R.string.player_not_supported_msg,
                R.string.player_not_supported_close_btn,
                { requireActivity().finish() },
                false, null
        )
    }

    /**
     * Playback errors go to the analyzer, if present, and then to the host.
     */
    override fun onPlayerError(e: PlaybackException) {
        streamingAnalyzerInterface?.onPlayerError(e)
        playerInterface!!.onVideoError(e)
    }

    override fun onPlayerGenericError(apiError: ApiError) {
        if (!isAdded) {
            return
        }
        showMessage(apiError.message)
    }

    /**
     * A wrong pin keeps the dialog open: each pin field is cleared and given an error border, and
     * the server message is shown under it.
     */
    override fun onParentalControlPinInvalid(message: String) {
        traceParentalPin(TraceEventType.RequestParentalPinKo)

        if (currentAlertDialog != null && currentAlertDialog!!.isShowing) {
            val contents = currentAlertDialog!!.findViewById<LinearLayoutCompat>(R.id.pin)
            if (contents != null) {
                val limit = contents.childCount
                // Every child of the pin container is cast to SupportTEditText, so the dialog
                // layout must hold only such fields there.
                for (i in 0 until limit) {
                    (contents.getChildAt(i) as SupportTEditText).let {
                        //clear
                        it.text = null
                        //set error drawable
                        it.setBackgroundResource(R.drawable.parental_control_pin_error_border)
                    }
                }
            }
            (currentAlertDialog?.findViewById<SupportTTextView>(R.id.error_message)).let {
                it?.visibility = View.VISIBLE
                it?.text = message
            }
        }
    }

    /**
     * Stops playback, forces portrait orientation and, 400 ms later, opens the pin dialog.
     * Confirming stores the pin and repeats the session request, cancelling closes the activity,
     * and the third action opens the account screen.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onParentalControlPinRequired() {
        stopPlayer()
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        traceParentalPin(TraceEventType.PopupOpenRequestParentalPin)

        requireView().postDelayed({
            currentAlertDialog = dialogMessage?.showParentalControlDialog(
                    R.layout.parental_control_dialog_layout,
                    R.string.txt_dialog_confirm,
                    { pin: String ->
                        parentalPin = pin
                        // The pin is sent through readSessionStream; success arrives in
                        // onSessionCreated, a wrong pin in onParentalControlPinInvalid.
                        readSessionStream(videoAssetId)
                    },
                    { requireActivity().finish() },
                    { playerInterface?.openMyAccount() },
                    true, false
            )
        }, 400L)
    }

    override fun onPlayPauseClicked() {
        onClickPlayPause()
    }

    /**
     * If an ad is loaded but not playing when the fragment resumes, the toggle starts it again, so
     * ads do not stay paused after backgrounding.
     */
    override fun onResume() {
        super.onResume()
        player?.let {
            if (it.isPlayingAd()) {
                if (!it.isPlaying()) {
                    onClickPlayPause()
                }
            }
        }
    }

    /**
     * Sets up dialogs and the heartbeat and bookmark handlers, then reads the start parameters
     * from the arguments first and the activity intent second, and initialises the analyzer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dialogMessage = DialogMessageImpl(requireActivity())

        // Signed-in state is fixed here for the fragment's lifetime.
        isAuthenticated = chiliAccountManager.account != null

        sessionCreated = false

        lastKnowPosition = 0

        // Handlers created without a looper use the current thread's looper, here the main thread,
        // so the heartbeat and bookmark runnables run on the UI thread.
        mainHandler = Handler()

        heartbeatHandler = Handler()
        heartbeatRunnable = HeartbeatRunnable()

        bookmarkHandler = Handler()
        bookmarkRunnable = BookmarkRunnable()

        val args = arguments
        if (args != null) {
            // An asset in the arguments wins; the intent's asset is used only when the arguments
            // gave no id.
            val videoAssetMetadataParcel = args.getParcelable<Parcelable>(ARG_VIDEO_ASSET)
            if (videoAssetMetadataParcel != null) {
                videoAssetMetadataModel = videoAssetMetadataParcel as VideoAssetMetadataModel
                this.videoAssetId = videoAssetMetadataModel!!.id
            }
            // The ad content is parsed from a JSON string argument; AdContentModel.fromJson
            // decides what a missing argument gives.
            adContent = AdContentModel.fromJson(args.getString(ARG_AD_CONTENT))
        }

        val intent = requireActivity().intent

        // The catalog flag, asset type, catalog id, free mode and live flag always come from the
        // intent, never from the arguments.
        needLoadCatalog = intent.getBooleanExtra(ARG_NEED_LOAD_CATALOG, false)
        if (intent.hasExtra(ARG_REQUESTED_VIDEOASSET_TYPE)) {
            requestedVideoAssetType = intent.getStringExtra(ARG_REQUESTED_VIDEOASSET_TYPE)
        }

        catalogId = intent.getStringExtra("catalog_id")
        freeMode = intent.getStringExtra("free_mode")
        isLive = intent.getBooleanExtra("is_live", false)

        if (videoAssetId == null) {
            if (intent.hasExtra(ARG_VIDEO_ASSET)) {
                val videoAssetMetadataParcel = intent.getParcelableExtra<Parcelable>(ARG_VIDEO_ASSET)
                videoAssetMetadataModel = videoAssetMetadataParcel as VideoAssetMetadataModel
                this.videoAssetId = videoAssetMetadataModel!!.id
            }
        }

        // A missing "video_position" extra gives 0; a later bookmark may still replace it.
        val extraLastKnownPosition = intent.getLongExtra("video_position", 0L)
        lastKnowPosition = extraLastKnownPosition

        if (intent.hasExtra(ARG_STREAMING_LANGUAGE)) {
            intentLanguageExtra = intent.getStringExtra(ARG_STREAMING_LANGUAGE)
        }

        // From API 33 the typed overload of getParcelableExtra is used; older versions use the
        // untyped, deprecated call.
        contentDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "content_details",
                ContentDetails::class.java
            )
        } else {
            intent.getParcelableExtra("content_details")
        }

        // The analyzer label is "[id] title" when an asset model is known, else null.
        playerPresenter.initAnalyzer(
            requireContext(), "Android Mobile",
            videoAssetMetadataModel?.let { "[$videoAssetId] ${it.title}" }
        )
    }

    /**
     * The binding is kept for the whole fragment and read by most UI helpers through
     * force-unwraps.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentChiliPlayerBinding = FragmentChiliPlayerBinding.inflate(inflater, container, false)

        return fragmentChiliPlayerBinding!!.root
    }

    /**
     * Captures the host callbacks and, for a PlayerActivity host, installs a lifecycle-bound back
     * handler.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        log.debug("Attach the chili player fragment view.")

        if (context is PlayerInterface) {
            playerInterface = context
        }

        if (requireActivity() !is PlayerActivity) {
            return
        } else {
            (requireActivity() as PlayerActivity).also {
                playerActivity = it
                // A one-shot back handler: the first press disables it, then either closes the
                // open dialog or passes the press to the activity. Later presses reach the
                // activity's default handling.
                val backPressedCallback = object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (isEnabled) {
                            isEnabled = false
                            currentAlertDialog?.let {
                                it.dismiss()
                                currentAlertDialog = null
                            } ?: run {
                                requireActivity().onBackPressed()
                            }
                        }
                    }
                }
                requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
            }
        }
    }

    /**
     * Pauses on leaving the foreground; when the activity is finishing, the player is also
     * stopped.
     */
    override fun onPause() {
        super.onPause()
        if (isPlaying()) {
            onClickPlayPause()
        }
        if (isAdded && requireActivity().isFinishing) {
            if (player != null) {
                player!!.setPlayWhenReady(false)
                stopPlayer()
            }
        }
    }

    /**
     * Stops the configuration service, clears forcePlay, pauses and saves the current position as
     * a bookmark, cancels both loops, unregisters the network receiver and detaches the media
     * session.
     */
    override fun onStop() {
        super.onStop()
        chiliConfigPresenter.onStop(requireActivity())
        playerPresenter.onCompleted()
        log.info("On Stop event. Pause Player.")
        if (player != null) {
            forcePlay = false
            player!!.setPlayWhenReady(false)

            // Saving here means a later resume or restart can continue from this position.
            updateBookmark(player!!.getCurrentPosition())
        }
        heartbeatHandler!!.removeCallbacks(heartbeatRunnable!!)
        bookmarkHandler!!.removeCallbacks(bookmarkRunnable!!)
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, which happens when onStart returned early, so the error is caught and
        // printed.
        try {
            requireActivity().unregisterReceiver(networkBroadcastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            tagManagerPlayerListener.cancelEventPositionTracking()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        deactivateMediaSession()
    }

    /**
     * Traces Exit, releases the DRM manager, the player and the DRM listener. Without a session id
     * it stops there; otherwise it also deletes the server session, closes any dialog and releases
     * the media session.
     */
    override fun onDestroy() {
        tracePlayerEvent(PlayerActionType.Exit)
        drmManager.release()
        releasePlayer()
        if (drmPresenter != null) {
            drmPresenter!!.removeDrmListener(this)
        }
        // An empty or null session id means no server session and no media session to clean up.
        if (TextUtils.isEmpty(sessionId)) {
            super.onDestroy()
            return
        }
        playerPresenter.deleteStreamingSession(requireActivity(), sessionId!!)
        if (currentAlertDialog != null && currentAlertDialog!!.isShowing) {
            currentAlertDialog!!.dismiss()
        }

        releaseMediaSession()

        super.onDestroy()
    }

    private fun releaseMediaSession() {
        mediaSession.release()
    }

    /**
     * Removing before adding keeps a single registration of the same listener object if this runs
     * more than once.
     */
    private fun attachPlayerListener() {
        player!!.removeListener(playerListener)
        player!!.addListener(playerListener)

        player!!.addAnalyticListener(tagManagerPlayerListener)
        // Also saves a bookmark each time a video decoder is initialised, which includes the start
        // of playback.
        player!!.addAnalyticListener(object: DefaultAnalyticsListener() {
           override fun onVideoDecoderInitialized(
               eventTime: AnalyticsListener.EventTime,
               decoderName: String,
               initializationDurationMs: Long
           ) {
               super.onVideoDecoderInitialized(eventTime, decoderName, initializationDurationMs)
               updateBookmark(player!!.getCurrentPosition())
           }
       })
    }

    /**
     * Runs when the DRM presenter has a media source factory ready. It wires IMA ad insertion into
     * the factory, builds the player and connects the analytics, media session, view and
     * listeners, then starts or stages playback.
     */
    override fun onMediaSourcePrepared(dataSourceFactory: MediaSource.Factory) {
        log.info("Media source prepared.")
        fragmentChiliPlayerBinding!!.playerView.containsVideo()
        // Only a DefaultMediaSourceFactory gets ad insertion: the ad loader comes from
        // getAdsLoader and the player view hosts the ad UI.
        if (dataSourceFactory is DefaultMediaSourceFactory) {
            dataSourceFactory.setLocalAdInsertionComponents({ adsConfiguration -> this@PlayerFragment.getAdsLoader(adsConfiguration) }, fragmentChiliPlayerBinding!!.playerView)
        }
        // The factory receives the track selector from setupPlayer and the DRM configuration from
        // the manager.
        log.info("Setup Chili Player instance")
        //ChiliPlayer Factory
        this.player = ChiliPlayerFactory.newChiliPlayer(
            requireActivity(), textTrackSelector, drmManager.getDrmConfig(),
            dataSourceFactory, true
        )
        player?.addAnalyticListener(eventLogger)

        activateMediaSession()

        // A one-time message at the end of the source, delivered on the main looper, stops the
        // player and closes the activity in addition to the STATE_ENDED handling.
        player?.let { player ->
            player.createMessage { _, _ ->
                player.stop()
                requireActivity().finish()
            }.setLooper(Looper.getMainLooper())
                .setPosition(C.TIME_END_OF_SOURCE)
                .setDeleteAfterDelivery(true)
                .send()
        }

        // The analyzer is rebuilt with the new player and given the session details again, using
        // the same null replacements as onConfigurationUpdated.
        streamingAnalyzerInterface = playerPresenter.onStartAnalyzer(requireContext(), player!!)
        playerPresenter.analyzeStreamingSession("Android Mobile", videoAssetId ?: "", video?.title ?: "",
            null, chiliAccountManager.getAccountInfo()?.id, configuration?.deviceID ?: "", freeMode ?: "",
            video?.duration ?: 0L, isLive ?: false)
        eventLogger!!.setStreamingAnalyzerInterface(streamingAnalyzerInterface)
        eventLogger!!.analyticsPlayerListener = tagManagerPlayerListener
        player?.setMetadataOutput { eventLogger?.onMetadata(it) }
        player?.setVideoDebugListener(eventLogger)
        player?.setAudioDebugListener(eventLogger)
        // Requires setupPlayer to have built the media item before this callback.
        player?.setMediaItem(mediaItem!!)

        configurePlayerView()

        // With auto-play the player prepares, seeks to the stored position when the asset is known
        // to be non-live, and plays; otherwise the view shows a start button that will use that
        // position.
        if (playerInterface!!.autoPlay()) {
            player?.prepare()
            // If the asset model is null, this condition is false and no seek is made.
            if (videoAssetMetadataModel?.isLive == false) {
                player?.seekTo(lastKnowPosition)
            }
            player?.setPlayWhenReady(true)
        } else {
            fragmentChiliPlayerBinding!!.playerView.setPlayToStart(lastKnowPosition)
        }

        attachPlayerListener()

        // With no bookmark yet, one is created right away at the current position.
        if (bookmark == null) updateBookmark(player?.currentPosition ?: 0L)
    }

    /**
     * Builds the track selector, the media item and prepares the DRM presenter for the given url.
     * @param sessionUrl the assetUrl that is the source of VOD to play
     */

    private fun setupPlayer(sessionUrl: String) {
        // The track selector uses the custom factory whose role flags onTextTrackChanged updates.
        log.info("Build track selector.")
        textTrackSelector = DefaultTrackSelector(requireActivity(), customTrackSelectionFactory)
        eventLogger = EventLogger(textTrackSelector)

        // The VAST URL goes into the media item, so the ad loader is requested later by the media
        // source factory.
        mediaItem = PlayerUtils.createMediaItem(requireContext(), sessionUrl, vastUrl)
        mediaItem?.let {
            // If the new item carries an ads configuration, the old loader is released so
            // getAdsLoader builds a fresh one for it.
            if (it.playbackProperties?.adsConfiguration != null) {
                releaseAdsLoader()
            }
        }
        // Preparation is asynchronous and ends in onMediaSourcePrepared; a DRM presenter must
        // already be chosen.
        drmPresenter!!.prepareMediaSource(sessionId, requireActivity(), mainHandler, eventLogger, drmManager.getDrmConfig())
    }

    /**
     * Builds the session request body with the asset id and any parental pin. It gathers the
     * stream types and modes offered by all DRM presenters and sends them with the country and
     * display size.
     */
    internal fun readSessionStream(videoAssetId: String?) {
        log.debug("Create session for video asset id: {}", videoAssetId)
        val bodyPost = Stream.newInstance().also {
            it.videoAssetId = videoAssetId
            it.setParentalPin(parentalPin)
        }
        val streamType = HashMap<String, String>()
        val streamMode = HashMap<String, String>()

        for (presenter in drmManager.getDrmPresenters()) {// collect the stream types and stream modes of every DRM presenter
            streamType.putAll(presenter.getStreamTypes())
            streamMode.putAll(presenter.getStreamModes())
        }

        // The H265 HDR stream type is removed by key before the values are sent, so sessions are
        // never requested in that type.
        streamType.remove(H265_HDR_STREAM_TYPE)

        val streamTypes = ArrayList<String>(streamType.values)
        val streamModes = ArrayList<String>(streamMode.values)
        log.debug("Request a new streaming session (assetId: {}: streamTypes: {}, streamModes: {}).", bodyPost.videoAssetId, streamTypes, streamModes)
        // The answer arrives in onSessionCreated, onSessionCreateError,
        // onParentalControlPinRequired or the other streaming callbacks.
        playerPresenter.createStreamingSession(requireActivity(), bodyPost, getCountry(), streamTypes, streamModes, displayRes!!.x, displayRes!!.y)
    }

    /**
     * Requests the playable URLs for the session using the application id resource; the answer
     * goes to onUrlsReceived. It requires a session id.
     */
    private fun readSessionUrls(streamSessionId: String?) {
        log.debug("Get session url for stream session id: {}", streamSessionId)
        if (!isAdded) {
            return
        }
        val applicationId = getString(R.string.ctb_application_id)
        playerPresenter.readSessionUrls(requireActivity(), applicationId, streamSessionId!!)
    }

    /**
     * Stops the analyzer in all cases. When a player exists, it saves its position into
     * lastKnowPosition, releases it and the ad loader, stops position tracking and drops the
     * reference.
     */
    private fun releasePlayer() {
        log.info("Release player")
        playerPresenter.onDestroyAnalyzer()
        if (player != null) {
            lastKnowPosition = player!!.getCurrentPosition()
            player!!.release()
            releaseAdsLoader()
            tagManagerPlayerListener.stopPositionEvent()
            player!!.removeAnalyticsListener(tagManagerPlayerListener)
            player = null
        }
    }

    /**
     * Assicura il rilascioHC delle risorse occupate dall'media source di Google IMA.
     */

    private fun releaseAdsLoader() {
        if (adsLoader != null) {
            adsLoader!!.release()
            adsLoader = null
            // Clearing the URI makes the next getAdsLoader call treat any tag as new.
            loadedAdTagUri = null
        }
    }

    /**
     * Seeks to the given ms position with negative values clamped to 0; targets at or past the
     * duration are ignored. For example, -5,000 becomes 0, and 95,000 with a duration of 90,000
     * does nothing.
     */
    private fun seekToPosition(seekPosition: Long) {
        var seekPosition = seekPosition
        if (seekPosition < 0) {
            seekPosition = 0
        }
        if (seekPosition < player!!.getDuration()) {
            log.debug("Seek player position to $seekPosition")
            player!!.seekTo(seekPosition)
        }
    }

    /**
     * Finds the key of the current quality among the qualities of the current language, or null
     * when there is no manager or no match.
     */
    private fun getSelectedVideoQuality(): String? {
        if (playerUrlManager == null) {
            return null
        }
        val currentQualityId = playerUrlManager!!.currentSelectedQualityId
        for (quality in playerUrlManager!!.getAvailableVideoAssetQualities(playerUrlManager!!.currentSelectedLanguageId)) {
            if (quality.id == currentQualityId) {
                return quality.key
            }
        }
        return null
    }

    /**
     * Rebuilds the subtitle submenu: a disabled title, an "off" entry with id -1, then one entry
     * per subtitle whose id is its list index. It selects the first subtitle when one is forced
     * and "off" otherwise, and hides the menu when there are no subtitles.
     */
    @Deprecated("")
    private fun prepareSubtitlesMenu(menu: Menu) {
        val subtitleMenu = menu.findItem(R.id.chili_player_subtitles)
        val subMenu = subtitleMenu.subMenu
        subMenu!!.clear()

        val subtitles = playerUrlManager!!.availableSubtitles
        val visible = subtitles.size() > 0

        if (subtitles.size() > 0 && isAdded) {
            subMenu.add(R.string.txt_select_subtitle).also { item ->
                item.isEnabled = false
                item.isCheckable = false
            }
            // The "off" entry shares the subtitle group so single-choice checking covers it.
            val disabledSubtitleItem = subMenu.add(SUBTITLES_MENU_GROUP_ID, -1, 1, requireActivity().getString(R.string.player_disabled_subtitles))

            val mClosedCaptionsLocalized = requireActivity().getString(R.string.player_captions_subtitles)
            for (indexSub in 0 until subtitles.size()) {
                val subtitle = subtitles.get(indexSub)
                var subLanguage = subtitle.first?.let { StringUtils.capitalize(Locale(it).displayLanguage) } ?: ""
                val roleFlags = subtitle.second
                // Caption tracks get the localised captions label appended, for example "English"
                // plus the label.
                if (roleFlags != null && roleFlags == C.ROLE_FLAG_CAPTION) {
                    subLanguage += " $mClosedCaptionsLocalized"
                }
                subMenu.add(SUBTITLES_MENU_GROUP_ID, indexSub, subMenu.size(), subLanguage)
            }
            subMenu.setGroupCheckable(SUBTITLES_MENU_GROUP_ID, true, true)
            // Size above 2 means at least one subtitle follows the title and "off", so index 2 is
            // the first subtitle.
            if (playerUrlManager!!.hasToForceSub() && subMenu.size() > 2) {
                val item = subMenu.getItem(2)
                item.isChecked = true
                onOptionItemSelected(item)
            } else {
                disabledSubtitleItem.isChecked = true
                onOptionItemSelected(disabledSubtitleItem)
            }
        }
        subtitleMenu.isVisible = visible
    }

    /**
     * Inizio della sessione di riproduzione. Una volta eseguito l'avvio del player viene istanziato
     * il [Runnable] che effettua la chiamata di updating alle sessione ogni 2,30 minuti e
     * viene istanziato il [Runnable] che effettua la chiamata di updating della sessione di
     * per il recupero del bookmark ogni 3 minuti.
     */
    private fun startPlayer(sessionUrl: String) {
        // The heartbeat is posted immediately, not after the interval; the bookmark loop waits
        // 180,000 ms and runs only for signed-in users. The menu is rebuilt for the new URL.
        log.debug("Start play video asset (url : {}) ", sessionUrl)
        videoCdnUrl = sessionUrl
        playerPresenter.analyzeStreamingSession("Android Mobile", videoAssetId!!, video!!.title,
            sessionUrl, chiliAccountManager.getAccountInfo()?.id, deviceId!!, freeMode,
            video!!.duration, isLive ?: false)
        heartbeatHandler!!.post(heartbeatRunnable!!)
        if (isAuthenticated) {
            bookmarkHandler!!.postDelayed(bookmarkRunnable!!, UPDATE_BOOKMARK_POSITION_INTERVAL.toLong())
        }
        prepareMenu()
    }

    /**
     * Stops without releasing, so the player can be prepared again later.
     */
    private fun stopPlayer() {
        if (player != null) {
            player!!.stop()
        }
    }

    /**
     * Effettua la chiamata per l'aggiornamento della sessione.
     */
    private fun updateSessionStream() {
        // Pending heartbeat posts are cleared first, so several posts collapse into this single
        // update; the next one is scheduled only by onSessionUpdated.
        heartbeatHandler!!.removeCallbacks(heartbeatRunnable!!)
        if (TextUtils.isEmpty(sessionId)) {
            log.info("Session id empty or null.")
            return
        }
        playerPresenter.updateStreamingSession(requireActivity(), sessionId!!)
    }

    /**
     * Schedules the next heartbeat 150,000 ms after a successful update.
     */
    override fun onRescheduleHeartBeat() {
        heartbeatHandler!!.postDelayed(heartbeatRunnable!!, UPDATE_POSITION_INTERVAL.toLong())
    }

    /**
     * Only a successful update keeps the heartbeat running, as an update error releases the
     * player.
     */
    override fun onSessionUpdated() {
        if (!isAdded) {
            return
        }
        log.info("Heartbeat updating successful.")
        onRescheduleHeartBeat()
    }

    /**
     * Stores the asset details, shows the title and context info in the view with the stored
     * typeface, then reads the bookmark, which leads to the session request.
     */
    override fun onAssetInfoReceived(video: Video) {
        if (!isAdded) {
            return
        }
        log.debug("Video asset infos received: (id :{}", videoAssetId)
        this.video = video
        log.debug("Set video asset title : {}", video.title)
        playerInterface!!.onContextInfoLoaded(video.title)
        fragmentChiliPlayerBinding!!.playerView.setContextInfo(this, video, typeface)

        log.info("Read bookmark for video asset id : {}", videoAssetId)
        playerPresenter.readBookmark(requireActivity(), videoAssetId!!)
    }

    /**
     * A missing asset is reported to the analyzer and closes the activity.
     */
    override fun onAssetReceivedError(videoAssetId: String) {
        if (!isAdded) {
            return
        }
        log.debug("Error retrieving video asset infos: (id :{}", this.videoAssetId)
        streamingAnalyzerInterface?.updateError(getString(R.string.video_asset_id_not_found))
        showMessage(R.string.video_asset_id_not_found)
        requireActivity().finish()
    }

    /**
     * Starts the asset-info request; the answer arrives in onAssetInfoReceived or
     * onAssetReceivedError. It requires the asset id.
     */
    override fun readVideoAssetInfo() {
        playerPresenter.readAssetInfo(requireActivity(), videoAssetId!!)
    }

    /**
     * Each update, successful or failed, schedules the next bookmark save 180,000 ms later.
     */
    override fun onBookmarkUpdated(bookmark: Bookmark) {
        if (!isAdded) {
            return
        }
        log.info("Bookmark updated successful.")
        this.bookmark = bookmark
        bookmarkHandler!!.postDelayed(bookmarkRunnable!!, UPDATE_BOOKMARK_POSITION_INTERVAL.toLong())
    }

    override fun onBookmarkUpdateError(error: ApiError) {
        if (!isAdded) {
            return
        }
        log.debug("Error code: {}, message: {}", error.code, error.message)
        bookmarkHandler!!.postDelayed(bookmarkRunnable!!, UPDATE_BOOKMARK_POSITION_INTERVAL.toLong())
    }

    /**
     * Cancels any pending bookmark run, then creates a bookmark when none exists and the video is
     * known, or updates the existing one with the position, device name and player duration.
     */
    private fun updateBookmark(position: Long) {
        bookmarkHandler!!.removeCallbacks(bookmarkRunnable!!)
        val videoDuration = player!!.getDuration()
        val deviceName = getString(R.string.device_profile)
        // Creation needs the video's duration and credits position (force-unwrapped); the server
        // result comes back in onBookmarkCreated.
        if (bookmark == null) {
            if (video != null) {
                playerPresenter.createBookmark(requireActivity(), videoAssetId!!, catalogId, video!!.duration,
                        position, video!!.creditsPosition!!, deviceName, videoDuration)
            }
        } else {
            // An empty or missing content id is filled with the catalog id before the update.
            if (bookmark!!.contentId == null || bookmark!!.contentId!!.length == 0) {
                bookmark!!.contentId = catalogId
            }
            bookmark!!.deviceDisplayName = deviceName
            bookmark!!.position = position
            // The player duration in ms is stored both as an int and as a long.
            bookmark!!.playerDuration = videoDuration.toInt()
            bookmark!!.duration = videoDuration

            playerPresenter.updateBookmark(requireActivity(), bookmark!!)
        }
    }

    /**
     * Keeps the created bookmark, so later saves update it instead of creating another.
     */
    override fun onBookmarkCreated(bookmark: Bookmark) {
        log.info("Bookmark created successful.")
        this.bookmark = bookmark
    }

    override fun onBookmarkCreateError(error: ApiError) {
        log.debug("Error code: {}, message: {}", error.code, error.message)
    }

    /**
     * Without bookmarks, playback starts from the current start position and the session request
     * continues.
     */
    override fun onBookmarksReceivedError(error: ApiError) {
        if (!isAdded) {
            return
        }
        log.debug("Error code: {}, message: {}.", error.code, error.message)
        readSessionStream(videoAssetId)
    }

    /**
     * Picks the relevant bookmark and, for signed-in users, resumes from it when it is not expired
     * and not finished; the session request follows either way.
     */
    override fun onBookmarksReceived(bookmarks: List<Bookmark>) {
        if (!isAdded) {
            return
        }
        bookmark = PlayerUtils.getCurrentBookmark(bookmarks)
        if (bookmark != null && isAuthenticated) {
            var isFinished = true
            // Not finished when the saved position is before the credits, for example position
            // 3,000,000 ms with credits at 5,400,000 ms. Otherwise it is not finished when
            // TimeUtils reports more than 3 minutes between position and duration.
            if (bookmark!!.creditsPosition != null && bookmark!!.creditsPosition!! > bookmark!!.position) {
                isFinished = false
            } else if (TimeUtils.millisToMinutes(TimeUtils.diffInMillis(bookmark!!.position, bookmark!!.duration)) > 3) {
                isFinished = false
            }
            // An expired or finished bookmark resets the start to 0, replacing any intent
            // position.
            lastKnowPosition = if (!bookmark!!.isExpired && !isFinished) bookmark!!.position else 0
        }
        readSessionStream(videoAssetId)
    }

    /**
     * Flips play-when-ready, which pauses or resumes both content and ads.
     */
    private fun onClickPlayPause() {
        if (player != null) {
            player!!.setPlayWhenReady(!player!!.getPlayWhenReady())
        }
    }

    /**
     * Handles the option-menu path: home goes back, the menu headers keep the controls visible,
     * and group items switch language, quality or subtitles. It returns true when the item was
     * consumed.
     */
    override fun onOptionItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        } else if (item.itemId == R.id.chili_player_language ||
            item.itemId == R.id.chili_player_quality ||
            item.itemId == R.id.chili_player_subtitles) {
            fragmentChiliPlayerBinding!!.playerView.showControls(MENU_SHOW_DURATION_MS)
        } else if (item.groupId == LANGUAGE_MENU_GROUP_ID) {
            // Choosing the language already playing only hides the controls; a different one
            // reloads the stream at the current quality.
            if (item.itemId != playerUrlManager!!.currentSelectedLanguageId) {
                selectVideoAssetUrl(item.itemId, playerUrlManager!!.currentSelectedQualityId, item)
                tagManagerPlayerListener.requestCurrentEvent(PlayerActionType.OptionsLanguageSubtitle)
            } else {
                fragmentChiliPlayerBinding!!.playerView.hideControls()
            }
            return true
        } else if (item.groupId == QUALITY_MENU_GROUP_ID) {
            if (item.itemId != playerUrlManager!!.currentSelectedQualityId) {
                selectVideoAssetUrl(playerUrlManager!!.currentSelectedLanguageId, item.itemId, item)
                tagManagerPlayerListener.requestCurrentEvent(PlayerActionType.OptionsQuality)
            } else {
                fragmentChiliPlayerBinding!!.playerView.hideControls()
            }
            return true
        } else if (item.groupId == SUBTITLES_MENU_GROUP_ID) {
            // Id -1 is the "off" entry and selects the main role with no language; other ids index
            // the subtitle list.
            if (item.itemId == -1) {
                playerPresenter.setTextTrack("", C.ROLE_FLAG_MAIN)
            } else {
                val selectedTrack = playerUrlManager!!.availableSubtitles[item.itemId]
                playerPresenter.setTextTrack(selectedTrack.first, selectedTrack.second!!.toInt())
                tagManagerPlayerListener.requestCurrentEvent(PlayerActionType.OptionsLanguageSubtitle)
            }
            item.isChecked = true
            return true
        }
        return false
    }

    /**
     * Handles the newer menu, dispatching on item type through the same group ids as the option
     * menu. When the click came from the UI, it also toggles play/pause afterwards.
     */
    override fun onMenuItemClicked(item: Item, uiClick: Boolean) {
        when (item.itemType) {
            LANGUAGE_MENU_GROUP_ID -> {
                if (item.id != playerUrlManager!!.currentSelectedLanguageId) {
                    selectVideoAssetUrl(item.id, playerUrlManager!!.currentSelectedQualityId)
                    tagManagerPlayerListener.requestCurrentEvent(PlayerActionType.OptionsLanguageSubtitle)
                } else {
                    fragmentChiliPlayerBinding!!.playerView.hideControls()
                }
            }
            QUALITY_MENU_GROUP_ID -> {
                if (item.id != playerUrlManager!!.currentSelectedQualityId) {
                    selectVideoAssetUrl(playerUrlManager!!.currentSelectedLanguageId, item.id)
                    tagManagerPlayerListener.requestCurrentEvent(PlayerActionType.OptionsQuality)
                } else {
                    fragmentChiliPlayerBinding!!.playerView.hideControls()
                }
            }
            SUBTITLES_MENU_GROUP_ID -> {
                if (item.id == -1) {
                    playerPresenter.setTextTrack("", C.ROLE_FLAG_MAIN)
                } else {
                    val selectedTrack = playerUrlManager!!.availableSubtitles[item.id]
                    playerPresenter.setTextTrack(selectedTrack.first, selectedTrack.second!!.toInt())
                    tagManagerPlayerListener.requestCurrentEvent(PlayerActionType.OptionsLanguageSubtitle)
                }
            }
        }
        if (uiClick) {
            onClickPlayPause()
        }
    }

    /**
     * Fills the legacy language and quality submenus once, then checks the current entries and
     * appends subtitles. The language menu is disabled while no URL manager exists.
     */
    @Deprecated("")
    override fun prepareMenu(menu: Menu): Menu {
        if (playerUrlManager == null) {
            menu.findItem(R.id.chili_player_language).isEnabled = false
            return menu
        }

        log.info("Populate language menu.")
        val languageMenu = menu.findItem(R.id.chili_player_language)
        val languages = languageMenu.subMenu
        // Item index 0 is the disabled title, so language id n sits at index n + 1; for example id
        // 0 is checked at index 1.
        if (languages!!.size() == 0) {
            val languageTitle = languages.add(R.string.txt_select_language)
            languageTitle.isEnabled = false
            languageTitle.isCheckable = false

            val availableVideoAssetLanguages = playerUrlManager!!.availableVideoAssetLanguages
            for ((key, value) in availableVideoAssetLanguages) {
                val keyValue = key!!.toInt()
                val item = languages.add(LANGUAGE_MENU_GROUP_ID, keyValue, keyValue, value)
                if (playerUrlManager!!.hasUrlsCorrupted(keyValue)) {
                    item.isEnabled = false
                }
            }
            languages.setGroupCheckable(LANGUAGE_MENU_GROUP_ID, true, true)
            languageMenu.isEnabled = true
        }
        log.debug("Language selected id : {}", playerUrlManager!!.currentSelectedLanguageId + 1)
        val languageItem = languages.getItem(playerUrlManager!!.currentSelectedLanguageId + 1)
        languageItem?.isChecked = true

        log.info("Populate quality menu.")
        val qualityMenu = menu.findItem(R.id.chili_player_quality)
        val qualities = qualityMenu.subMenu
        var isEnableItem = 0
        if (qualities!!.size() == 0) {
            val availableVideoAssetQualities = playerUrlManager!!.getAvailableVideoAssetQualities(playerUrlManager!!.currentSelectedLanguageId)
            val drmMode = drmManager.getCurrentDrmMode()
            // In the "multi/full-compatibility" and "multi/codec-compatibility" modes a single
            // auto entry with the current quality id replaces the list.
            if (drmMode == "multi/full-compatibility" ||
                    drmMode == "multi/codec-compatibility") {
                qualities.add(QUALITY_MENU_GROUP_ID, playerUrlManager!!.currentSelectedQualityId, 0, getString(R.string.cpl_auto_streaming_mode))
            } else {
                for (quality in availableVideoAssetQualities) {
                    qualities.add(QUALITY_MENU_GROUP_ID, quality.id, quality.id, quality.description)
                            .isEnabled = quality.isReachable
                }
            }
            isEnableItem = playerUrlManager!!.currentSelectedQualityId
            qualities.setGroupCheckable(QUALITY_MENU_GROUP_ID, true, true)
            qualityMenu.isEnabled = true
        }
        log.debug("Quality selected id : {}", playerUrlManager!!.currentSelectedQualityId)
        qualities.findItem(isEnableItem).isChecked = true

        // With one quality entry or none, as in the auto case, the quality menu is removed.
        if (qualities.size() <= 1) {
            menu.removeItem(R.id.chili_player_quality)
        }

        prepareSubtitlesMenu(menu)
        return menu
    }

    /**
     * Sends one video analytics event with playback, language, quality, resolution and ad details.
     * It returns early until configuration, URL manager and player all exist, and sends PrePlay
     * once before the first event.
     */
    private fun tracePlayerEvent(eventAction: PlayerActionType, error: String? = null, adEvent: AdEvent? = null) {
        if (configuration == null || playerUrlManager == null || player == null) {
            return
        }
        // The flag is set before the recursive PrePlay call, so that call does not trigger another
        // PrePlay.
        if (!firstPlayEventSent) {
            firstPlayEventSent = true
            tracePlayerEvent(PlayerActionType.PrePlay)
        }

        val videoType = VideoAssetType.fromName(currentVideo.type) ?: VideoAssetType.Main
        val subLanguage = subTrackLanguage
        val audioLanguage = currentVideoLanguage

        val videoQuality = getSelectedVideoQuality() ?: ""
        // The duration comes from the asset model when present, else from the player's content
        // duration, else 0.
        val videoAssetDuration = videoAssetMetadataModel?.duration?.toLong() ?: (player?.getContentDuration() ?: 0L)
        val position = player?.getContentPosition() ?: currentVideoPosition
        val screenResolution = "${displayRes!!.x}*${displayRes!!.y}"
        val bitrate = tagManagerPlayerListener.bitrate
        val screenType = videoAssetMetadataModel?.standardTitle ?: ScreenType.Player.screenType

        analyticsEvents.traceVideoEvent(
            eventAction, videoType, subLanguage,
            audioLanguage, videoQuality, videoAssetDuration,
            position, videoCdnUrl!!, screenResolution,
            bitrate, error, screenType, ScreenType.Player, ScreenType2.Player,
            null, catalogId!!, videoAssetId!!, sessionId!!,
            videoAssetMetadataModel!!.title, adEvent?.ad?.creativeId,
            adEvent?.ad?.duration, adEvent?.ad?.adId,
            adEvent?.ad?.title, contentDetails?.publisherId,
            contentDetails?.publisherChannelId, contentDetails?.semanticTags
        )
    }

    /**
     * Shows the media source error and closes the activity.
     */
    fun onMediaSourceError(error: String) {
        log.info("")
        showMessage(error)
        requireActivity().finish()
    }

    /**
     * Switches to another language or quality without recreating the player: it builds the new
     * URL, updates DRM and analyzer details, replaces the media item at the current position and
     * restarts playback.
     */
    private fun selectVideoAssetUrl(languageId: Int, qualityId: Int, item: MenuItem? = null) {
        val newSelectedLanguage = playerUrlManager!!.buildVideoAssetUrl(languageId, qualityId)
        if (newSelectedLanguage != null) {
            // In "multi/codec-compatibility" mode the new URL may have another stream type, so the
            // DRM presenter is chosen again.
            if (drmManager.getCurrentDrmMode() == "multi/codec-compatibility") {
                manageDRMPresenterSelection(playerUrlManager!!.currentStreamType, drmManager.getCurrentDrmMode())
                playerPresenter.updateAnalyzedStreamParamsSession(
                    playerUrlManager!!.currentStreamType!!,
                    drmManager.getCurrentDrmMode()
                )
            }
            playerPresenter.updateAnalyzedDetailsParamsSession(
                video!!.type, playerUrlManager!!.currentSelectedLanguageKey!!,
                playerUrlManager!!.getAvailableVideoAssetQualities(playerUrlManager!!.currentSelectedLanguageId)[playerUrlManager!!.currentSelectedQualityId].key!!
            )

            requireActivity().invalidateOptionsMenu()
            item?.let {
                it.isChecked = true
            }
            // A stored start position is saved as a bookmark before it is replaced with the
            // current player position.
            if (lastKnowPosition > 0L) {
                updateBookmark(lastKnowPosition)
            }
            lastKnowPosition = player!!.getCurrentPosition()
            mediaItem = PlayerUtils.createMediaItem(requireContext(), (newSelectedLanguage.second as String), vastUrl)
            // The item is set with the captured position as its start, so playback continues where
            // it was, for example at 600,000 ms.
            player!!.setMediaItem(mediaItem!!, lastKnowPosition)
            player!!.prepare()
            player!!.setPlayWhenReady(true)
            startPlayer(newSelectedLanguage.second as String)
        } else {
            log.info("Video asset url is null.")
        }
    }

    /**
     * Moves this fragment's DRM listener from the old presenter to the one matching the type and
     * mode, and gives the new presenter the current configuration.
     */
    private fun manageDRMPresenterSelection(streamType: String?, streamMode: String) {
        if (drmPresenter != null) {
            drmPresenter!!.removeDrmListener(this)
        }
        drmPresenter = drmManager.getDrmPresenter(streamType, streamMode, context)
        if (drmPresenter != null) {
            drmPresenter!!.addDrmListener(this)
            drmPresenter!!.setConfiguration(configuration)
        }
    }

    /**
     * Traces a parental pin step for this asset on the player screen; the event and the asset id
     * are force-unwrapped.
     */
    fun traceParentalPin(event: TraceEventType?) {
        analyticsEvents.traceParentalPinEvent(
            event!!,
            catalogId,
            videoAssetId!!,
            ScreenType.Player.screenType,
            ScreenType.Player,
            ScreenType2.Player,
            null,
        )
    }

    /**
     * Lets the host set the asset id before the loading chain reads it.
     */
    fun setupPlayerConfiguration(videoAssetId: String?) {
        this.videoAssetId = videoAssetId
    }

    /**
     * Returns the IMA ad loader for the given ad configuration and attaches it to the current
     * player.
     */
    private fun getAdsLoader(adsConfiguration: MediaItem.AdsConfiguration): AdsLoader {
        // The ads loader is reused for multiple playbacks, so that ad playback can resume.
        if (adsConfiguration.adTagUri != loadedAdTagUri) {
            releaseAdsLoader()
            loadedAdTagUri = adsConfiguration.adTagUri
        }
        // The loader is built on demand. Its event listener traces and forwards every ad event and
        // toggles the ad controls, and its error listener reports the error and releases the
        // loader.
        if (adsLoader == null) {
            val imaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings()
            // The IMA language setting receives the default locale's country code.
            imaSdkSettings.language = Locale.getDefault().country
            // Media loads time out after 15,000 ms and VAST loads after 20,000 ms; the skip button
            // gets focus when it appears.
            adsLoader = ImaAdsLoader.Builder(requireContext())
                    .setAdEventListener { adEvent ->
                        adEvent.type.name
                        logAdEvent(adEvent)
                        playerPresenter.onAdsEvent(adEvent, loadedAdTagUri.toString())

                        if (adEvent.type == AdEvent.AdEventType.STARTED) {
                            showAdvCommand()
                        }

                        if (adEvent.type == AdEvent.AdEventType.CONTENT_RESUME_REQUESTED) {
                            hideAdvCommand()
                        }
                        if (adEvent.type == AdEvent.AdEventType.TAPPED) {
                            showPlayAd()
                        }
                        // When content resumes on a live asset, playback jumps to the player
                        // duration, or to the default position when that is unknown.
                        if (adEvent.type == AdEvent.AdEventType.CONTENT_RESUME_REQUESTED) {
                            if (videoAssetMetadataModel?.isLive == true) {
                                val bufferedPosition = player?.duration
                                if (bufferedPosition != null) {
                                    player?.seekTo(bufferedPosition)
                                } else {
                                    player?.seekToDefaultPosition()
                                }
                            }
                        }
                    }
                    .setAdErrorListener { adErrorEvent ->
                        playerPresenter.onAdsErrorEvent(adErrorEvent, loadedAdTagUri.toString())
                        // After an ad error the loader is dropped, so the next request builds a
                        // new one.
                        releaseAdsLoader()
                    }
                    .setMediaLoadTimeoutMs(15000)
                    .setVastLoadTimeoutMs(20000)
                    .setFocusSkipButtonWhenAvailable(true)
                    .setImaSdkSettings(imaSdkSettings)
                    .build()
        }

        adsLoader!!.setPlayer(player)
        playerPresenter.onInitAdsAnalyzer(loadedAdTagUri?.toString())
        return adsLoader!!
    }

    /**
     * Hides the ad mute, play/pause and touch controls and sets full volume, so a mute set during
     * the ad does not carry over to the content.
     */
    private fun hideAdvCommand() {
        val cplAdvMute = fragmentChiliPlayerBinding?.cplAdvMute
        cplAdvMute?.let { it.visibility = View.GONE }
        val cplAdvPlayPause = fragmentChiliPlayerBinding?.cplAdvPlayPause
        cplAdvPlayPause?.let { it.visibility = View.GONE }
        val touchAdPanel = fragmentChiliPlayerBinding?.touchAdPanel
        touchAdPanel?.let { it.visibility = View.GONE }
        player?.let { it.setVolume(1F) }
    }

    /**
     * Sets up the ad controls when an ad starts. The touch panel shows only with pause-on-ad, and
     * a press on it reveals the play button. The play button icon follows play-when-ready, and
     * mute toggles volume between 0 and 1.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun showAdvCommand() {
        fragmentChiliPlayerBinding?.let {
            val touchAdPanel = fragmentChiliPlayerBinding!!.touchAdPanel
            touchAdPanel?. let { touchAdPanel ->
                if (appConfig.isPauseOnAdEnabled) {
                    touchAdPanel.visibility = View.VISIBLE
                } else {
                    touchAdPanel.visibility = View.GONE
                }
                touchAdPanel.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN ) {
                        showPlayAd()
                    }
                    false
                }
            }
        }

        fragmentChiliPlayerBinding?.let {
            val cplAdvPlayPause = fragmentChiliPlayerBinding!!.cplAdvPlayPause
            cplAdvPlayPause?. let { button ->
                if (appConfig.isPauseOnAdEnabled) {
                    showPlayAd()
                } else {
                    button.visibility = View.GONE
                }
                // The icon shows pause while play is requested and play otherwise, and is
                // refreshed after each toggle.
                button.setImageResource(if (player?.getPlayWhenReady() == true) R.drawable.baseline_pause_24px else R.drawable.baseline_play_arrow_24px)
                button.setOnClickListener {
                    onClickPlayPause()
                    button.setImageResource(if (player?.getPlayWhenReady() == true) R.drawable.baseline_pause_24px else R.drawable.baseline_play_arrow_24px)
                }
            }

        }

        // Mute state is local to this setup, so each ad start begins unmuted and the click
        // listener is replaced.
        var isMute = false
        fragmentChiliPlayerBinding?.let {
            val button = fragmentChiliPlayerBinding!!.cplAdvMute
            button?. let { imageButton ->
                imageButton.setOnClickListener {
                    if (isMute) {
                        imageButton.setImageResource(R.drawable.ic_vol_unmute)
                        player?.setVolume(1F)
                        isMute = false
                    } else {
                        imageButton.setImageResource(R.drawable.ic_vol_mute)
                        player?.setVolume(0F)
                        isMute = true
                    }
                }
                imageButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Fades the ad play button out over 500 ms and hides it when the fade ends.
     */
    internal fun hidePlayAd() {
        fragmentChiliPlayerBinding?.let {
            val cplAdvPlayPause = fragmentChiliPlayerBinding!!.cplAdvPlayPause
            cplAdvPlayPause?.let { button ->
                val animation: Animation = AlphaAnimation(1.0f, 0.0f)
                animation.duration = 500
                animation.setAnimationListener(object : Animation.AnimationListener {

                    override fun onAnimationStart(animation: Animation) {}

                    override fun onAnimationEnd(animation: Animation) {
                        button.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                button.startAnimation(animation)
            }
        }
    }

    /**
     * Fades the ad play button in over 100 ms, shows it as the fade starts and makes it clickable
     * when it ends.
     */
    private fun showPlayAd() {
        fragmentChiliPlayerBinding?.let {
            val cplAdvPlayPause = fragmentChiliPlayerBinding!!.cplAdvPlayPause
            cplAdvPlayPause?. let { imageButton ->
                val animation: Animation = AlphaAnimation(0.0f, 1.0f)
                animation.duration = 100
                animation.setAnimationListener(object : Animation.AnimationListener {

                    override fun onAnimationStart(animation: Animation) {
                        imageButton.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        imageButton.isClickable = true
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                imageButton.startAnimation(animation)
            }
        }
    }

    /**
     * Links the media session to the current player and activates it; this is the first access
     * that creates the lazy session.
     */
    private fun activateMediaSession() {
        mediaSessionConnector.setPlayer(player)
        mediaSession.isActive = true
    }

    /**
     * Detaches the player and deactivates the session without releasing it, so
     * onMediaSourcePrepared can activate it again.
     */
    private fun deactivateMediaSession() {
        mediaSessionConnector.setPlayer(null)
        mediaSession.isActive = false
    }

    /**
     * Each run sends one session update; rescheduling happens only in onSessionUpdated.
     */
    private inner class HeartbeatRunnable : Runnable {
        override fun run() {
            updateSessionStream()
        }
    }

    /**
     * Saves the current position when a player exists; the next run is scheduled by the bookmark
     * update callbacks.
     */
    private inner class BookmarkRunnable : Runnable {
        override fun run() {
            if (player != null) {
                updateBookmark(player!!.getCurrentPosition())
            }
        }
    }

    /**
     * Keys for arguments and intent extras, loop intervals and menu group ids shared by the option
     * menu and the newer menu items.
     */
    companion object {

        //Bundle extras
        private const val ARG_VIDEO_ASSET_ID = "video_asset_id"
        const val ARG_STREAMING_LANGUAGE = "streaming_language"
        var ARG_VIDEO_ASSET: String = "video_asset"
        @JvmField var ARG_NEED_LOAD_CATALOG: String = "need_load_catalog"
        var ARG_REQUESTED_VIDEOASSET_TYPE: String = "requested_video_asset_type"

        private const val ARG_AD_CONTENT = "ad_content"

        private const val TAG = "ChiliPlayerFragment"
        /**
         * The heartbeat interval is 150,000 ms and the bookmark interval 180,000 ms, both passed
         * to Handler.postDelayed.
         */
        private const val UPDATE_POSITION_INTERVAL = 150_000 //2 min 30 sec
        private const val UPDATE_BOOKMARK_POSITION_INTERVAL = 180_000 //3 min

        const val MENU_SHOW_DURATION_MS = 10_000
        /**
         * The group ids double as item types in onMenuItemClicked, so both menus must use the same
         * values.
         */
        const val LANGUAGE_MENU_GROUP_ID = 1
        const val QUALITY_MENU_GROUP_ID = 2
        const val SUBTITLES_MENU_GROUP_ID = 3
        /**
         * The map key removed from the requested stream types in readSessionStream.
         */
        const val H265_HDR_STREAM_TYPE = "mpd/cenc+h265.hdr"

        const val CHILI_PLAYER_ERROR_CODE: String = "CHILI_PLAYER_ERROR_CODE"

        /**
         * Puts only the asset id under ARG_VIDEO_ASSET_ID; onCreate reads the asset from
         * ARG_VIDEO_ASSET or the intent.
         */
        fun newInstance(videoAssetMetadataModel: VideoAssetMetadataModel): PlayerFragment {
            val chiliPlayerFragment = PlayerFragment()
            val args = Bundle()
            args.putString(ARG_VIDEO_ASSET_ID, videoAssetMetadataModel.id)
            chiliPlayerFragment.arguments = args
            return chiliPlayerFragment
        }

        /**
         * Stores the ad content's string form under ARG_AD_CONTENT when given; onCreate parses it
         * with AdContentModel.fromJson.
         */
        fun newInstance(adContent: AdContentModel?): PlayerFragment {
            val playerFragment = PlayerFragment()
            val args = Bundle()
            if (adContent != null) args.putString(ARG_AD_CONTENT, adContent.toString())
            playerFragment.arguments = args
            return playerFragment
        }
    }
}
