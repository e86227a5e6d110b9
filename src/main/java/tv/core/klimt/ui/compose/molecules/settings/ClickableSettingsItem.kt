/*
 * Draws one full-width settings row with a label on the left and a chevron on the right, and calls
 * onClick when the row is clicked. The layout depends on whether the window is a TV. On TV the row
 * can take focus, and while it has focus its background gets a faint secondary tint. Otherwise the
 * row has no focus handling or highlight, and the content is the same in both cases.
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
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.KlimtIcons
import tv.core.klimt.ui.compose.icons.IcChevronRight

/**
 *  ClickableSettingsItem
 *
 *  Purpose:        Create a compose widget that provides clickable buttons for settings item
 *
 *  Inputs:
 *     - Text: The text to add as title
 *     - OnClick: The action to do on click
 **/
@Composable
fun ClickableSettingsItem(
  modifier: Modifier = Modifier,
  text: String,
  onClick: () -> Unit = {}
) {

  // This flag alone decides which of the two row layouts below is composed.
  val isTV = rememberWindowInfo().isTV
  // Remembered so the focus flag survives recompositions. Only the TV branch writes it, so
  // elsewhere it stays false.
  val isFocused = remember { mutableStateOf(false)}

  // Item
  when(isTV) {
    true -> {
      // onFocusChanged must come before focusable, because it reports the focus of the next focus
      // target in the chain. The background reads isFocused, so a focus change recomposes the row
      // with a 10% alpha tint or a transparent one.
      Row(modifier = modifier
        .fillMaxWidth()
        .background(if (isFocused.value) KlimtTheme.colors.colorSecondary.copy(alpha = 0.1f) else Color.Transparent)
        .onFocusChanged { isFocused.value = it.isFocused }
        .focusable()
        .clickable {
          // Handle the click action
          onClick()
        },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
      ) {
        // The label column has 16dp padding on every side, which sets the row height.
        Column(modifier = Modifier.padding(16.dp)) {
          Text(
            text = text,
            color = KlimtTheme.colors.colorSecondary,
            fontWeight = FontWeight.Medium,
            style = KlimtTheme.textStyle.callout
          )
        }
        Column(modifier = Modifier
          .padding(16.dp)
          .align(Alignment.CenterVertically)
        ) {
          // The null contentDescription leaves the chevron out of accessibility, so the label
          // alone describes the row.
          Icon(
            imageVector = KlimtIcons.IcChevronRight,
            modifier = Modifier.width(24.dp),
            tint = KlimtTheme.colors.colorSecondary,
            contentDescription = null
          )
        }
      }
    }
    // On other devices the row relies on clickable alone, with no focus highlight.
    false -> {
      Row(modifier = modifier
        .fillMaxWidth()
        .clickable {
          // Handle the click action
          onClick()
        },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
      ) {
        Column(modifier = Modifier.padding(16.dp)) {
          Text(
            text = text,
            color = KlimtTheme.colors.colorSecondary,
            fontWeight = FontWeight.Medium,
            style = KlimtTheme.textStyle.callout
          )
        }
        Column(modifier = Modifier
          .padding(16.dp)
          .align(Alignment.CenterVertically)
        ) {
          Icon(
            imageVector = KlimtIcons.IcChevronRight,
            modifier = Modifier.width(24.dp),
            tint = KlimtTheme.colors.colorSecondary,
            contentDescription = null
          )
        }

      }
    }
  }
}
