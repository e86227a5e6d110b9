/*
 * Renders a themed button whose content, container and border colors come from a ColorScheme,
 * chosen by fill type, the enabled flag and the caller's focused flag. An internal focus state,
 * updated by the focus-change callback, drives a recomposition that picks the colors again. One
 * row holds an optional icon, an uppercase title, a struck-through subtitle and a loader.
 */
package tv.core.klimt.ui.compose.atoms.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Loader
import tv.core.klimt.ui.compose.utils.disabledContent
import tv.core.klimt.ui.compose.utils.disabledContainer
import tv.core.klimt.ui.compose.utils.highlightedContainer
import java.util.Locale

@Composable
fun NormalButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    scheme: ColorScheme,
    type: ButtonFillType = ButtonFillType.FILL,
    icon: Int? = null,
    title: String? = null,
    subtitle: String? = null,
    style: TextStyle = KlimtTheme.textStyle.callout,
    focused: Boolean = false,
    showLoader: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Becomes true only while the node has focus and the caller passed focused = true. With
    // focused = false it stays false.
    var _focused by remember {
        mutableStateOf(false)
    }

    // Half alpha when disabled. It is applied only to the focus-aware colors; the other colors are
    // dimmed by the disabled helpers passed to Button.
    val alpha = if (enabled) 1f else 0.5f

    var contentColor = when (type){
        ButtonFillType.FILL -> scheme.content
        ButtonFillType.OUTLINED -> scheme.contentUnfocused
        ButtonFillType.GHOST -> scheme.background
    }

    var containerColor = when (type){
        ButtonFillType.FILL -> scheme.background
        ButtonFillType.OUTLINED -> Color.Transparent
        ButtonFillType.GHOST -> Color.Transparent
    }

    // Used only when focused is true, in place of the fill-type colors. Example: a GHOST button
    // with focused = true but no actual focus gets contentUnfocused and backgroundUnfocused, each
    // at alpha 0.5 if disabled. Once it gains focus it gets content and background.
    var focusedContentColor = if (_focused) scheme.content.copy(alpha = alpha) else scheme.contentUnfocused.copy(alpha = alpha)
    var focusedContainerColor = if (_focused) scheme.background.copy(alpha = alpha) else scheme.backgroundUnfocused.copy(alpha = alpha)

    contentColor = if (focused) focusedContentColor else contentColor
    containerColor = if (focused) focusedContainerColor else containerColor

    // Only OUTLINED buttons get a stroke color: background while focused, contentUnfocused
    // otherwise. Other types leave it null.
    var strokeColor = if (type == ButtonFillType.OUTLINED)
        if (_focused) scheme.background else scheme.contentUnfocused else null

    if (!enabled) {
        strokeColor?.let {
            strokeColor = it.disabledContent()
        }
    }

    // A 1 dp border is always supplied, transparent when there is no stroke color, so every fill
    // type has the same outline width.
    val _border = BorderStroke(
        width = 1.dp,
        color = strokeColor ?: Color.Transparent
    )

    // Zero content padding lets the Row set its own 16 dp inset. The extra clickable modifier adds
    // a ripple tinted with the container color's highlighted variant and follows the enabled flag.
    Button(
        onClick = {
            onClick.invoke()
        },
        modifier = modifier
            .height(KlimtTheme.dimensions.buttonHeight)
            .onFocusChanged {
                // hasFocus also counts focus held by a descendant. The caller's flag decides
                // whether focus is tracked at all.
                _focused = it.hasFocus && focused
            }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    color = containerColor.highlightedContainer()
                ),
                enabled = enabled,
                onClick = {
                    onClick.invoke()
                }
            ),
        enabled = enabled,
        shape = RoundedCornerShape(KlimtTheme.dimensions.buttonCornerRadius),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = containerColor.disabledContainer(),
            disabledContentColor = contentColor.disabledContent()
        ),
        border = _border,
        contentPadding = PaddingValues(
            horizontal = 0.dp,
            vertical = 0.dp
        )
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon takes a drawable resource ID and uses the title as its accessibility
            // description.
            icon?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = title
                )
            }

            // The title is uppercased and kept to a single line.
            title?.let {
                Text(
                    "${it.uppercase()}",
                    maxLines = 1,
                    style = style
                )
            }

            subtitle?.let {
                Text(
                    "${it.uppercase()}",
                    style = KlimtTheme.textStyle.caption2.copy(
                        textDecoration = TextDecoration.LineThrough
                    )
                )
            }

            // The fixed 32 dp loader comes after the text, and the button stays clickable while it
            // shows.
            if (showLoader) {
                Loader(
                    modifier = Modifier
                        .width(32.dp)
                        .height(32.dp)
                )
            }
        }
    }
}
