/*
 * Draws a pill-shaped chip that shows the given label in uppercase, followed by a small red dot,
 * on the theme's secondary button background. Its colors and text style are read from KlimtTheme,
 * and the preview wraps it in AppTheme.
 */
package com.velnero.features.personal_area.ui.compose.molecules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme

@Composable
fun LiveNowChip(
    text: String
) {
    // The background is applied before the padding, so the fill also covers the 12dp horizontal
    // and 4dp vertical padding. RoundedCornerShape(50) means 50 percent corners, which gives fully
    // rounded ends at any height.
    Box(
        modifier = Modifier
            .background(
                color = KlimtTheme.colors.secondaryButtonBackground,
                shape = RoundedCornerShape(50)
            )
            .padding(
                horizontal = 12.dp,
                vertical = 4.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Kotlin's uppercase() does not depend on the locale, so "Live Now" always renders as
            // LIVE NOW.
            Text(
                text = text.uppercase(),
                color = KlimtTheme.colors.chipButtonTextColor,
                style = KlimtTheme.textStyle.subheadss01
            )
            // This is the live indicator dot, placed 8dp after the text by the row spacing.
            // requiredSize keeps it at 6dp whatever the row's constraints are, and 100 percent
            // corners clamp to a circle.
            Box(
                modifier = Modifier.run {
                    background(
                        color = KlimtTheme.colors.error,
                        shape = RoundedCornerShape(100)
                    ).requiredSize(6.dp)
                }
            )
        }
    }
}

/**
 * Renders the chip on a white 360x240 canvas, only for the IDE preview.
 */
@Preview(name = "LiveNowChip", showBackground = true, backgroundColor = 0xFFffffff, widthDp = 360, heightDp = 240)
@Composable
private fun LiveNowChipPreview() {
    AppTheme {
        LiveNowChip(
            text = "Live Now"
        )
    }
}
