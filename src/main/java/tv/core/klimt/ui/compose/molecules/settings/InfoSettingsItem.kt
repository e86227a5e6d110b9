package tv.core.klimt.ui.compose.molecules.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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

/**
 * Settings row that shows a piece of information: the title, and at the far edge its value when
 * there is one (for example the app version). The whole row is clickable; on TV it also takes
 * focus and is tinted while focused, like the other settings items.
 */
@Composable
fun InfoSettingsItem(
    modifier: Modifier = Modifier,
    title: String,
    value: String? = null,
    onClick: () -> Unit = {},
) {
    val isTv = rememberWindowInfo().isTV
    var isFocused by remember { mutableStateOf(false) }

    var rowModifier = modifier.fillMaxWidth()
    if (isTv) {
        rowModifier = rowModifier
            .background(if (isFocused) KlimtTheme.colors.colorSecondary.copy(alpha = .1f) else Color.Transparent)
            .onFocusChanged { isFocused = it.isFocused }
            .focusable()
    }

    Row(
        modifier = rowModifier.clickable { onClick() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.padding(16.dp),
            text = title,
            style = KlimtTheme.textStyle.callout,
            color = KlimtTheme.colors.colorSecondary,
            fontWeight = FontWeight.Medium,
        )
        value?.let {
            Text(
                modifier = Modifier.padding(16.dp),
                text = it,
                style = KlimtTheme.textStyle.callout,
                color = KlimtTheme.colors.text200,
            )
        }
    }
}
