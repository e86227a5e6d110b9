/*
 * Wraps ShimmerableText in the theme's subheadss01 style, lets callers set only the modifier and
 * text, and previews it inside AnalyticsAppTheme.
 */
package tv.chili.android.genericmobile.ui.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tv.chili.common.android.libs.analytics.AnalyticsAppTheme
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.ShimmerableText

@Composable
fun ContentDescriptionTitle(
    modifier: Modifier = Modifier,
    text: String? = null,
) {
    // Color, line limit and decoration are not passed, so ShimmerableText's own defaults apply,
    // and a null text is passed on unchanged.
    ShimmerableText(
        modifier = modifier,
        text = text,
        style = KlimtTheme.textStyle.subheadss01,
    )
}

@DayNightPlayPreview
@Composable
private fun ContentDescriptionTitlePreview() {
    AnalyticsAppTheme {
        ContentDescriptionTitle(text = "123456")
    }
}
