/*
 * Renders one settings row with a label on the left and a switch on the right, keeping the on/off
 * value in local remembered state. Both the switch and, when isTV is true, the whole row flip that
 * local value and then pass the new value to onCheckedChange. Focus state is tracked only to tint
 * the row background on TV.
 */
package tv.core.klimt.ui.compose.molecules.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.KlimtTheme

@Composable
fun SwitchSettingsItem(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    val isTv = rememberWindowInfo().isTV
    var isFocused by remember { mutableStateOf(false) }

    // Seeded from checked on first composition only; because remember has no key, a later checked
    // value from the caller does not replace it.
    var isChecked by remember {
        mutableStateOf(checked)
    }

    var applySettingModifier = modifier.fillMaxWidth()
    // On TV the whole row takes focus, highlights itself and toggles on click
    if (isTv) {
        applySettingModifier = applySettingModifier
            .background(
                if (isFocused) {
                    KlimtTheme.colors.colorSecondary.copy(alpha = .1f)
                } else {
                    Color.Transparent
                },
            )
            .onFocusChanged {
                isFocused = it.isFocused
            }
            .focusable()
            .clickable {
                // Flip first, then report, so the callback gets the new value: false becomes true
                // and onCheckedChange(true) is called.
                isChecked = !isChecked
                onCheckedChange(isChecked)
            }
    }

    Row(
        modifier = applySettingModifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = text,
                style = KlimtTheme.textStyle.callout,
                color = KlimtTheme.colors.colorSecondary,
                fontWeight = FontWeight.Medium,
            )
        }
        Column(
            modifier = Modifier.padding(16.dp).align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Switch(
                checked = isChecked,
                onCheckedChange = { _ ->
                    isChecked = !isChecked
                    onCheckedChange(isChecked)
                },
                modifier = Modifier,
            )
        }
    }
}
