/*
 * Builds the older players' Compose screen from state that the host activity and the caller hand
 * in. The composable starts two effects, one for the related-content request and one for the
 * language menu timeout. It then fills the host's bookmark listener and configures the player with
 * analytics for the current item. Overlays are drawn on top, each one gated by its own flag. Every
 * route to other content goes through the local playNext lambda. playNext clears all four of the
 * host's visibility flags, counts autoplays, records the interaction and the previous title, and
 * then asks the host for a new session.
 */
package com.mibeno.tv.media3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.mibeno.tv.media3.ads.AdEventListener
import com.mibeno.tv.media3.analytics.MediaAnalyticsListener
import com.mibeno.tv.media3.analytics.PlayerInteraction
import com.mibeno.tv.media3.analytics.PlayerInteraction.Companion.autoplay
import com.mibeno.tv.media3.bookmark.BookmarkListener
import com.mibeno.tv.media3.models.CustomMediaItem
import com.mibeno.tv.media3.models.SessionUrl
import com.mibeno.tv.media3.ui.PlayerScreen
import com.mibeno.tv.media3.ui.SplashPlaceholder
import com.mibeno.tv.media3.ui.StreamingViewModel
import com.mibeno.tv.media3.ui.nextepisode.NextEpisodeEndScreen
import com.mibeno.tv.media3.ui.nextepisode.NextEpisodeTimedButtons
import com.mibeno.tv.media3.ui.nextepisode.NextEpisodeTimedButtonsListener
import com.mibeno.tv.media3.ui.watchnext.MoreVideosButton
import com.mibeno.tv.media3.ui.watchnext.WatchNextFeatureCarousel
import com.mibeno.tv.media3.ui.watchnext.WatchNextScreen
import com.mibeno.tv.media3.ui.watchnext.WatchNextViewModel
import java.util.Locale
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import tv.chili.common.android.libs.CoreApplicationInterface
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.Bookmark
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.userdata.android.models.EpisodeMetadata
import tv.core.klimt.ui.compose.molecules.LanguageMenu

/**
 * What the older players' screen body uses of the activity that hosts it (OldMobilePlayerActivity,
 * OldTVPlayerActivity). The activity also listens to the player, which is how it learns the end.
 */
internal interface OldPlayerHost : AnalyticsListener {
    /**
     * Supplies the catalog id, DRM data, session id, next-episode threshold and language changes
     * used by the screen.
     */
    val viewModel: StreamingViewModel
    /**
     * Supplies the related contents, the watch-next countdown, the autoplay limit and the record
     * of content already watched.
     */
    val watchNextViewModel: WatchNextViewModel
    val watchNextScreen: WatchNextScreenInterface
    val bookmarkListener: BookmarkListener
    /**
     * The screen sets these four flags, and playNext sets all of them to false before starting
     * another session.
     */
    val isWatchNextScreenVisible: MutableStateFlow<Boolean>
    val isNextEpisodeTimedButtonsVisible: MutableStateFlow<Boolean>
    val isNextEpisodeEndScreenVisible: MutableStateFlow<Boolean>
    val isWatchNextFeatureCarouselVisible: MutableStateFlow<Boolean>
    fun closePlayer()
    /**
     * playNext passes the chosen card's first video asset here, or null for next episodes.
     */
    fun recreateSession(catalogId: String?, freeModeFromIntent: String?, videoAsset: VideoAssetMetadataModel? = null)
}

/** Asks once for the content related to the one playing, for the watch-next screen. */
internal fun onRelatedContentEffect(activity: OldPlayerHost, alreadyRetrieveRelatedContent: MutableState<Boolean>) {
    // With no catalog id, this returns before the flag is set.
    val catalogId = activity.viewModel.catalogId ?: return
    // The flag is set after the request. Because the flag is also the effect's key, the change
    // relaunches the effect once, and that run ends here without a second request.
    if (!alreadyRetrieveRelatedContent.value) {
        activity.watchNextViewModel.getRelatedContents(catalogId)
        alreadyRetrieveRelatedContent.value = true
    }
}

/**
 * The older players' screen: a placeholder until the session's media item is known, then the
 * deprecated [PlayerScreen] with the toolbar, the language menu, the next-episode buttons and end
 * screen and the watch-next screen over it, each while its flag holds. Picking the next content
 * starts its session in the activity.
 */
@Composable
internal fun PlayerScreenBody(
    activity: OldPlayerHost,
    videoAssetMetadataModel: VideoAssetMetadataModel?,
    freeMode: String?,
    isWatchNextScreenV: State<Boolean>,
    relatedContents: State<List<NewBrowsableItem>?>,
    watchNextAutoplayNumber: MutableIntState,
    alreadyRetrieveRelatedContent: MutableState<Boolean>,
    playerAutomaticEvent: MutableState<PlayerInteraction?>,
    mAnalyticsListener: MutableState<MediaAnalyticsListener>,
    previousVideo: MutableState<String?>,
    catalogId: String?,
    additionalPlayerListeners: List<Player.Listener>,
    additionalAdListeners: List<AdEventListener>,
    videoAsset: State<VideoAssetMetadataModel?>,
    mediaItem: State<CustomMediaItem?>,
    sessionUrl: State<List<SessionUrl>?>,
    bookmark: State<Bookmark?>,
    isLanguageMenuVisible: MutableState<Boolean>,
    hasLanguageMenuFocus: MutableState<Boolean>,
    episodeMetadata: State<EpisodeMetadata?>,
    nextEpisodeListener: MutableState<NextEpisodeTimedButtonsListener?>,
    isWatchNextFeatureV: State<Enum<*>>,
    isNextEpisodeTimedButtonsV: State<Boolean?>,
    isNextEpisodeEndScreenV: State<Boolean?>,
    isWatchNextFeatureCarouselV: State<Boolean?>,
    isToolbarV: State<Boolean>? = null,
) {
    val viewModel = activity.viewModel
    // The asset held in the state is used first, and the parameter is only the fallback while that
    // state is null.
    val asset = videoAsset.value ?: videoAssetMetadataModel
    val item = mediaItem.value
    // Keyed on the flag, so the effect runs on entry and again only when the flag changes.
    LaunchedEffect(alreadyRetrieveRelatedContent.value) {
        onRelatedContentEffect(activity, alreadyRetrieveRelatedContent)
    }
    // Each toggle of the menu's visibility relaunches this effect, which cancels the timeout
    // coroutine that was already running.
    LaunchedEffect(isLanguageMenuVisible.value) {
        hideLanguageMenuAfterTimeout(hasLanguageMenuFocus, isLanguageMenuVisible)
    }
    // Plays the chosen content in this screen, as the interaction that chose it, with the end
    // screens and buttons of the one before hidden.
    val playNext = { id: String?, nextAsset: VideoAssetMetadataModel?, interaction: PlayerInteraction?, autoplay: Boolean ->
        listOf(
            activity.isWatchNextScreenVisible, activity.isNextEpisodeTimedButtonsVisible,
            activity.isNextEpisodeEndScreenVisible, activity.isWatchNextFeatureCarouselVisible
        ).forEach { it.value = false }
        if (autoplay) watchNextAutoplayNumber.intValue += 1
        playerAutomaticEvent.value = interaction
        previousVideo.value = asset?.analyticsTitle
        activity.recreateSession(id, freeMode, nextAsset)
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // Both the asset and the media item are needed. return@Box ends only the Box content, and
        // the effects and playNext above have already been set up.
        if (asset == null || item == null) {
            SplashPlaceholder()
            return@Box
        }
        // Set again on each composition that gets past the placeholder, so the listener follows
        // the asset, bookmark and catalog id on screen.
        activity.bookmarkListener.apply {
            bookmarkFlow.value = bookmark.value
            this.videoAssetMetadataModel = asset
            contentId = catalogId
        }
        // The analytics listener is re-pointed at the current item on each composition. The audio
        // menu needs more than one session URL, so 2 URLs enable it and 1, 0 or null do not. The
        // starting position is taken from the bookmark only when expired is exactly false, and an
        // expired or unknown bookmark passes null.
        PlayerScreen(
            videoAsset = asset,
            mediaItem = item,
            drm = viewModel.drmLiveData.value,
            mediaAnalyticsListener = mAnalyticsListener.value.changeContent(
                item = item.mediaItem,
                sessionId = viewModel.sessionIdLiveData.value,
                videoAssetMetadataModel = asset,
                catalogId = catalogId,
                autoplay = playerAutomaticEvent.value.autoplay(),
                previousVideo = previousVideo.value,
                videoLanguage = item.language,
                playerInteraction = playerAutomaticEvent.value
            ),
            convivaStreamingAnalytics = viewModel.convivaStreamingAnalytics,
            freeMode = freeMode.orEmpty(),
            audioMenuEnabled = (sessionUrl.value?.size ?: 0) > 1,
            additionalAnalyticsListener = listOf(activity, activity.bookmarkListener),
            startingPosition = bookmark.value?.takeIf { it.expired == false }?.position?.toLong(),
            additionalPlayerListeners = additionalPlayerListeners,
            additionalAdListeners = additionalAdListeners,
            onChangeLanguage = { isLanguageMenuVisible.value = true },
            onBack = { activity.closePlayer() },
            deviceLanguageCode = Locale.getDefault().language,
            isTv = (LocalContext.current.applicationContext as CoreApplicationInterface).appConfig.isTv,
            screenName = asset.analyticsTitle,
            isLiveWFSEnabled = false,
        )
        // isToolbarV defaults to null, and then the toolbar never shows. PlayerToolbarContent
        // returns content that is invoked here with the visibility scope.
        AnimatedVisibility(visible = isToolbarV?.value == true, modifier = Modifier.align(Alignment.TopCenter)) {
            PlayerToolbarContent(activity)(this)
        }
        if (isLanguageMenuVisible.value) {
            // With no session URLs the menu stays hidden even while its flag is true. Choosing a
            // language closes the menu before asking the view model for the change.
            sessionUrl.value?.let { urls ->
                LanguageMenu(
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(bottom = 10.dp)
                        .pointerInput(Unit, PointerShowLanguageMenu(isLanguageMenuVisible))
                        .onFocusChanged { hasLanguageMenuFocus.value = it.hasFocus },
                    urls.map { it.language },
                    item.language
                ) { language ->
                    isLanguageMenuVisible.value = false
                    viewModel.changeLanguage(language)
                }
            }
        }
        // Null related contents become an empty list, which hides the more-videos button and
        // leaves the carousel and watch-next screen with no items.
        val related = relatedContents.value.orEmpty().toPersistentList()
        // The more-videos button is shown, with or without its gradient, unless its state is GONE.
        if (isWatchNextFeatureV.value.name != "GONE" && related.isNotEmpty()) {
            // The state is compared by enum name. Only VISIBLE_GRADIENT draws the gradient, and
            // any other name except GONE shows the button without it.
            MoreVideosButton(
                modifier = Modifier.align(Alignment.BottomEnd),
                screenName = asset.analyticsTitle,
                relatedContents = related,
                onClick = { activity.isWatchNextFeatureCarouselVisible.value = true },
                showGradient = isWatchNextFeatureV.value.name == "VISIBLE_GRADIENT",
            )
        }
        if (isWatchNextFeatureCarouselV.value == true) {
            // A CHAPTER card plays by its own id and any other type by its catalogRedirectId, with
            // the card's first video asset if it has one. A carousel pick never counts as an
            // autoplay.
            WatchNextFeatureCarousel(
                modifier = Modifier.align(Alignment.BottomCenter),
                items = related,
                screenName = asset.analyticsTitle,
                onCardClick = { next ->
                    val id = if (next.type == "CHAPTER") next.id else next.catalogRedirectId
                    playNext(id, next.videoAssets?.firstOrNull(), PlayerInteraction.WATCH_NEXT, false)
                },
                onCloseClick = { activity.isWatchNextFeatureCarouselVisible.value = false }
            )
        }
        // Both next-episode overlays need a next episode in the metadata, and their flags alone do
        // not show them.
        val nextEpisode = episodeMetadata.value?.nextEpisode
        if (nextEpisode != null && isNextEpisodeTimedButtonsV.value == true) {
            // The countdown is the listener's threshold when a listener is set, and otherwise the
            // view model's. Only an automatic next episode raises the autoplay counter.
            NextEpisodeTimedButtons(
                metadata = nextEpisode,
                screenName = asset.analyticsTitle,
                countdownSeconds = nextEpisodeListener.value?.nextEpisodeThreshold ?: viewModel.nextEpisodeThresholdSeconds,
                isPrimary = true,
                onKeepWatching = { activity.isNextEpisodeTimedButtonsVisible.value = false },
                onNextEpisode = { episode, automatic ->
                    playNext(episode.episodeId, null, PlayerInteraction.create(PlayerInteraction.NEXT_EPISODE, automatic), automatic)
                }
            )
        }
        if (nextEpisode != null && isNextEpisodeEndScreenV.value == true) {
            // A choice on the end screen is recorded as a plain NEXT_EPISODE interaction and
            // leaves the autoplay counter unchanged.
            NextEpisodeEndScreen(
                metadata = nextEpisode,
                screenName = asset.analyticsTitle,
                isNextEnabled = true,
                onNextEpisode = { episode ->
                    playNext(episode.episodeId, null, PlayerInteraction.NEXT_EPISODE, false)
                }
            )
        }
        if (isWatchNextScreenV.value) {
            // Autoplay stays on while fewer autoplays have happened than the configured maximum.
            // For example, with a maximum of 3 and a count of 3, 3 < 3 is false and autoplay
            // stops. The chosen item is marked as watched before playNext starts its session.
            WatchNextScreen(
                activity.watchNextScreen,
                onClose = { activity.closePlayer() },
                screenName = asset.analyticsTitle,
                relatedContents = related,
                countdownMillis = activity.watchNextViewModel.getCountDownTimeMillis(),
                autoPlay = watchNextAutoplayNumber.intValue <
                    activity.watchNextViewModel.configuration.watchNextConfig.maxNoOfAutoplay,
                onWatchNext = { next, autoplay ->
                    activity.watchNextViewModel.updateAlreadyWatchedContent(next.id)
                    val id = if (next.type == "CHAPTER") next.id else next.catalogRedirectId
                    playNext(id, next.videoAssets?.firstOrNull(), PlayerInteraction.create(PlayerInteraction.WATCH_NEXT, autoplay), autoplay)
                }
            )
        }
    }
}
