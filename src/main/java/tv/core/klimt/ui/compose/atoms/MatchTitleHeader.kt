/*
 * Lays out a match heading as one row: the left title, a fixed "V" separator, then the right
 * title, all in the bold title1 style and spaced by the theme's normal padding. Each title may
 * wrap to three lines, and Top alignment keeps the three items lined up at their top edges when
 * the titles wrap to different heights.
 */
package tv.core.klimt.ui.compose.atoms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import tv.core.klimt.theme.KlimtTheme

@Composable
fun MatchTitleHeader(modifier: Modifier = Modifier, leftTitle: String, rightTitle: String) {
    Row(modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.normalPadding),
        verticalAlignment = Alignment.Top) {
        ShimmerableText(
            text = leftTitle,
            maxLines = 3,
            style = KlimtTheme.textStyle.title1.copy(
                fontWeight = FontWeight.Bold)
        )

        // This is a plain Text in the muted text300 colour, unlike the two titles.
        Text(
            text = "V",
            color = KlimtTheme.colors.text300,
            style = KlimtTheme.textStyle.title1.copy(
                fontWeight = FontWeight.Bold)
        )

        ShimmerableText(
            text = rightTitle,
            maxLines = 3,
            style = KlimtTheme.textStyle.title1.copy(
                fontWeight = FontWeight.Bold)
        )
    }
}
