package com.velnero.features.personal_area.ui.compose.organism.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velnero.features.personal_area.ui.compose.molecules.CardFooter
import tv.chili.catalog.android.services.retrofit.models.LibraryModelItem
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.molecules.ContentImage
import tv.core.klimt.utils.Orientation

/**
 * One card of the library grid (its size and click come with [modifier]). On TV the wide cover
 * fills the card with the title below it; on phones and tablets the cover stands beside the title
 * and the card's footer, whose info button opens the content's details.
 */
@Composable
fun LibraryMoviesGridCard(
    item: LibraryModelItem,
    modifier: Modifier = Modifier,
    isTV: Boolean = false,
    onClickDetails: () -> Unit = {},
) {
    if (isTV) {
        Column(modifier = modifier) {
            Box(modifier = Modifier.weight(1f)) {
                ContentImage(url = item.wideCoverUrl, orientation = Orientation.LANDSCAPE_16_9)
            }
            Text(text = item.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = KlimtTheme.textStyle.footnote)
        }
    } else {
        Row(modifier = modifier) {
            Box(modifier = Modifier.fillMaxHeight()) {
                ContentImage(url = item.coverUrl, orientation = Orientation.PORTRAIT_2_3)
            }
            Column(modifier = Modifier.fillMaxSize().padding(start = 4.dp), verticalArrangement = Arrangement.SpaceBetween) {
                Text(text = item.title, maxLines = 2, overflow = TextOverflow.Ellipsis, style = KlimtTheme.textStyle.footnote)
                CardFooter(item = item, onIconClick = onClickDetails)
            }
        }
    }
}
