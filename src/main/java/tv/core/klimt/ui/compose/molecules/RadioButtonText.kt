/*
 * Draws one full-width, 56dp-tall row holding a radio button and a label, shown as selected when
 * its text equals selectedOption. A tap anywhere on the row reports the row's own text through
 * onOptionSelected. The row, not the button, owns the click and the radio semantics. The two
 * previews render the checked and unchecked states.
 */
package tv.core.klimt.ui.compose.molecules

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme

/**
 * Selection is plain string equality, so any two rows with the same text show the same state. With
 * the default no-op callback, taps change nothing.
 */
@Composable
fun RadioButtonText(text: String, selectedOption: String, onOptionSelected: (selectedOption: String) -> Unit = {}) {
    // The row-level selectable with Role.RadioButton makes the whole row one tap target.
    // Accessibility services announce it as a single radio button.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .selectable(
                selected = (text == selectedOption),
                onClick = { onOptionSelected(text) },
                role = Role.RadioButton
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Because onClick is null, taps are left to the row's selectable. A tap on the button and
        // a tap on the label both call onOptionSelected with the same text.
        RadioButton(
            selected = (text == selectedOption),
            onClick = null,
            modifier = Modifier.padding(start = 24.dp, end = 24.dp)
        )
        Text(
            text = text,
            modifier = Modifier,
            color = KlimtTheme.colors.onBackground,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun RadioButtonSelectedPreview() {
    AppTheme {
        RadioButtonText(text = "Selected option", selectedOption = "Selected option")
    }
}

@Preview(showBackground = true)
@Composable
private fun RadioButtonDeselectedPreview() {
    AppTheme {
        // The text differs from selectedOption, so this preview shows the unchecked state.
        RadioButtonText(text = "Selected option", selectedOption = "Not selected option")
    }
}
