package tv.chili.android.genericmobile.liveschedule.ui.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tv.chili.android.genericmobile.ui.compose.molecules.CardPlaceholder
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent
import tv.chili.common.android.libs.analytics.AnalyticsAppTheme
import tv.core.klimt.theme.CardTitlePosition
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.ShimmerableText
import tv.core.klimt.ui.compose.utils.customClickable
import tv.core.klimt.utils.Orientation

@Composable
fun SectionContentCard(
    modifier: Modifier = Modifier,
    content: LiveContent,
    showSeason: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // The whole row is clickable through customClickable; when onClick is null, a tap does
    // nothing.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.largePadding),
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 0.dp,
                    vertical = 8.dp,
                )
                .customClickable {
                    onClick?.invoke()
                },
    ) {
        // The card gets the same callback as the row. CardTitlePosition.NONE keeps the card from
        // drawing its own title, leaving the title to the column beside it.
        ContentCard(
            liveContent = content,
            titlePosition = CardTitlePosition.NONE,
            clickListener = { onClick?.invoke() },
        )
        Column {
            // with(LiveContent) makes the companion object the receiver, which brings its
            // matchTitle extension into scope for content.
            val title = with(LiveContent) { content.matchTitle() }
            Text(
                text = title,
                modifier = Modifier,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style =
                    KlimtTheme.textStyle.subhead.copy(
                        fontWeight = FontWeight.Medium,
                    ),
            )
            Spacer(modifier = Modifier.size(2.dp))
            // With showSeason false, only the title is shown.
            if (showSeason) {
                // season() may return null. In that case the let block is skipped, so the
                // organizer line is hidden along with the season line. The organizer line
                // therefore appears only when a season exists.
                with(LiveContent) { content.season() }?.let { season ->
                    Text(
                        modifier = Modifier,
                        text = season,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = KlimtTheme.textStyle.caption1,
                    )
                    Spacer(modifier = Modifier.size(2.dp))
                    // Unlike matchTitle and season, organizerOrCountry is called on the companion
                    // object with content as an argument, not as an extension.
                    val organizer = LiveContent.organizerOrCountry(content)
                    // Limited to one line, unlike the two-line title and season, and drawn in a
                    // fixed grey instead of the style's default color.
                    Text(
                        modifier = Modifier,
                        text = organizer,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        color = Color(0xFFB3B8BF),
                        style = KlimtTheme.textStyle.caption1,
                    )
                }
            }
        }
    }
}

@Composable
fun SectionContentCardPlaceholder(
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.largePadding),
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 0.dp,
                    vertical = 8.dp,
                ),
    ) {
        // The two columns take equal weights of 0.5 each, so they split the width left over after
        // the largePadding gap. For example, a 360dp row with a 16dp gap gives each column 172dp.
        Column(
            modifier =
                Modifier
                    .weight(0.5f)
                    .wrapContentHeight(),
        ) {
            // Stands in for the thumbnail with a fixed 16:9 landscape shape.
            CardPlaceholder(
                orientation = Orientation.LANDSCAPE_16_9,
            )
        }
        Column(
            modifier =
                Modifier
                    .weight(0.5f),
        ) {
            // The three shimmer lines copy the real title, season and organizer lines, with 2, 2
            // and 1 max lines and the same styles. The last one also uses the organizer's grey.
            ShimmerableText(
                modifier = Modifier,
                maxLines = 2,
                style = KlimtTheme.textStyle.subhead,
            )
            Spacer(modifier = Modifier.size(2.dp))
            ShimmerableText(
                modifier = Modifier,
                maxLines = 2,
                style = KlimtTheme.textStyle.caption1,
            )
            Spacer(modifier = Modifier.size(2.dp))
            ShimmerableText(
                modifier = Modifier,
                maxLines = 1,
                style = KlimtTheme.textStyle.caption1,
                color = Color(0xFFB3B8BF),
            )
        }
    }
}

@Preview
@Composable
fun SectionContentCardPreview() {
    AnalyticsAppTheme {
    }
}

@Preview
@Composable
fun SectionContentCardPlaceholderPreview() {
    // Shows the loading placeholder inside the app theme.
    AnalyticsAppTheme {
        SectionContentCardPlaceholder()
    }
}
