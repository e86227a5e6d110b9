/*
 * Stacks a title above an info line in a left-aligned column. Both lines use the same text style,
 * but only the title takes the color argument, while the info line always uses the theme's
 * secondary color. If no style or color is passed, the defaults come from KlimtTheme and
 * MaterialTheme.
 */
package com.velnero.features.personal_area.ui.compose.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme

@Composable
fun MyOrderDetailsInfoText(
    title: String,
    info: String,
    style: TextStyle = KlimtTheme.textStyle.subhead,
    color: Color = MaterialTheme.colorScheme.onPrimary
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = color,
            style = style
        )
        // This line uses colorSecondary no matter what color is passed, so callers can only
        // recolor the title.
        Text(
            text = info,
            color = KlimtTheme.colors.colorSecondary,
            style = style
        )
    }
}

/**
 * Preview with the default style and color, shown inside AppTheme.
 */
@Preview(name = "MyOrderDetailsInfoText", widthDp = 360, heightDp = 640)
@Composable
fun MyOrderDetailsInfoTextPreview() {
    AppTheme {
        MyOrderDetailsInfoText(
            title = "Artists",
            info = "Performer 1, Performer 2"
        )
    }
}
