/*
 * Shows a centered callout-style label in the secondary theme colour at half opacity, padded like
 * a button.
 */
package tv.core.klimt.ui.compose.atoms.buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import tv.core.klimt.theme.KlimtTheme

@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    text: String = "",
) {
    // Padding comes after the caller's modifier, so it insets the text inside any size the caller
    // sets: 24dp on each side and 4dp above and below.
    Text(
        text, modifier = modifier
            .padding(horizontal = 24.dp, vertical = 4.dp),
        color = KlimtTheme.colors.colorSecondary.copy(alpha = 0.5f),
        textAlign = TextAlign.Center,
        style = KlimtTheme.textStyle.callout
    )
}
