/*
 * Draws one settings row showing a title and the display name of the selected option, and opens a
 * menu of all options when the row is activated. Local state holds two flags: whether the menu is
 * open and whether the anchor row has focus. ExposedDropdownMenuBox's callback and the TV click
 * handler both write the same expanded flag. Choosing an item passes its key to onOptionSelected
 * and closes the menu, but the row keeps no selection of its own, so the subtitle only changes
 * once the caller passes the new key back as selectedKey.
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
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import tv.core.klimt.entities.SettingsOption
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.KlimtIcons
import tv.core.klimt.ui.compose.icons.IcChevronRight

/**
 * TV-first settings item with dropdown menu.
 *
 * On TV the anchor [Row] is made [androidx.compose.foundation.focusable] and clickable, and menu items
 * highlight while focused.
 */
@Composable
fun DropdownSettingsItem(modifier: Modifier = Modifier, title: String, selectedKey: String, options: List<SettingsOption> = emptyList(), onOptionSelected: (String) -> Unit = {}) {
    // Off TV the anchor gets no focus, tint or click modifiers, so only menuAnchor and
    // ExposedDropdownMenuBox open the menu there.
    val isTv = rememberWindowInfo().isTV
    var expanded by remember { mutableStateOf(false) }
    // Remembered without keys, so both flags survive recomposition but reset when the item leaves
    // composition; this one only drives the anchor tint.
    var isAnchorFocused by remember { mutableStateOf(false) }

    // The box may flip expanded itself through onExpandedChange.
    ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { expanded = it }, modifier = modifier.fillMaxWidth()) {
        // Main dropdown trigger
        Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable, enabled = true)
                    .let { baseModifier ->
                        if (isTv) {
                            // onFocusChanged sits before focusable so it hears that node's focus
                            // changes; the background reads the flag and updates on the
                            // recomposition that follows.
                            baseModifier
                                .background(
                                    color = if (isAnchorFocused) {
                                        // A focused anchor gets a 10% tint, lighter than the 20%
                                        // used for a focused menu item.
                                        KlimtTheme.colors.colorSecondary.copy(alpha = 0.1f)
                                    } else {
                                        Color.Transparent
                                    }
                                )
                                .onFocusChanged { focusState ->
                                    isAnchorFocused = focusState.isFocused
                                }
                                .focusable()
                                .clickable {
                                    // This toggles rather than sets, so selecting the focused
                                    // anchor again closes an open menu.
                                    expanded = !expanded
                                }
                        } else {
                            baseModifier
                        }
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(text = title, color = KlimtTheme.colors.colorSecondary, fontWeight = FontWeight.Medium, style = KlimtTheme.textStyle.callout)
                // The first option whose key matches wins; if none matches, for example with an
                // empty options list, the raw selectedKey is shown instead.
                Text(
                        text = options.firstOrNull { it.key == selectedKey }?.displayName ?: selectedKey,
                        color = KlimtTheme.colors.text300,
                        style = KlimtTheme.textStyle.caption1
                )
            }
            // The chevron sits in its own padded column, pushed to the far edge by SpaceBetween.
            Column(modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.CenterVertically)
            ) {
                Icon(imageVector = KlimtIcons.IcChevronRight, contentDescription = null, tint = KlimtTheme.colors.colorSecondary, modifier = Modifier.width(24.dp))
            }
        }

        // Dropdown menu items
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            containerColor = KlimtTheme.colors.primaryElevation
        ) {
            // Each focus flag is remembered by its position in this loop, so it follows the index
            // rather than the key when the list changes.
            options.forEach { option ->
                var isMenuItemFocused by remember { mutableStateOf(false) }
                // The selected key is reported first, and only then is the menu closed.
                DropdownMenuItem(
                    text = { Text(option.displayName) },
                    onClick = {
                        onOptionSelected(option.key)
                        expanded = false
                    },
                    modifier = Modifier
                        .background(
                            color = if (isTv && isMenuItemFocused) {
                                KlimtTheme.colors.colorSecondary.copy(alpha = 0.2f)
                            } else {
                                // Unfocused items, and all items off TV, use the container color,
                                // so no highlight shows against the menu.
                                KlimtTheme.colors.primaryElevation
                            }
                        )
                        .let { baseModifier ->
                            if (isTv) {
                                // Same modifier order as the anchor: the focus listener comes
                                // before focusable so it observes it.
                                baseModifier
                                    .onFocusChanged { focusState ->
                                        isMenuItemFocused = focusState.isFocused
                                    }
                                    .focusable()
                            } else {
                                baseModifier
                            }
                        }
                )
            }
        }
    }
}
