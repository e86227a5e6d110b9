/*
 * Shows a backdrop picture, taken from a URL or a drawable resource, through ContentImage in a
 * rectangular shape. It then draws the theme's bottom-to-top gradient over the picture.
 */
package tv.core.klimt.ui.compose.atoms

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.molecules.ContentImage
import tv.core.klimt.ui.compose.molecules.ImageParams
import tv.core.klimt.utils.Orientation
import tv.core.klimt.utils.Shape

@Composable
fun BackdropImage(
    modifier: Modifier = Modifier,
    url: String? = null,
    @DrawableRes imageRes: Int? = null,
    orientation: Orientation? = Orientation.LANDSCAPE_16_9,
    alignment: Alignment = Alignment.TopStart,
    scale: ContentScale = ContentScale.Crop,
    params: ImageParams = ImageParams()
) {
    // The new modifier shadows the parameter and adds drawWithCache to it. Drawing the content
    // first and the gradient rect second puts the gradient on top of the image, across its full
    // bounds.
    val modifier = modifier
        .drawWithCache {
            onDrawWithContent {
                drawContent()
                drawRect(KlimtTheme.colors.verticalGradientBottomTop)
            }
        }
    // A painter is built only when imageRes is given. A null url is passed on as an empty string.
    ContentImage(
        modifier,
        url ?: "",
        Shape.RECTANGLE,
        orientation,
        alignment = alignment,
        scale = scale,
        painter = imageRes?.let { painterResource(it) },
        params = params
    )
}
