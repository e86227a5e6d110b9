/*
 * Draws an icon centered in a filled circle, taking the image from a drawable resource id, an
 * ImageVector, or both.
 */
package tv.core.klimt.ui.compose.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import tv.core.klimt.theme.KlimtTheme

/**
 * The two sources are independent. With neither set, nothing is drawn. With both set, two icons
 * are emitted, each with the same modifier, background and padding. The default Color.Unspecified
 * tint keeps the image's own colors.
 */
@Composable
fun RoundedIcon(
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    vector: ImageVector? = null,
    tint: Color = Color.Unspecified,
    backgroundColor: Color = KlimtTheme.colors.colorSecondary,
    padding: Dp = KlimtTheme.dimensions.iconPadding
) {
    // aspectRatio(1f) comes before background so the area is square and CircleShape gives a
    // circle, not an ellipse. padding follows background, so it insets the glyph inside the
    // colored circle without shrinking the circle.
    iconRes?.let { resId ->
        Icon(
            painter = painterResource(id = resId),
            contentDescription = "",
            modifier = modifier.aspectRatio(1f)
                .background(color = backgroundColor, shape = CircleShape)
                .padding(padding),
            tint = tint
        )
    }

    // This uses the same styling as the resource branch.
    vector?.let { vector ->
        Icon(
            imageVector = vector,
            contentDescription = "",
            modifier = modifier.aspectRatio(1f)
                .background(color = backgroundColor, shape = CircleShape)
                .padding(padding),
            tint = tint
        )
    }

}
