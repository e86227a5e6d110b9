/*
 * Shows a list of video assets as a horizontally scrolling row of playable cards inside a padded,
 * full-size column. Every card gets the same validity string as its type and reports clicks back
 * with its own video model. The preview wraps the row in the app theme.
 */
package tv.chili.android.genericmobile.ui.compose.organism.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import tv.chili.android.genericmobile.ui.compose.molecules.PlayableContentCard
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme

@Composable
fun TabExtraScreen(
    videos: List<VideoAssetMetadataModel>,
    validity: String? = null,
    onExtraClick: (VideoAssetMetadataModel) -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        LazyRow(
            contentPadding = KlimtTheme.dimensions.rowContentPadding,
            horizontalArrangement = KlimtTheme.dimensions.rowHorizontalArrangement,
        ) {
            // Cards are laid out lazily in list order; an empty list leaves the row blank.
            items(
                items = videos,
            ) { video ->
                PlayableContentCard(
                    model = video,
                    type = validity,
                    onClick = { onExtraClick(video) },
                )
            }
        }
    }
}

@Composable
fun DetailsExtrasScreenPreview(videos: List<VideoAssetMetadataModel>) {
    AppTheme {
        // With validity and the click handler left at their defaults, every card gets a null type
        // and clicks do nothing.
        TabExtraScreen(videos)
    }
}
