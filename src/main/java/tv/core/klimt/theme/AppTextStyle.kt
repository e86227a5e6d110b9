/*
 * Defines the Compose text styles of the theme as fixed TextStyle values. Every style uses the
 * same fontFamily and turns on the OpenType stylistic set ss01. Sizes run from 33.sp for
 * largeTitle down to 10.sp for subheadss01. Only some styles give an explicit lineHeight; the rest
 * leave it unspecified.
 */
package tv.core.klimt.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class AppTextStyle : TextStyleInterface {
    /**
     * largeTitle, title1ss01 and headliness01 lack override, so only code holding an AppTextStyle
     * can reach them, not code going through TextStyleInterface.
     */
    val largeTitle = TextStyle(
        fontSize = 33.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        fontFeatureSettings = "ss01",
        lineHeight = 46.sp
    )
    override val title1 = TextStyle(
        fontSize = 27.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        fontFeatureSettings = "ss01",
        lineHeight = 35.sp
    )
    override val title2 = TextStyle(
        fontSize = 21.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        fontFeatureSettings = "ss01",
        lineHeight = 27.sp
    )
    override val title3 = TextStyle(
        fontSize = 19.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        fontFeatureSettings = "ss01",
        lineHeight = 25.sp
    )
    /**
     * headline and body hold identical values, so text set in either looks the same until one of
     * them is edited.
     */
    override val headline = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        fontFeatureSettings = "ss01"
    )
    override val body = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        fontFeatureSettings = "ss01"
    )
    override val footnote = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        fontFeatureSettings = "ss01"
    )
    override val subhead = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        fontFeatureSettings = "ss01"
    )
    override val caption1 = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        fontFeatureSettings = "ss01",
        lineHeight = 18.sp
    )
    override val caption2 = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        fontFeatureSettings = "ss01"
    )

    /**
     * The 22.5.sp line height is 1.5 times the 15.sp font size.
     */
    override val callout = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        fontFeatureSettings = "ss01",
        lineHeight = 22.5.sp
    )

    /**
     * Differs from title1 only in line height, 32.sp against 35.sp.
     */
    val title1ss01 = TextStyle(
        fontSize = 27.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        fontFeatureSettings = "ss01",
        lineHeight = 32.sp
    )
    val headliness01 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        fontFeatureSettings = "ss01"
    )
    /**
     * This is 10.sp Medium, smaller and heavier than subhead at 14.sp Normal.
     */
    override val subheadss01 = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        fontFeatureSettings = "ss01"
    )

}
