/*
 * Draws a fixed-height menu button with optional text and an optional icon in either order, and
 * recolors itself when it gains focus. A local focus flag, set from onFocusChanged, chooses
 * between the focused and unfocused colors of the given ColorScheme, but only when focusable is
 * true. Otherwise the plain content and background colors are used. The Material Button handles
 * clicks, shape and enabled state with a transparent container and no padding, and an inner Box
 * paints the visible background.
 */
package tv.core.klimt.ui.compose.atoms.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import tv.core.klimt.theme.KlimtTheme

@Composable
fun SquareButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    scheme: ColorScheme,
    icon: ImageVector? = null,
    order: ContentOrder = ContentOrder.END,
    text: String? = null,
    textStyle: TextStyle = KlimtTheme.textStyle.body,
    cornerRadius: Dp = 0.dp,
    focusable: Boolean = false,
    onClick: () -> Unit = {}
) {
    val menuButtonHeight = KlimtTheme.dimensions.menuButtonHeight
    // Only the onFocusChanged callback sets this flag. It can only become true when focusable is
    // true, so a non-focusable button always draws with its unfocused-state logic.
    val (isFocused, setFocus) = remember { mutableStateOf(false) }
    // A disabled button dims its colors to half opacity. For example, an opaque focused content
    // color becomes alpha 0.5 when enabled is false.
    val alpha = if (enabled) 1.0f else 0.5f
    val contentColor = if (isFocused) scheme.content.copy(alpha = alpha)
    else scheme.contentUnfocused.copy(alpha = alpha)
    // Only the focused background takes the dimming alpha. The unfocused background is used
    // exactly as given, whether the button is enabled or not.
    val backgroundColor = if (isFocused) scheme.background.copy(alpha = alpha)
    else scheme.backgroundUnfocused

    // The container is transparent and the content padding is empty, so the shape, height and
    // click area come from here while the inner Box fills the whole button with its own color.
    Button(
        modifier = modifier
            .height(menuButtonHeight)
            .onFocusChanged { setFocus(focusable && it.hasFocus) },
        onClick = { onClick() },
        enabled = enabled,
        shape = RoundedCornerShape(cornerRadius),
        contentPadding = PaddingValues(),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
        )
    ) {
        // When focusable is false, the background is always scheme.background and ignores both
        // focus and the enabled alpha.
        Box(
            Modifier
                .fillMaxWidth()
                .height(menuButtonHeight)
                .background(if (focusable) backgroundColor else scheme.background)
                .padding(start = 8.dp, end = 4.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                when (order) {
                    ContentOrder.START -> {
                        // The 20 by 20 slot is laid out even when icon is null, so text in START
                        // order keeps the same indent with or without an icon.
                        Row(
                            modifier = Modifier
                                .width(20.dp)
                                .height(20.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            icon?.let {
                                // The text doubles as the accessibility description. Both are null
                                // when no text is given.
                                Icon(
                                    imageVector = icon,
                                    contentDescription = text,
                                    tint = if (focusable) contentColor else scheme.content,
                                )
                            }
                        }
                        text?.let {
                            Text(
                                modifier = Modifier.padding(start = 8.dp),
                                color = if (focusable) contentColor else scheme.content,
                                text = it,
                                style = textStyle,
                            )
                        }
                    }

                    // In END order the text comes first and the icon trails it. Each one is simply
                    // skipped when it is null.
                    ContentOrder.END -> {
                        text?.let {
                            // The weight makes the text share the Row's width with the icon
                            // instead of taking its natural width.
                            Text(
                                modifier = Modifier
                                    .weight(0.75f)
                                    .padding(horizontal = 8.dp),
                                color = if (focusable) contentColor else scheme.content,
                                text = it,
                                style = textStyle,
                            )
                        }
                        icon?.let {
                            Icon(
                                modifier = Modifier
                                    .height(20.dp)
                                    .padding(end = 4.dp),
                                imageVector = it,
                                contentDescription = text,
                                tint = if (focusable) contentColor else scheme.content,
                            )
                        }
                    }
                }
            }
        }
    }
}
