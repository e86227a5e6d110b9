/*
 * Drives one playback at a time: it keeps the WPlayer in LiveData, starts a streaming session
 * through the repository, turns the session data into media items for the player, and reports to
 * Conviva and the analytics listeners. Start, prepare and restart calls all build a SessionConfig,
 * and initializeSession stores its fields, makes sure a player exists, and then calls
 * startStreamingSession. That call triggers a repository data fetch whose results come back
 * through repositoryState, which init subscribes to and handles on the main thread. The asset,
 * catalog, freeMode and position fields are shared state: they are written when a session is set
 * up and read later when media items and start positions are computed. Player errors and flow
 * failures go to handlePlaybackError, which clears the loading flag, reports the error and posts
 * it to errorLiveData.
 */
package com.mibeno.tv.media3.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.drm.DrmSession
import com.conviva.sdk.ConvivaSdkConstants
import com.mibeno.plus.data.repo.UserPreferencesRepository
import com.mibeno.tv.media3.MediaComponentPreInitializer
import com.mibeno.tv.media3.StreamingUtils
import com.mibeno.tv.media3.WPlayer
import com.mibeno.tv.media3.analytics.MediaAnalyticsListener
import com.mibeno.tv.media3.analytics.PlaybackMetrics
import com.mibeno.tv.media3.analytics.PlaybackTracker
import com.mibeno.tv.media3.analytics.PlayerInteraction
import com.mibeno.tv.media3.bookmark.BookmarkListener
import com.mibeno.tv.media3.builder.MediaItemBuilder
import com.mibeno.tv.media3.conviva.ConvivaStreamingAnalytics
import com.mibeno.tv.media3.models.CustomMediaItem
import com.mibeno.tv.media3.models.SessionUrl
import com.mibeno.tv.media3.models.StreamingError
import com.mibeno.tv.media3.repositories.SessionData
import com.mibeno.tv.media3.repositories.StreamingRepository
import com.mibeno.tv.media3.session.MediaSessionHolder
import com.mibeno.tv.media3.session.StreamingSessionHolder
import com.mibeno.tv.media3.ui.debug.DebugInfo
import com.mibeno.tv.media3.ui.debug.DebugInfoManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.services.data.configuration.Configuration
import timber.log.Timber

/**
 * Implements Player.Listener and adds itself to every player built in suspendCreatePlayer, so
 * onMediaItemTransition and onPlayerError receive callbacks from the current player.
 * streamingUtils may be null, and each read of it here falls back to a default such as 1280x720.
 */
@HiltViewModel
class PlayBackViewModel @Inject constructor(
    private val streamingUtils: StreamingUtils?,
    private val userPreferencesRepository: UserPreferencesRepository,
    val convivaStreamingAnalytics: ConvivaStreamingAnalytics,
    private val sessionRepository: StreamingRepository,
    private val bookmarkListener: BookmarkListener,
    private val sessionHolder: StreamingSessionHolder,
    private val mediaSessionHolder: MediaSessionHolder,
    private val mediaAnalyticsListener: MediaAnalyticsListener,
    private val mediaPreInitializer: MediaComponentPreInitializer,
    private val customMediaItemBuilder: MediaItemBuilder,
    private val playerBuilder: WPlayer.Builder,
    private val configuration: Configuration
) : ViewModel(), Player.Listener {
    /**
     * Set from SessionConfig, where a null catalog id has already become "". Reset to null only by
     * clearCurrentSection(false), and startStreamingSession force-unwraps it.
     */
    var catalogId: String? = null
        private set
    var freeMode: String? = null
        private set
    /**
     * Requested start position in ms, read by calculateStartPosition. Live content treats
     * Long.MAX_VALUE and 0 as special values. changeLanguage overwrites it with the current
     * playback position.
     */
    var position: Long? = null
        private set
    /**
     * Counts session recreations after DRM errors. retryRecreateSession retries only while this is
     * 0, and only clearCurrentSection resets it.
     */
    private var retryTimes = 0
    /**
     * Set through setMetadataIncomingPlayback. Its autoplay flag goes to the repository and to
     * analytics, and is false when this is null.
     */
    var playerAutomaticEvent: PlayerInteraction? = null
        private set
    var videoAssetModel: VideoAssetMetadataModel? = null
        private set
    /**
     * Forwarded to mediaAnalyticsListener.changeContent when a media item is applied.
     */
    private var previousVideo: String? = null
    /**
     * Created lazily by enableDebugInfo and attached to each player built afterwards. Detached and
     * dropped in onCleared.
     */
    private var debugInfoManager: DebugInfoManager? = null


    /**
     * At most one refresh job is kept; startSessionRefreshTimer cancels the previous job before it
     * launches a new one.
     */
    private var sessionRefreshJob: Job? = null
    private var sessionStartTime: Long = 0L
    private companion object {
        /**
         * The first refresh fires 180000 ms after the timer starts, then one every 150000 ms, so
         * refreshes happen at 3:00, 5:30, 8:00 and so on.
         */
        const val SESSION_REFRESH_INTERVAL = 150000L // 150 seconds
        const val SESSION_TIMEOUT_LIMIT = 180000L // 180 seconds (3 minutes)
    }

    // Состояние загрузки
    val playerLiveData = MutableLiveData<WPlayer?>()
    /**
     * Set to true when a restart or a DRM retry begins. Set back to false by changeLanguage and
     * handlePlaybackError.
     */
    val restartSessionLoading: MutableLiveData<Boolean?> = MutableLiveData(false)

    // Для отслеживания текущего медиа элемента и обновлений
    val mediaItemLiveData = MutableLiveData<CustomMediaItem?>()

    // Для отслеживания ошибок
    val errorLiveData = MutableLiveData<StreamingError?>()
    /**
     * changeLanguage looks up a URL here by language, and the language of the first entry is
     * reported to analytics as videoLanguage.
     */
    val sessionUrlLiveData = MutableLiveData<List<SessionUrl>?>()

    /**
     * Follows the isLive flag of the current asset. handleLive2VODTransition switches it to false
     * when live content turns into VOD.
     */
    private val isCurrentlyLiveLiveData = MutableLiveData(false)

    /**
     * Collects repository state for the whole lifetime of the view model, so session results
     * arrive even before any session has started.
     */
    init {
        observeRepositoryStatus()
    }

    fun getStreamingWidth() = streamingUtils?.getMaxScreenWidth() ?: 1280

    fun getStreamingHeight() = streamingUtils?.getMaxScreenHeight() ?: 720


    /**
     * Returns false when streamingUtils or its configuration is null.
     */
    fun isLiveWFSEnabled() = streamingUtils?.configuration?.isWatchFromStartEnabled ?: false

    /**
     * Calling this again returns the existing flow. The first call also attaches the new manager
     * to a player that already exists; players built later are attached in suspendCreatePlayer.
     */
    fun enableDebugInfo(context: Context): StateFlow<DebugInfo> {
        if (debugInfoManager == null) {
            debugInfoManager = DebugInfoManager(streamingUtils, context)
            playerLiveData.value?.let { player ->
                debugInfoManager?.attachToPlayer(player)
            }
        }
        return debugInfoManager?.debugInfo ?: MutableStateFlow(DebugInfo.empty())
    }


    /**
     * Runs on viewModelScope, so LiveData writes happen on the main thread. The environment is
     * stored first because the player builder reads videoAssetModel.isLive. Every Exception thrown
     * inside is routed to handlePlaybackError.
     */
    fun initializeSession(config: SessionConfig) {
        viewModelScope.launch {
            try {
                setupSessionEnvironment(config)

                // On restart, closing the Conviva playback and recreating the player run
                // concurrently, and awaitAll waits for both before streaming starts. Without a
                // restart, an existing player is reused.
                if (config.isRestart) {
                    awaitAll(
                        async { performRefreshingConvivaAction() },
                        async { performCreatePlayerAction() }
                    )
                } else if (playerLiveData.value == null) {
                    suspendCreatePlayer()
                }
                // Prepare-only calls stop here: a player exists, but no session data is fetched.
                if (config.prepareOnly) {
                    return@launch
                }
                startStreamingSession()
            } catch (error: Exception) {
                handlePlaybackError(error)
            }
        }
    }

    /**
     * Shows the restart loading state, closes the current Conviva playback, then waits 250 ms
     * before returning.
     */
    internal suspend fun performRefreshingConvivaAction() {
        restartSessionLoading.value = true
        convivaStreamingAnalytics.closeCurrentPlayback()
        delay(250)
    }

    /**
     * The old player is released before the LiveData is cleared, so no observer sees a released
     * player replaced by nothing.
     */
    internal suspend fun performCreatePlayerAction() {
        playerLiveData.value?.release()
        playerLiveData.value = null
        suspendCreatePlayer()
    }


    /**
     * Restarts with the stored asset, catalog and freeMode at a new position. If no asset has been
     * stored yet, it posts VideoAssetError and stops.
     */
    fun startSession(position: Long) {
        if (videoAssetModel == null) {
            errorLiveData.value = StreamingError("VideoAssetError", "")
            return
        }
        this.startSession(
            videoAssetModel!!,
            catalogId,
            freeMode,
            position
        )
    }


    /**
     * prepareOnly is true, so the player is created but startStreamingSession is not called. The
     * position defaults to 0.
     */
    fun preparePlayerWithoutAutoPlay(
        videoAssetMetadataModel: VideoAssetMetadataModel,
        catalogId: String?,
        freeMode: String? = null,
        position: Long? = 0L
    ) {

        initializeSession(
            SessionConfig(
                videoAssetModel = videoAssetMetadataModel,
                catalogId = catalogId ?: "",
                freeMode = freeMode,
                position = position,
                prepareOnly = true
            )
        )
    }

    /**
     * isRestart is true, so the current player is released and rebuilt while the Conviva playback
     * is closed.
     */
    fun restartSession(
        videoAssetMetadataModel: VideoAssetMetadataModel,
        catalogId: String?,
        freeMode: String?,
        position: Long?
    ) {
        initializeSession(
            SessionConfig(
                videoAssetModel = videoAssetMetadataModel,
                catalogId = catalogId ?: "",
                freeMode = freeMode,
                position = position,
                isRestart = true,
            )
        )
    }

    /**
     * The standard path: it reuses an existing player, or builds one, and then starts streaming.
     */
    fun startSession(
        videoAssetMetadataModel: VideoAssetMetadataModel,
        catalogId: String?,
        freeMode: String?, position: Long?
    ) {
        initializeSession(
            SessionConfig(
                videoAssetModel = videoAssetMetadataModel,
                catalogId = catalogId ?: "",
                freeMode = freeMode,
                position = position
            )
        )
    }

    /**
     * Callers have already mapped a null catalogId to "", so the stored value is never null after
     * this.
     */
    private fun setupSessionEnvironment(config: SessionConfig) {
        videoAssetModel = config.videoAssetModel
        catalogId = config.catalogId
        freeMode = config.freeMode
        position = config.position
        isCurrentlyLiveLiveData.value = config.videoAssetModel.isLive
    }


    /**
     * Requires a built player, because playerLiveData.value and its player are force-unwrapped.
     * The Conviva session is started in its own coroutine, but setPlayer runs right away. The data
     * fetch runs on Dispatchers.Default, and its results come back through the repositoryState
     * flow.
     */
    fun startStreamingSession() {

        if (videoAssetModel == null) {
            errorLiveData.value = StreamingError("VideoAssetError", "")
            return
        }
        isCurrentlyLiveLiveData.value = videoAssetModel!!.isLive
        // For example, id 42 with analytics title "Film" gives "[42] Film". The name is "" only
        // when no asset is set, and that case has already returned above.
        initConvivaSession(
            videoAssetModel?.let { "[${it.id}] ${it.analyticsTitle}" }
                ?: ""
        )
        convivaStreamingAnalytics.setPlayer(playerLiveData.value!!.player!!)

        viewModelScope.launch(Dispatchers.Default) {
            val bandwidth = userPreferencesRepository.getBandwidth()
            var millis = System.currentTimeMillis()

            // Bandwidth preference decides whether online playback is allowed. If it is not, the
            // error is reported on the main thread and no fetch starts.
            if (streamingUtils?.isOnlinePlayingNotEnabled(bandwidth) == true) {
                // on text message play
                withContext(Dispatchers.Main) {
                    reportOnlineStreamingError(this@PlayBackViewModel)
                }
                return@launch
            }
            // The asset id, asset type and catalogId must be non-null here. A null freeMode is
            // sent as "FREE".
            sessionRepository.startDataFetch(
                videoAssetId = videoAssetModel!!.id!!,
                videoAssetType = videoAssetModel!!.type!!,
                catalogId = catalogId!!,
                freemode = freeMode ?: "FREE",
                ssaiEnabled = videoAssetModel!!.ssaiEnabled,
                autoplay = playerAutomaticEvent
                    ?.let { it.autoplay }
                    ?: false
            )


            // Logs how long the startDataFetch call took, in ms.
            millis = System.currentTimeMillis() - millis
            Timber.d("millis: $millis")

        }

    }

    /**
     * Releases analytics, clears the session holders and the repository, stops the refresh timer
     * and resets the DRM retry count. The asset fields are kept when keepVideoAsset is true.
     */
    fun clearCurrentSection(keepVideoAsset: Boolean) {
        clearAnalytics()
        resetPlayBackState()
        stopSessionRefreshTimer()
        retryTimes = 0
        if (!keepVideoAsset) {
            videoAssetModel = null
            catalogId = null
            freeMode = null
        }
    }

    /**
     * Exceptions from release are printed and swallowed, so the teardown steps that follow still
     * run.
     */
    fun clearAnalytics() {
        try {
            convivaStreamingAnalytics.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun resetPlayBackState() {
        sessionHolder.clear()
        sessionRepository.clear()
    }

    // Обновление языка
    fun changeLanguage(lang: String, currentPosition: Long) {
        // Does nothing beyond storing the position if no session URL matches lang or no media item
        // is current. The new item goes through updatePlayerWithMediaItem, so its start is
        // computed by calculateStartPosition: an unexpired bookmark or a live special case wins
        // over the stored position.
        viewModelScope.launch {
            position = currentPosition
            sessionUrlLiveData.value?.firstOrNull { it.language == lang }?.let { sessionUrl ->
                mediaItemLiveData.value?.let { currentMediaItem ->
                    customMediaItemBuilder.buildMediaItemForLanguageChange(
                        currentMediaItem = currentMediaItem.mediaItem,
                        url = sessionUrl,
                        associatedPackage = catalogId ?: "",
                    ).also { updatedMediaItem ->
                        mediaItemLiveData.value = updatedMediaItem
                        restartSessionLoading.value = false
                        updatePlayerWithMediaItem(updatedMediaItem)
                    }
                }
            }
        }
    }


    /**
     * Runs in its own coroutine; it passes the device id, the current bandwidth estimate and the
     * pre-initialized ad loader.
     */
    fun initConvivaSession(assetName: String) {
        viewModelScope.launch {
            val deviceId = userPreferencesRepository.deviceId

            convivaStreamingAnalytics.initSession(
                assetName,
                deviceId,
                bitRate = streamingUtils?.getCurrentBandwidthEstimate(),
                adsLoader = mediaPreInitializer.adLoaderProvider.loader
            )
        }
    }

    /**
     * setIsPrePlayEventSent is forwarded only when it is non-null. The other three values always
     * overwrite what was stored before.
     */
    fun setMetadataIncomingPlayback(
        previousVideo: String? = null,
        contentDetails: ContentDetails?,
        playerInteraction: PlayerInteraction? = null,
        setIsPrePlayEventSent: Boolean? = null
    ) {
        this.previousVideo = previousVideo
        mediaAnalyticsListener.setContent(contentDetails)
        this.playerAutomaticEvent = playerInteraction
        setIsPrePlayEventSent?.let {
            mediaAnalyticsListener.setIsPrePlayEventSent(it)
        }
    }


    fun pausePlayback() {
        playerLiveData.value?.pause()
    }

    /**
     * With releasePlayer false, the player is only stopped and kept for reuse. With true,
     * analytics and session state are cleared, the player is released, and the LiveData is nulled
     * so the next session builds a new player. The media session is released in both cases.
     */
    fun stopPlayback(releasePlayer: Boolean = true, keepVideoAsset: Boolean = false) {
        convivaStreamingAnalytics.closeCurrentPlayback()
        if (!releasePlayer) {
            playerLiveData.value?.stop()
        } else {
            clearAnalytics()
            clearCurrentSection(keepVideoAsset)
            playerLiveData.value?.release()
            playerLiveData.value = null
        }
        mediaSessionHolder.release()
    }


    /**
     * Stops without releasing, so the prepare call that follows reuses the existing player. It
     * prepares from position 0 and does not fetch session data, then clears any posted error.
     */
    fun onContentReload(keepVideoAsset: Boolean) {
        stopPlayback(false, keepVideoAsset)
        videoAssetModel?.let {
            preparePlayerWithoutAutoPlay(
                it,
                catalogId,
                freeMode,
            )
        }
        errorLiveData.value = null
    }

    /**
     * Components are pre-initialized first, because the builder needs their drmSessionManager. The
     * player is published to LiveData only after every listener, the media session, the tracker
     * and debug info are attached.
     */
    suspend fun suspendCreatePlayer() {
        mediaPreInitializer.preInitializeComponents()

        // Screen sizes and bandwidth are read from the builder's current StreamingUtils
        playerBuilder.apply {
            context = this@PlayBackViewModel.streamingUtils?.context
            drm = mediaPreInitializer.preInitializedComponents!!.drmSessionManager
            maxScreenHeight = streamingUtils?.getScreenHeight() ?: 720
            maxScreenWidth = streamingUtils?.getScreenWidth() ?: 1280
            bandwidthEstimate = streamingUtils?.getCutBandwidthEstimate()
            // This assignment comes after the reads above, so moving it changes which
            // StreamingUtils those reads use.
            streamingUtils = this@PlayBackViewModel.streamingUtils
            preInitializer = mediaPreInitializer
            // Defaults to true when no asset has been stored yet, for example when createPlayer is
            // called before any session.
            isLive = videoAssetModel?.isLive ?: true
        }
        playerBuilder.analyticsListener.add(mediaAnalyticsListener)


        // A null build result throws here. When this runs through initializeSession,
        // handlePlaybackError catches it.
        val mediaNotificationGenerator: WPlayer = playerBuilder.build()!!

        mediaNotificationGenerator.player?.let { exoPlayer ->
            mediaSessionHolder.buildMediaSession(exoPlayer)
        }
        mediaNotificationGenerator.addAdEventListener(mediaAnalyticsListener)
        // Live-to-VOD switches only flip isCurrentlyLiveLiveData.
        mediaNotificationGenerator.addLive2VODListener {
            handleLive2VODTransition()
        }
        mediaNotificationGenerator.addListener(this)
        // Playback metrics from this tracker are only logged, through logLocalAnalytics.
        PlaybackTracker.startTracking(
            mediaNotificationGenerator.player!!
        ) { metrics ->
            logLocalAnalytics(metrics)
        }
        debugInfoManager?.attachToPlayer(mediaNotificationGenerator)

        // The pre-initialized components are cleared after each build, so the next build prepares
        // new ones.
        mediaPreInitializer.clearPreInitializedComponents()
        playerLiveData.value = mediaNotificationGenerator
    }

    /**
     * Does nothing if a player already exists. Otherwise it builds one without starting a session.
     */
    fun createPlayer() {
        if (playerLiveData.value == null) {
            viewModelScope.launch {
                suspendCreatePlayer()
            }
        }
    }

    internal fun handleLive2VODTransition() {
        isCurrentlyLiveLiveData.value = false
    }


    /**
     * Null states are skipped, and each state is handled on the main thread inside safeExecute. An
     * Exception there is reported and collection continues. A failure that reaches catch ends the
     * collection.
     */
    private fun observeRepositoryStatus() {
        sessionRepository.repositoryState
            .filterNotNull()
            .onEach { repositoryState ->
                safeExecute {
                    observeRepositoryStatus(repositoryState, this@PlayBackViewModel)
                }
            }
            .catch { error -> handlePlaybackError(error) }
            .launchIn(viewModelScope)
    }

    /**
     * Runs the block on Dispatchers.Main. An Exception goes to onError and the call returns null.
     * Cancellation is rethrown, and Throwables that are not Exceptions propagate.
     */
    private suspend fun <T> safeExecute(
        scope: CoroutineScope = viewModelScope,
        onError: (Throwable) -> Unit = ::handlePlaybackError,
        block: suspend () -> T
    ): T? {
        return try {
            withContext(Dispatchers.Main) { block() }
        } catch (e: CancellationException) {
            throw e // Rethrow so cancellation is not reported as an error
        } catch (e: Exception) {
            onError(e)
            null
        }
    }

    /**
     * A null session id is stored in the holder as "". The refresh timer skips refreshing while
     * the id is empty.
     */
    internal fun updateAnalytics(sessionData: SessionData) {
        // Update Conviva analytics with session ID
        convivaStreamingAnalytics.updateSessionId(sessionData.sessionId)

        // Update session holder
        sessionHolder.currentSessionId = sessionData.sessionId ?: ""

    }

    /**
     * Has no effect without a player. It loads the shared bookmarkListener with the bookmark, the
     * asset and the catalog, then adds it to the player. calculateStartPosition later reads the
     * same bookmarkFlow.
     */
    internal fun updateBookmarks(
        sessionData: SessionData
    ) {
        playerLiveData.value?.let { wPlayer ->
            bookmarkListener.apply {
                bookmarkFlow.value = sessionData.bookmark
                videoAssetMetadataModel = videoAssetModel
                contentId = catalogId
            }.also { listener ->
                wPlayer.addAnalyticsListener(listener)
            }
        }


    }

    /**
     * Requires videoAssetModel. A null result from the builder throws a NullPointerException.
     */
    internal fun createMediaItem(
        sessionData: SessionData
    ): CustomMediaItem {

        return customMediaItemBuilder.buildMediaItem(
            videoAssetModel!!,
            sessionData,
            catalogId ?: "",
        )!!
    }

    /**
     * Has no effect without a player. Analytics content is updated first, then the Conviva
     * metadata, then the ad tag and the streaming analytics, and only then is the item published
     * and set on the player.
     */
    internal fun updatePlayerWithMediaItem(mediaItem: CustomMediaItem) {
        playerLiveData.value?.let { wPlayer ->

            // Update media analytics listener first
            mediaAnalyticsListener.changeContent(
                item = mediaItem.mediaItem,
                sessionId = sessionHolder.currentSessionId,
                videoAssetMetadataModel = videoAssetModel,
                catalogId = catalogId,
                autoplay = playerAutomaticEvent?.let { it.autoplay } ?: false,
                previousVideo = previousVideo,
                videoLanguage = sessionUrlLiveData.value?.firstOrNull()?.language,
                playerInteraction = playerAutomaticEvent
            )

            // Update Conviva content metadata
            videoAssetModel?.let {
                // A missing id is sent as "" and a missing duration as 0.
                convivaStreamingAnalytics.updateData(
                    it.id.orEmpty(),
                    it.analyticsTitle,
                    mediaItem.catalogId,
                    freeMode,
                    it.duration ?: 0,
                    it.isLive,
                    it.type,
                    mediaItem.codec,
                    mediaItem.ssai
                )

            }
            // The ad tag and streaming analytics are set up only when the item has a URI.
            mediaItem.mediaItem.localConfiguration?.uri?.apply {
                convivaStreamingAnalytics.updateAdTagUri(
                    mediaItem.mediaItem.localConfiguration
                        ?.adsConfiguration?.adTagUri?.toString()
                )
                convivaStreamingAnalytics.configureStreamingAnalytics(
                    wPlayer.player!!,
                    mediaItem.mediaItem.localConfiguration?.uri?.toString(),
                    mediaItem.quality,
                    mediaItem.language,
                    mediaItem.codec,
                )

            }


            // Setup player

            val playbackPosition: Long? = calculateStartPosition()
            // The item is published before it is set on the player, so observers see the new item
            // at the moment the player switches.
            mediaItemLiveData.value = mediaItem
            wPlayer.setMediaItem(
                customMediaItem = mediaItem,
                positionMs = playbackPosition,
            )
        }
    }

    /**
     * Rules are checked in order. Live content at Long.MAX_VALUE gives the constant below, which
     * equals Long.MIN_VALUE + 1. Live content at 0 gives 0. An unexpired bookmark comes next, and
     * the stored position, which may be null, comes last. For example, VOD with position 0 and an
     * unexpired bookmark at 120000 starts at 120000. A bookmark whose expired flag is null is
     * ignored.
     */
    private fun calculateStartPosition(): Long? {
        // Special case: start live content at its default position
        if (position == Long.MAX_VALUE && videoAssetModel?.isLive == true) {
            return -9223372036854775807L
        }

        // Special case for beginning of live content
        if (position == 0L && videoAssetModel?.isLive == true) {
            return 0L
        }

        // Use bookmark position if available and not expired
        bookmarkListener.bookmarkFlow.value?.let { bookmark ->
            if (bookmark.expired == false) {
                return bookmark.position.toLong()
            }
        }

        // Fall back to original position
        return position
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        mediaItem?.let {
            // Only automatic transitions seek, to the computed start; a null start becomes 0.
            if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO) {
                playerLiveData.value?.player?.seekTo(calculateStartPosition() ?: 0)
            }
        }
    }

    // Обработчик ошибок
    private fun handlePlaybackError(error: Throwable) {
        // Runs on viewModelScope. It clears the loading flag, sends a FATAL Conviva error (the
        // message, or "" if there is none) and posts the error. Conviva is released 500 ms after
        // the error is sent.
        viewModelScope.launch {
            restartSessionLoading.value = false
            convivaStreamingAnalytics.sendErrorEvent(
                error.message ?: "", ConvivaSdkConstants.ErrorSeverity.FATAL
            )
            errorLiveData.value = StreamingError.fromThrowable(error)
            delay(500)
            clearAnalytics()
        }
    }

    /**
     * A player that fell behind the live window rejoins the live edge and plays on, with no error
     * shown. A DRM session failure gets one session recreation before it is reported. Every other
     * error is reported right away.
     */
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            playerLiveData.value?.player?.apply {
                seekToDefaultPosition() // Seek to the live edge
                prepare() // Recover playback
                play() // Ensure playback starts
            }
        } else if (error.cause is DrmSession.DrmSessionException) {
            retryRecreateSession {
                handlePlaybackError(error)
            }
        } else {
            handlePlaybackError(error)
        }

    }

    // Re-initializes the streaming session after a DRM session error. Prevent looping by allowing only 1 retry
    private fun retryRecreateSession(onError: () -> Unit) {
        // First DRM error: retryTimes goes from 0 to 1, and the session restarts with the stored
        // asset, catalog, freeMode and position. A second error before clearCurrentSection resets
        // the counter calls onError instead.
        if (retryTimes < 1) {
            Timber.e("DRM SESSION ERROR: retries $retryTimes")
            retryTimes++
            resetPlayBackState() // Clear the session to reset repositories
            restartSessionLoading.value = true
            startSession(videoAssetModel!!, catalogId, freeMode, position)
        } else {
            onError()
        }
    }

    /**
     * Logs only; the metrics are not forwarded anywhere else.
     */
    internal fun logLocalAnalytics(metrics: PlaybackMetrics) {
        Timber.tag("PlaybackTracker").d("Tempo di caricamento: ${metrics.timeToLoadMs} ms")
        Timber.tag("PlaybackTracker").d("Tempo per il primo frame: ${metrics.timeToFirstFrameMs} ms")

    }

    /**
     * Starts the periodic session refresh timer to keep the session alive
     * This timer calls the refresh session API every 150 seconds, starting 3 minutes after session start
     */
    internal fun startSessionRefreshTimer() {
        stopSessionRefreshTimer() // Stop any existing timer

        sessionStartTime = System.currentTimeMillis()
        // The loop runs until the job is cancelled. An empty or null session id skips one refresh
        // but keeps the loop going. Any Exception is logged and ends the timer.
        sessionRefreshJob = viewModelScope.launch {
            try {
                // Wait for SESSION_TIMEOUT_LIMIT (3 minutes) after session start
                delay(SESSION_TIMEOUT_LIMIT)

                while (true) {
                    val currentSessionId = sessionHolder.currentSessionId
                    if (currentSessionId?.isNotEmpty() == true) {
                        Timber.d("Starting periodic session refresh for session: $currentSessionId")
                        sessionRepository.startSessionRefresh(currentSessionId)
                    } else {
                        Timber.w("No current session ID available for refresh")
                    }

                    // Wait for the SESSION_REFRESH_INTERVAL before next refresh
                    delay(SESSION_REFRESH_INTERVAL)
                }
            } catch (e: CancellationException) {
                Timber.d("Session refresh timer cancelled")
            } catch (e: Exception) {
                Timber.e(e, "Error in session refresh timer")
            }
        }

        // Integer division: 180000 / 60000 gives 3 minutes and 150000 / 1000 gives 150 seconds.
        Timber.d("Session refresh timer started - will begin refreshing after ${SESSION_TIMEOUT_LIMIT / 60000} minutes, then every ${SESSION_REFRESH_INTERVAL / 1000} seconds")
    }

    /**
     * Stops the session refresh timer
     */
    internal fun stopSessionRefreshTimer() {
        // Also called from clearCurrentSection and at the start of startSessionRefreshTimer;
        // calling it with no timer running only resets the fields and logs.
        sessionRefreshJob?.cancel()
        sessionRefreshJob = null
        sessionStartTime = 0L
        Timber.d("Session refresh timer stopped")
    }

    /**
     * Here only the debug manager is detached. The player and analytics are released through
     * stopPlayback.
     */
    override fun onCleared() {
        super.onCleared()
        // Release DebugInfoManager resources
        debugInfoManager?.detachFromPlayer()
        debugInfoManager = null
    }

    /**
     * Position defaults to 0 and both flags default to false. With both flags true, the player is
     * rebuilt but no streaming session starts.
     */
    data class SessionConfig(
        val videoAssetModel: VideoAssetMetadataModel,
        val catalogId: String,
        val freeMode: String? = null,
        val position: Long? = 0,
        val prepareOnly: Boolean = false,
        val isRestart: Boolean = false,
    )


}
