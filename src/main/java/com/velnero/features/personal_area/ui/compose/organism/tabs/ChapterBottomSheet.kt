package com.velnero.features.personal_area.ui.compose.organism.tabs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velnero.features.personal_area.ui.compose.molecules.DownloadButton
import tv.chili.catalog.android.services.retrofit.models.LibraryModelItem
import tv.core.klimt.theme.KlimtTheme

/**
 * The chapters of a series, season or collection of the library, in the order given: a heading
 * (the season's or collection's name from [chaptersById], keyed by the chapter's parent) where the
 * parent changes, then one row per chapter that plays it, with a download button when the chapter
 * can be downloaded.
 */
@Composable
fun ChapterBottomSheet(
    chapters: List<LibraryModelItem>,
    chaptersById: Map<String, String>,
    onClickPlay: (LibraryModelItem) -> Unit = {},
    onClickDownload: (LibraryModelItem) -> Unit = {},
) {
    LazyColumn(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        itemsIndexed(chapters) { index, chapter ->
            val parent = chapter.getIdOfParent()
            if (index == 0 || chapters[index - 1].getIdOfParent() != parent) {
                chaptersById[parent]?.takeIf { it.isNotEmpty() }?.let { heading ->
                    Text(
                        text = heading,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        style = KlimtTheme.textStyle.body,
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClickPlay(chapter) }
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = listOfNotNull(chapter.subtitle, chapter.title).joinToString(" - "),
                    modifier = Modifier.weight(1f),
                    style = KlimtTheme.textStyle.footnote,
                )
                if (chapter.availableDownloads > 0) {
                    DownloadButton(onDownloadClick = { onClickDownload(chapter) })
                }
            }
        }
    }
}
