/*
 * Shows a round download button whose icon is chosen from an integer status code and a progress
 * ring drawn around that icon. ChapterDownloadButton animates the incoming progress, stacks the
 * icon and the optional ring in a Box, and asks getIcon which theme icon fits the status, the
 * availability string and viewClickable.
 */
package tv.chili.android.apps.ui.compose.molecules

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import tv.chili.android.apps.ui.compose.atoms.ChiliIcon
import tv.chili.android.apps.ui.compose.theme.ChiliTheme

/**
 * Download button which take progress and if download available
 * @param modifier place to override the button modifier
 * @param status value mapped to a specific icon
 * @param downloadAvailable value if download is available can be hidden in the state flow
 * @param progress represent download progress
 * @param onClick pass block which will be executed when clicked
 */
@Composable
@Deprecated("waiting for new UX")
fun ChapterDownloadButton(
    modifier: Modifier = Modifier,
    progress: Float = 0f,
    downloadAvailable: String? = "AVAILABLE",
    status: Int = 0,
    viewClickable: Boolean = true,
    onClick: () -> Unit,
) {
    // The ring reads this animated value rather than the raw progress, so a jump from 0.2 to 0.6
    // is eased over the default progress animation spec.
    val progressAnimate by animateFloatAsState(
        targetValue = progress,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
        label = "progressAnimat",
    )

    IconButton(onClick, modifier.size(ChiliTheme.dimensions.downloadButtonSize)) {
        // The icon is placed first and the ring second, so the ring draws over the icon, both
        // centered.
        Box {
            ChiliIcon(
                Modifier.align(
                    Alignment.Center,
                ),
                getIcon(status, downloadAvailable, viewClickable),
            )
            // The progress ring is only drawn for the in-progress statuses
            if (listOf(2, 8, 10).contains(status)) {
                CircularProgressIndicator(
                    progress = progressAnimate,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                        .align(Alignment.Center),
                    color = ChiliTheme.colors.accent,
                    strokeWidth = 2.dp,
                )
            }
        }
    }
}

/**
 * Maps status codes to theme icons. Any code not listed, such as 7 or a negative value, falls
 * through to the plain download icon.
 */
private fun getIcon(
    status: Int,
    isAvailable: String?,
    viewClickable: Boolean = true,
) = when (status) {
    0 ->
        if (isAvailable == "AVAILABLE") {
            ChiliTheme.icons.downloadAvailable
        } else {
            ChiliTheme.icons.download
        }

    1, 2 -> {
        // viewClickable changes only the icon here; onClick is still passed to IconButton and
        // fires on tap.
        if (viewClickable) {
            ChiliTheme.icons.downloading
        } else {
            ChiliTheme.icons.downloadingDisabled
        }
    }

    3, 4, 5, 13, 15, 16 -> {
        ChiliTheme.icons.downloadError
    }

    6, 12, 14 -> {
        ChiliTheme.icons.downloadLoading
    }

    8, 9, 10 -> {
        if (viewClickable) {
            ChiliTheme.icons.downloadPaused
        } else {
            ChiliTheme.icons.downloadPausedDisabled
        }
    }

    // Status 11 shows the disabled downloading icon whatever viewClickable is.
    11 -> {
        ChiliTheme.icons.downloadingDisabled
    }

    else -> ChiliTheme.icons.download
}

@Composable
@Preview
fun HeaderInfoBoxPreview() {
    ChiliTheme {
        // Status 4 renders the error icon, and the progress ring is not drawn.
        ChapterDownloadButton(
            status = 4,
            onClick = { },
            modifier = Modifier.size(40.dp),
        )
    }
}
