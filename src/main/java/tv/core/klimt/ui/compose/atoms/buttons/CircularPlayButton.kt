/*
 * Draws a circular play button: an arrow icon on a filled circle in the theme's primary color,
 * tinted with the theme's background color for contrast.
 */
package tv.core.klimt.ui.compose.atoms.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CircularPlayButton(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // The caller's modifier goes to the IconButton, so it sets the size and placement, while
    // clicks call onClick.
    IconButton(onClick, modifier) {
        // The background comes before the padding, so the circle spans the 8dp inset around the
        // arrow.
        Icon(
            Icons.Filled.PlayArrow,
            contentDescription = "Play",
            modifier = Modifier
                .background(MaterialTheme.colorScheme.primary, CircleShape)
                .padding(8.dp),
            tint = MaterialTheme.colorScheme.background,
        )
    }
}
