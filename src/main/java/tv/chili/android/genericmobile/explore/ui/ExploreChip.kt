/*
 * Draws a tappable chip for a menu option, with its icon followed by its label, and a preview of
 * it. The outer Box sets the themed height, rounded border and click handling, and passes the
 * whole option back through onClick. The inner Row only handles padding and spacing.
 */
package tv.chili.android.genericmobile.explore.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tv.chili.android.genericmobile.otherscreen.MenuOption
import tv.chili.android.genericmobile.otherscreen.ui.getPainter
import tv.chili.common.android.libs.menu.MenuItemType
import tv.core.klimt.theme.AppThemeSurface
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.KlimtIcons
import tv.core.klimt.ui.compose.atoms.Icon
import tv.core.klimt.ui.compose.icons.IconMenuHome

/**
 * Renders one option as a chip; onClick defaults to a no-op, so without a handler the chip
 * responds to taps but does nothing.
 */
@Composable
fun ExploreChip(
    modifier: Modifier = Modifier,
    option: MenuOption,
    onClick: (MenuOption) -> Unit = {},
) {
    // The caller's modifier comes first in the chain, so any outer padding or size it sets sits
    // outside the border and click area.
    Box(
        modifier = modifier
            .height(KlimtTheme.dimensions.chipHeight)
            .border(
                width = 1.dp,
                brush = SolidColor(KlimtTheme.colors.chipButtonElevation),
                shape = RoundedCornerShape(KlimtTheme.dimensions.chipCornerRadius)
            )
            .clickable { onClick.invoke(option) },
        contentAlignment = Alignment.TopStart
    ) {

        // Padding is uneven (8dp start, 12dp end, 6dp top and bottom), and the icon and text sit
        // 8dp apart, centred vertically.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(
                start = 8.dp,
                top = 6.dp,
                end = 12.dp,
                bottom = 6.dp
            )
        ) {

            // A null contentDescription makes the icon decorative, leaving the label text to
            // describe the chip.
            Icon(painter = option.getPainter(), contentDescription = null, modifier = Modifier)
            // The subhead style is copied with its weight forced to Normal, whatever weight the
            // theme gives it.
            Text(
                text = option.label,
                style = KlimtTheme.textStyle.subhead.copy(fontWeight = FontWeight.Normal)
            )
        }
    }
}

@Preview
@Composable
private fun ExploreChipPrev() {

    AppThemeSurface {
        // Sample option data only; no onClick is passed, so taps do nothing here.
        ExploreChip(
            option = MenuOption(
                id = 1,
                type = MenuItemType.LIVE_SCHEDULE,
                label = "Mon 5 May",
                vImage = KlimtIcons.IconMenuHome
            )
        )
    }
}
