/*
 * Shows text clipped to maxLines with an ellipsis and toggles between collapsed and fully
 * expanded. Each layout result updates state: isClipped drives a bottom fade drawn over the text,
 * and the first layout for a given text decides whether a read more or read less label appears.
 * The label appears only on TV windows. The text itself gets its click toggle through ifElse when
 * the window is not a TV.
 */
package tv.chili.common.android.libs.ui.compose.atoms

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import tv.chili.common.android.libs.R
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.utils.ifElse

/**
 * maxLines applies only while collapsed, because expanded switches the limit to Int.MAX_VALUE.
 */
@Composable
fun EllipsizeText(
    modifier: Modifier = Modifier,
    style: TextStyle = KlimtTheme.textStyle.footnote,
    color: Color = Color.Unspecified,
    text: String,
    maxLines: Int = 4
) {
    val info = rememberWindowInfo()
    // This is rewritten on every layout, so it turns false once expanded text fits and the fade
    // disappears.
    val isClipped = remember { mutableStateOf(false) }
    // first: waiting for the first layout; second: the text overflowed on that layout
    val renderControlButton = remember(text) { mutableStateOf(Pair(true, false)) }
    // This is not keyed on text, so the expanded state survives a text change, while
    // renderControlButton resets.
    val expanded = remember { mutableStateOf(false) }
    val finalModifier = modifier.ifElse(
        !info.isTV,
        Modifier.clickable(
            onClick = {
                expanded.value = expanded.value.not()
            }
        )
    ).drawWithCache {
        // The gradient spans the bottom 100 pixels. For example, at height 300 it runs from
        // transparent at y=200 to the container colour at y=300.
        val brush = Brush.verticalGradient(
            listOf(
                Color.Transparent,
                KlimtTheme.colors.colorContainer
            ),
            startY = size.height - 100f,
            endY = size.height
        )
        onDrawWithContent {
            // The content is drawn first so the rectangle paints over the text rather than under
            // it.
            drawContent()
            if (isClipped.value) {
                drawRect(brush = brush)
            }
        }
    }

    Text(
        text = text,
        modifier = finalModifier,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = if (expanded.value) Int.MAX_VALUE else maxLines,
        onTextLayout = { result ->
            isClipped.value = result.didOverflowHeight
            if (renderControlButton.value.first) {
                // Only the first layout after a text change is recorded, so expanding, which ends
                // the overflow, does not hide the label again.
                renderControlButton.value = Pair(false, result.didOverflowHeight)
            }
        },
        style = style
    )

    // The label needs both conditions: a TV window, and overflow on the collapsed first layout.
    if (renderControlButton.value.second && info.isTV) {
        Text(
            text = stringResource(
                id =
                if (expanded.value) {
                    // The label text follows expanded, offering whichever action reverses the
                    // current state.
                    R.string.read_less_action_text
                } else {
                    R.string.read_more_action_text
                }
            ),
            modifier = Modifier.clickable(
                onClick = {
                    expanded.value = expanded.value.not()
                }
            ),
            style = MaterialTheme.typography.headlineMedium
        )
    }
}

/**
 * This previews the component with LoremIpsum sample text in the default preview device.
 */
@Preview(showBackground = true)
@Composable
fun EllipsizeTextPreview(
    @PreviewParameter(LoremIpsum::class) text: String
) {
    AppTheme {
        EllipsizeText(
            text = text
        )
    }
}
/**
 * This is the same preview on a 1280x720 TV device.
 */
@Preview(showBackground = true, device = "id:tv_1080p", widthDp = 1280, heightDp = 720)
@Composable
fun TVEllipsizeTextPreview(
    @PreviewParameter(LoremIpsum::class) text: String
) {
    AppTheme {
        EllipsizeText(
            text = text
        )
    }
}
