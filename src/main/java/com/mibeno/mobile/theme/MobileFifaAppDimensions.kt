/*
 * Fixed dimension set for the mobile theme, handed out as DimInterface by the theme DI module.
 * Every value is a constant Dp or layout spec built at construction, with no state or logic.
 * Properties without override are extras that are reachable only through the concrete type.
 */
package com.mibeno.mobile.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import tv.core.klimt.theme.DimInterface

class MobileFifaAppDimensions : DimInterface {

    override val iconSize: Dp = 48.dp
    override val iconPadding: Dp = 12.dp

    /**
     * A single-argument PaddingValues applies 4.dp to all four sides.
     */
    override val rowContentPadding: PaddingValues = PaddingValues(4.dp)
    /**
     * spacedBy puts 12.dp between adjacent children, with none before the first or after the last;
     * the HorizontalOrVertical type lets both Row and Column use it.
     */
    override val rowHorizontalArrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(12.dp)

    override val normalPadding: Dp = 8.dp
    override val largePadding: Dp = 16.dp
    override val veryLargePadding: Dp = 24.dp
    override val heroBannerHorizontalPadding: Dp = 12.dp

    override val cardHeightLarge: Dp = 200.dp
    override val cardHeightMedium: Dp = 192.dp
    override val cardHeightSmall: Dp = 130.dp
    val cardHeightVerySmall: Dp = 80.dp
    override val cardWidthLiveSchedule: Dp = 163.dp
    override val cardWidthLiveScheduleLarge: Dp = 253.dp
    val cardWidthLiveScheduleTV: Dp = 0.dp

    // Landscape card heights for mobile and TV
    override val cardHeightLandscapeMobile: Dp = 90.dp
    override val cardHeightLandscapeTV: Dp = 110.dp

    val cardHeightWatchNexteTV: Dp = 180.dp
    val wallpaperCompatCarouselHeight: Dp = 180.dp
    val cardElevation: Dp = 10.dp

    override val circleItem: Dp = 90.dp
    override val buttonHeight: Dp = 40.dp
    override val menuButtonHeight: Dp = 72.dp
    val buttonHeightSmall: Dp = 48.dp
    /**
     * 999.dp is far above half of buttonHeight (40.dp) or chipHeight (32.dp). Compose rounded
     * shapes scale oversized corners down to fit, so a shape built from this value has fully
     * rounded ends.
     */
    override val buttonCornerRadius: Dp = 999.dp
    override val bottomSheeetCornerRadius: Dp = 28.dp
    override val chipCornerRadius: Dp = 999.dp
    val countdownCornerRadius: Dp = 6.dp
    override val countdownWidth: Dp = 270.dp

    override val overlappedCardCornerRadius: Dp = 4.dp
    override val menuCornerRadius: Dp = 4.dp
    override val searchBarCornerRadius: Dp = 6.dp
    val qrCodePairingRadius: Dp = 6.dp


    override val chipHeight: Dp = 32.dp

    val listItemHeight: Dp = 80.dp
    override val dropDownHeight: Dp = 32.dp
    override val dropDownCornerRadius: Dp = 4.dp

    val catalogueTopBannerHeight: Dp = 100.dp
    override val catalogueTopBannerHeightLarge: Dp = 130.dp
}
