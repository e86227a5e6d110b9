package tv.core.klimt.ui.compose.molecules.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tv.core.klimt.theme.KlimtTheme

/**
 * Heading of a group of settings items, in the primary colour above the items it names.
 */
@Composable
fun SettingsCategory(
    modifier: Modifier = Modifier,
    title: String,
) {
    Text(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        text = title,
        style = KlimtTheme.textStyle.headline,
        color = KlimtTheme.colors.colorPrimary,
    )
}
