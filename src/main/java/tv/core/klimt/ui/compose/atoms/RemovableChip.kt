/*
 * Shows a filter's title with a cancel icon in a rounded chip of fixed height; only the icon takes
 * taps, and it passes the FilterEntity it was given to onRemove, while the chip keeps no state of
 * its own.
 */
package tv.core.klimt.ui.compose.atoms

import androidx.compose.foundation.background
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import tv.core.klimt.entities.FilterEntity
import tv.core.klimt.theme.KlimtTheme

@Composable
fun RemovableChip(
    modifier: Modifier = Modifier,
    entity: FilterEntity,
    onRemove: (FilterEntity) -> Unit = {},
) {
    // The fill never changes, unlike QuickFilter, since this chip has no selected flag.
    val backgroundColor = KlimtTheme.colors.chipButtonElevation
    val top = 6.dp
    val start = 8.dp

    Box(
        modifier = modifier
            .height(KlimtTheme.dimensions.chipHeight)
            .background(
                brush = SolidColor(backgroundColor),
                shape = RoundedCornerShape(
                    KlimtTheme.dimensions.chipCornerRadius
                )
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The test tag sits on the Row, not the outer Box, so a test finds the padded content;
        // padding is 8dp at start but 12dp at end, and spacedBy puts 8dp between title and icon.
        Row(
            modifier = Modifier
                .semantics { testTag = "archive_removable_chip" }
                .padding(
                    start = start,
                    top = top,
                    end = 12.dp,
                    bottom = top,
                ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The colour is set to onBackground here rather than left to the subhead style.
            Text(
                modifier = Modifier,
                text = entity.title,
                color = KlimtTheme.colors.onBackground,
                style = KlimtTheme.textStyle.subhead.copy(fontWeight = FontWeight.Normal),
            )
            // Only this icon is clickable; tapping the title or the padding does nothing, and with
            // the default onRemove a tap has no effect.
            Icon(
                modifier = Modifier.clickable { onRemove(entity) },
                painter = painterResource(KlimtTheme.icons.iconCancel),
                contentDescription = null
            )
        }
    }
}
