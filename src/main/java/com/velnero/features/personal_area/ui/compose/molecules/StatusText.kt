/*
 * Shows an order status as one annotated string: a fixed label in the caller's color followed by
 * the status in the theme's success color, plus a preview with a sample status.
 */
package com.velnero.features.personal_area.ui.compose.molecules

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.velnero.features.personal_area.utils.capitalizeFirstChar
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme

@Composable
fun StatusText(
    status: String,
    style: TextStyle = KlimtTheme.textStyle.footnote,
    color: Color = MaterialTheme.colorScheme.onPrimary,
) {
    Text(
        text = buildAnnotatedString {
            // The label span repeats the caller's color, so an overridden color reaches the prefix
            // as well as the Text default.
            withStyle(
                style = SpanStyle(
                    color = color
                )
            ) {
                append("Order Status: ")
            }
            // This span's success color overrides the Text-level color for the status part only.
            withStyle(
                style = SpanStyle(
                    color = KlimtTheme.colors.success
                )
            ) {
                // The status text goes through capitalizeFirstChar before it is appended.
                append(status.capitalizeFirstChar())
            }
        },
        color = color,
        style = style,
    )
}

@Preview
@Composable
fun StatusTextPreview() {
    AppTheme {
        StatusText("Audited")
    }
}
