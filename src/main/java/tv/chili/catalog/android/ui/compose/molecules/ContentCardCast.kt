/*
 * Draws a portrait card for one cast or crew member, with a photo and, over its faded lower part,
 * the person's name and a role line. ContentCardCast wraps a fixed-width Box in a clickable Card
 * and stacks a ContentImage under a bottom-anchored text Column. Clicks go to `function`, which
 * does nothing by default. ContentCardCastPreview only wraps the card in AppTheme.
 */
package tv.chili.catalog.android.ui.compose.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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

import java.util.Locale

import tv.chili.catalog.android.R
import tv.chili.common.android.libs.models.contentdetails.CastAndCrew
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Card
import tv.core.klimt.ui.compose.molecules.ContentImage
import tv.core.klimt.utils.Orientation
import tv.core.klimt.utils.Shape

@Composable
fun ContentCardCast(
    modifier: Modifier = Modifier,
    crew: CastAndCrew,
    function: () -> Unit = { }
) {
    // The value named height is the theme's medium card height multiplied by the PORTRAIT_2_3
    // value, and it is then used as the Box width.
    val height = KlimtTheme.dimensions.cardHeightMedium * Orientation.PORTRAIT_2_3.value
    Card(
        orientation = Orientation.PORTRAIT_2_3,
        modifier = modifier,
        onClick = function
    ) {
        // A fixed width keeps the image and the overlaid text column the same width.
        Box(Modifier.width(height)) {
            ContentImage(
                url = crew.imageUrl.orEmpty(),
                shape = Shape.RECTANGLE,
                orientation = Orientation.PORTRAIT_2_3,
                painter = painterResource(R.drawable.placeholder_portrait),
                modifier = Modifier.drawWithCache {
                    // Fade the bottom 30% of the image into the container colour
                    val gradient = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            KlimtTheme.colors.colorContainer,
                        ),
                        startY = (size.height - size.height * 0.3).toFloat(),
                        endY = size.height
                    )
                    // The image is drawn first and the gradient rect on top. For a 300px-tall
                    // image the fade starts at 210px and ends at 300px. Above 210px the brush
                    // stays transparent, so only the bottom 30% is tinted.
                    onDrawWithContent {
                        drawContent()
                        drawRect(
                            gradient
                        )
                    }
                }
            )

            // Anchored bottom-start with 8dp padding, so the text sits over the faded part of the
            // image.
            Column(
                Modifier.align(Alignment.BottomStart).padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Locale.ROOT makes the uppercasing independent of the device locale. A null name
                // shows no name Text.
                crew.fullName?.uppercase(Locale.ROOT)?.also {
                    Text(it, style = KlimtTheme.textStyle.footnote)
                }
                // CAST shows the character name, and DIRECTOR shows the raw role string itself.
                // Three roles map to localized labels. Any other role, or a null character, gives
                // null, so the second Text is skipped.
                when (crew.role) {
                    "CAST" -> crew.character
                    "DIRECTOR" -> crew.role
                    "SCREEN_PLAY" -> stringResource(id = R.string.screenplay)
                    "WRITER" -> stringResource(id = R.string.writers)
                    "ORIGINAL_MUSIC_COMPOSER" -> stringResource(id = R.string.music_composer)
                    else -> null
                }?.also {
                    Text(it, style = KlimtTheme.textStyle.caption2)
                }
            }
        }
    }
}

@Composable
fun ContentCardCastPreview(
    crew: CastAndCrew
) {
    AppTheme {
        ContentCardCast(
            crew = crew
        )
    }
}
