/*
 * Renders a content's info tab as one padded column whose sections are each shown only when their
 * data is present: a description, a subtitle list, producers and production country. Text comes
 * from the optional content details, while subtitles come from the optional content bundle. The
 * subtitle map is built with the current Android context. A light/dark preview feeds both models
 * from a preview parameter pair.
 */
package tv.chili.android.genericmobile.ui.compose.organism.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import tv.chili.android.genericmobile.R
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.catalog.android.ui.compose.preview.ContentDetailsPreview
import tv.chili.catalog.android.utils.getSubtitleMap
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.core.klimt.theme.AppThemeSurface
import tv.core.klimt.theme.KlimtTheme

@Composable
fun TabInfoScreen(
    modifier: Modifier = Modifier,
    contentDetails: ContentDetails? = null,
    contentBundle: ContentBundle? = null
) {
    // Read once at composition so the subtitle map below can resolve its entries with this
    // context.
    val context = LocalContext.current

    // Children are spaced 8dp apart and the column itself is inset 8dp on all sides.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier
            .fillMaxSize()
            .padding(8.dp)
    ) {
        // The description heading is tied to the text, so if both tag line and story line are
        // null, neither the heading nor the body appears.
        contentDetails?.let {
            // The tag line is preferred; the story line is the fallback description
            (contentDetails.tagLine ?: contentDetails.storyLine)?.let { text ->
                Text(
                    text = stringResource(R.string.description),
                    modifier = Modifier.semantics {
                        // Lets UI tests find the description heading by this tag.
                        testTag = "text_description"
                    },
                    style = KlimtTheme.textStyle.title3,
                    color = MaterialTheme.colorScheme.onBackground
                )

                Text(
                    text = text,
                    style = KlimtTheme.textStyle.callout.copy(
                        fontWeight = FontWeight.Normal,
                    ),
                    color = MaterialTheme.colorScheme.onBackground,
                )
            }
        }

        // A null bundle gives a null map, which skips the whole subtitle section.
        val subtitles = contentBundle?.getSubtitleMap(context)
        subtitles?.let {
            // Both headers appear only for a non-empty map; the loop below sits outside this check
            // but draws nothing for an empty map.
            if (it.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.subtitles),
                    style = KlimtTheme.textStyle.subhead
                )

                Text(
                    text = stringResource(R.string.content_details_subtitles_subtitle),
                    style = KlimtTheme.textStyle.footnote
                )
            }

            // Each entry becomes one row with two equal-weight cells, so the key and value each
            // take half the row width.
            it.forEach { (key, value) ->
                Row {
                    Text(
                        text = key,
                        modifier = Modifier.weight(1f),
                        style = KlimtTheme.textStyle.subhead
                    )

                    Text(
                        text = value,
                        modifier = Modifier.weight(1f),
                        style = KlimtTheme.textStyle.footnote
                    )
                }
            }
        }

        // A null or empty producer list renders nothing.
        contentDetails?.producers?.let { producers ->
            if (producers.isNotEmpty()) {
                Row {
                    Text(
                        text = "${stringResource(R.string.produced_by)}: ",
                        style = KlimtTheme.textStyle.subhead
                    )

                    // Names are joined with a bare comma, so ["A", "B"] shows as "A,B".
                    Text(
                        text = producers.joinToString(","),
                        style = KlimtTheme.textStyle.footnote
                    )
                }
            }
        }

        // Only null is checked here, so an empty country string still shows the label row.
        contentDetails?.productionCountry?.let { country ->
            val text = "${stringResource(R.string.country)}: "

            Row {
                Text(
                    text = text,
                    style = KlimtTheme.textStyle.subhead
                )

                Text(
                    text = country,
                    style = KlimtTheme.textStyle.footnote
                )
            }
        }
    }
}

/**
 * Renders the screen once in light and once in dark mode, inside the app theme surface.
 */
@PreviewLightDark
@Composable
fun DetailsInfoScreenPreview(@PreviewParameter(ContentDetailsPreview::class) contentPair: Pair<ContentDetails, ContentBundle>) {
    AppThemeSurface {
        TabInfoScreen(
            contentDetails = contentPair.first,
            contentBundle = contentPair.second
        )
    }
}
