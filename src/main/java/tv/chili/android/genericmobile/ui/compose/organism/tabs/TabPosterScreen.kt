/*
 * Shows a horizontally scrolling row of poster cards built from a list of picture strings, laid
 * out with the design system's padding and row spacing. Tapping a card starts
 * PicturesPagerActivity with the whole list and the tapped index as intent extras. A preview
 * composable renders the screen inside the app theme with sample posters.
 */
package tv.chili.android.genericmobile.ui.compose.organism.tabs

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import tv.chili.android.genericmobile.pictures_pager.PicturesPagerActivity
import tv.chili.android.genericmobile.ui.compose.molecules.PosterCard
import tv.chili.common.android.libs.utils.startActivity
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme
import tv.chili.catalog.android.ui.compose.preview.PostersPreview

@Composable
fun TabImagesScreen(list: List<String>) {
  val context = LocalContext.current

  Column(
      modifier = Modifier.fillMaxSize().padding(KlimtTheme.dimensions.normalPadding),
      verticalArrangement = Arrangement.spacedBy(8.dp),
      horizontalAlignment = Alignment.Start) {
        LazyRow(
            contentPadding = KlimtTheme.dimensions.rowContentPadding,
            horizontalArrangement = KlimtTheme.dimensions.rowHorizontalArrangement) {
              // The key parameter is the item's zero-based position in the list, not a stable key;
              // for example, tapping the third poster sends 2.
              itemsIndexed(items = list) { key: Int, item: String ->
                PosterCard(item) {
                  // Opens the full-screen pager at the tapped picture
                  val pictureStartIntent = Intent(context, PicturesPagerActivity::class.java)
                  // The extra takes an ArrayList, so the list is copied into one, and every tap
                  // sends the full list.
                  pictureStartIntent.putStringArrayListExtra("Extra.Pictures", ArrayList(list))
                  pictureStartIntent.putExtra("Extra.Picture.Position", key)
                  pictureStartIntent.startActivity(context)
                }
              }
            }
      }
}

@Composable
@Preview
fun DetailsImagesScreenPreview(@PreviewParameter(PostersPreview::class) list: List<String>) {
  // The preview supplies its list from PostersPreview.
  AppTheme() { TabImagesScreen(list) }
}
