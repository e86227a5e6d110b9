/*
 * Draws a rounded filter label whose fill and outline follow selected, and reports taps through
 * onClick; it keeps no state, so the caller must pass a new selected value for the look to change.
 */
package tv.core.klimt.ui.compose.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.utils.ifElse

@Composable
fun QuickFilter(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean = false,
    onClick: () -> Unit = {},
) {
    // A true selected picks quickFilterSelected; false falls back to quickFilterDeselected.
    val backgroundColor = if (selected) KlimtTheme.colors.quickFilterSelected else KlimtTheme.colors.quickFilterDeselected
    val top = 6.dp
    val start = 12.dp

    // clickable comes first, so the whole box takes taps; fill and outline share chipCornerRadius,
    // and the border is handed to ifElse with selected as its condition.
    Box(
        modifier = modifier
            .clickable(
                onClick = { onClick() },
            )
            .height(KlimtTheme.dimensions.chipHeight)
            .background(brush = SolidColor(backgroundColor), shape = RoundedCornerShape(KlimtTheme.dimensions.chipCornerRadius))
            .ifElse(
                selected,
                Modifier.border(
                    width = 1.dp,
                    brush = SolidColor(KlimtTheme.colors.onPrimary),
                    shape = RoundedCornerShape(KlimtTheme.dimensions.chipCornerRadius)
                )
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Padding is 12dp on each side and 6dp above and below; with TopStart the label is not
        // centred, so its vertical place rests on chipHeight.
        Text(
            text = text,
            modifier = Modifier.padding(
                start = start,
                top = top,
                end = start,
                bottom = top,
            ),
            style = KlimtTheme.textStyle.subhead.copy(fontWeight = FontWeight.Normal),
        )
    }
}
