/*
 * Draws a call-to-action label as a tappable rounded chip, taking its color, corner radius and
 * text style from KlimtTheme, with a preview inside AppTheme.
 */
package tv.core.klimt.ui.compose.atoms

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme

/**
 * If onClick is left null the chip still takes clicks but does nothing, and a null text shows as
 * an empty label.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
@Composable
fun CTAChip(modifier:Modifier = Modifier, text:String?, onClick:(()->Unit)? = null){
    // The background comes before the padding, so the fill covers the 8dp by 2dp inset; clickable
    // comes after it, so only the text area inside that inset reacts to taps.
    Text(modifier = modifier
        .background(KlimtTheme.colors.chipButtonBackground, shape = RoundedCornerShape(KlimtTheme.dimensions.buttonCornerRadius))
        .padding(horizontal = 8.dp, vertical = 2.dp)
        .clickable(onClick = { onClick?.invoke() }),

        text = text ?: "",
        color = KlimtTheme.colors.chipButtonTextColor,
        style = KlimtTheme.textStyle.subheadss01
        )
}


@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
@Preview
@Composable
private fun CTAChipPreview() {
    AppTheme {
        CTAChip(modifier = Modifier, text = "+ My List")
    }
}
