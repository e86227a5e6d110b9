/*
 * Contract for every color a theme must supply; KlimtTheme.colors holds one implementation of it.
 * Most members are single Colors. The gradients and glass surfaces are Brushes, and
 * darkColorPalette is a full Material 3 ColorScheme. None of the members has a default, so an
 * implementation must provide all of them.
 */
package tv.core.klimt.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

interface ColorInterface {
    val background: Color
    val backgroundSecondary: Color
    val onBackground: Color
    val cartBadgeColor: Color
    val colorPrimary: Color
    val colorSecondary: Color
    val colorTertiary: Color
    val chipButtonColor: Color
    val chipButtonTextColor: Color
    val chipButtonElevation: Color
    val primaryElevation: Color
    val iconBackgroundColor: Color
    /**
     * Brush members can hold gradients, so they go to drawing or background calls that take a
     * Brush, not a Color.
     */
    val verticalGradientBottomTop: Brush
    val playableCardGradient: Brush
    val colorContainer: Color
    val error: Color
    val onPrimary: Color
    val onTertiary: Color
    val dropDownBackground: Color
    val glassBackground: Brush
    val glassBackground2: Brush
    val glassCorner: Brush
    val seasonCardFooterColor: Color
    val primaryButtonBackground: Color
    val text200: Color
    val text300: Color
    val primaryButtonContent: Color
    val secondaryButtonBackground: Color
    val secondaryButtonContent: Color
    val cardBackgroundColor: Color
    val livePatchIndicator: Color
    val contentDetailsOverlayColor: Color
    val seeAllColor: Color
    /**
     * A ColorScheme bundles the full set of Material 3 color roles in one value, separate from the
     * single colors listed here.
     */
    val darkColorPalette: ColorScheme
    val navBarIndicatorColor: Color
    val navBarUnselectedColor: Color
    val navBarSelectedColor: Color
    val tvHomeBannerChipBackground: Color
    val tvBorderColor: Color
    val quickFilterSelected: Color
    val quickFilterDeselected: Color
    val trailerButtonBackground: Color
    val trailerButtonSecondary: Color
    val trailerButtonSecondaryAccent: Color
    val chipButtonBackground: Color
    val chipButtonSelectedColor: Color
    val dropDownTextColor: Color
    val dropDownSelectedColor: Color
    val dropDownElevation: Color
    val stateButtonSecondary: Color
    val stateButtonSecondaryAccent: Color
    val success: Color
    val warning: Color
}
