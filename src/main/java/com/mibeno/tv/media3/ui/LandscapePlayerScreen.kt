/*
 * Hosts the media player full screen and stacks the post-playback overlays (watch-next screen,
 * more-videos button, next-episode button and screen, carousel), a language menu, a loading splash
 * and a mobile toolbar above it. Player, media item, session URLs and restart-loading state come
 * from PlayBackViewModel, and the single nextPlayBackUIStatus value from WatchNextViewModel
 * decides which overlay is on screen. Remembered local state drives the language menu timers, the
 * toolbar, the measured controller height and an autoplay counter. Picking content in an overlay
 * reports it through setMetadataIncomingPlayback, then hands the new id to onItemSelected, and in
 * every picking path also calls clearUI so the status leaves that overlay.
 */
package com.mibeno.tv.media3.ui

import android.view.View
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.compose.runtime.livedata.observeAsState
import androidx.media3.ui.PlayerView
import com.mibeno.tv.media3.R
import com.mibeno.tv.media3.getControllerHeight
import com.mibeno.tv.media3.WatchNextScreenInterface
import com.mibeno.tv.media3.analytics.PlayerInteraction
import com.mibeno.tv.media3.ui.nextepisode.NextEpisodeEndScreen
import com.mibeno.tv.media3.ui.nextepisode.NextEpisodeTimedButtons
import com.mibeno.tv.media3.ui.watchnext.MoreVideosButton
import com.mibeno.tv.media3.ui.watchnext.NextPlayBackUIStatus
import com.mibeno.tv.media3.ui.watchnext.WatchNextFeatureCarousel
import com.mibeno.tv.media3.ui.watchnext.WatchNextScreen
import com.mibeno.tv.media3.ui.watchnext.WatchNextViewModel
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.delay
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.ui.compose.molecules.LanguageMenu

/**
 * onItemSelected receives the content id, an optional video asset and an optional season id:
 * watch-next paths pass the asset and null season, next-episode paths pass null asset and the
 * season id. A non-null onFullScreenModeChange both enables the player view's fullscreen button
 * and is forwarded as the controller-fully-visible callback.
 */
@Composable
fun LandscapePlayerScreen(
    playBackViewModel: PlayBackViewModel,
    watchNextViewModel: WatchNextViewModel,
    watchNextScreenInterface: WatchNextScreenInterface,
    onFullScreenModeChange: ((Boolean) -> Unit)? = null,
    onItemSelected: (String?, VideoAssetMetadataModel?, String?) -> Unit,
    onCatalogChange: (String) -> Unit = {},
    onBackAction: () -> Unit = {},
    startIconContent: ImageVector = Icons.AutoMirrored.Filled.ArrowBack
) {
    // LocalActivity can be null outside an activity, in which case the player view lookup below
    // yields null and every playerView call becomes a no-op.
    val context = LocalActivity.current
    // showMenu and focused together drive the language menu; the two effects below reset both to
    // false after their delays.
    var showMenu by remember { mutableStateOf(false) }
    var focused by remember { mutableStateOf(false) }
    var showWatchNext by remember { mutableStateOf(false) }
    val activity = context
    // Kept as the state object rather than delegated so lambdas can increment intValue directly;
    // it counts watch-next selections and gates autoplay, e.g. with maxNoOfAutoplay 3 the fourth
    // end screen gets autoPlay false.
    val autoplayCount = remember { mutableIntStateOf(0) }
    var showMobileToolbar by remember { mutableStateOf(false) }
    // Filled by getControllerHeight when the player is clicked and passed to MoreVideosButton as
    // its index; stays 0 until the first click.
    var controllerHeight by remember { mutableIntStateOf(0) }
    var playerView by remember { mutableStateOf<PlayerView?>(null) }

    // Hide the language menu shortly after it loses focus
    LaunchedEffect(key1 = focused) {
        if (!focused) {
            delay(2000)
            focused = false
            showMenu = false
        }
    }

    // Hide the language menu after it has been visible for a while
    LaunchedEffect(key1 = showMenu) {
        // Independent of focus: once the menu opens it closes after 4 seconds, unless showMenu
        // flips in between and cancels this delay.
        if (showMenu) {
            delay(4000)
            focused = false
            showMenu = false
        }
    }

    // Each observed value is null until its LiveData first emits, which is why the code below
    // treats them as nullable.
    val mediaItem by playBackViewModel.mediaItemLiveData.observeAsState()
    val player by playBackViewModel.playerLiveData.observeAsState()
    val sessionUrls by playBackViewModel.sessionUrlLiveData.observeAsState()
    val restartSessionLoading by playBackViewModel.restartSessionLoading.observeAsState()
    val nextPlayBackUIStatus by watchNextViewModel.nextPlayBackUIStatus.observeAsState()

    // Keyed on the player so the view is looked up again whenever a new player instance is
    // emitted; findViewById returns null if no view with that id is attached yet.
    LaunchedEffect(key1 = player) {
        playerView = activity?.findViewById<PlayerView>(R.id.exoview)?.apply {
            if (onFullScreenModeChange != null) {
                setFullscreenButtonState(true)
            }
        }
    }

    AppTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background
        ) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // Nothing of the player UI is composed until playerLiveData has a value, while
                // overlays below still compose from their own status.
                player?.let { exoPlayer ->
                    exoPlayer.addListener(watchNextViewModel)
                    // True only with more than one session URL, e.g. two URLs gives true, one URL
                    // or a null list gives false.
                    val isMediaItemList = sessionUrls?.size?.let { it > 1 } ?: false
                    val isLiveWfsEnabled = playBackViewModel.isLiveWFSEnabled()

                    // onClick measures the controller height and closes the language menu;
                    // onControllerVisibilityChanged shows the mobile toolbar only when the
                    // controller is VISIBLE and its top button is not, and tells the watch-next
                    // model about it along with whether the asset is live; onTouchUI toggles the
                    // menu; onVolumePlayer ends the watch-next playback flow.
                    Player(
                        player = exoPlayer,
                        startPositionMs = 0L,
                        showTheBundle = isMediaItemList,
                        showSkipOnboardingTip = isLiveWfsEnabled,
                        useKables = false,
                        onControlFullyVisible = onFullScreenModeChange,
                        onClick = {
                            playerView?.let { view ->
                                getControllerHeight(view) { height ->
                                    controllerHeight = height
                                }
                            }
                            showMenu = false
                            focused = false
                        },
                        onControllerVisibilityChanged = { visibilityInt, isTopButtonVisible ->
                            showMobileToolbar =
                                visibilityInt == View.VISIBLE && !isTopButtonVisible
                            watchNextViewModel.onControlPanelVisibility(
                                visibilityInt,
                                isTopButtonVisible,
                                playBackViewModel.videoAssetModel?.isLive ?: false
                            )
                        },
                        onTouchUI = {
                            showMenu = !showMenu
                        },
                        onVolumePlayer = {
                            watchNextViewModel.endOfPlayback()
                        }
                    )
                }

                // Full-screen end-of-playback screen, painted with the theme background so it
                // covers the player beneath.
                AnimatedVisibility(
                    visible = nextPlayBackUIStatus is NextPlayBackUIStatus.WatchNextScreenAtTheEnd,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // During the fade-out the status has already changed, so this safe cast gives
                    // null and the content disappears rather than animating out.
                    val watchNextScreenUIData =
                        nextPlayBackUIStatus as? NextPlayBackUIStatus.WatchNextScreenAtTheEnd
                    watchNextScreenUIData?.let {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(MaterialTheme.colorScheme.background),
                            contentAlignment = Alignment.TopStart
                        ) {
                            val itemTitle = it.itemAnalyticsTitle
                            val relatedContents = it.relatedContents.toPersistentList()
                            val countDownInMillis = it.countDownInMillis
                            // Autoplay is allowed only while fewer watch-next selections than the
                            // configured maximum have been made.
                            val maxNoOfAutoPlayCheck =
                                autoplayCount.intValue < watchNextViewModel.configuration.watchNextConfig.maxNoOfAutoplay
                            // Closing switches the catalog to the current catalogId, or an empty
                            // string when it is null. On selection a CHAPTER uses its own id and
                            // any other type its catalogRedirectId, while the already-watched
                            // record always uses the item's own id; the counter rises before the
                            // metadata call, which here also receives false as its last argument,
                            // and clearUI runs only after onItemSelected.
                            WatchNextScreen(
                                wnsi = watchNextScreenInterface,
                                onClose = {
                                    val catalogId = playBackViewModel.catalogId
                                    onCatalogChange(catalogId ?: "")
                                },
                                screenName = itemTitle,
                                relatedContents = relatedContents,
                                countdownMillis = countDownInMillis,
                                autoPlay = maxNoOfAutoPlayCheck,
                                onWatchNext = { relatedMetadata, isAutoPlay ->
                                    val id =
                                        if (relatedMetadata.type == "CHAPTER") relatedMetadata.id else relatedMetadata.catalogRedirectId
                                    watchNextViewModel.updateAlreadyWatchedContent(
                                        itemCatalogId = relatedMetadata.id
                                    )
                                    showWatchNext = false
                                    autoplayCount.intValue += 1
                                    playBackViewModel.setMetadataIncomingPlayback(
                                        playBackViewModel.videoAssetModel?.analyticsTitle,
                                        ContentDetails(
                                            id = id ?: "",
                                            semanticTags = relatedMetadata.semanticTags,
                                            publisherId = relatedMetadata.publisherId,
                                            publisherChannel = relatedMetadata.publisherChannel,
                                            publisherChannelId = relatedMetadata.publisherChannelId
                                        ),
                                        PlayerInteraction.create(
                                            PlayerInteraction.WATCH_NEXT,
                                            isAutoPlay
                                        ),
                                        false
                                    )
                                    onItemSelected(
                                        id,
                                        relatedMetadata.videoAssets?.firstOrNull(),
                                        null
                                    )
                                    watchNextViewModel.clearUI()
                                }
                            )
                        }
                    }
                }
                // Sits bottom-end with 100dp of vertical padding so it stays clear of the player
                // controls.
                Box(modifier = Modifier.align(Alignment.BottomEnd).padding(vertical = 100.dp)) {
                    AnimatedVisibility(
                        visible = nextPlayBackUIStatus is NextPlayBackUIStatus.MoreVideos,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        val moreVideos =
                            nextPlayBackUIStatus as? NextPlayBackUIStatus.MoreVideos
                        moreVideos?.let {
                            val bottomPadding = controllerHeight
                            val itemTitle = it.itemAnalyticsTitle
                            val relatedContents = it.relatedContents.toPersistentList()
                            // Clicking pauses playback and hides the controller before asking the
                            // model for the carousel, whose onCloseClick and card clicks resume
                            // playback.
                            MoreVideosButton(
                                screenName = itemTitle,
                                relatedContents = relatedContents,
                                onClick = {
                                    player?.player?.pause()
                                    playerView?.hideController()
                                    watchNextViewModel.showWatchNextCarousel()
                                },
                                showGradient = false,
                                index = bottomPadding
                            )
                        }
                    }
                }
                // Next-episode countdown buttons, anchored bottom-end with no extra padding.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                ) {
                    AnimatedVisibility(
                        visible = nextPlayBackUIStatus is NextPlayBackUIStatus.NextEpisodeButton,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        val nextEpisodeButtonUIData =
                            nextPlayBackUIStatus as? NextPlayBackUIStatus.NextEpisodeButton
                        nextEpisodeButtonUIData?.let {
                            // Keep watching only hides the button; choosing the next episode
                            // clears the UI first, then reports metadata with a NEXT_EPISODE
                            // interaction flagged by isAutoPlay.
                            NextEpisodeTimedButtons(
                                metadata = it.nextEpisode,
                                screenName = it.currentEpisode.analyticsTitle,
                                countdownSeconds = it.nextEpisodeThresholdSeconds,
                                isPrimary = false,
                                playerView = playerView,
                                onKeepWatching = {
                                    watchNextViewModel.hideNextEpisodeButton()
                                }
                            ) { nextEpisodeMetaData, isAutoPlay ->
                                watchNextViewModel.clearUI()
                                playBackViewModel.setMetadataIncomingPlayback(
                                    playBackViewModel.videoAssetModel?.analyticsTitle,
                                    ContentDetails(
                                        id = nextEpisodeMetaData.episodeId ?: "",
                                        semanticTags = nextEpisodeMetaData.semanticTags,
                                        publisherId = nextEpisodeMetaData.publisherId,
                                        publisherChannel = nextEpisodeMetaData.publisherChannel,
                                        publisherChannelId = nextEpisodeMetaData.publisherChannelId
                                    ),
                                    PlayerInteraction.create(
                                        PlayerInteraction.NEXT_EPISODE,
                                        isAutoPlay
                                    )
                                )
                                // Passes a null asset and the episode's seasonId, unlike
                                // watch-next selections.
                                onItemSelected(
                                    nextEpisodeMetaData.episodeId,
                                    null,
                                    nextEpisodeMetaData.seasonId
                                )
                            }
                        }
                    }
                }
                // Composed only while showMenu is true; removing it from composition also drops
                // its focus, which sets focused false.
                if (showMenu) {
                    // Each session URL contributes its language as one menu entry; a null URL list
                    // shows no menu.
                    sessionUrls?.map { it.language }?.let { items ->
                        val currentItem = mediaItem!!.language
                        LanguageMenu(
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .padding(bottom = 10.dp)
                                .pointerInput(Unit) {
                                    // The block only assigns showMenu and awaits no pointer
                                    // events; setting it true while already true does not restart
                                    // the 4-second timer because the effect key is unchanged.
                                    showMenu = true
                                }
                                .onFocusChanged { focusState ->
                                    focused =
                                        focusState.hasFocus || focusState.isFocused
                                },
                            languages = items,
                            selectedLang = currentItem,
                            onClick = {
                                showMenu = false
                                val position = player?.player?.currentPosition ?: 0L
                                playBackViewModel.changeLanguage(it, position)
                            }
                        )
                    }
                }
            }
            // Composed outside the player Box, with the highest zIndex, so the carousel draws over
            // all player content.
            AnimatedVisibility(
                visible = nextPlayBackUIStatus is NextPlayBackUIStatus.WatchNextCarousel,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                val watchCarousel =
                    nextPlayBackUIStatus as? NextPlayBackUIStatus.WatchNextCarousel
                watchCarousel?.let {
                    // A card click uses the same CHAPTER id rule as the end screen, but reports
                    // WATCH_NEXT without the autoplay flag, then selects the item, records it as
                    // watched, clears the UI, resumes playback and increments the autoplay
                    // counter. Closing only clears the UI and resumes playback.
                    WatchNextFeatureCarousel(
                        modifier = Modifier.zIndex(Float.MAX_VALUE),
                        items = it.relatedContents.toPersistentList(),
                        title = it.itemTitle,
                        screenName = it.itemAnalyticsTitle,
                        onCardClick = { relatedMetadata ->
                            val id =
                                if (relatedMetadata.type == "CHAPTER") relatedMetadata.id else relatedMetadata.catalogRedirectId
                            playBackViewModel.setMetadataIncomingPlayback(
                                playBackViewModel.videoAssetModel?.analyticsTitle,
                                ContentDetails(
                                    id = id ?: "",
                                    semanticTags = relatedMetadata.semanticTags,
                                    publisherId = relatedMetadata.publisherId,
                                    publisherChannel = relatedMetadata.publisherChannel,
                                    publisherChannelId = relatedMetadata.publisherChannelId
                                ),
                                PlayerInteraction.WATCH_NEXT
                            )
                            onItemSelected(
                                id,
                                relatedMetadata.videoAssets?.firstOrNull(),
                                null
                            )
                            watchNextViewModel.updateAlreadyWatchedContent(
                                itemCatalogId = relatedMetadata.id
                            )
                            watchNextViewModel.clearUI()
                            player?.player?.play()
                            showWatchNext = false
                            autoplayCount.intValue += 1
                        },
                        onCloseClick = {
                            watchNextViewModel.clearUI()
                            player?.player?.play()
                        }
                    )
                }
            }
            // End-of-episode screen with next and back-to-season actions.
            AnimatedVisibility(
                visible = nextPlayBackUIStatus is NextPlayBackUIStatus.NextEpisodeScreen,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                val nextEpisodeScreenUIData =
                    nextPlayBackUIStatus as? NextPlayBackUIStatus.NextEpisodeScreen
                nextEpisodeScreenUIData?.let {
                    // Back to season clears the UI and switches the catalog to the episode's
                    // seasonId, or an empty string when it is null.
                    NextEpisodeEndScreen(
                        metadata = it.nextEpisode,
                        screenName = it.currentEpisode.analyticsTitle,
                        defaultBackdrop = it.currentEpisode.episodeBackdrop,
                        isNextEnabled = true,
                        showBackToSeason = true,
                        onBackToSeason = { episodeMetaData ->
                            watchNextViewModel.clearUI()
                            onCatalogChange(episodeMetaData.seasonId ?: "")
                        }
                    ) { nextEpisodeMetaData ->
                        watchNextViewModel.clearUI()
                        // Reports the next episode with a plain NEXT_EPISODE interaction and an
                        // empty id when episodeId is null, while onItemSelected still gets the raw
                        // nullable id.
                        playBackViewModel.setMetadataIncomingPlayback(
                            playBackViewModel.videoAssetModel?.analyticsTitle,
                            ContentDetails(
                                id = nextEpisodeMetaData.episodeId ?: "",
                                semanticTags = nextEpisodeMetaData.semanticTags,
                                publisherId = nextEpisodeMetaData.publisherId,
                                publisherChannel = nextEpisodeMetaData.publisherChannel,
                                publisherChannelId = nextEpisodeMetaData.publisherChannelId
                            ),
                            PlayerInteraction.NEXT_EPISODE
                        )
                        onItemSelected(
                            nextEpisodeMetaData.episodeId,
                            null,
                            nextEpisodeMetaData.seasonId
                        )
                    }
                }
            }

            // Shown only when the value is exactly true; null before the first emission keeps the
            // splash hidden.
            AnimatedVisibility(
                visible = restartSessionLoading == true,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                SplashPlaceholder()
            }
            // Back first hides a fully visible controller; only with the controller not fully
            // shown is the press passed to the watch-next model, and onBackAction is not called
            // here.
            BackHandler {
                if (playerView?.isControllerFullyVisible == true) {
                    playerView?.hideController()
                } else {
                    watchNextViewModel.checkStatusOnBackPressed()
                }
            }
            // Slides in over 350 ms while fading in, and follows showMobileToolbar set by the
            // controller-visibility callback.
            AnimatedVisibility(
                visible = showMobileToolbar,
                enter = fadeIn() + slideInVertically(
                    animationSpec = tween(
                        durationMillis = 350
                    )
                ),
                exit = fadeOut() + slideOutVertically()
            ) {
                // The toolbar container is held at 58dp tall.
                Box(
                    modifier = Modifier
                        .height(58.dp)
                        .fillMaxHeight(0.1f)
                ) {
                    // Falls back to an empty title while no video asset model is available; the
                    // back icon calls onBackAction.
                    PlayerMobileToolbar(
                        title = playBackViewModel.videoAssetModel?.title ?: "",
                        icon = startIconContent,
                        onBackClick = onBackAction
                    )
                }
            }
        }
    }
}
