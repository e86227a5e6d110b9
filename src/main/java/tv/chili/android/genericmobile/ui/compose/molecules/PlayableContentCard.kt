/*
 * Draws a landscape card for one video asset: a poster image with a gradient overlay, the title at
 * the bottom left, a centred play button or locked label, and a duration chip in the top-right
 * corner. A single lock flag, worked out from the model's premium fields and the type string,
 * decides the overlay colour, the centre content and whether clicks reach the caller. The two
 * previews wrap the card in the app theme with sample models.
 */
package tv.chili.android.genericmobile.ui.compose.molecules

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tv.chili.android.genericmobile.R
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Card
import tv.core.klimt.ui.compose.atoms.PreviewTV
import tv.core.klimt.ui.compose.atoms.TimeChip
import tv.core.klimt.ui.compose.atoms.buttons.CircularPlayButton
import tv.core.klimt.ui.compose.molecules.ContentImage
import tv.core.klimt.ui.compose.molecules.ImageParams
import tv.core.klimt.utils.Orientation
import tv.core.klimt.utils.Shape

@Composable
fun PlayableContentCard(
    model: VideoAssetMetadataModel,
    type: String? = null,
    onClick: () -> Unit = {}
) {
    // Only premium assets can be locked, and then only when type is null, or when type is "VOD48h"
    // and premiumEnabledOnVod is exactly false. Example: isPremium true with type "VOD48h" and a
    // null premiumEnabledOnVod stays unlocked, and any other type string such as "SVOD" also
    // unlocks.
    val isLocked = model.isPremium && ((type == "VOD48h" && model.premiumEnabledOnVod == false) || type == null)

    // The width is cardHeightSmall scaled by the orientation's value, so it follows the card
    // height. The card-level click does nothing while the card is locked.
    Card(
        modifier = Modifier.width(KlimtTheme.dimensions.cardHeightSmall * Orientation.LANDSCAPE_16_9.value),
        orientation = Orientation.LANDSCAPE_16_9,
        height = KlimtTheme.dimensions.cardHeightSmall,
        onClick = { if (!isLocked) onClick() }
    ) {
        Box(modifier = Modifier) {
            ContentImage(
                modifier = Modifier.drawWithCache {
                    // When locked, both gradient stops use the container colour, so the poster is
                    // fully covered. When unlocked, the gradient fades from transparent to the
                    // container colour, darkening the bottom where the title sits. drawWithCache
                    // rebuilds the brush only when the size or the read state changes.
                    val brush = Brush.verticalGradient(
                        colors = listOf(
                            if (isLocked) {
                                KlimtTheme.colors.colorContainer
                            } else {
                                Color.Transparent
                            },
                            KlimtTheme.colors.colorContainer
                        )
                    )
                    onDrawWithContent {
                        // The content is drawn before the rectangle, so the gradient lies on top
                        // of the poster and not under it.
                        drawContent()
                        drawRect(brush)
                    }
                },
                url = model.posterUrl.orEmpty(),
                shape = Shape.RECTANGLE,
                orientation = Orientation.LANDSCAPE_16_9,
                painter = painterResource(R.drawable.placeholder_landscape),
                params = ImageParams(
                    heightDp = KlimtTheme.dimensions.cardHeightLandscapeMobile
                )
            )
            // Declared after the image, so the Box draws the title above the image and its
            // overlay.
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.BottomStart)
                    .padding(
                        horizontal = 16.dp,
                        vertical = 8.dp
                    ),
                text = model.title ?: "",
                maxLines = 2,
                style = KlimtTheme.textStyle.subhead
            )
            Box(
                modifier = Modifier.align(Alignment.Center)
            ) {
                if (isLocked) {
                    Text(
                        modifier = Modifier
                            .padding(16.dp)
                            .wrapContentWidth(),
                        text = stringResource(R.string.label_extra_locked)
                    )
                } else {
                    // The button calls onClick directly. This branch only runs when the card is
                    // unlocked, so it needs no lock check.
                    CircularPlayButton(
                        onClick = onClick
                    )
                }
            }
            // The duration is read as seconds and multiplied by 1000 for the chip's milliseconds.
            // For example, 90 becomes 90000 ms. A null or non-positive duration hides the chip.
            model.duration?.toLong()?.let {
                if (it > 0) {
                    TimeChip(
                        modifier = Modifier.align(Alignment.TopEnd),
                        currentPositionMs = it * 1000
                    )
                }
            }
        }
    }
}

@PreviewTV
@Composable
fun PlayableContentCardPreview(models: List<VideoAssetMetadataModel>) {
    AppTheme {
        // first() needs a non-empty model list. With a null type, a premium model shows as locked.
        PlayableContentCard(models.first())
    }
}

@PreviewTV
@Composable
fun PlayableContentCardDisabledPreview(models: List<VideoAssetMetadataModel>) {
    AppTheme {
        // Indexing needs at least three models. The "VOD48h" type locks the card only when the
        // model is premium and premiumEnabledOnVod is false.
        PlayableContentCard(models[2], "VOD48h")
    }
}
