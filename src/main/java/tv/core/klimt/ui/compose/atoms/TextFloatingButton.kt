/*
 * Draws a floating action button whose content row shows either a numeric badge or a filter icon,
 * followed by a caller-supplied label. Which one appears depends only on filterSize. Taps go
 * straight to the caller's onClick, and the composable keeps no state of its own.
 */
package tv.core.klimt.ui.compose.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import tv.core.klimt.theme.KlimtTheme

@Composable
fun TextFloatingButton(
    modifier: Modifier = Modifier,
    fabText: String,
    filterSize: Int,
    onClick: () -> Unit
) {
    // The Int passed to RoundedCornerShape is a percentage of the button's smaller side, not a dp
    // radius.
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(20),
        containerColor = MaterialTheme.colorScheme.primary
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Any count above zero shows the badge, so 3 renders "3"; zero or a negative count
            // falls back to the icon.
            if (filterSize > 0) {
                // The badge reverses the button's colours, with primary text on an onPrimary fill
                // inside a fixed 20dp square; clip comes before background so the fill takes the
                // rounded shape.
                Text(
                    text = filterSize.toString(),
                    modifier = Modifier.Companion
                        .align(Alignment.CenterVertically)
                        .size(20.dp)
                        .clip(RoundedCornerShape(20))
                        .wrapContentHeight(Alignment.CenterVertically)
                        .background(KlimtTheme.colors.onPrimary),
                    color = MaterialTheme.colorScheme.primary,
                    textAlign = TextAlign.Center,
                    style = KlimtTheme.textStyle.footnote
                )
            } else {
                // A null contentDescription keeps the icon out of accessibility announcements,
                // while the label text that follows still describes the button.
                Icon(
                    painter = painterResource(KlimtTheme.icons.iconArchiveFilters),
                    contentDescription = null,
                    tint = KlimtTheme.colors.onPrimary
                )
            }
            // Follows the badge or icon, separated from it by the Row's 8dp spacing.
            Text(
                text = fabText,
                style = KlimtTheme.textStyle.callout
            )
        }
    }
}
