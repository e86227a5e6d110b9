package tv.core.klimt.ui.compose.organism

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tv.core.klimt.entities.KindEntity
import tv.core.klimt.ui.compose.molecules.ListItemArrow

/**
 * La liste des kinds avec, en pied, les boutons d'action.
 *
 * Sans état — `list`, les libellés et les lambdas sont fournis par
 * l'appelant.
 */
@Composable
fun ArchiveKindsScreen(
    modifier: Modifier = Modifier,
    list: List<KindEntity>,
    onKindClick: (kindName: String) -> Unit,
    addLabel: String,
    onAddClick: () -> Unit = {},
    clearAllLabel: String? = null,
    onClearAllClick: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weighted list takes all the height the footer leaves over, so the footer buttons sit
        // at the bottom of the screen. This relies on the column filling the screen.
        LazyColumn(modifier = Modifier.weight(1f)) {
            // A click passes only the row's kindName, not the entity.
            items(list) {row ->
                ListItemArrow(
                    title = row.label,
                    selected = row.subtitle,
                ) { onKindClick(row.kindName) }
            }
        }

        // hasSubtitles is true as soon as any kind has a subtitle. An empty list gives false.
        FooterButtons(
            modifier = Modifier.padding(16.dp),
            dimmed = list.any { it.subtitle != null },
            resultText = addLabel,
            onResultClick = onAddClick,
            clearText = clearAllLabel.orEmpty(),
            onClearClick = onClearAllClick,
        )
    }
}
