/*
 * Reacts to loaded content by extending the shared tracker for it and tracing an item view. It
 * then hands the prepared video asset to both the watch-next and playback view models, without
 * autoplay. The tracker sits in a Ref.ObjectRef, so later callers sharing that reference see the
 * replacement made here. Nothing happens while the content bundle is null.
 */
package tv.chili.android.genericmobile.content_details

import androidx.compose.runtime.State
import com.mibeno.tv.media3.ui.PlayBackViewModel
import com.mibeno.tv.media3.ui.watchnext.WatchNextViewModel
import kotlin.jvm.internal.Ref
import tv.chili.android.fifacommon.ui.ContentDetailsViewModel
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.models.contentdetails.StreamingRights

internal fun preparePlaybackFromContent(
    content: State<ContentBundle?>,
    analytics: Ref.ObjectRef<ContentTracker?>,
    contentViewModel: ContentDetailsViewModel,
    videoAssetState: State<ContentDetailsViewModel.PrepareVideoAsset?>,
    watchNextViewModel: WatchNextViewModel,
    playbackViewModel: PlayBackViewModel,
    contentDetails: State<ContentDetails?>
) {
    content.value.let { content ->
        if (content != null) {
            // The tracker is replaced only if one already exists. A null tracker stays null, and
            // every trace call on it is then skipped.
            analytics.element = analytics.element?.let { with(ContentTracker) { it.extendForContent(content.details) } }
            content.details?.let { details ->
                analytics.element?.traceViewItem(
                    content = details,
                    businessModel = with(StreamingRights) { content.streamingRights.businessModel() },
                    variant = content.streamingRights?.validity,
                    infoButtons = contentViewModel.infoButtons.value
                )
            }

            // Player preparation and the info-button refresh wait for a prepared video asset,
            // while the view trace above runs without one.
            videoAssetState.value?.videoAsset?.let {
                watchNextViewModel.setVideoAssetModel(it)
                playbackViewModel.preparePlayerWithoutAutoPlay(
                    videoAssetMetadataModel = it,
                    catalogId = contentDetails.value?.id,
                    freeMode = content.getFreeMode(contentDetails.value?.id)
                )
                if (videoAssetState.value?.updateInfoButtons == true) {
                    contentViewModel.getInfoButtons(
                        autoplay = videoAssetState.value?.autoplay ?: true
                    )
                }
            }
        }
    }
}
