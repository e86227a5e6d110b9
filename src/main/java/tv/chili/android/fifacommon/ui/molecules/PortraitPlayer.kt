/*
 * Shows a portrait player box whose content appears only once the playback view model's LiveData
 * holds a player. On top of the player it stacks three overlays, each visible for a different
 * subtype of the watch-next view model's status: an end-of-content watch-next list, timed
 * next-episode buttons, and a next-episode end screen. In debuggable builds a debug card is added
 * as well. Each overlay's "next" callback follows the same path: it records incoming-playback
 * metadata on the playback view model, pauses the current player, and passes the chosen id up
 * through onNextItemSelected.
 */
package tv.chili.android.fifacommon.ui.molecules

import android.content.pm.ApplicationInfo
import android.view.View
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.media3.ui.PlayerView
import com.mibeno.tv.media3.R
import com.mibeno.tv.media3.WatchNextScreenInterface
import com.mibeno.tv.media3.analytics.PlayerInteraction
import com.mibeno.tv.media3.ui.PlayBackViewModel
import com.mibeno.tv.media3.ui.Player
import com.mibeno.tv.media3.ui.debug.MobileDebugInfoCard
import com.mibeno.tv.media3.ui.nextepisode.NextEpisodeEndScreen
import com.mibeno.tv.media3.ui.nextepisode.NextEpisodeTimedButtons
import com.mibeno.tv.media3.ui.watchnext.NextPlayBackUIStatus
import com.mibeno.tv.media3.ui.watchnext.WatchNextScreen
import com.mibeno.tv.media3.ui.watchnext.WatchNextViewModel
import kotlinx.collections.immutable.toPersistentList
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.ContentDetails

/**
 * autoPlay is only passed on as enablePresenceSkipButton. onVisibilityChanged receives true only
 * when the controller's visibility equals View.VISIBLE. onNextItemSelected receives (item id,
 * first video asset, season id), and each overlay fills a different subset of these.
 */
@Composable
fun PortraitPlayer(
    playBackViewModel: PlayBackViewModel,
    watchNextViewModel: WatchNextViewModel,
    wnsi: WatchNextScreenInterface,
    autoPlay: Boolean = true,
    onVisibilityChanged: ((isVisible: Boolean) -> Unit)? = null,
    onNextItemSelected: (chapterId: String?, assetModel: VideoAssetMetadataModel?, seasonId: String?) -> Unit
) {
    val activity = LocalActivity.current

    // observeAsState yields null until the LiveData emits. Nothing inside the Box renders before
    // the first player value arrives.
    val playerState = playBackViewModel.playerLiveData.observeAsState()
    val nextPlayBackUIStatus = watchNextViewModel.nextPlayBackUIStatus.observeAsState()
    // Counts the watch-next items picked while this composable stays in composition. It resets if
    // the composable leaves. For example, with maxNoOfAutoplay = 2, autoplay is offered while the
    // count is 0 or 1 and is turned off from the third watch-next screen on.
    val watchNextCount = remember { mutableIntStateOf(0) }

    // Kept in Compose state so overlays that read playerView recompose once the lookup finds the
    // view.
    var playerView by remember { mutableStateOf<PlayerView?>(null) }

    val player = playerState.value
    // Keyed on the player instance, so the lookup runs again whenever a new player is emitted. If
    // the activity is null or holds no such view, playerView stays null, and the hideController
    // and NextEpisodeTimedButtons uses get null.
    LaunchedEffect(player) {
        // Look up the player view in the activity layout
        playerView = activity?.findViewById(R.id.exoview)
    }

    // Children are drawn in declaration order, so each later overlay paints over the player and
    // over earlier overlays.
    Box(
        modifier = with(PlayerOverlayUIState) { Modifier.playerHeight() }.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        val exoPlayer = playerState.value
        if (exoPlayer != null) {
            // This call sits in the composable body, so it runs again on every recomposition of
            // this block while the player is non-null.
            exoPlayer.addListener(watchNextViewModel)
            Player(
                player = exoPlayer,
                enablePresenceSkipButton = autoPlay,
                onControllerVisibilityChanged = { visibility, _ ->
                    onVisibilityChanged?.invoke(visibility == View.VISIBLE)
                },
            )

            AnimatedVisibility(
                visible = nextPlayBackUIStatus.value is NextPlayBackUIStatus.WatchNextScreenAtTheEnd,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // The cast is repeated inside because AnimatedVisibility keeps its content
                // composed during the fade-out. By then the status has already changed, so the
                // safe cast gives null and the content renders nothing.
                val watchNextUI =
                    nextPlayBackUIStatus.value as? NextPlayBackUIStatus.WatchNextScreenAtTheEnd
                if (watchNextUI != null) {
                    // The opaque theme background fills the whole box, so the player no longer
                    // shows through behind the watch-next list.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colorScheme.background),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // onWatchNext runs in this order: mark the item as already watched, raise
                        // the autoplay count, send metadata with setIsPrePlayEventSent = false,
                        // pause, notify the caller with the item's first video asset and no
                        // season, then clear the overlay state.
                        WatchNextScreen(
                            wnsi = wnsi,
                            onClose = {
                                watchNextViewModel.clearUI()
                            },
                            screenName = watchNextUI.itemAnalyticsTitle,
                            relatedContents = watchNextUI.relatedContents.toPersistentList(),
                            countdownMillis = watchNextUI.countDownInMillis,
                            autoPlay = watchNextViewModel.configuration.watchNextConfig.maxNoOfAutoplay > watchNextCount.intValue,
                            onWatchNext = { it, isAutoPlaySelected ->
                                val id = if (it.type == "CHAPTER"){
                                    it.id
                                } else {
                                    // Non-chapter items are opened by catalogRedirectId. When that
                                    // is null, ContentDetails receives an empty id while
                                    // onNextItemSelected still receives null.
                                    it.catalogRedirectId
                                }
                                watchNextViewModel.updateAlreadyWatchedContent(it.id)
                                watchNextCount.intValue += 1

                                playBackViewModel.setMetadataIncomingPlayback(
                                    playBackViewModel.videoAssetModel?.analyticsTitle,
                                    ContentDetails(
                                        id = id ?: "",
                                        semanticTags = it.semanticTags,
                                        publisherId = it.publisherId,
                                        publisherChannel = it.publisherChannel,
                                        publisherChannelId = it.publisherChannelId,
                                    ),
                                    PlayerInteraction.create(PlayerInteraction.WATCH_NEXT, isAutoPlaySelected),
                                    setIsPrePlayEventSent = false,
                                )
                                exoPlayer.player?.pause()
                                onNextItemSelected(id, it.videoAssets?.firstOrNull(), null)
                                watchNextViewModel.clearUI()
                            },
                        )
                    }
                }
            }

            // Unlike the other two overlays, this one gets fillMaxSize explicitly, so the timed
            // buttons can lay themselves out over the full player area.
            AnimatedVisibility(
                modifier = Modifier.fillMaxSize(),
                visible = nextPlayBackUIStatus.value is NextPlayBackUIStatus.NextEpisodeButton,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                val nextPlaybackUIState =
                    nextPlayBackUIStatus.value as? NextPlayBackUIStatus.NextEpisodeButton
                if (nextPlaybackUIState != null) {
                    // This is called during composition, so it runs on every recomposition while
                    // the button state is shown. The player's controller stays hidden behind the
                    // buttons; with a null playerView the call is skipped.
                    playerView?.hideController()
                    // "Keep watching" only hides the button and leaves the rest of the watch-next
                    // state in place. "Next episode" clears the state first, then records metadata
                    // tagged with whether autoplay triggered it, pauses, and reports the episode
                    // id with its season id and no asset.
                    NextEpisodeTimedButtons(
                        metadata = nextPlaybackUIState.nextEpisode,
                        screenName = nextPlaybackUIState.currentEpisode.analyticsTitle,
                        countdownSeconds = nextPlaybackUIState.nextEpisodeThresholdSeconds,
                        isPortrait = true,
                        playerView = playerView,
                        onKeepWatching = {
                            watchNextViewModel.hideNextEpisodeButton()
                        },
                        onNextEpisode = { episodeSummaryContentDetails, isAutoPlaySelected ->
                            watchNextViewModel.clearUI()
                            playBackViewModel.setMetadataIncomingPlayback(
                                playBackViewModel.videoAssetModel?.analyticsTitle,
                                ContentDetails(
                                    id = episodeSummaryContentDetails.episodeId ?: "",
                                    semanticTags = episodeSummaryContentDetails.semanticTags,
                                    publisherId = episodeSummaryContentDetails.publisherId,
                                    publisherChannel = episodeSummaryContentDetails.publisherChannel,
                                    publisherChannelId = episodeSummaryContentDetails.publisherChannelId
                                ),
                                PlayerInteraction.create(PlayerInteraction.NEXT_EPISODE, isAutoPlaySelected)
                            )
                            exoPlayer.player?.pause()
                            onNextItemSelected(episodeSummaryContentDetails.episodeId, null, episodeSummaryContentDetails.seasonId)
                        }
                    )
                }
            }

            // This is the full end screen for series content. Its back-to-season action only
            // clears the overlay state and does not notify the caller.
            AnimatedVisibility(
                visible = nextPlayBackUIStatus.value is NextPlayBackUIStatus.NextEpisodeScreen,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                val nextPlaybackUIState =
                    nextPlayBackUIStatus.value as? NextPlayBackUIStatus.NextEpisodeScreen
                if (nextPlaybackUIState != null) {
                    // Here the interaction is passed as the plain NEXT_EPISODE constant rather
                    // than through PlayerInteraction.create, so no autoplay flag is recorded. The
                    // call order otherwise matches the timed-button path.
                    NextEpisodeEndScreen(
                        metadata = nextPlaybackUIState.nextEpisode,
                        screenName = nextPlaybackUIState.currentEpisode.analyticsTitle,
                        defaultBackdrop = nextPlaybackUIState.currentEpisode.episodeBackdrop,
                        isNextEnabled = true,
                        showBackToSeason = true,
                        onBackToSeason = {
                            watchNextViewModel.clearUI()
                        },
                        onNextEpisode = { contentDetails ->
                            watchNextViewModel.clearUI()
                            playBackViewModel.setMetadataIncomingPlayback(
                                playBackViewModel.videoAssetModel?.analyticsTitle,
                                ContentDetails(
                                    id = contentDetails.episodeId ?: "",
                                    semanticTags = contentDetails.semanticTags,
                                    publisherId = contentDetails.publisherId,
                                    publisherChannel = contentDetails.publisherChannel,
                                    publisherChannelId = contentDetails.publisherChannelId
                                ),
                                PlayerInteraction.NEXT_EPISODE
                            )
                            exoPlayer.player?.pause()
                            onNextItemSelected(contentDetails.episodeId, null, contentDetails.seasonId)
                        }
                    )
                }
            }

            val localContext = LocalContext.current
            // The bitwise test checks the FLAG_DEBUGGABLE bit of the app's own flags. Release
            // builds without that flag never create or collect the debug flow.
            if ((localContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                // remember keeps enableDebugInfo from being called on every recomposition; it runs
                // once while this branch stays in composition. The returned flow is collected
                // without an initial value, so it must already hold a current value.
                val debugFlow = remember {
                    playBackViewModel.enableDebugInfo(localContext)
                }

                val debugInfo = debugFlow.collectAsState()

                // zIndex 30 lifts the card above the player and all overlays. It is pinned to the
                // top-start corner with 16 dp padding, and visible is hard-coded to true.
                MobileDebugInfoCard(
                    debugInfo = debugInfo.value,
                    visible = true,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(16.dp)
                        .zIndex(30f)
                )
            }
        }
    }
}
