/*
 * Draws a horizontal progress bar whose fill is progress divided by total, optionally followed by
 * a text label built from the same two values. The label is measured first, then the remaining
 * width is split 4 to 0.5 between the bar and the spacer.
 */
package tv.core.klimt.ui.compose.atoms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import tv.core.klimt.R
import tv.core.klimt.theme.KlimtTheme

@Composable
fun ContentProgressIndicator(modifier: Modifier = Modifier,
                             total: Int = 1,
                             progress: Int = 0,
                             showLabel: Boolean = true) {
    Row(modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
        LinearProgressIndicator(progress = percentage(progress, total = total),
            modifier = Modifier
                .weight(4f)
                .align(Alignment.CenterVertically),
            color = KlimtTheme.colors.colorPrimary,
            trackColor = KlimtTheme.colors.colorSecondary)
        if (showLabel) {
            Spacer(Modifier.weight(.5f))
            // Integer division truncates both values before formatting, so progress 150000 with
            // total 5400000 gives 2 and 90.
            val label = stringResource(id = R.string.content_indicator_lable,
                progress / 60000, total / 60000)
            Text(text = label,
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                color = MaterialTheme.colorScheme.onPrimary,
                style = KlimtTheme.textStyle.caption2)
        }
    }
}

/**
 * Returns a fraction rather than a percent: 30 of 120 gives 0.25. Float division means a total of
 * 0 yields NaN or Infinity instead of throwing.
 */
fun percentage(progress: Int, total: Int): Float {
    return progress.toFloat()/ total.toFloat()
}
