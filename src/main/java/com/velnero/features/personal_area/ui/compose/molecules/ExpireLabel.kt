/*
 * Shows a full-width text label whose background fades from transparent at the top to the theme's
 * container color at the bottom. The text is centered, padded 8dp and styled as a caption.
 */
package com.velnero.features.personal_area.ui.compose.molecules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme

@Composable
fun ExpireLabel(
    modifier: Modifier = Modifier,
    text: String
) {

    // The caller's modifier comes first, so width and gradient are added to whatever the caller
    // sets.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    0f to Color.Transparent,
                    1f to KlimtTheme.colors.colorContainer
                )
            )
    ) {
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            textAlign = TextAlign.Center,
            style = KlimtTheme.textStyle.caption2
        )
    }
}

@Composable
fun ExpireLabelPreview() {
    // The preview is wrapped in AppTheme, so the label is shown with the app's theme.
    AppTheme {
        ExpireLabel(
            text = "This Movie expires in 5 days"
        )
    }
}
