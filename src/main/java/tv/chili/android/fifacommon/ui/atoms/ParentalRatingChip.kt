/*
 * Draws a rating as a short uppercase label inside a 1 dp outlined rectangle with a transparent
 * fill and small padding, centering the text in the box.
 */
package tv.chili.android.fifacommon.ui.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import java.util.Locale
import tv.core.klimt.theme.KlimtTheme

@Composable
fun ParentalRatingChip(
    star: String,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .background(color = Color.Transparent, shape = RectangleShape)
            .border(width = 1.dp, color = Color(0xFF586F8F), shape = RectangleShape)
            .padding(horizontal = 8.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = star.take(3).uppercase(Locale.ROOT),
            color = MaterialTheme.colorScheme.onSurface,
            style = KlimtTheme.textStyle.caption1
        )
    }

}
