/*
 * Renders a tappable 16:9 landscape card that shows an image from a URL, with a bundled landscape
 * drawable passed as its placeholder painter. The card's size comes from the theme's small card
 * height, and its width is scaled from that height by the orientation value. Taps go to the
 * caller's callback.
 */
package tv.chili.android.genericmobile.ui.compose.molecules

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import tv.chili.android.genericmobile.R
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Card
import tv.core.klimt.ui.compose.molecules.ContentImage
import tv.core.klimt.ui.compose.molecules.ImageParams
import tv.core.klimt.utils.Orientation
import tv.core.klimt.utils.Shape

/**
 * onClick defaults to a no-op, so callers can show the card without handling taps.
 */
@Composable
fun PosterCard(imageUrl: String,
               onClick: () -> Unit = {}) {

    val orientation = Orientation.LANDSCAPE_16_9
    val cardHeightSmall = KlimtTheme.dimensions.cardHeightSmall
    // Card width derived from the small card height and the orientation ratio
    val cardModifier = Modifier
        .width(cardHeightSmall * orientation.value)
    // Gets the same orientation and height used to compute the width, keeping its shape matched to
    // the modifier.
    Card(
        modifier = cardModifier,
        orientation = orientation,
        height = cardHeightSmall,
        onClick = { onClick() }
    ) {
        Box (
            contentAlignment = Alignment.TopStart
        ) {
            // Image height comes from cardHeightLandscapeMobile, a separate theme dimension from
            // the card's cardHeightSmall.
            ContentImage(
                url = imageUrl,
                painter = painterResource(id = R.drawable.placeholder_landscape),
                orientation = Orientation.LANDSCAPE_16_9,
                params = ImageParams(heightDp = KlimtTheme.dimensions.cardHeightLandscapeMobile),
                shape = Shape.RECTANGLE
            )
        }
    }
}
