/*
 * Renders text, or, when no text is given, a shimmering placeholder block in the same style. The
 * composable picks a branch from the nullability of text. The placeholder branch fixes the block's
 * width and applies shimmerBackground. That modifier runs an endless animation that slides a
 * two-tone gradient diagonally behind the block's shape.
 */
package tv.core.klimt.ui.compose.atoms

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import tv.core.klimt.theme.KlimtTheme
import java.util.Locale

@Composable
fun ShimmerableText(
    modifier: Modifier = Modifier,
    text: String? = null,
    width: Int? = null,
    maxLines: Int? = null,
    placeholderLines: Int = 1,
    style: TextStyle = KlimtTheme.textStyle.subhead,
    color: Color = Color.Unspecified,
    decoration: TextDecoration? = null
) {
    val textMeasurer = rememberTextMeasurer()
    // Placeholder width in pixels: the given width, otherwise the measured width of a sample
    // string in this style; remember has no keys, so this is computed once and kept across
    // recompositions.
    val width = remember {
        width ?: textMeasurer.measure("Placeholder long text", style).size.width
    }
    if (text != null) {
        // Only a lowercase first character is changed, titlecased in the default locale: "news"
        // becomes "News"; an empty string stays empty.
        val capitalizedText = text.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString()
        }
        // A null maxLines means no limit, so the ellipsis only appears when a caller sets one.
        Text(
            modifier = modifier,
            text = capitalizedText,
            style = style,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines ?: Int.MAX_VALUE,
            textDecoration = decoration,
        )
    } else {
        // The newlines give the block its height: one newline makes two empty lines, clipped by
        // maxLines to one, so the height is placeholderLines line heights of the style.
        Text(
            modifier = modifier
                .shimmerBackground(RoundedCornerShape(4.dp))
                .width(with(LocalDensity.current) { width.toDp() }),
            text = "\n".repeat(placeholderLines),
            style = style,
            color = color,
            maxLines = placeholderLines
        )
    }
}

/**
 * composed gives each modified element its own remembered transition.
 */
fun Modifier.shimmerBackground(shape: Shape): Modifier = composed {
    val transition = rememberInfiniteTransition(label = "")
    // Offset runs 0 to 400 px over 1500 ms, then reverses.
    val translateAnimation by transition.animateFloat(
        initialValue = 0f,
        targetValue = 400f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1500,
                easing = FastOutSlowInEasing
            ),
            repeatMode = RepeatMode.Reverse
        ),
        label = ""
    )
    val colors = listOf(
        KlimtTheme.colors.onTertiary.copy(alpha = 0.1f),
        KlimtTheme.colors.onTertiary.copy(alpha = 0.3f)
    )
    // At offset 200 the gradient runs from (200,200) to (300,240); Clamp extends the end colors
    // beyond it.
    val brush = Brush.linearGradient(
        colors = colors,
        start = Offset(translateAnimation, translateAnimation),
        end = Offset(translateAnimation + 100f, translateAnimation + 40f),
        tileMode = TileMode.Clamp
    )
    background(brush = brush, shape = shape)
}
