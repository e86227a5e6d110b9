/*
 * Renders one download as a tappable card, with the cover image on the left and the title, state
 * text and quality/size line on the right. Whether the download is completed decides what sits on
 * the cover. Until then, a DownloadButton overlays it with the percentage and status. Once
 * completed, the cover instead gets a watch-progress bar, but only for playable items. The two
 * previews feed sample model/asset pairs through the same composable.
 */
package com.velnero.features.personal_area.ui.compose.molecules

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.velnero.features.personal_area.R
import com.velnero.features.personal_area.ui.compose.preview.DownloadInfoModelCompletePreview
import com.velnero.features.personal_area.ui.compose.preview.DownloadInfoModelProgressPreview
import com.velnero.features.personal_area.utils.isCompleted
import kotlin.Pair
import tv.chili.userdata.android.download.models.AssetModel
import tv.chili.userdata.android.download.models.DownloadInfoModel
import tv.chili.userdata.android.utils.DownloadUtils
import tv.chili.userdata.android.utils.getStateAsString
import tv.chili.userdata.android.utils.isPlayable
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.ui.compose.atoms.Card
import tv.core.klimt.ui.compose.molecules.ContentImage

@Composable
fun DownloadCard(
    modifier: Modifier = Modifier,
    downloadInfoModel: DownloadInfoModel,
    assetLibraryCover: AssetModel? = null,
    assetMediaVideo: AssetModel? = null,
    onClick: (DownloadInfoModel) -> Unit = {}
) {
    // IntrinsicSize.Min gives the row a bounded height equal to its tallest child's minimum
    // intrinsic height. The weighted Spacer in the info column relies on this to push the size
    // line to the bottom, level with the 150dp cover. The click hands back the same model the card
    // was built from.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        color = MaterialTheme.colorScheme.tertiary,
        onClick = {
            onClick(downloadInfoModel)
        },
    ) {
        Row(modifier = Modifier) {
            // Non-playable downloads get null here, so no progress is drawn. For playable ones, a
            // null duration or position becomes 0, so for example duration 5400 and position 1200
            // give (5400, 1200).
            val watchPosition: Pair<Int, Int>? = when (downloadInfoModel.isPlayable) {
                true -> (downloadInfoModel.duration?.toInt() ?: 0) to (downloadInfoModel.position?.toInt() ?: 0)
                else -> null
            }

            // image
            Box {
                // The cover asset's mediaPath wins only when it is non-empty; a null asset or
                // empty path falls back to the model's coverUrl. The progress pair is swapped to
                // (position, duration), for example (1200, 5400), and is passed only once the
                // download is completed.
                ContentImage(
                    modifier = Modifier.height(150.dp),
                    url = assetLibraryCover.takeIf { !it?.mediaPath.isNullOrEmpty() }?.mediaPath ?: downloadInfoModel.coverUrl,
                    painter = painterResource(R.drawable.placeholder_portrait),
                    progress = watchPosition?.takeIf { downloadInfoModel.isCompleted() }?.let { (duration, position) -> position to duration },
                )

                // While not completed, the button sits centred over the cover and takes its fill
                // from getPercentAsFloat and its look from downloadStatus.
                if (!downloadInfoModel.isCompleted()) {
                    // progress button
                    DownloadButton(
                        modifier = Modifier.align(Alignment.Center),
                        downloadIndicatorPercentage = downloadInfoModel.getPercentAsFloat(),
                        downloadStatus = downloadInfoModel.downloadStatus,
                        onDownloadClick = { },
                    )
                }
            }

            // info
            Box(modifier = Modifier.padding(8.dp)) {
                Column(
                    modifier = Modifier
                ) {
                    // title
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // A null title leaves the full-width row empty rather than removing it, so
                        // the state text keeps its place below.
                        downloadInfoModel.title?.let {
                            Text(
                                text = it,
                                color = MaterialTheme.colorScheme.onPrimary,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }

                    // state
                    Text(
                        text = downloadInfoModel.getStateAsString(LocalContext.current),
                        color = MaterialTheme.colorScheme.onPrimary,
                        style = MaterialTheme.typography.bodySmall,
                    )

                    // Takes up all free height in the column, so the optional quality and size
                    // text below always lands at the bottom. That text appears only when
                    // assetMediaVideo is given and shows bytes downloaded so far as formatted by
                    // DownloadUtils.getSize.
                    Spacer(modifier = Modifier.weight(1f))

                    // size, quality info
                    assetMediaVideo?.let { it ->
                        Text(
                            text = "${it.metaData?.quality}, ${DownloadUtils.getSize(it.mediaDownloadDownloadedBytes)}",
                            color = MaterialTheme.colorScheme.onPrimary,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The provider supplies model/asset pairs, and the same asset is passed as both cover and video,
 * so the mediaPath cover choice and the quality line both render.
 */
@Preview("Download Complete", showBackground = true, showSystemUi = false)
@Composable
private fun DownloadCompletePreview(
    @PreviewParameter(DownloadInfoModelCompletePreview::class)
    item: Pair<DownloadInfoModel, AssetModel>,
) {
    AppTheme {
        DownloadCard(
            downloadInfoModel = item.first,
            assetLibraryCover = item.second,
            assetMediaVideo = item.second
        )
    }
}


/**
 * Renders the same card with pairs from the in-progress provider, again using one asset for both
 * the cover and video slots.
 */
@Preview("Download Progress", showBackground = true, showSystemUi = false)
@Composable
private fun DownloadProgressPreview(
    @PreviewParameter(DownloadInfoModelProgressPreview::class)
    item: Pair<DownloadInfoModel, AssetModel>,
) {
    AppTheme {
        DownloadCard(
            downloadInfoModel = item.first,
            assetLibraryCover = item.second,
            assetMediaVideo = item.second
        )
    }
}
