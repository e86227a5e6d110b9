/*
 * Renders a content item's metadata as a left-aligned column with 4dp gaps: the title, a subtitle
 * line only for seasons, an info line built from the details and the current context, and a
 * comma-joined genre list when there are genres. Each text has a test tag for UI tests, and a
 * preview wraps the column in the app theme using sample details.
 */
package tv.chili.android.genericmobile.ui.compose.organism

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.catalog.android.ui.compose.preview.ContentDetailsPreview
import tv.chili.catalog.android.utils.getInfo
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.theme.AppTheme
import kotlin.Pair

@Composable
fun ContentMetadata(
    modifier: Modifier = Modifier,
    details: ContentDetails,
) {
    // The context is read once here because getInfo needs it to build the info text.
    val context = LocalContext.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier
                .padding(bottom = 4.dp)
                .semantics {
                    testTag = "title"
                },
            text = details.title,
            style = MaterialTheme.typography.titleMedium,
        )

        // The subtitle row is added only when type is exactly "SEASON"; a null subtitle then shows
        // as an empty line rather than removing the row.
        if (details.type == "SEASON") {
            Text(
                modifier = Modifier.semantics {
                    testTag = "text_season"
                },
                text = details.subtitle ?: "",
                style = KlimtTheme.textStyle.headline,
            )
        }

        Text(
            modifier = Modifier.semantics {
                testTag = "text_info"
            },
            text = details.getInfo(context),
            style = KlimtTheme.textStyle.caption1,
        )

        val genres = details.genres
        // A null or empty genre list skips the row; genres titled Drama and Comedy give the text
        // "Drama, Comedy".
        if (!genres.isNullOrEmpty()) {
            Text(
                modifier = Modifier.semantics {
                    testTag = "text_genres"
                },
                text = genres.joinToString(", ") { it.title },
                color = KlimtTheme.colors.colorSecondary,
                style = KlimtTheme.textStyle.caption1,
            )
        }
    }
}

@Preview
@Composable
fun ContentMetadataPreview(
    @PreviewParameter(provider = ContentDetailsPreview::class)
    pair: Pair<ContentDetails, ContentBundle>,
) {
    AppTheme {
        Surface {
            // Only the first element of the preview pair is used, and the bundle is ignored.
            ContentMetadata(
                details = pair.first,
            )
        }
    }
}
