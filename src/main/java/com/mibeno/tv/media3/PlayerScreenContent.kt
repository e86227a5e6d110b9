/*
 * Wraps the player screen in a full-size Material surface painted with the theme's background
 * color, and forwards every constructor value unchanged to PlayerScreenBody. The class holds the
 * activity, fixed values such as the free mode and catalog id, and a set of read-only State and
 * MutableState holders. Because the holders themselves are passed rather than their values,
 * PlayerScreenBody reads, and can write, the same objects the creator keeps, so changes flow both
 * ways. Invoking the instance inside a composition draws the screen.
 */
package com.mibeno.tv.media3

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.media3.common.Player

import com.mibeno.tv.media3.ads.AdEventListener
import com.mibeno.tv.media3.analytics.MediaAnalyticsListener
import com.mibeno.tv.media3.analytics.PlayerInteraction
import com.mibeno.tv.media3.models.CustomMediaItem
import com.mibeno.tv.media3.models.SessionUrl
import com.mibeno.tv.media3.ui.nextepisode.NextEpisodeTimedButtonsListener

import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.Bookmark
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.userdata.android.models.EpisodeMetadata

/**
 * Holds no logic of its own: each field maps one to one onto a PlayerScreenBody parameter of the
 * same name, so adding a parameter there means adding a field here and passing it in invoke.
 */
internal class PlayerScreenContent(
    private val activity: OldMobilePlayerActivity,
    private val videoAssetMetadataModel: VideoAssetMetadataModel?,
    private val freeMode: String?,
    private val isWatchNextScreenV: State<Boolean>,
    private val relatedContents: State<List<NewBrowsableItem>?>,
    private val watchNextAutoplayNumber: MutableIntState,
    private val alreadyRetrieveRelatedContent: MutableState<Boolean>,
    private val playerAutomaticEvent: MutableState<PlayerInteraction?>,
    private val mAnalyticsListener: MutableState<MediaAnalyticsListener>,
    private val previousVideo: MutableState<String?>,
    private val catalogId: String?,
    private val additionalPlayerListeners: List<Player.Listener>,
    private val additionalAdListeners: List<AdEventListener>,
    private val videoAsset: State<VideoAssetMetadataModel?>,
    private val mediaItem: State<CustomMediaItem?>,
    private val sessionUrl: State<List<SessionUrl>?>,
    private val bookmark: State<Bookmark?>,
    private val isLanguageMenuVisible: MutableState<Boolean>,
    private val hasLanguageMenuFocus: MutableState<Boolean>,
    private val episodeMetadata: State<EpisodeMetadata?>,
    private val nextEpisodeListener: MutableState<NextEpisodeTimedButtonsListener?>,
    private val isWatchNextFeatureV: State<OldMobilePlayerActivity.WatchNextVisibility>,
    private val isNextEpisodeTimedButtonsV: State<Boolean?>,
    private val isNextEpisodeEndScreenV: State<Boolean?>,
    private val isWatchNextFeatureCarouselV: State<Boolean?>,
    private val isToolbarV: State<Boolean>
) {

    // Must run inside a composition because it is composable; calling the instance with no
    // arguments emits the whole screen.
    @Composable
    operator fun invoke() {
        // fillMaxSize lets the surface take all the space its parent allows, and the background
        // color fills any area the body leaves empty.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background
        ) {
            // State objects are handed over without reading their values here, so reads are
            // tracked inside the body, and this wrapper is not recomposed when they change.
            PlayerScreenBody(
                activity = activity,
                videoAssetMetadataModel = videoAssetMetadataModel,
                freeMode = freeMode,
                isWatchNextScreenV = isWatchNextScreenV,
                relatedContents = relatedContents,
                watchNextAutoplayNumber = watchNextAutoplayNumber,
                alreadyRetrieveRelatedContent = alreadyRetrieveRelatedContent,
                playerAutomaticEvent = playerAutomaticEvent,
                mAnalyticsListener = mAnalyticsListener,
                previousVideo = previousVideo,
                catalogId = catalogId,
                additionalPlayerListeners = additionalPlayerListeners,
                additionalAdListeners = additionalAdListeners,
                videoAsset = videoAsset,
                mediaItem = mediaItem,
                sessionUrl = sessionUrl,
                bookmark = bookmark,
                isLanguageMenuVisible = isLanguageMenuVisible,
                hasLanguageMenuFocus = hasLanguageMenuFocus,
                episodeMetadata = episodeMetadata,
                nextEpisodeListener = nextEpisodeListener,
                isWatchNextFeatureV = isWatchNextFeatureV,
                isNextEpisodeTimedButtonsV = isNextEpisodeTimedButtonsV,
                isNextEpisodeEndScreenV = isNextEpisodeEndScreenV,
                isWatchNextFeatureCarouselV = isWatchNextFeatureCarouselV,
                isToolbarV = isToolbarV
            )
        }
    }
}
