package tv.core.klimt.ui.compose.organism

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tv.core.klimt.ui.compose.molecules.CheckboxText

/**
 * One filter row of the archive filter list: its title with a checkbox showing whether it is
 * selected; a click on the row reports it through onClick.
 */
@Composable
fun FilterProgramItem(
    modifier: Modifier = Modifier,
    title: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    CheckboxText(
        modifier = modifier,
        text = title,
        checked = isSelected,
        onCheckedChange = { onClick() },
    )
}
