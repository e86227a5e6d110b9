/*
 * Draws a rounded, clickable pill with a caption-styled label followed by a drop-down arrow, and
 * adds a preview composable. The Box supplies the background and click handling, while the inner
 * Row lays out the label, a 4 dp gap and the icon.
 */
package tv.core.klimt.ui.compose.atoms.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme

@Deprecated("not used anymore")
@Composable
fun SeasonButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The background is drawn before clickable is applied, so the whole rounded 10 dp box in the
    // secondary colour triggers onClick, not just the text.
    Box(
        modifier = modifier.background(
            color = KlimtTheme.colors.colorSecondary,
            shape = RoundedCornerShape(size = 10.dp)
        ).clickable {
            onClick()
    }) {
        // 32 dp of horizontal padding on each side makes the pill wider than its content, and
        // vertical centring keeps the text and the arrow on one line.
        Row(
            modifier = modifier
                .padding(horizontal = 32.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        )
        {
            Text(
                text = text,
                style = KlimtTheme.textStyle.caption2
            )
            Spacer(Modifier.width(4.dp))
            Icon(
                imageVector = Icons.Default.ArrowDropDown,
                contentDescription = "",
                tint = KlimtTheme.colors.onPrimary
            )
        }
    }
}

@Composable
fun PreviewSeasonButton(){
    AppTheme {
        SeasonButton(text = "SuperButton", onClick = {})
    }
}
