/*
 * Wraps ShimmerableText in the theme's subhead style and passes on the caller's color, line limit
 * and decoration; the preview shows it inside AnalyticsAppTheme.
 */
package tv.chili.android.genericmobile.ui.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import tv.chili.common.android.libs.analytics.AnalyticsAppTheme
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.ShimmerableText

@Composable
fun ContentDescriptionText(
    modifier: Modifier = Modifier,
    text: String? = null,
    color: Color = Color(0xFFE5E5E5),
    maxLines: Int = 1,
    textDecoration: TextDecoration? = null
) {
    // A null text is passed to ShimmerableText unchanged, so ShimmerableText decides how a missing
    // value looks, and textDecoration goes to its decoration parameter.
    ShimmerableText(
        modifier = modifier,
        text = text,
        style = KlimtTheme.textStyle.subhead,
        color = color,
        maxLines = maxLines,
        decoration = textDecoration
    )
}

@DayNightPlayPreview
@Composable
private fun ContentDescriptionStoryLinePreview() {
    AnalyticsAppTheme {
        ContentDescriptionText(text = "123456")
    }
}
