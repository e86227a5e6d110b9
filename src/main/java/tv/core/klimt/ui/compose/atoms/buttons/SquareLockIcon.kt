/*
 * Draws a lock glyph on a small rounded chip, pinned to the top-left corner of a box whose size
 * the caller's modifier sets.
 */
package tv.core.klimt.ui.compose.atoms.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Icon

@Composable
fun SquareLockIcon(modifier: Modifier = Modifier) {
    Box(modifier, contentAlignment = Alignment.TopStart) {
        // Modifier order matters: the background covers the full 22dp height before padding
        // applies, so the glyph gets 22 - 2×4 = 14dp inside the chip's 4dp-rounded corners.
        Icon(
            imageVector = Icons.Filled.Lock,
            contentDescription = "Lock",
            modifier = Modifier
                .height(22.dp)
                .background(KlimtTheme.colors.chipButtonColor, shape = RoundedCornerShape(4.dp))
                .padding(4.dp),
            tint = MaterialTheme.colorScheme.onBackground
        )
    }
}
