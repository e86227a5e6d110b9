/*
 * Shows a rectangular backdrop image through ContentImage, from a URL or a drawable resource, with
 * a gradient drawn over it that darkens it toward the bottom.
 */
package tv.core.klimt.ui.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import tv.core.klimt.ui.compose.molecules.ContentImage
import tv.core.klimt.ui.compose.molecules.ImageParams
import tv.core.klimt.utils.Orientation
import tv.core.klimt.utils.Shape

@Composable
fun HeroBackdropImage(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    drawableRes: Int? = null,
    orientation: Orientation? = Orientation.LANDSCAPE_16_9,
    alignment: Alignment = Alignment.TopStart,
    scale: ContentScale = ContentScale.Crop,
    params: ImageParams = ImageParams(),
) {
    // A null imageUrl is passed on as an empty string, and a null drawableRes leaves the painter
    // null; ContentImage gets both values and decides which to show.
    ContentImage(
        modifier = modifier
            .drawWithCache {
                // Fades the image from transparent at the top to black at the bottom
                val brush =
                    Brush.verticalGradient(listOf(Color.Transparent, Color.Black), 0f, size.height)
                // drawWithCache keeps this brush and rebuilds it only when the drawn size changes,
                // so the gradient always ends at the current height.
                onDrawWithContent {
                    drawContent()
                    // This runs after drawContent, so the gradient is painted on top of the image;
                    // in the other order the image would cover it.
                    drawRect(brush)
                }
            },
        url = imageUrl ?: "",
        shape = Shape.RECTANGLE,
        orientation = orientation,
        painter = drawableRes?.let { painterResource(it) },
        scale = scale,
        alignment = alignment,
        params = params,
    )
}
