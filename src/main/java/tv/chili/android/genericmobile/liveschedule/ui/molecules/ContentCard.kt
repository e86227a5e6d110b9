/*
 * Renders one live-schedule card. ContentCard builds a ContentCardData snapshot from the content,
 * mode, width and window info. It then shows either the image-and-title block or a placeholder,
 * adds mode-specific text rows below, and overlays a time chip when the data asks for one. The
 * private helpers take their text, sizes and flags from that snapshot. Clicks reach the caller
 * through a remembered StableClickHandler.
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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import tv.chili.android.genericmobile.ui.compose.molecules.CardPlaceholder
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent
import tv.chili.catalog.android.ui.compose.molecules.ContentImage
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.AppThemeSurface
import tv.core.klimt.theme.CardTitlePosition
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.LiveScheduleTimeChip
import tv.core.klimt.ui.compose.atoms.ShimmerableText
import tv.core.klimt.utils.Orientation

@Composable
fun ContentCard(
    content: LiveContent? = null,
    cardWidth: Dp = KlimtTheme.dimensions.cardWidthLiveSchedule,
    position: CardTitlePosition = CardTitlePosition.OUTER,
    orientation: Orientation = Orientation.LANDSCAPE_16_9,
    mode: ContentCardMode = ContentCardMode.LiveScheduleDefault,
    onClick: (LiveContent) -> Unit = {}
) {
    val windowInfo = rememberWindowInfo()

    // The remember keys rebuild the derived state whenever content, mode, cardWidth or windowInfo
    // changes. derivedStateOf also recomputes if ContentCardData.from reads any Compose state.
    val data by remember(content, mode, cardWidth, windowInfo) {
        derivedStateOf {
            ContentCardData.from(content, mode, cardWidth, windowInfo)
        }
    }

    // A new handler is created only when onClick changes, so recompositions with the same callback
    // reuse one instance.
    val stableHandler = remember(onClick) { StableClickHandler(onClick) }

    val smallPadding = KlimtTheme.dimensions.largePadding

    val cardModifier = Modifier
        .padding(bottom = smallPadding)
        .clickable {
            // With null content the tap does nothing, so a placeholder card never calls onClick.
            content?.let { stableHandler.onClick(it) }
        }

    Box(modifier = cardModifier) {
        Column {
            if (data.hasContent) {
                // The image gets the same handler, so a tap handled by the image reports the same
                // LiveContent as a tap on the card.
                ContentImageAndTitle(data, position, orientation, stableHandler.onClick)
            } else {
                // The placeholder takes data.cardHeight and always an OUTER title slot, whatever
                // position was passed.
                CardPlaceholder(
                    orientation = orientation,
                    cardHeight = data.cardHeight,
                    position = CardTitlePosition.OUTER
                )
            }
            // Runs in both branches, so mode rows still appear under a placeholder.
            ContentAdditionalInfo(data, mode)
        }

        // The chip is placed after the Column in the Box, so it is drawn on top of the card's
        // top-start corner, inset by normalPadding.
        if (data.shouldShowTimeChip) {
            Box(modifier = Modifier.padding(KlimtTheme.dimensions.normalPadding)) {
                LiveScheduleTimeChip(
                    startDate = data.startDate,
                    endDate = data.endDate,
                    mode = mode.getLiveChipMode()
                )
            }
        }
    }
}

@Composable
private fun ContentImageAndTitle(
    data: ContentCardData,
    position: CardTitlePosition,
    orientation: Orientation,
    onClick: (LiveContent) -> Unit
) {
    // Both guards return without drawing anything, even when hasContent is true, if item or
    // browsableItem is null.
    val liveContent = data.item ?: return
    val contentItem = data.browsableItem ?: return

    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        val cardWidth = data.cardWidth
        val cardHeight = data.cardHeight

        // titlePosition is NONE so the image draws no title of its own; the only title is the Text
        // below.
        ContentImage(
            item = contentItem,
            orientation = orientation,
            titlePosition = CardTitlePosition.NONE,
            cardHeight = cardHeight,
            cardWidth = cardWidth,
            onClick = { onClick(liveContent) },
        )

        // Only OUTER shows a title here; any other position leaves the card image-only.
        if (position == CardTitlePosition.OUTER) {
            // The width is pinned to cardWidth, so a long title wraps inside the card and is cut
            // with an ellipsis after two lines.
            Text(
                modifier = Modifier
                    .padding(vertical = 3.dp)
                    .width(data.cardWidth),
                text = data.title,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = KlimtTheme.textStyle.subhead.copy(
                    fontWeight = FontWeight.Medium
                )
            )
        }
    }
}

@Composable
private fun ContentAdditionalInfo(
    data: ContentCardData,
    mode: ContentCardMode
) {
    when (mode) {
        is ContentCardMode.Global -> {
            // In Global mode the season row and optional third row appear only when
            // hasRenditionTag is true; a null thirdRowText drops the third row.
            if (data.hasRenditionTag) {
                Text(
                    modifier = Modifier
                        .width(data.cardWidth)
                        .padding(bottom = 3.dp),
                    text = data.seasonText,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = KlimtTheme.textStyle.subhead
                )
                data.thirdRowText?.let {
                    ShimmerableText(
                        text = it,
                        maxLines = 1,
                        style = KlimtTheme.textStyle.subhead,
                        color = KlimtTheme.colors.text200
                    )
                }
            }
        }
        // The stage row is always drawn in this mode, even when stageText is empty.
        ContentCardMode.LiveScheduleTopPicks -> {
            ShimmerableText(
                text = data.stageText,
                style = KlimtTheme.textStyle.subhead,
                color = KlimtTheme.colors.text200
            )
        }
        ContentCardMode.TeamDetail -> {
            // Empty season text is skipped, so a TeamDetail card without a season shows no extra
            // row.
            if (data.seasonText.isNotEmpty()) {
                ShimmerableText(
                    text = data.seasonText,
                    maxLines = 1,
                    style = KlimtTheme.textStyle.subhead,
                    color = KlimtTheme.colors.text200
                )
            }
        }
        else -> {}
    }
}

@Preview
@Composable
fun LiveContentCardPreview() = AppThemeSurface {
    // Uses the first sample event in Global mode with an unspecified width.
    val liveContent = EventData.listenEvents.first()

    ContentCard(
        content = liveContent,
        orientation = Orientation.LANDSCAPE_16_9,
        position = CardTitlePosition.OUTER,
        mode = ContentCardMode.Global,
        cardWidth = Dp.Unspecified,
    )
}

@Preview
@Composable
fun LiveContentCardWithStagePreview() = AppThemeSurface {
    ContentCard(
        content = EventData.listenEvents.first().let {
            // Copies the first event with a stage set so the top-picks row has text; if
            // titleTemplate is null, the safe call leaves it null.
            it.copy(titleTemplate = it.titleTemplate?.copy(stage = "Opening Minute"))
        },
        orientation = Orientation.LANDSCAPE_16_9,
        position = CardTitlePosition.OUTER,
        mode = ContentCardMode.LiveScheduleTopPicks,
        cardWidth = Dp.Unspecified
    )
}

@Preview
@Composable
fun LiveContentCardNoTitlePreview() = AppThemeSurface {
    // With NONE the card shows the image with no title text.
    ContentCard(
        content = EventData.listenEvents.first(),
        orientation = Orientation.LANDSCAPE_16_9,
        position = CardTitlePosition.NONE,
        mode = ContentCardMode.LiveScheduleDefault,
        cardWidth = Dp.Unspecified
    )
}

@Preview
@Composable
fun LiveContentBigCardPreview() = AppThemeSurface {
    // Uses the big card width from the theme instead of an unspecified width.
    ContentCard(
        content = EventData.listenEvents.first(),
        orientation = Orientation.LANDSCAPE_16_9,
        position = CardTitlePosition.OUTER,
        mode = ContentCardMode.LiveScheduleDefault,
        cardWidth = KlimtTheme.dimensions.cardWidthLiveScheduleBig
    )
}
