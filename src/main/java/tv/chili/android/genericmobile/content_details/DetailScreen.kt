package tv.chili.android.genericmobile.content_details

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavHostController
import com.mibeno.tv.media3.WatchNextScreenInterface
import com.mibeno.tv.media3.ui.PlayBackViewModel
import com.mibeno.tv.media3.ui.watchnext.NextPlayBackUIStatus
import com.mibeno.tv.media3.ui.watchnext.WatchNextViewModel
import kotlin.jvm.internal.Ref
import tv.chili.android.fifacommon.ui.ContentDetailsViewModel
import tv.chili.android.fifacommon.ui.molecules.ContentButtons
import tv.chili.android.fifacommon.ui.molecules.PlayerOverlayContainer
import tv.chili.android.fifacommon.ui.molecules.PlayerOverlayContent
import tv.chili.android.fifacommon.ui.molecules.PlayerOverlayUIState
import tv.chili.android.fifacommon.ui.molecules.PortraitPlayer
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.openContent
import tv.chili.android.genericmobile.ui.compose.organism.ContentDescriptionBox
import tv.chili.android.genericmobile.ui.compose.organism.ContentHeaderInfoBox
import tv.chili.android.genericmobile.ui.compose.organism.MobileAppToolbar
import tv.chili.android.genericmobile.ui.compose.organism.tabs.RelatedContents
import tv.chili.catalog.android.content_details.PlayerDisplayMode
import tv.chili.catalog.android.content_details.ScreenOrientationViewModel
import tv.chili.common.android.libs.analytics.AnalyticsScreen
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.dialog.DialogMessageImpl
import tv.core.chromecast.ChromecastViewModel
import tv.core.chromecast.RequestCastDispatcher

/**
 * The content details route of the main screen: the player with its overlay on top, then the
 * header, the content buttons, the description and the related contents of [browsableId].
 *
 * The content loads when the screen first shows and again after a login. Button presses come
 * back from the view model as [ContentDetailsViewModel.uiEventButtonPressed] and are handled by
 * [handleDetailButtonPress]; playback is prepared whenever the content or its video asset changes
 * and is paused with the lifecycle and stopped when the screen leaves. The overlay lies over the
 * player until playback starts; the player stays on screen while it plays. A next episode or a
 * watch-next pick moves the route to that content, whose video asset then plays, and the watch-next
 * state follows it. With a cast session connected, play hands the content and position to it; a
 * parental PIN the receiver asks for is asked in a dialog and cast with the content again.
 */
@Composable
fun DetailScreen(
    browsableId: String,
    playBackViewModel: PlayBackViewModel,
    navController: NavHostController,
    watchNextScreen: WatchNextScreenInterface,
    isLoggedIn: Boolean,
    onBack: () -> Unit,
) {
    val activity = LocalActivity.current
    val context = LocalContext.current
    val contentViewModel =
        hiltViewModel<ContentDetailsViewModel, ContentDetailsViewModel.AssistedFactory>(
            creationCallback = { it.create(browsableId) },
        )
    val watchNextViewModel =
        hiltViewModel<WatchNextViewModel, WatchNextViewModel.AssistedFactory>(
            creationCallback = { it.create(browsableId) },
        )
    val screenOrientationViewModel: ScreenOrientationViewModel = hiltViewModel()
    val chromecastViewModel: ChromecastViewModel = hiltViewModel()

    AnalyticsScreen(
        params = ScreenViewParams(ScreenType.Content.screenType, ScreenType.Content),
    ) {
        // The tracker is extended with the content once it has loaded (preparePlaybackFromContent).
        val analytics = remember { Ref.ObjectRef<ContentTracker?>() }
        if (analytics.element == null) {
            analytics.element = ContentTracker.localAnalytics.current
        }

        val content = contentViewModel.contentBundle
        val contentDetails = contentViewModel.contentDetails
        val videoAsset = contentViewModel.videoAsset
        val overlay = contentViewModel.playerOverlayUIState
        val player = playBackViewModel.playerLiveData.observeAsState()
        val streamingError = playBackViewModel.errorLiveData.observeAsState()
        val errorMessage = remember { derivedStateOf { streamingError.value?.message } }
        val nextPlayback = watchNextViewModel.nextPlayBackUIStatus.observeAsState(NextPlayBackUIStatus.None)
        val contentNotFound by contentViewModel.contentNotFound.observeAsState(false)
        val displayMode = remember { mutableStateOf(PlayerDisplayMode.NORMAL) }
        // The content a next episode or watch-next pick moved to: it plays once its video asset is in.
        val playNext = remember { mutableStateOf<String?>(null) }

        LaunchedEffect(browsableId) {
            reloadContentAfterDelay { contentViewModel.reloadContent(it) }
        }
        LaunchedEffect(isLoggedIn) {
            reloadAfterLogin(isLoggedIn) { contentViewModel.reloadContent(it) }
        }
        LaunchedEffect(contentNotFound) {
            if (contentNotFound) onBack()
        }
        LaunchedEffect(content.value, videoAsset.value) {
            preparePlaybackFromContent(
                content = content,
                analytics = analytics,
                contentViewModel = contentViewModel,
                videoAssetState = videoAsset,
                watchNextViewModel = watchNextViewModel,
                playbackViewModel = playBackViewModel,
                contentDetails = contentDetails,
            )
            val next = playNext.value
            if (next != null && next == contentDetails.value?.id && videoAsset.value?.videoAsset != null) {
                playNext.value = null
                contentViewModel.changePlayerOverlay(PlayerOverlayUIState.Playback)
                // PortraitPlayer paused the player before the pick; as built for a PLAY press, it plays when ready.
                player.value?.player?.playWhenReady = true
                playBackViewModel.startSession(0L)
            }
        }
        LaunchedEffect(chromecastViewModel) {
            // As DetailComposeActivity: a cast request goes to the cast session with the content's video asset.
            RequestCastDispatcher.requestFlow.collect { request ->
                videoAsset.value?.videoAsset?.let { asset ->
                    chromecastViewModel.castContent(
                        context, request.position, true, asset, request.catalogId, 0L,
                        content.value?.getFreeMode(request.catalogId).orEmpty(),
                    )
                }
            }
        }
        val showParentalDialog by chromecastViewModel.showParentalDialog.collectAsState()
        DisposableEffect(showParentalDialog) {
            // The receiver asks for the parental PIN: the one entered goes to it with the content again.
            val dialog = if (showParentalDialog) {
                DialogMessageImpl(context).showParentalControlDialog(
                    R.layout.parental_control_dialog_layout, R.string.txt_dialog_confirm,
                    chromecastViewModel::confirmParentalPin, chromecastViewModel::closeParentalDialog, {}, true,
                )
            } else null
            onDispose { dialog?.dismiss() }
        }
        LaunchedEffect(overlay.value) {
            updatePlayerWindowAndTrackCountdown(activity, content, overlay, analytics)
        }
        LaunchedEffect(errorMessage.value) {
            showErrorOverlayIfPresent(contentViewModel, errorMessage)
        }
        LaunchedEffect(player.value) {
            addPlayerListenerWhenReady(player, watchNextViewModel)
        }
        LaunchedEffect(nextPlayback.value) {
            activity?.let {
                resetLiveEndedState(
                    nextPlaybackState = nextPlayback,
                    watchNextViewModel = watchNextViewModel,
                    playbackViewModel = playBackViewModel,
                    screenOrientationViewModel = screenOrientationViewModel,
                    activity = it,
                    contentViewModel = contentViewModel,
                    uiContentCategory = contentViewModel.uiContentCategory,
                )
            }
        }
        LaunchedEffect(contentViewModel.uiEventButtonPressed.value) {
            activity?.let {
                handleDetailButtonPress(
                    startPlayback = { position ->
                        // With a cast session connected the content is cast instead of played here.
                        if (chromecastViewModel.isChromecastConnected(context)) {
                            RequestCastDispatcher.requestCast(contentDetails.value?.id.orEmpty(), position ?: 0L)
                        } else {
                            playBackViewModel.startSession(position ?: 0L)
                        }
                    },
                    activity = it,
                    navController = navController,
                    uiEventButtonPressed = contentViewModel.uiEventButtonPressed,
                )
            }
        }
        LaunchedEffect(displayMode.value) {
            screenOrientationViewModel.setDisplayMode(displayMode.value, activity = activity)
        }
        DisposableEffect(context) {
            val listener = DisplayModeOrientationListener(context, displayMode)
            listener.enable()
            DisableOrientationListenerOnDispose(listener)
        }
        LifecycleResumeEffect(playBackViewModel) {
            PausePlaybackOnDispose(this, playBackViewModel)
        }
        DisposableEffect(playBackViewModel) {
            StopPlaybackOnDispose(playBackViewModel)
        }

        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .semantics { testTagsAsResourceId = true },
            topBar = {
                MobileAppToolbar(
                    title = {},
                    onNavigationClick = onBack,
                    tag = "detail_back",
                )
            },
        ) { contentPadding ->
            LazyColumn(modifier = Modifier.padding(contentPadding)) {
                item {
                    Box(modifier = Modifier.fillMaxWidth()) {
                        PortraitPlayer(
                            playBackViewModel = playBackViewModel,
                            watchNextViewModel = watchNextViewModel,
                            wnsi = watchNextScreen,
                            onNextItemSelected = { chapterId, _, _ ->
                                chapterId?.let {
                                    // As the player activities' createSession: watch-next follows the new content.
                                    watchNextViewModel.getRelatedContents(it)
                                    watchNextViewModel.getEpisodesMetadata(it)
                                    playNext.value = it
                                    contentViewModel.reloadContent(it)
                                }
                            },
                        )
                        PlayerOverlayContainer(
                            modifier = Modifier.matchParentSize(),
                            imageUrl = contentDetails.value?.wideCoverUrl,
                            state = overlay.value,
                        ) {
                            PlayerOverlayContent(
                                state = overlay.value,
                                onCountdownClick = { contentViewModel.onCountdownExpired() },
                            )
                        }
                    }
                }
                item {
                    ContentHeaderInfoBox(
                        state = contentViewModel.uiStateContent.value,
                        category = contentViewModel.uiContentCategory.value,
                    )
                }
                item {
                    ContentButtons(
                        state = contentViewModel.contentButtonsUIState.value,
                        onButtonClick = { contentViewModel.onContentButtonPressed(it) },
                    )
                }
                item {
                    ContentDescriptionBox(
                        state = contentViewModel.uiStateContent.value,
                        onShowcaseClick = { id -> openContent(context, navController, "SHOWCASE", id) },
                        onEpisodeClick = { episode -> contentViewModel.reloadContent(episode.id) },
                    )
                }
                item {
                    RelatedContents(
                        model = contentViewModel,
                        onItemClick = { item ->
                            openContent(context, navController, item.catalogRedirectType, item.catalogRedirectId)
                        },
                    )
                }
            }
        }
    }
}
