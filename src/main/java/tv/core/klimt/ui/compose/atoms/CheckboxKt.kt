/*
 * Wraps the Material 3 checkbox so its checkmark takes the Klimt theme's icon background color,
 * passing state, callback, modifier, enabled flag and interaction source through unchanged. Two
 * previews render the checked and unchecked states inside AppTheme.
 */
@file:JvmName("CheckboxKt")

package tv.core.klimt.ui.compose.atoms

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme

@Composable
fun Checkbox(
  checked: Boolean,
  onCheckedChange: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
  // Fully qualified so it calls the Material composable rather than recursing into this same-named
  // function.
  androidx.compose.material3.Checkbox(
    checked = checked,
    onCheckedChange = onCheckedChange,
    modifier = modifier,
    enabled = enabled,
    colors =
      CheckboxDefaults.colors(
        checkmarkColor = KlimtTheme.colors.iconBackgroundColor,
      ),
    interactionSource = interactionSource,
  )
}

@Preview
@Composable
fun CheckboxCheckedPreview() {
  AppTheme {
    Checkbox(checked = true, onCheckedChange = {})
  }
}

@Preview
@Composable
fun CheckboxUncheckedPreview() {
  AppTheme {
    Checkbox(checked = false, onCheckedChange = {})
  }
}
