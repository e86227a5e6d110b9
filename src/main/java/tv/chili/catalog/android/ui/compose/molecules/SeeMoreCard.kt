/*
 * Renders a tappable "see more" tile sized like the catalog's content cards, with a placeholder
 * image and a label. The card height comes from the explicit argument, or else from the shape, the
 * orientation and TV versus mobile dimensions. The column width is then derived from that height,
 * and the title position decides where the single label is drawn.
 */
package tv.chili.catalog.android.ui.compose.molecules

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import tv.chili.catalog.android.R
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.CardTitlePosition
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Card
import tv.core.klimt.ui.compose.molecules.ContentImage
import tv.core.klimt.ui.compose.utils.drawBorderOnFocus
import tv.core.klimt.utils.Orientation
import tv.core.klimt.utils.Shape

@Composable
fun SeeMoreCard(
    modifier: Modifier = Modifier,
    orientation: Orientation = Orientation.PORTRAIT_2_3,
    shape: Shape = Shape.RECTANGLE,
    height: Dp? = null,
    width: Dp? = null,
    position: CardTitlePosition = KlimtTheme.config.cardTitlePosition,
    onClick: () -> Unit = {}
) {
    val windowInfo = rememberWindowInfo()
    // An explicit height always wins. Otherwise the circle check comes first, so a circular card
    // uses the circle size even with a landscape orientation.
    val height = height ?: run {
        when {
            shape == Shape.CIRCLE -> KlimtTheme.dimensions.circleItem
            // A ratio above one is landscape, and only then does the TV or mobile window matter.
            // Every other orientation, square included, falls back to the medium height.
            orientation.value > 1f -> {
                if (windowInfo.isTV) KlimtTheme.dimensions.cardHeightLandscapeTV
                else KlimtTheme.dimensions.cardHeightLandscapeMobile
            }

            else -> KlimtTheme.dimensions.cardHeightMedium
        }
    }
    val shapeModifier = when (shape) {
        Shape.CIRCLE -> CircleShape
        else -> RoundedCornerShape(4.dp)
    }

    Column(
        modifier = modifier
            .width(width ?: (height.value * orientation.value).dp)
    ) {
        // The focus border is drawn on the card itself rather than on the surrounding column, so
        // the outer label stays outside it.
        Card(
            modifier = Modifier.drawBorderOnFocus(),
            orientation = orientation,
            height = height,
            shape = shapeModifier,
            onClick = onClick
        ) {
            Box(contentAlignment = Alignment.TopStart) {
                // Placeholder image matching the card's orientation
                ContentImage(
                    painter = painterResource(
                        if (orientation.value > 1f)
                            R.drawable.placeholder_landscape
                        else if (orientation.value < 1f)
                            R.drawable.placeholder_portrait
                        else
                            R.drawable.placeholder_square
                    ),
                    shape = shape,
                    orientation = orientation
                )

                // This check and the one below are mutually exclusive, so the label is drawn
                // exactly once, either here or beneath the card.
                if (position != CardTitlePosition.OUTER) {
                    // Label centered on the image when the title is not shown outside the card
                    Text(
                        text = stringResource(id = R.string.read_more_action_text),
                        style = KlimtTheme.textStyle.footnote,
                        modifier = Modifier.align(Alignment.Center),
                    )
                }
            }
        }


        if (position == CardTitlePosition.OUTER) {
            Text(
                text = stringResource(id = R.string.read_more_action_text),
                style = KlimtTheme.textStyle.footnote,
                modifier = Modifier
                    .padding(vertical = 4.dp)
            )
        }
    }
}

/**
 * The app theme supplies the theme values that the default arguments read, such as title position
 * and dimensions.
 */
@Composable
fun SeeMoreCardPreview() {
    AppTheme {
        SeeMoreCard()
    }
}
