/*
 * Draws one live-schedule item as a rail card, or a placeholder of the same height when no content
 * is given. The card is built from an image card, an optional outer title, caption lines chosen by
 * the mode, and a time chip laid over its top-left corner. The height is derived from the width,
 * and clicks reach the caller only when content is present. The previews at the bottom cover the
 * empty, Home and TopPicks layouts and a wider card.
 */
package tv.chili.android.genericmobile.liveschedule.ui.molecules

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import tv.chili.android.genericmobile.ui.compose.molecules.CardPlaceholder
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent.Companion.matchTitle
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent.Companion.organization
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent.Companion.stage
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent.Companion.toNewBrowsableItem
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveMetadata
import tv.chili.android.liveschedule.services.retrofit.api.models.Routing
import tv.chili.catalog.android.ui.compose.molecules.ContentCard
import tv.chili.common.android.libs.models.contentdetails.TitleTemplate
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.AppThemeSurface
import tv.core.klimt.theme.CardTitlePosition
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.LiveScheduleTimeChip
import tv.core.klimt.ui.compose.atoms.ShimmerableText
import tv.core.klimt.utils.Orientation

/**
 * Lays out the item in a Box so the time chip, drawn last, sits over the card's top-left corner.
 * Title placement, caption lines and chip mode follow from position and mode.
 */
@Composable
fun RailContentCard(
    content: LiveContent? = null,
    width: Dp = KlimtTheme.dimensions.cardWidthLiveSchedule,
    position: CardTitlePosition = CardTitlePosition.OUTER,
    orientation: Orientation = Orientation.LANDSCAPE_16_9,
    mode: RailContentCardMode = RailContentCardMode.Default,
    onClick: (LiveContent) -> Unit = {}
) {
    // The window info feeds the aspect-ratio lookup in the next step.
    val windowInfo = rememberWindowInfo()
    // Card height follows from the width and the theme's aspect ratio for this window
    val height = remember { width / KlimtTheme.config.ratio(windowInfo).value }
    // The bottom padding is inside the clickable area, so taps on the gap below the captions also
    // count as clicks.
    Box(
        modifier = Modifier
            .padding(bottom = KlimtTheme.dimensions.largePadding)
            .clickable {
                // With no content there is nothing to pass to onClick, so taps on a placeholder
                // are ignored.
                content?.let {
                    onClick.invoke(it)
                }
            },
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Content decides between the real card and a placeholder; the mode captions below are
            // drawn in both cases.
            if (content != null) {
                // Card and outer title are 4 dp apart.
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // showTitle is NONE because the title is never drawn inside the image. It
                    // appears only as the outer Text below, so for positions other than OUTER no
                    // title is shown at all.
                    ContentCard(
                            content = content.toNewBrowsableItem(),
                            orientation = orientation,
                            showTitle = CardTitlePosition.NONE,
                            height = height,
                            width = width
                        ) {
                            // ContentCard takes its own click handler, so taps on the image call
                            // onClick directly as well as through the Box's clickable.
                            onClick(content)
                        }
                    if (position == CardTitlePosition.OUTER) {
                        // The fixed width keeps a long title from widening the card; beyond two
                        // lines it ends in an ellipsis.
                        Text(
                            modifier = Modifier
                                .padding(vertical = 3.dp)
                                .width(width),
                            text = content.matchTitle(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = KlimtTheme.textStyle.subhead.copy(fontWeight = FontWeight.Medium),
                        )
                    }
                }
            } else {
                // The placeholder always uses 16:9 and an outer title slot, whatever orientation
                // and position were passed. Only its height follows the computed value.
                CardPlaceholder(
                    orientation = Orientation.LANDSCAPE_16_9,
                    height = height,
                    position = CardTitlePosition.OUTER
                )
            }
            // Home adds season and organization lines, TopPicks adds the stage line, and Default
            // adds nothing. With null content the Home and TopPicks lines get empty strings, so
            // the captions still fill their slots.
            if (mode == RailContentCardMode.Home) {
                // Uses the season from the title template, or an empty string when content or any
                // step in that chain is null.
                Text(
                    modifier = Modifier
                        .width(width)
                        .padding(bottom = 3.dp),
                    text = content?.titleTemplate?.season ?: "",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = KlimtTheme.textStyle.subhead,
                )
                // Organization is shown in the secondary text colour on one line.
                ShimmerableText(
                    text = content?.organization().orEmpty(),
                    color = KlimtTheme.colors.text200,
                    maxLines = 1,
                    style = KlimtTheme.textStyle.subhead
                )
            } else if (mode == RailContentCardMode.TopPicks) {
                // TopPicks shows only the stage, with no maxLines limit set here.
                ShimmerableText(
                    text = content?.stage().orEmpty(),
                    color = KlimtTheme.colors.text200,
                    style = KlimtTheme.textStyle.subhead
                )
            }
        }
        // The chip needs start and end times, so it is drawn only for real content.
        if (content != null) {
            Box(
                modifier = Modifier.padding(KlimtTheme.dimensions.normalPadding),
                contentAlignment = Alignment.TopStart,
            ) {
                // Both times are moved into the device's default zone before display, so the chip
                // shows local wall-clock times. Its mode is taken from the card mode.
                LiveScheduleTimeChip(
                    startDate = content.startDate.withZone(DateTimeZone.getDefault()),
                    endDate = content.endDate.withZone(DateTimeZone.getDefault()),
                    mode = mode.liveChipMode
                )
            }
        }
    }
}

/**
 * With no arguments the card takes the placeholder path, and the Default mode adds no captions.
 */
@Preview
@Composable
fun LiveContentCardPreview() {
    AppThemeSurface {
        RailContentCard()
    }
}

/**
 * A full item in TopPicks mode shows the outer match title, the stage line "Round 2" and the time
 * chip.
 */
@Preview
@Composable
fun LiveContentCardWithStagePreview() {
    AppThemeSurface {
        RailContentCard(
            content = LiveContent(
                genres = listOf(
                    "66817f87-4683-4444-9c2e-1c538e10192a",
                    "1b0cf0f0-51f8-452b-859b-4af295c83785"
                ),
                title = "Live Title",
                titleTemplate = TitleTemplate(
                    primaryTitle = "Miami 73 vs 66 Maryland",
                    secondaryTitle = "18:00",
                    season = "NCAA Women's Tournament"
                ),
                abstract = "No description",
                encoder = "URL",
                channel = Routing(
                    id = "00000000-0000-0000-0000-000000000750"
                ),
                channelEpg = Routing(
                    id = "0359f9f1-4f8a-4d8a-8d2c-a2a943b5dcad"
                ),
                startDate = LocalDateTime(2023, 9, 8, 13, 0, 0).toDateTime(),
                endDate = LocalDateTime(2023, 9, 8, 18, 0, 0).toDateTime(),
                metadata = LiveMetadata(
                    stage = "Round 2"
                ),
                id = "5b1f308b-9f92-4c8d-9285-50099dc5d092",
            ),
            mode = RailContentCardMode.TopPicks
        )
    }
}

/**
 * A Home card without content shows the placeholder followed by empty season and organization
 * lines.
 */
@Preview
@Composable
fun LiveContentCardNoTitlePreview() {
    AppThemeSurface {
        RailContentCard(
            mode = RailContentCardMode.Home
        )
    }
}

/**
 * Same item as the stage preview, but with cardWidthBig. The height is derived from that width
 * through the theme ratio.
 */
@Preview
@Composable
fun LiveContentBigCardPreview() {
    AppThemeSurface {
        RailContentCard(
            content = LiveContent(
                genres = listOf(
                    "66817f87-4683-4444-9c2e-1c538e10192a",
                    "1b0cf0f0-51f8-452b-859b-4af295c83785"
                ),
                title = "Live Title",
                titleTemplate = TitleTemplate(
                    primaryTitle = "Miami 73 vs 66 Maryland",
                    secondaryTitle = "18:00",
                    season = "NCAA Women's Tournament"
                ),
                abstract = "No description",
                encoder = "URL",
                channel = Routing(
                    id = "00000000-0000-0000-0000-000000000750"
                ),
                channelEpg = Routing(
                    id = "0359f9f1-4f8a-4d8a-8d2c-a2a943b5dcad"
                ),
                startDate = LocalDateTime(2023, 9, 8, 14, 0, 0).toDateTime(),
                endDate = LocalDateTime(2023, 9, 8, 19, 0, 0).toDateTime(),
                metadata = LiveMetadata(
                    stage = "Round 2"
                ),
                id = "5b1f308b-9f92-4c8d-9285-50099dc5d092",
            ),
            width = KlimtTheme.dimensions.cardWidthBig,
            mode = RailContentCardMode.TopPicks
        )
    }
}
