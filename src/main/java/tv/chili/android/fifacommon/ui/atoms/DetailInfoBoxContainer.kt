/*
 * Wraps any composable content in a box with 8 dp rounded corners and a fill color, the secondary
 * background by default, and pins the content to the top center.
 */
package tv.chili.android.fifacommon.ui.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import tv.core.klimt.theme.KlimtTheme

@Composable
fun DetailInfoBoxContainer(
    modifier: Modifier = Modifier,
    color: Color = KlimtTheme.colors.backgroundSecondary,
    content: @Composable () -> Unit = {}
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(color),
        contentAlignment = Alignment.TopCenter
    ) {
        // With the default empty lambda the box draws only its colored shape.
        content()
    }
}
