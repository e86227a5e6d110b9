/*
 * Compose text styles for the mobile theme, exposed through TextStyleInterface. Every style uses
 * the same font family and the ss01 OpenType stylistic set, and they differ only in size, weight
 * and sometimes line height. Styles that set no line height leave it unspecified. Members without
 * override are reachable only through the concrete class.
 */
package com.mibeno.mobile.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import tv.core.klimt.theme.TextStyleInterface

class MobileFifaTextStyle : TextStyleInterface {

    /**
     * This getter has no backing field and reads the interface default on each access, so the
     * style initializers below can use it during construction without seeing an uninitialized
     * value.
     */
    override val fontFamily: FontFamily get() = super.fontFamily

    /**
     * headline and body hold equal values (16.sp, normal weight) but are separate objects, so
     * changing one leaves the other untouched.
     */
    override val headline = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        fontFeatureSettings = "ss01",
    )

    override val body = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        fontFeatureSettings = "ss01",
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

    /**
     * An 18.sp line height on 12.sp text is a 1.5 ratio; callout keeps the same ratio, with
     * 22.5.sp on 15.sp.
     */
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

    override val title2 = TextStyle(
        fontSize = 21.sp,
        fontWeight = FontWeight.Normal,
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

    override val title1 = TextStyle(
        fontSize = 27.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        fontFeatureSettings = "ss01",
        lineHeight = 35.sp
    )

    override val callout = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        fontFeatureSettings = "ss01",
        lineHeight = 22.5.sp
    )

    val largeTitle = TextStyle(
        fontSize = 33.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        fontFeatureSettings = "ss01",
        lineHeight = 46.sp
    )

    /**
     * Same size and weight as title1, but with a 32.sp line height instead of 35.sp.
     */
    val title1ss01 = TextStyle(
        fontSize = 27.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        fontFeatureSettings = "ss01",
        lineHeight = 32.sp
    )

    /**
     * Differs from headline only in its bold weight.
     */
    val headliness01 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        fontFeatureSettings = "ss01",
    )

    /**
     * Differs from subhead only in its medium weight.
     */
    override val subheadss01 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        fontFeatureSettings = "ss01"
    )
}
