/*
 * Renders a portrait card for one cast or crew member. A fixed-width Box inside ChiliCard stacks
 * the person's image, with a gradient drawn over its lower part, under a bottom-left column
 * holding the uppercased name and a subtitle chosen by role. The Box width is derived from the
 * theme's card height and the same 2:3 ratio passed to the card, so image and card share one
 * frame.
 */
package tv.chili.android.apps.ui.compose.molecules

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import tv.chili.android.apps.R
import tv.chili.android.apps.ui.compose.atoms.ChiliCard
import tv.chili.android.apps.ui.compose.atoms.ChiliImage
import tv.chili.android.apps.ui.compose.models.AspectRatio
import tv.chili.android.apps.ui.compose.models.ImageShape
import tv.chili.android.apps.ui.compose.theme.ChiliTheme
import tv.chili.android.apps.ui.compose.theme.PreviewColumn
import tv.chili.common.android.libs.models.contentdetails.CastAndCrew

@Composable
fun ContentCardCast(
    modifier: Modifier = Modifier,
    cast: CastAndCrew,
    onClick: (() -> Unit)? = {},
) {
    val aspectRatio = AspectRatio.PORTRAIT_2_3
    // The width is the card height scaled by the ratio; for example, a ratio value of 0.667 and a
    // cardHeight of 240 give a width of about 160dp.
    val width = (aspectRatio.ratio * ChiliTheme.dimensions.cardHeight).dp

    ChiliCard(
        modifier = modifier,
        aspectRatio = aspectRatio,
        onClick = onClick,
    ) {
        Box(modifier = Modifier.width(width)) {
            // A null imageUrl is passed on as an empty string, so ChiliImage always receives a
            // non-null URL.
            ChiliImage(
                modifier =
                    Modifier.drawWithCache {
                        // Gradient over the lower 30% of the image, behind the texts
                        val gradient =
                            Brush.verticalGradient(
                                colors = listOf(Color.DarkGray, ChiliTheme.colors.background),
                                startY = (size.height - size.height * 0.3).toFloat(),
                                endY = size.height,
                            )
                        // drawWithCache builds the brush only when the size changes. Drawing the
                        // content first puts the gradient on top of the image; on a 300px-tall
                        // image it fades from y = 210 to 300.
                        onDrawWithContent {
                            drawContent()
                            drawRect(gradient)
                        }
                    },
                imageUrl = cast.imageUrl ?: "",
                shape = ImageShape.RECTANGLE,
                aspectRatio = AspectRatio.PORTRAIT_2_3,
                placeholder = painterResource(R.drawable.placeholder_portrait),
            )

            // Declared after the image, so it is drawn above the image and its gradient.
            Column(
                modifier =
                    Modifier
                        .align(Alignment.BottomStart)
                        .padding(8.dp),
            ) {
                // When fullName is null, no name line is shown.
                cast.fullName?.let {
                    Text(
                        text = it.uppercase(),
                        color = MaterialTheme.colorScheme.onSecondary,
                        style = ChiliTheme.typography.title,
                    )
                }

                // DIRECTOR shows the raw role string, CAST shows the character (possibly null),
                // three roles map to localized labels, and any other role yields null, which hides
                // the subtitle.
                val subtitle =
                    when (cast.role) {
                        "DIRECTOR" -> cast.role
                        "CAST" -> cast.character
                        "ORIGINAL_MUSIC_COMPOSER" -> stringResource(R.string.music_composer)
                        "SCREEN_PLAY" -> stringResource(R.string.screenplay)
                        "WRITER" -> stringResource(R.string.writers)
                        else -> null
                    }

                subtitle?.let {
                    Text(
                        text = it,
                        color = MaterialTheme.colorScheme.onSecondary,
                        style = ChiliTheme.typography.caption,
                    )
                }
            }
        }
    }
}

/**
 * Shows the card with its default onClick inside PreviewColumn.
 */
@Preview
@Composable
fun ContentCardCastPreview(cast: CastAndCrew) {
    PreviewColumn {
        ContentCardCast(cast = cast)
    }
}
