/*
 * Shows an underlined headline text that runs the given callback when tapped, so it acts as a text
 * link.
 */
package tv.chili.android.fifacommon.ui.atoms

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import tv.core.klimt.theme.KlimtTheme

@Composable
fun ContentDescriptionTextButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    Text(
        modifier = modifier.clickable(onClick = onClick),
        text = text,
        style = KlimtTheme.textStyle.headline,
        textDecoration = TextDecoration.Underline
    )
}
