/*
 * Lays out an optional title above one RadioButtonText row per entry in radioOptions. Every row
 * shares the same selectedOption and callback. The component keeps no state: the caller holds the
 * chosen value and must pass the new one back for the selection to move. The column is a
 * selectableGroup, so accessibility treats the rows as one set of choices.
 */
package tv.core.klimt.ui.compose.organism

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.molecules.RadioButtonText

@Composable
fun ArchiveSortOptions(
    modifier: Modifier = Modifier,
    title: String? = null,
    radioOptions: List<String>,
    selectedOption: String,
    onOptionSelected: (selectedOption: String) -> Unit
) {
    // The modifier passed in comes first, so caller padding sits outside the fixed 32dp bottom
    // padding.
    Column(modifier = modifier
        .padding(bottom = 32.dp)
        .selectableGroup(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // When title is null, no Text is emitted and the first row starts at the top of the
        // column.
        title?.let {
            Text(
                text = title,
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 8.dp),
                color = MaterialTheme.colorScheme.primary,
                style = KlimtTheme.textStyle.subhead.copy(fontWeight = FontWeight.Normal)
            )
        }
        // Each row compares its own text with selectedOption. If nothing matches, no row appears
        // checked; duplicate entries would both appear checked and report the same value.
        radioOptions.forEach { text ->
            RadioButtonText(text, selectedOption, onOptionSelected)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun RadioButtonTextPreview() {
    AppTheme {
        ArchiveSortOptions(
            title = "Sort by",
            radioOptions = listOf("Selected option", "Option 1", "Option 2"),
            selectedOption = "Selected option",
            onOptionSelected = {}
        )
    }
}
