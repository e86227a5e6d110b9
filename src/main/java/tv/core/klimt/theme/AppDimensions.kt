/*
 * Holds the fixed Dp sizes, paddings, corner radii and row spacing required by DimInterface, plus
 * a few extra sizes not in that interface. Every value is a constant set once when the object is
 * built, and nothing here reads any other state.
 */
package tv.core.klimt.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class AppDimensions : DimInterface {

    override val iconSize: Dp = 48.dp
    override val iconPadding: Dp = 12.dp

    /**
     * PaddingValues(4.dp) applies 4 dp to all four sides, while the arrangement below adds 12 dp
     * only between neighbouring items, not before the first or after the last.
     */
    override val rowContentPadding: PaddingValues = PaddingValues(4.dp)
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
    val cardWidthLiveScheduleTV: Dp = 320.dp

    override val cardHeightLandscapeMobile: Dp = 90.dp
    override val cardHeightLandscapeTV: Dp = 110.dp

    val cardHeightWatchNexteTV: Dp = 180.dp
    
    val wallpaperCompatCarouselHeight: Dp = 180.dp

    val cardElevation: Dp = 10.dp

    override val circleItem: Dp = 90.dp

    override val buttonHeight: Dp = 40.dp
    val buttonHeightSmall: Dp = 48.dp
    /**
     * 999 dp is far larger than the 40 dp buttonHeight, so a shape that caps corners at half the
     * height draws fully rounded ends; chipCornerRadius does the same for 32 dp chips.
     */
    override val buttonCornerRadius: Dp = 999.dp


    override val bottomSheeetCornerRadius = 28.dp

    override val chipHeight: Dp = 32.dp
    override val chipCornerRadius: Dp = 999.dp

    val countdownCornerRadius = 6.dp

    override val countdownWidth: Dp = 270.dp

    override val overlappedCardCornerRadius: Dp = 4.dp

    override val menuButtonHeight: Dp = 40.dp
    override val menuCornerRadius: Dp = 4.dp

    override val searchBarCornerRadius: Dp = 6.dp
    val qrCodePairingRadius = 6.dp

    val listItemHeight: Dp = 80.dp

    override val dropDownHeight: Dp = 32.dp
    override val dropDownCornerRadius: Dp = 4.dp

    val catalogueTopBannerHeight: Dp = 100.dp
    override val catalogueTopBannerHeightLarge: Dp = 130.dp


}
