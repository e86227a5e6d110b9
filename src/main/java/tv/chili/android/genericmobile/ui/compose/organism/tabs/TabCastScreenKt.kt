/*
 * Shows a cast-and-crew list as one horizontally scrolling row of cast cards inside a padded,
 * full-size column. A preview wrapper renders the same screen inside the app theme, with the list
 * supplied by the caller.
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import tv.chili.catalog.android.ui.compose.molecules.ContentCardCast
import tv.chili.common.android.libs.models.contentdetails.CastAndCrew
import tv.chili.common.android.libs.utils.application
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme

@Composable
fun TabCastScreen(list: List<CastAndCrew>) {

        // The context is read once during composition, so the card click lambda can reach the
        // application later.
        val context = LocalContext.current

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // Row padding and spacing come from the theme's dimensions, not fixed values.
            LazyRow(
                contentPadding = KlimtTheme.dimensions.rowContentPadding,
                horizontalArrangement = KlimtTheme.dimensions.rowHorizontalArrangement
            ) {

                // Cards are built by index, so each position shows list[it]; an empty list gives
                // an empty row.
                items(count = list.size, itemContent = { it ->
                    ContentCardCast(crew = list[it]) {
                        // Only reads the cast detail flag; no navigation happens on click
                        val coreApplication = context.application()

                        coreApplication?.appConfig?.let {
                            it.isCastDetailEnabled
                        }
                    }
                })
            }
        }
    }
/**
 * The caller supplies the list, so the preview can show any cast.
 */
@Composable
fun DetailsCastScreenPreview(list: List<CastAndCrew>) {
    AppTheme {
        TabCastScreen(list)
    }
}
