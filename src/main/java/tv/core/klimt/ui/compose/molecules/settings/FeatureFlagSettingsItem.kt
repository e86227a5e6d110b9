/*
 * Renders one settings row with a label and a switch for the feature flag named by key. The switch
 * state is read from flags once and then held locally. Each toggle flips that state and reports
 * only this key and its new value through onChange. On TV the whole row can also take focus and be
 * clicked, with a tint while focused, and both paths flip the same state.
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
fun FeatureFlagSettingsItem(
    modifier: Modifier = Modifier,
    key: String,
    label: String,
    flags:  Map<String,Boolean> =emptyMap(),
    onChange: (Map<String,Boolean>) -> Unit = {}
) {
   val isTv= rememberWindowInfo().isTV
   var focused by remember { mutableStateOf(false) }
   // The remember has no keys, so flags is read only on first composition and later changes to
   // flags or key do not reset the switch; a missing key starts as false.
   val enabled = remember { mutableStateOf( flags.getOrDefault(key,false)) }
   var rowModifier =modifier.fillMaxWidth()
   // Off TV the row gets only full width, and the switch is the only way to toggle.
   rowModifier = if ( isTv ) {
      rowModifier.background(if (focused) KlimtTheme.colors.colorSecondary.copy(alpha = 0.1f) else Color.Transparent)
         .onFocusChanged { focused = it.isFocused }
         .focusable()
         .clickable {
            enabled.value = !enabled.value
            // The map holds just this entry: toggling key "x" from false sends {"x": true}, not
            // the whole flags map.
            onChange(mapOf(key  to enabled.value))
         }
   }  else rowModifier

  Row(
     horizontalArrangement = Arrangement.SpaceBetween,
     verticalAlignment = Alignment.CenterVertically,
     modifier = rowModifier
  ) {
     Column (modifier = Modifier.padding(16.dp)) {
        Text(label,
            color =  KlimtTheme.colors.colorSecondary,
            style =  KlimtTheme.textStyle.callout,
            fontWeight = FontWeight.Medium
        )
     }
     Column (modifier = Modifier
          .padding(16.dp)
          .align(Alignment.CenterVertically)
     ) {
       // The switch callback ignores the value it is passed and inverts the local state, just as
       // the row click does.
       Switch(
           enabled.value,
          onCheckedChange = {enabled.value = !enabled.value; onChange(mapOf(key to enabled.value)) },
          modifier = Modifier
       )
     }
  }
}
