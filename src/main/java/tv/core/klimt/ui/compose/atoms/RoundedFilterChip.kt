/*
 * Wraps the Material 3 FilterChip in a chip with rounded corners from the theme and theme colors
 * for its selected and unselected states. Callers own the selection: the chip keeps no state of
 * its own and only changes look when a new selected value is passed back in after onClick.
 */
package tv.core.klimt.ui.compose.atoms

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import tv.core.klimt.theme.KlimtTheme

@Composable
fun RoundedFilterChip(
    modifier: Modifier = Modifier,
    transparentBorder: Boolean = false,
    selected: Boolean,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    onClick: () -> Unit,
    label: @Composable () -> Unit
) {
    // The corner radius comes from the theme dimensions, so chips match the rounding of the
    // theme's buttons.
    val chipShape = RoundedCornerShape(KlimtTheme.dimensions.buttonCornerRadius)

    // The border starts from the default enabled, unselected border and replaces only its brush,
    // so the same border color shows whether the chip is selected or not. transparentBorder hides
    // it by painting it Color.Transparent. Unselected chips use containerColor with onSurface
    // labels.
    FilterChip(
        selected = selected,
        onClick = onClick,
        shape = chipShape,
        modifier = modifier,
        label = label,
        border = FilterChipDefaults.filterChipBorder(enabled = true, selected = false).copy(
            brush = SolidColor (
            if (transparentBorder) Color.Transparent else KlimtTheme.colors.secondaryButtonBackground
        )),
        colors = FilterChipDefaults.filterChipColors(
            containerColor = containerColor,
            labelColor = MaterialTheme.colorScheme.onSurface,
            selectedContainerColor = KlimtTheme.colors.secondaryButtonBackground,
            selectedLabelColor = KlimtTheme.colors.secondaryButtonContent
        ))
}
