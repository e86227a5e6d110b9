/*
 * Wraps the Material 3 card so it has a fixed height, an optional width taken from the
 * orientation's aspect ratio, a clip to the given shape, and a 3dp border that is visible only
 * while selected. Clicks are passed on to onClick when one is given.
 */
package tv.core.klimt.ui.compose.atoms

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.utils.Orientation

@Composable
fun Card(
    modifier: Modifier = Modifier,
    orientation: Orientation? = null,
    color: Color = MaterialTheme.colorScheme.surface,
    height: Dp = KlimtTheme.dimensions.cardHeightSmall,
    shape: CornerBasedShape = MaterialTheme.shapes.small,
    onClick: (() -> Unit)? = null,
    selected: Boolean = false,
    content: @Composable () -> Unit,
) {
    // The border is always drawn. Only its alpha changes: 1 when selected, 0 otherwise.
    val borderColor = KlimtTheme.colors.tvBorderColor.copy(alpha = if (selected) 1.0f else 0.0f)

    var sizedModifier = modifier.then(Modifier.height(height))

    orientation?.let {
        // aspectRatio sets width to height times the ratio. For example, a height of 100dp and a
        // value of 1.5 give a width of 150dp.
        sizedModifier = sizedModifier.then(Modifier.aspectRatio(it.value))
    }

    val colors = CardDefaults.cardColors(
        containerColor = color,
        contentColor = Color.Transparent,
    )

    // The clip comes before clickable and border, so the click ripple and the border stay inside
    // the same shape.
    val modifiedModifier = sizedModifier.clip(shape = shape)

    androidx.compose.material3.Card(
        modifier = modifiedModifier
            .clickable(onClick = { onClick?.invoke() })
            .border(3.dp, borderColor, shape),
        shape = shape,
        colors = colors,
    ) {
        content()
    }
}
