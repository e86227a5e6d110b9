/*
 * Draws a compact badge that shows a video quality label. The text is cut to its first three
 * characters and set in upper case. It sits on a translucent white fill with a bluish-gray
 * outline, and both use the same 4 dp rounded corners. The caller's modifier comes first in the
 * chain, so any size or placement it sets wraps the whole styled box.
 */
package tv.chili.android.fifacommon.ui.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text

import tv.core.klimt.theme.KlimtTheme

@Composable
fun VideoQualityChip(videoQuality: String, modifier: Modifier = Modifier) {
    // Padding comes last so it insets the text inside the painted fill and border. The border is
    // applied after the background, so it draws over the fill's edge.
    Box(
        modifier = modifier
            .background(
                color = Color.White.copy(alpha = 0.15f),
                shape = RoundedCornerShape(4.dp)
            )
            .border(
                width = 1.dp,
                color = Color(0xFF586F8F),
                shape = RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 8.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center

    ) {
        Text(
            text = videoQuality.take(3).uppercase(),
            color = MaterialTheme.colorScheme.onSurface,
            style = KlimtTheme.textStyle.caption1
        )
    }
}
