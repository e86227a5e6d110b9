/*
 * Contract for the sizes, paddings and corner radii of the theme, read through
 * KlimtTheme.dimensions. Nearly all members are Dp values.
 */
package tv.core.klimt.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

interface DimInterface {

    val normalPadding: Dp
    val veryLargePadding: Dp
    val largePadding: Dp
    val searchBarCornerRadius: Dp
    val iconSize: Dp
    val iconPadding: Dp
    val buttonHeight: Dp
    val buttonCornerRadius: Dp
    val chipHeight: Dp
    val chipCornerRadius: Dp
    val circleItem: Dp
    val countdownWidth: Dp
    val menuButtonHeight: Dp
    val catalogueTopBannerHeightLarge: Dp
    val overlappedCardCornerRadius: Dp
    val cardHeightLarge: Dp
    /**
     * TV and mobile landscape card heights are separate members, so each form factor can be sized
     * on its own.
     */
    val cardHeightLandscapeTV: Dp
    val cardHeightMedium: Dp
    val cardWidthLiveSchedule: Dp
    val cardWidthLiveScheduleLarge: Dp
    val heroBannerHorizontalPadding: Dp
    val cardHeightSmall: Dp
    val cardHeightLandscapeMobile: Dp
    /**
     * rowContentPadding and rowHorizontalArrangement are whole layout objects, not Dp values. A
     * HorizontalOrVertical arrangement fits both Row and Column.
     */
    val rowContentPadding: PaddingValues
    val rowHorizontalArrangement: Arrangement.HorizontalOrVertical
    val bottomSheeetCornerRadius: Dp
    val dropDownCornerRadius: Dp
    val dropDownHeight: Dp
    val menuCornerRadius: Dp
}
