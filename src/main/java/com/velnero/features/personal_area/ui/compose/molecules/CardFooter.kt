/*
 * Draws a full-width footer strip on the theme's tertiary color for one library item. The left
 * side shows an info icon button when a click handler is given, or otherwise the item's one-line
 * subtitle. A weighted spacer pushes an optional download button to the right edge. The button
 * appears only for items the code treats as downloadable, and its progress and status come from
 * the optional download model.
 */
package com.velnero.features.personal_area.ui.compose.molecules

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import tv.chili.catalog.android.services.retrofit.models.LibraryModelItem
import tv.chili.userdata.android.download.models.DownloadInfoModel
import tv.core.klimt.theme.KlimtTheme

@Composable
fun CardFooter(
    item: LibraryModelItem,
    model: DownloadInfoModel? = null,
    onDownloadClick: () -> Unit = { },
    onIconClick: (() -> Unit)? = null
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.tertiary)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Either an icon button (when a click handler is given) or the item's subtitle
            if (onIconClick != null) {
                // The icon has a null content description, so screen readers get no label for it
                // from this image.
                IconButton(
                    onClick = onIconClick,
                    content = {
                        Image(
                            imageVector = Icons.Outlined.Info,
                            contentDescription = null,
                            contentScale = ContentScale.FillHeight,
                            modifier = Modifier
                                .height(20.dp)
                                .width(20.dp)
                        )
                    }
                )
            } else {
                // A null subtitle is shown as an empty string, and long text is cut to one line
                // with an ellipsis instead of wrapping.
                Text(
                    text = item.subtitle ?: "",
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .padding(horizontal = 8.dp),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = KlimtTheme.textStyle.footnote,
                )
            }
            // The spacer takes all leftover width, so the download button sits flush right even
            // when the left side is short.
            Spacer(Modifier.weight(1f))
            // The item is downloadable if its download status is exactly "AVAILABLE", or if it is
            // a "CHAPTER" with at least one available download. For example, a CHAPTER with
            // availableDownloads 0 and no download status shows no button.
            if (item.downloadAvailable?.status == "AVAILABLE" || (item.catalogType == "CHAPTER" && item.availableDownloads > 0)) {
                // With no model, the button starts at 0f progress and status 0.
                DownloadButton(
                    modifier = Modifier,
                    downloadIndicatorPercentage = model?.getPercentAsFloat() ?: 0f,
                    downloadStatus = model?.downloadStatus ?: 0,
                    onDownloadClick = onDownloadClick
                )
            }
        }
    }
}
