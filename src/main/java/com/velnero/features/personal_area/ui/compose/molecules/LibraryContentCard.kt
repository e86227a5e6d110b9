/*
 * Draws a library item as a clickable card. The public LibraryContentCard forwards its item,
 * orientation, card click and details click to the private LibraryContentCardUI.
 * LibraryContentCardUI picks the cover URL and placeholder from the orientation and catalog type,
 * and overlays a progress bar when the item has a bookmark. On mobile windows it also adds an info
 * block and a footer below the image. The two preview functions render LibraryContentCardUI inside
 * AppTheme using items from LibraryModelItemPreview.
 */
package com.velnero.features.personal_area.ui.compose.molecules

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.velnero.features.personal_area.R
import com.velnero.features.personal_area.ui.compose.preview.LibraryModelItemPreview
import tv.chili.catalog.android.services.retrofit.models.LibraryModelItem
import tv.chili.userdata.android.download.models.DownloadInfoModel
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.ui.compose.atoms.Card
import tv.core.klimt.ui.compose.atoms.ContentProgressIndicator
import tv.core.klimt.ui.compose.molecules.ContentImage
import tv.core.klimt.utils.Orientation

@Composable
fun LibraryContentCard(
    item: LibraryModelItem,
    orientation: Orientation = Orientation.PORTRAIT_2_3,
    onClick: () -> Unit = {},
    onItemClick: (LibraryModelItem) -> Unit = {},
    onClickDetails: () -> Unit = {}
) {
    val context = LocalContext.current
    var model by remember { mutableStateOf<LibraryModelItem?>(null) }
    val key = model?.id ?: item.id

    LibraryContentCardUI(
        item = item,
        orientation = orientation,
        model = null,
        onClick = onClick,
        onClickDownload = {},
        onClickDetails = onClickDetails
    )
}

@Composable
private fun LibraryContentCardUI(
    item: LibraryModelItem,
    orientation: Orientation = Orientation.PORTRAIT_2_3,
    model: DownloadInfoModel? = null,
    onClick: () -> Unit = {},
    onClickDownload: () -> Unit = {},
    onClickDetails: () -> Unit = {}
) {
    val windowInfo = rememberWindowInfo()

    // True only when validity equals "VOD48h" exactly, so a null or any other validity gives
    // false; LibraryCardInfo receives this as isVod.
    val isToRent = listOf("VOD48h").any { it == item.validity }

    Card(
        shape = RoundedCornerShape(4.dp),
        onClick = onClick
    ) {
        Column {

            // Portrait items use the cover, landscape ones and chapters the wide cover
            val coverUrl = if (orientation.value <= 1f && item.catalogType != "CHAPTER") {
                item.coverUrl
            } else {
                item.wideCoverUrl
            }

            Box {
                // Image params come from the item's browsable form for this orientation, with the
                // width replaced by 200.dp.
                ContentImage(
                    url = coverUrl,
                    orientation = orientation,
                    painter = painterResource(
                        id = if (orientation.value == Orientation.PORTRAIT_2_3.value) {
                            R.drawable.placeholder_portrait
                        } else {
                            R.drawable.placeholder_landscape
                        }
                    ),
                    params = item.toBrowsableItem().getAkamaiParams(orientation).copy(
                        widthDp = 200.dp
                    )
                )
                // The Box lets the bar sit at the bottom centre over the image; it appears only
                // for a non-null bookmark, using its duration as total and its position as
                // progress.
                item.bookmark?.let { bookmark ->
                    ContentProgressIndicator(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        total = bookmark.duration,
                        progress = bookmark.position
                    )
                }
            }

            // On non-mobile windows the card shows only the image and optional progress bar, with
            // no info block or footer.
            if (windowInfo.isMobile) {
                LibraryCardInfo(
                    item = item,
                    isVod = isToRent
                )

                CardFooter(
                    item = item,
                    model = model,
                    onDownloadClick = onClickDownload,
                    onIconClick = onClickDetails
                )
            }
        }
    }

}

@Composable
fun LibraryContentCardPreview(
    @PreviewParameter(LibraryModelItemPreview::class) item: LibraryModelItem
) {
    AppTheme {
        LibraryContentCardUI(item = item)
    }
}

@Composable
fun LibraryChapterContentCardPreview(
    @PreviewParameter(LibraryModelItemPreview::class) item: LibraryModelItem
) {
    AppTheme {
        // Only the title changes, so catalogType keeps the preview item's value and decides the
        // cover as in the real card.
        LibraryContentCardUI(
            item = item.copy(
                title = "Episodio 1"
            ),
            onClickDetails = {}
        )
    }
}
