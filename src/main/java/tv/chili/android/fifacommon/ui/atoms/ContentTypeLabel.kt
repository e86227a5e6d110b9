/*
 * Renders a category's label as subhead text, taking the text, color and font weight from the
 * given category so each category controls its own look.
 */
package tv.chili.android.fifacommon.ui.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.tv.material3.Text
import tv.core.klimt.theme.KlimtTheme

@Composable
fun ContentTypeLabel(
    modifier: Modifier = Modifier,
    category: UIContentCategory
) {
    Text(
        text = category.label(),
        modifier = modifier,
        color = category.textColor,
        fontWeight = category.fontWeight,
        style = KlimtTheme.textStyle.subhead
    )
}
