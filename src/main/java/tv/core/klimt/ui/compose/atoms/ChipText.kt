/*
 * Shows one line of chip text, ellipsised when too long, with the first character upper-cased. The
 * colour depends on whether the chip is selected.
 */
package tv.core.klimt.ui.compose.atoms

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import tv.core.klimt.theme.KlimtTheme

@Composable
fun ChipText(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean = false,
    style: TextStyle = KlimtTheme.textStyle.subhead
) {
    // Selected chips use the theme's chip text colour. Unselected ones fall back to the scheme's
    // secondary colour.
    val chipButtonTextColor = if (selected) {
        KlimtTheme.colors.chipButtonTextColor
    } else {
        MaterialTheme.colorScheme.secondary
    }
    val formattedText = text.let {
        // The guard skips empty text, where it[0] would throw. For example, "today" becomes
        // "Today".
        if (it.isEmpty()) it else it[0].uppercase() + it.substring(1)
    }
    Text(
        modifier = modifier,
        text = formattedText,
        color = chipButtonTextColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style
    )
}
