/*
 * Runs one streaming session at a time in a landscape, edge-to-edge Compose screen, and turns
 * watch-next, next-episode and language picks into new sessions. Intent extras fill the catalog
 * id, free mode and position fields. createSession either restarts playback at once when a video
 * asset is known, or asks PreparePlaybackViewModel to fetch one; that view model's LiveData
 * observer then calls createSession again with the asset. PlayBackViewModel publishes the player,
 * media item, session URLs, errors and a restart-loading flag as LiveData, which both the activity
 * observers and the composables read. WatchNextViewModel's nextPlayBackUIStatus picks which
 * overlay is drawn, and its Close and LiveEnded states end the activity with a completed result.
 */
package com.mibeno.tv.media3

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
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
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.ui.PlayerView
import com.conviva.sdk.ConvivaSdkConstants
import com.mibeno.tv.media3.analytics.PlayerInteraction
import com.mibeno.tv.media3.tv.WatchNextListener
import com.mibeno.tv.media3.ui.PlayBackViewModel
import com.mibeno.tv.media3.ui.Player as PlayerComposable
import com.mibeno.tv.media3.ui.PreparePlaybackViewModel
import com.mibeno.tv.media3.ui.debug.TvDebugInfoCard
import com.mibeno.tv.media3.ui.nextepisode.NextEpisodeEndScreen
import com.mibeno.tv.media3.ui.nextepisode.NextEpisodeTimedButtons
import com.mibeno.tv.media3.ui.watchnext.MoreVideosButton
import com.mibeno.tv.media3.ui.watchnext.NextPlayBackUIStatus
import com.mibeno.tv.media3.ui.watchnext.WatchNextFeatureCarousel
import com.mibeno.tv.media3.ui.watchnext.WatchNextScreen
import com.mibeno.tv.media3.ui.watchnext.WatchNextViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch
import tv.chili.common.android.libs.analytics.AnalyticsContent
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.core.chromecast.CastingState
import tv.core.chromecast.MediaRouteViewModel
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.ui.compose.molecules.LanguageMenu

/**
 * Hilt entry point built on the generated base class. It also implements AnalyticsListener, so the
 * observer on playerLiveData can register the activity itself on each emitted player.
 */
@AndroidEntryPoint
class TVPlayerActivity : Hilt_TVPlayerActivity(), AnalyticsListener {

    /**
     * Holds the player, media item, session URLs, errors and restart-loading flag that the
     * observers and the composables read.
     */
    val viewModel: PlayBackViewModel by viewModels()
    private val mediaRouteViewModel: MediaRouteViewModel by viewModels()
    /**
     * viewModels is lazy, and the assisted factory receives currentCatalogId only when the view
     * model is first created. Later changes to the field do not reach the factory. A null id at
     * that moment is passed as an empty string.
     */
    private val watchNextViewModel: WatchNextViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<WatchNextViewModel.AssistedFactory> { factory ->
            factory.create(currentCatalogId ?: "")
        }
    })
    /**
     * Used only when a session starts without a video asset. It fetches one by catalog id, and the
     * result comes back through videoAssetLiveData, observed in observeStreamingSessionData.
     */
    private val preparePlayBackVieWModel: PreparePlaybackViewModel by viewModels()
    /**
     * Set from intents, from watch-next picks and from next-episode picks. For episodes it holds
     * the season id, not the episode id. The video asset observer and the watch-next listener's
     * beforeSavingAction both read it when they fire.
     */
    private var currentCatalogId: String? = null
    /**
     * Passed unchanged to every createSession call; only a new intent replaces it.
     */
    private var freeMode: String? = null
    /**
     * Read only by prepareForNewSession, together with currentCatalogId, to decide whether a new
     * intent carries different content.
     */
    private var currentVideoAssetMetadataModelId: String? = null

    @Inject
    lateinit var watchNextScreen: WatchNextScreenInterface

    /**
     * Compose state, so MoreVideosButton recomposes when the controller height measured on a
     * player click changes.
     */
    var controllerHeight by mutableIntStateOf(0)

    @Inject
    lateinit var watchNextListener: WatchNextListener
    /**
     * The inner player of wPlayer. It is used for play, pause, stop and the current position, and
     * it stays null until playerLiveData first emits.
     */
    private var player: Player? = null
    private var wPlayer: WPlayer? = null
    /**
     * Start position from the intent, in milliseconds. It is also reused when a fetched asset
     * arrives, so the fetched-asset path starts at the intent's position.
     */
    private var parameterPosition: Long? = null

    /**
     * Called when an already running instance gets a new intent. prepareForNewSession restarts
     * playback only if the content differs from what is loaded.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        prepareForNewSession(intent.extras)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both system bars are drawn transparent over the player.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT))
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // This has to come before observeCast and observeStreamingSessionData, because it sets
        // currentCatalogId, freeMode and parameterPosition. The watchNextViewModel factory and the
        // asset observer read those fields. The free mode is read from its field, which a new
        // intent updates, also by the screen's picks below.
        val (catalogId, _, videoAsset) = readStreamingDataFromIntent(intent)
        observeCast()
        observeStreamingSessionData()
        // API 33 and above use the typed getParcelable overload; older versions fall back to the
        // untyped one.
        val contentDetails: ContentDetails? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.extras?.getParcelable("ARG_CONTENT_DETAILS", ContentDetails::class.java)
        } else {
            intent?.extras?.getParcelable("ARG_CONTENT_DETAILS")
        }
        // Gives the analytics the details of the first content; later sessions set their own
        // details before createSession.
        viewModel.setMetadataIncomingPlayback(contentDetails = contentDetails)

        // With an asset from the intent, playback restarts at once. Without one, the asset is
        // fetched, and the observer registered just above calls createSession again once it
        // arrives.
        createSession(catalogId, freeMode, videoAsset, parameterPosition)
        setContent {
            /************* LANGUAGE MENU **************/
            val isLanguageButtonVisible = remember { mutableStateOf(false) }
            val isLaunchingLanguageModal = remember { mutableStateOf(false) }
            val languageModalSelectedOption = remember { mutableStateOf(false) }
            // Counts watch-next picks in this composition. The watch-next screen autoplays only
            // while this count is below maxNoOfAutoplay. For example, with a maximum of 3, the
            // fourth end screen no longer autoplays.
            val selectedLanguageButtonIndex = remember { mutableIntStateOf(0) }
            LaunchedEffect(key1 = isLaunchingLanguageModal.value) {
                if (!isLaunchingLanguageModal.value) {
                    isLanguageButtonVisible.value = false
                }
            }
            LaunchedEffect(key1 = isLanguageButtonVisible.value) {
                if (!isLanguageButtonVisible.value) {
                    isLaunchingLanguageModal.value = false
                }
            }
            // observeAsState yields null until each LiveData first emits, which is why the reads
            // below go through safe calls or null checks.
            val mediaItemState = viewModel.mediaItemLiveData.observeAsState()
            val playerState = viewModel.playerLiveData.observeAsState()
            val sessionUrl = viewModel.sessionUrlLiveData.observeAsState()
            val restartSessionLoading = viewModel.restartSessionLoading.observeAsState()
            // Starts false and is only turned true by sendPlayerScreenView, so the screen view
            // goes out at most once for as long as this composition lives.
            val displaySettings = remember { mutableStateOf(false) }
            val nextPlayBackUIStatus = watchNextViewModel.nextPlayBackUIStatus.observeAsState()
            AppTheme {
                AnalyticsContent {
                    // The tracker comes from the composition local that AnalyticsContent provides,
                    // so it must be read inside that block.
                    val tracker = ContentTracker.localAnalytics.current
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colorScheme.background
                    ) {
                        // The content tracker sends the player screen view once, when the video
                        // asset is known, and then sets displaySettings. After that the effect
                        // restarts on that key change and on later media item changes, but the
                        // body is skipped.
                        LaunchedEffect(mediaItemState.value, displaySettings.value) {
                            if (!displaySettings.value) {
                                sendPlayerScreenView(tracker, displaySettings)
                            }
                        }
                        Box(modifier = Modifier.fillMaxSize()) {
                            // The player is drawn only after playerLiveData has emitted.
                            // showTheBundle is true when there is more than one session URL, for
                            // example 2 URLs gives true and 1 or none gives false. Clicks
                            // re-measure the controller and hide the language menu; touches toggle
                            // it.
                            playerState.value?.let { wPlayer ->
                                PlayerComposable(
                                    player = wPlayer,
                                    startPositionMs = 0L,
                                    showTheBundle = (sessionUrl.value?.size ?: 0) > 1,
                                    showSkipOnboardingTip = viewModel.isLiveWFSEnabled(),
                                    useKables = true,
                                    onClick = {
                                        getPlayerView()?.let { playerView ->
                                            getControllerHeight(playerView) { height -> controllerHeight = height }
                                        }
                                        isLanguageButtonVisible.value = false
                                        isLaunchingLanguageModal.value = false
                                    },
                                    onTouchUI = {
                                        isLanguageButtonVisible.value = !isLanguageButtonVisible.value
                                    },
                                    onVolumePlayer = {
                                        watchNextViewModel.endOfPlayback()
                                    }
                                )
                            }

                            // Debug overlay, only in debuggable builds
                            val context = LocalContext.current
                            if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                                // remember keeps the one flow returned by enableDebugInfo across
                                // recompositions, instead of asking for a new one on every
                                // recomposition.
                                val debugInfo = remember { viewModel.enableDebugInfo(context) }.collectAsState()
                                TvDebugInfoCard(
                                    debugInfo.value,
                                    true,
                                    Modifier
                                        .align(Alignment.TopStart)
                                        .padding(16.dp)
                                        .zIndex(30f)
                                )
                            }

                            // The end-of-content screen covers the player with an opaque
                            // background, and the player controller is hidden each time this
                            // content composes.
                            AnimatedVisibility(
                                visible = nextPlayBackUIStatus.value is NextPlayBackUIStatus.WatchNextScreenAtTheEnd,
                                enter = fadeIn(),
                                exit = fadeOut()
                            ) {
                                (nextPlayBackUIStatus.value as? NextPlayBackUIStatus.WatchNextScreenAtTheEnd)?.let { status ->
                                    getPlayerView()?.hideController()
                                    Box(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .background(MaterialTheme.colorScheme.background)
                                    ) {
                                        // On a pick, a CHAPTER item plays its own id while other
                                        // types play their catalogRedirectId. currentCatalogId is
                                        // set before createSession, so if the item has no video
                                        // assets, the asset fetched by id is started with that
                                        // same id by the asset observer. The autoplay flag is
                                        // recorded in the interaction.
                                        WatchNextScreen(
                                            watchNextScreen,
                                            { closePlayer() },
                                            status.itemAnalyticsTitle,
                                            status.relatedContents.toPersistentList(),
                                            countdownMillis = status.countDownInMillis,
                                            autoPlay = selectedLanguageButtonIndex.intValue <
                                                watchNextViewModel.configuration.watchNextConfig.maxNoOfAutoplay,
                                            onWatchNext = { item, autoplay ->
                                                val id = if (item.type == "CHAPTER") item.id else item.catalogRedirectId
                                                watchNextViewModel.updateAlreadyWatchedContent(item.id)
                                                currentCatalogId = id
                                                languageModalSelectedOption.value = false
                                                selectedLanguageButtonIndex.intValue =
                                                    selectedLanguageButtonIndex.intValue + 1
                                                viewModel.setMetadataIncomingPlayback(
                                                    viewModel.videoAssetModel?.analyticsTitle,
                                                    ContentDetails(
                                                        id = id ?: "",
                                                        semanticTags = item.semanticTags,
                                                        publisherId = item.publisherId,
                                                        publisherChannel = item.publisherChannel,
                                                        publisherChannelId = item.publisherChannelId
                                                    ),
                                                    PlayerInteraction.create(PlayerInteraction.WATCH_NEXT, autoplay),
                                                    false
                                                )
                                                createSession(id, freeMode, item.videoAssets?.firstOrNull(), 0L)
                                                watchNextViewModel.clearUI()
                                            }
                                        )
                                    }
                                }
                            }

                            // The more-videos button sits at the bottom end without padding; it
                            // gets controllerHeight so it can place itself relative to the player
                            // controls.
                            Box(modifier = Modifier.align(Alignment.BottomEnd)) {
                                AnimatedVisibility(
                                    visible = nextPlayBackUIStatus.value is NextPlayBackUIStatus.MoreVideos,
                                    enter = fadeIn(),
                                    exit = fadeOut()
                                ) {
                                    (nextPlayBackUIStatus.value as? NextPlayBackUIStatus.MoreVideos)?.let { moreVideos ->
                                        MoreVideosButton(
                                            Modifier,
                                            moreVideos.itemAnalyticsTitle,
                                            moreVideos.relatedContents.toPersistentList(),
                                            {
                                                // Pauses playback and hides the controls before the
                                                // carousel shows; dismissing the carousel later
                                                // calls play again.
                                                wPlayer?.player?.pause()
                                                getPlayerView()?.hideController()
                                                watchNextViewModel.showWatchNextCarousel()
                                            },
                                            false,
                                            controllerHeight
                                        )
                                    }
                                }
                            }

                            // Shared bottom-end container, inset 40 dp from the end and 70 dp from
                            // the bottom, for the timed next-episode buttons and the language
                            // menu.
                            Box(
                                modifier = Modifier
                                    .align(Alignment.BottomEnd)
                                    .padding(end = 40.dp, bottom = 70.dp)
                            ) {
                                Box(modifier = Modifier.align(Alignment.BottomEnd)) {
                                    // In onNextEpisode, createSession gets no asset, so the asset
                                    // is fetched by episode id. When it arrives, the observer
                                    // restarts with currentCatalogId, which by then holds the
                                    // season id, so related contents and episode metadata are
                                    // requested by season. Keep watching only hides the buttons.
                                    AnimatedVisibility(
                                        visible = nextPlayBackUIStatus.value is NextPlayBackUIStatus.NextEpisodeButton,
                                        enter = fadeIn(),
                                        exit = fadeOut()
                                    ) {
                                        (nextPlayBackUIStatus.value as? NextPlayBackUIStatus.NextEpisodeButton)?.let { button ->
                                            NextEpisodeTimedButtons(
                                                button.nextEpisode,
                                                button.currentEpisode.analyticsTitle,
                                                button.nextEpisodeThresholdSeconds,
                                                true,
                                                getPlayerView(),
                                                onKeepWatching = {
                                                    watchNextViewModel.hideNextEpisodeButton()
                                                },
                                                onNextEpisode = { episode, autoplay ->
                                                    watchNextViewModel.clearUI()
                                                    viewModel.setMetadataIncomingPlayback(
                                                        viewModel.videoAssetModel?.analyticsTitle,
                                                        ContentDetails(
                                                            id = episode.episodeId ?: "",
                                                            semanticTags = episode.semanticTags,
                                                            publisherId = episode.publisherId,
                                                            publisherChannel = episode.publisherChannel,
                                                            publisherChannelId = episode.publisherChannelId
                                                        ),
                                                        PlayerInteraction.create(PlayerInteraction.NEXT_EPISODE, autoplay)
                                                    )
                                                    currentCatalogId = episode.seasonId
                                                    createSession(episode.episodeId, freeMode, null, 0L)
                                                }
                                            )
                                        }
                                    }
                                }
                                // The menu needs both the visibility flag and emitted session
                                // URLs. Its options are the languages of those URLs, and the
                                // current option is the media item's language.
                                if (isLanguageButtonVisible.value) {
                                    sessionUrl.value?.let { sessionUrls ->
                                        LanguageMenu(
                                            Modifier
                                                .align(Alignment.BottomEnd)
                                                .padding(bottom = 10.dp)
                                                .pointerInput(Unit) {
                                                    // Tapping the menu keeps it visible instead of
                                                    // letting the surrounding player handle the tap.
                                                    // Gaining focus marks the modal as launching; losing
                                                    // focus clears that mark, and the effects above then
                                                    // hide the menu.
                                                    detectTapGestures { isLanguageButtonVisible.value = true }
                                                }
                                                .onFocusChanged { focusState ->
                                                    isLaunchingLanguageModal.value =
                                                        focusState.hasFocus || focusState.isFocused
                                                },
                                            sessionUrls.map { it.language },
                                            mediaItemState.value!!.language,
                                            { language ->
                                                isLanguageButtonVisible.value = false
                                                // The language switch passes the current position so
                                                // playback continues at the same point; with no
                                                // player yet it starts from 0.
                                                viewModel.changeLanguage(language, player?.currentPosition ?: 0L)
                                            }
                                        )
                                    }
                                }
                            }

                            // zIndex Float.MAX_VALUE keeps the carousel above every sibling,
                            // including the debug card at zIndex 30.
                            AnimatedVisibility(
                                visible = nextPlayBackUIStatus.value is NextPlayBackUIStatus.WatchNextCarousel,
                                enter = fadeIn(),
                                exit = fadeOut()
                            ) {
                                (nextPlayBackUIStatus.value as? NextPlayBackUIStatus.WatchNextCarousel)?.let { carousel ->
                                    WatchNextFeatureCarousel(
                                        Modifier.zIndex(Float.MAX_VALUE),
                                        carousel.relatedContents.toPersistentList(),
                                        carousel.itemTitle,
                                        carousel.itemAnalyticsTitle,
                                        { item ->
                                            val id = if (item.type == "CHAPTER") item.id else item.catalogRedirectId
                                            // Carousel picks use the same id rule as the end
                                            // screen (CHAPTER uses item.id), but pass the
                                            // WATCH_NEXT constant directly instead of building it
                                            // with an autoplay flag.
                                            viewModel.setMetadataIncomingPlayback(
                                                viewModel.videoAssetModel?.analyticsTitle,
                                                ContentDetails(
                                                    id = id ?: "",
                                                    semanticTags = item.semanticTags,
                                                    publisherId = item.publisherId,
                                                    publisherChannel = item.publisherChannel,
                                                    publisherChannelId = item.publisherChannelId
                                                ),
                                                PlayerInteraction.WATCH_NEXT
                                            )
                                            createSession(id, freeMode, item.videoAssets?.firstOrNull(), 0L)
                                            watchNextViewModel.updateAlreadyWatchedContent(item.id)
                                            watchNextViewModel.clearUI()
                                            // Set after createSession, which is still in time for
                                            // a fetched asset: the fetch result is delivered
                                            // through LiveData only after this click handler
                                            // returns.
                                            currentCatalogId = id
                                            languageModalSelectedOption.value = false
                                            selectedLanguageButtonIndex.intValue =
                                                selectedLanguageButtonIndex.intValue + 1
                                        },
                                        {
                                            // Dismissing clears the overlay state and resumes the
                                            // player that the more-videos button paused.
                                            watchNextViewModel.clearUI()
                                            player?.play()
                                        }
                                    )
                                }
                            }

                            // From the end screen, "back to season" stores the season id and
                            // closes with a completed result, while "next episode" follows the
                            // same fetch-by-episode path as the timed buttons.
                            AnimatedVisibility(
                                visible = nextPlayBackUIStatus.value is NextPlayBackUIStatus.NextEpisodeScreen,
                                enter = fadeIn(),
                                exit = fadeOut()
                            ) {
                                (nextPlayBackUIStatus.value as? NextPlayBackUIStatus.NextEpisodeScreen)?.let { screen ->
                                    NextEpisodeEndScreen(
                                        screen.nextEpisode,
                                        screen.currentEpisode.analyticsTitle,
                                        true,
                                        defaultBackdrop = screen.currentEpisode.episodeBackdrop,
                                        showBackToSeason = true,
                                        onBackToSeason = { episode ->
                                            currentCatalogId = episode.seasonId
                                            watchNextViewModel.clearUI()
                                            closePlayer()
                                        },
                                        onNextEpisode = { episode ->
                                            watchNextViewModel.clearUI()
                                            viewModel.setMetadataIncomingPlayback(
                                                viewModel.videoAssetModel?.analyticsTitle,
                                                ContentDetails(
                                                    id = episode.episodeId ?: "",
                                                    semanticTags = episode.semanticTags,
                                                    publisherId = episode.publisherId,
                                                    publisherChannel = episode.publisherChannel,
                                                    publisherChannelId = episode.publisherChannelId
                                                ),
                                                PlayerInteraction.NEXT_EPISODE
                                            )
                                            currentCatalogId = episode.seasonId
                                            createSession(episode.episodeId, freeMode, null, 0L)
                                        }
                                    )
                                }
                            }

                            // restartSessionLoading is nullable, so only an explicit true shows
                            // the spinner; both null and false hide it.
                            AnimatedVisibility(
                                visible = restartSessionLoading.value == true,
                                enter = fadeIn(),
                                exit = fadeOut()
                            ) {
                                // Drawn as the last child of the Box, so the spinner covers the
                                // player and any overlay drawn without a higher zIndex.
                                Box(
                                    modifier = Modifier.fillMaxSize(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    CircularProgressIndicator()
                                }
                            }
                        }
                    }
                    // Keeps the display awake while this window is shown; the call runs again on
                    // each recomposition of this block and adds the same flag each time.
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }

        }

    }

    /**
     * Stops playback with the view model's default arguments after the activity is torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.stopPlayback()
    }

    /**
     * Pauses both the view and the player when the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        getPlayerView()?.onPause()
        player?.pause()
    }

    /**
     * Resumes the view and always calls play, so playback restarts on return even if it was paused
     * before leaving.
     */
    override fun onResume() {
        super.onResume()
        getPlayerView()?.onResume()
        player?.play()
    }

    /**
     * On the power key, playback is told not to continue once ready; the event is still passed to
     * super so the system handles it as usual.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        event?.let {
            if (it.keyCode == KeyEvent.KEYCODE_POWER) {
                player?.playWhenReady = false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Returns null whenever no view with this id is in the hierarchy, which is why every caller
     * uses a safe call.
     */
    private fun getPlayerView(): PlayerView? = findViewById(R.id.exoview)

    private fun observeStreamingSessionData() {
        // Runs on each player emission. The activity, watchNextViewModel and watchNextListener are
        // added as listeners on the new wrapper.
        viewModel.playerLiveData.observe(this) {
            wPlayer = it
            it?.addAnalyticsListener(this)
            wPlayer?.addListener(watchNextViewModel)
            wPlayer?.let { player ->
                val listener = watchNextListener
                // The action fills the listener at save time, so it copies the catalog id, asset
                // and episode metadata current at that moment rather than those from when the
                // player appeared.
                listener.beforeSavingAction = {
                    listener.catalogId = currentCatalogId
                    listener.video = viewModel.videoAssetModel
                    listener.episodeMetadata =
                        watchNextViewModel.episodeMetadataLivedata.value
                    listener.freeMode = listener.freeMode
                }
                player.addAnalyticsListener(listener)
            }
            // Set last, and cleared when the LiveData emits null.
            this.player = it?.player
        }
        // Any non-null error ends the activity after a long toast; the "OnlineStreamingError" type
        // shows a localized not-allowed message, and every other type shows its own message.
        viewModel.errorLiveData.observe(this) {
            if (it != null) {
                when (it.type) {
                    "OnlineStreamingError" -> Toast.makeText(
                        this,
                        getString(R.string.dialog_play_not_allowed_message),
                        Toast.LENGTH_LONG
                    ).show()

                    else -> Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                }
                finish()
            }
        }
        // Only Close and LiveEnded act here; every other state is handled by the overlays in
        // setContent.
        watchNextViewModel.nextPlayBackUIStatus.observe(this){
            when(it){
                NextPlayBackUIStatus.Close,
                NextPlayBackUIStatus.LiveEnded -> closePlayer()
                else -> {
                    //Do nothing
                }
            }
        }
        // Every fetched asset restarts the session with the current catalog id and the intent's
        // position. This is the second half of createSession's no-asset path, so currentCatalogId
        // must already be set when the result arrives.
        preparePlayBackVieWModel.videoAssetLiveData.let {
            it.observe(this) { videoAsset ->
                videoAsset?.let {
                    videoAsset.let {
                        createSession(currentCatalogId!!, freeMode, videoAsset, parameterPosition)
                    }

                }
            }
        }

        // A failed asset fetch is reported to streaming analytics as a fatal error, shown as a
        // toast, and then the activity finishes.
        preparePlayBackVieWModel.errorLiveData.observe(this) {
            it?.let { streamingError ->
                viewModel.convivaStreamingAnalytics.sendErrorEvent(
                    streamingError.message,
                    ConvivaSdkConstants.ErrorSeverity.FATAL
                )
                Toast.makeText(this, streamingError.message, Toast.LENGTH_LONG).show()
                finish()
            }
        }
    }

    /**
     * Once casting connects, local playback is stopped in a coroutine that releases the player and
     * drops the asset. finish is called right away, without waiting for that coroutine.
     */
    private fun observeCast() {
        mediaRouteViewModel.apply {
            this.castingStateLiveData.observe(this@TVPlayerActivity) {
                if (it == CastingState.CONNECTED) {
                    lifecycleScope.launch {
                        viewModel.stopPlayback(releasePlayer = true, keepVideoAsset = false)
                    }
                    finish()
                }
            }

        }
    }

    /**
     * Stops the current player first, so the old content halts before the new one starts. With an
     * asset, watch-next gets the asset, related contents and episode metadata for catalogId, and
     * the session restarts at videoPosition. Without one, only a fetch is started; for example,
     * createSession(episodeId, mode, null, 0L) fetches by episodeId, and the observer then calls
     * createSession again with the asset.
     */
    private fun createSession(
        catalogId: String?,
        freeMode: String?,
        videoAsset: VideoAssetMetadataModel?,
        videoPosition: Long?
    ) {
        player?.stop()
        if (videoAsset != null) {
            watchNextViewModel.setVideoAssetModel(videoAsset)
            watchNextViewModel.getRelatedContents(catalogId!!)
            watchNextViewModel.getEpisodesMetadata(catalogId)
            viewModel.restartSession(videoAsset, catalogId, freeMode, videoPosition)
        } else {
            preparePlayBackVieWModel.getVideoAsset(catalogId!!)
        }
    }

    /**
     * A null bundle is ignored. Playback restarts only when the catalog id or the asset id differs
     * from the loaded one. For example, the same catalog with both asset ids null causes no
     * restart, while the same catalog with a new asset id does restart.
     */
    private fun prepareForNewSession(extras: Bundle?) {
        extras?.let {
            val catalogId = extras.getString("catalog_id")
            val freeMode = extras.getString("free_mode")
            // Bundle.getLong returns 0 for a missing key, and the position is updated even when no
            // restart follows.
            parameterPosition = extras.getLong("ARG_VIDEO_POSITION")
            val videoAsset = extras.getParcelable<VideoAssetMetadataModel>("video_asset")
            if (catalogId != currentCatalogId || videoAsset?.id != currentVideoAssetMetadataModelId) {
                currentCatalogId = catalogId
                currentVideoAssetMetadataModelId = videoAsset?.id
                this.freeMode = freeMode
                // The analytics take the new content's details, as onCreate gives them the first's.
                viewModel.setMetadataIncomingPlayback(contentDetails = extras.getParcelable("ARG_CONTENT_DETAILS"))
                createSession(catalogId, freeMode, videoAsset, parameterPosition)
            }

        }
    }

    /**
     * Besides returning the three extras, this writes the catalog id, free mode, asset id and
     * position fields that the lazy watch-next factory and the asset observer later read. The
     * position is null only when the intent has no extras.
     */
    private fun readStreamingDataFromIntent(intent: Intent): Triple<String?, String?, VideoAssetMetadataModel?> {
        val catalogId = intent.extras?.getString("catalog_id")
        val freeMode = intent.extras?.getString("free_mode")
        val videoAsset =
            intent.extras?.getParcelable<VideoAssetMetadataModel>("video_asset")
        parameterPosition = intent.extras?.getLong("ARG_VIDEO_POSITION")
        currentCatalogId = catalogId
        this.freeMode = freeMode
        currentVideoAssetMetadataModelId = videoAsset?.id
        return Triple(catalogId, freeMode, videoAsset)
    }

    /**
     * Ends the activity with RESULT_OK and a result_playback_completed extra set to true; this is
     * used for the Close, LiveEnded, end-screen close and back-to-season paths.
     */
    private fun closePlayer() {
        val resultIntent = Intent()
        resultIntent.putExtra(
            "result_playback_completed",
            true
        )
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    companion object
}
