/*
 * Draws a placeholder see-more card whose size comes from its aspect ratio, shape and window
 * width, with a read-more label over the image or below it. The height is settled first, and the
 * column width is then the ratio times that height unless cardWidth overrides it. Card and
 * AsyncImage get the same ratio and shape, and a placeholder drawable is picked from the ratio.
 * Only one of the two label positions is drawn. The outer label sits outside Card, which is the
 * only element given onClick.
 */
package tv.chili.android.apps.ui.compose.molecules

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import tv.chili.android.apps.R
import tv.chili.android.apps.ui.compose.atoms.AsyncImage
import tv.chili.android.apps.ui.compose.atoms.Card
import tv.chili.android.apps.ui.compose.models.AspectRatio
import tv.chili.android.apps.ui.compose.models.CardShape
import tv.chili.android.apps.ui.compose.theme.AppTheme
import tv.chili.android.apps.ui.compose.theme.AppThemePreview
import tv.chili.android.apps.ui.compose.theme.TitlePosition
import tv.chili.android.apps.ui.compose.utils.currentWindowWidth

@Composable
fun SeeMoreCard(
    modifier: Modifier = Modifier,
    ratio: AspectRatio = AspectRatio.PORTRAIT_2_3,
    shape: CardShape = CardShape.RECTANGLE,
    cardHeight: Dp? = null,
    cardWidth: Dp? = null,
    titlePosition: TitlePosition = AppTheme.configs.seeMoreCardTitlePosition,
    onClick: () -> Unit = { },
) {
    val windowWidth = currentWindowWidth()
    // Without an explicit height, the theme height is picked by shape, ratio and window width.
    val width = cardHeight ?: when {
        shape == CardShape.CIRCLE -> AppTheme.cardHeight.debut
        // A forReal above 1 means a card wider than tall (16:9 gives about 1.78). Such cards use
        // the landscape or mobile height depending on the window, while square and portrait cards
        // use rest.
        ratio.forReal > 1 -> when {
            windowWidth.isLandscape -> AppTheme.cardHeight.landscape
            else -> AppTheme.cardHeight.mobile
        }
        else -> AppTheme.cardHeight.rest
    }

    Column(
        modifier = modifier.width(cardWidth ?: (ratio.forReal * width)),
    ) {
        Card(
            ratio = ratio,
            height = width,
            shape = when (shape) {
                CardShape.CIRCLE -> CircleShape
                else -> RoundedCornerShape(4.dp)
            },
            onClick = onClick,
        ) {
            Box {
                AsyncImage(
                    shape = shape,
                    ratio = ratio,
                    source = painterResource(
                        id = when {
                            // An exact 1f falls through to the square placeholder.
                            ratio.forReal > 1f -> R.drawable.placeholder_landscape
                            ratio.forReal < 1f -> R.drawable.placeholder_portrait
                            else -> R.drawable.placeholder_square
                        },
                    ),
                )

                // For any position other than OUTER, the label is centered over the image.
                if (titlePosition != TitlePosition.OUTER) {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = stringResource(id = R.string.read_more_action_text),
                        style = AppTheme.typography.titleS,
                        color = MaterialTheme.colorScheme.onPrimary,
                    )
                }
            }
        }

        // For OUTER, the label sits below the card with 4dp of vertical padding.
        if (titlePosition == TitlePosition.OUTER) {
            Text(
                modifier = Modifier.padding(vertical = 4.dp),
                text = stringResource(id = R.string.read_more_action_text),
                style = AppTheme.typography.titleS,
                color = MaterialTheme.colorScheme.onPrimary,
            )
        }
    }
}

@Composable
fun SeeMoreCardPreview() {
    // Uses every default, so the preview shows a portrait, rectangular card.
    AppThemePreview(
        content = {
            SeeMoreCard()
        },
    )
}
