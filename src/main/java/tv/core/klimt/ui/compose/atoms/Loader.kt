/*
 * Shows a themed circular progress spinner inside a full-width column. The caller's modifier is
 * applied before the width fill, and the colour defaults to the theme's primary colour.
 */
package tv.core.klimt.ui.compose.atoms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import tv.core.klimt.theme.KlimtTheme

@Composable
fun Loader(
    modifier: Modifier = Modifier,
    color: Color = KlimtTheme.colors.colorPrimary
) {
    Column(modifier = modifier
        .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start) {
        // The per-child align overrides the column's Start alignment, so the spinner sits in the
        // horizontal centre.
        CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally),
            color = color)
    }
}
