/*
 * Gathers the app's fixed colors into one ColorInterface object, mapping each UI role to a shared
 * palette constant, a hex literal or an earlier member. Color members are set once when the object
 * is built, while each Brush member is a getter that makes a new Brush on every read.
 * darkColorPalette, declared last, passes these roles into Material 3's darkColorScheme so
 * Material components and custom ones draw from the same values.
 */
package tv.core.klimt.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Transparent
import androidx.compose.ui.graphics.SolidColor

class AppColors : ColorInterface {

    // App Specific
    override val text300: Color = tv.core.klimt.theme.text300
    override val text200: Color = tv.core.klimt.theme.text200

    // Theme Motif
    override val colorPrimary: Color = turf_pitch
    override val onPrimary: Color = midnight
    override val colorSecondary: Color = white
    val onSecondary: Color = midnight
    override val colorTertiary: Color = elevation_primary_15
    override val onTertiary: Color = white

    override val background: Color = midnight
    override val onBackground: Color = white
    override val colorContainer: Color = midnight
    override val backgroundSecondary: Color = background_secondary

    // Menu Colors
    val menuBackground: Color = midnight
    val menuSelected: Color = midnight
    val itemSelected: Color = midnight

    // Status Colors
    override val error: Color = error_color
    override val success: Color = success_color
    override val warning: Color = warning_color

    // Control Colors
    val toolbarControlColor: Color = colorSecondary

    override val seeAllColor: Color = white
    override val tvBorderColor: Color = white

    override val seasonCardFooterColor: Color = Transparent
    val buttonBarColor: Color = Transparent

    /**
     * Runs from Transparent at the top of the drawn area to midnight at the bottom.
     */
    override val verticalGradientBottomTop: Brush
        get() = Brush.verticalGradient(listOf(Transparent, midnight))

    override val chipButtonColor: Color = midnight
    override val iconBackgroundColor: Color = midnight
    override val cardBackgroundColor: Color = elevation_primary_5
    override val contentDetailsOverlayColor: Color = Color(0xFF051832)

    /**
     * copy(alpha) replaces the alpha written in each hex literal, so the two stops end at 0.7 and
     * 0.0. The gradient is centered on the top-left corner and fades over a 500 px radius; beyond
     * that radius the default clamp mode keeps the fully transparent last stop.
     */
    override val glassBackground: Brush
        get() = Brush.radialGradient(
            colors = listOf(
                Color(0x66434343).copy(alpha = 0.7f),
                Color(0x00434343).copy(alpha = 0.0f)
            ),
            center = Offset(0f, 0f),
            radius = 500f
        )

    /**
     * Solid midnight at alpha 0.6, wrapped as a Brush so it has the same type as the other glass
     * members.
     */
    override val glassBackground2: Brush
        get() = SolidColor(midnight.copy(alpha = 0.6f))

    override val glassCorner: Brush
        get() = Brush.verticalGradient(
            listOf(
                Color(0x99FFFFFF),          // top highlight
                Color(0x1AEEEDED)           // base, subtle glass feel
            )
        )

    override val primaryButtonBackground: Color = white
    override val primaryButtonContent: Color = onPrimary
    override val primaryElevation: Color = elevation_primary_10
    override val tvHomeBannerChipBackground: Color = white.copy(alpha = 0.2f)

    override val chipButtonBackground: Color = turf_pitch
    override val chipButtonTextColor: Color = midnight
    override val chipButtonSelectedColor: Color = white
    override val chipButtonElevation: Color = elevation_primary_20

    override val dropDownBackground: Color = elevation_primary_10
    override val dropDownTextColor: Color = white
    override val dropDownSelectedColor: Color = white
    override val dropDownElevation: Color = elevation_primary_20

    override val secondaryButtonBackground: Color = colorSecondary
    override val secondaryButtonContent: Color = onSecondary

    override val stateButtonSecondary: Color = white
    override val stateButtonSecondaryAccent: Color = white

    override val livePatchIndicator: Color = error_color

    override val trailerButtonBackground: Color = midnight
    override val trailerButtonSecondary: Color = white
    override val trailerButtonSecondaryAccent: Color = white

    override val cartBadgeColor: Color = turf_pitch

    val caption2Color: Color = colorSecondary

    override val navBarSelectedColor: Color = Color(0xFFBFFFD6)
    override val navBarUnselectedColor: Color = Color(0xFF677180)

    override val navBarIndicatorColor: Color = Color(0xFF004000)

    val watchNextCancelButtonColor: Color = elevation_primary_20

   override val quickFilterSelected: Color = elevation_primary_10
   override val quickFilterDeselected: Color = midnight

    val bottomBarIndicatorColor: Color = elevation_primary_10

    /**
     * Five evenly spaced stops with alpha 0.6, 0.54, 0.45, 0.54 and 0.6 make the card darkest at
     * its top and bottom edges and lightest across the middle, symmetric around the center stop.
     */
    override val playableCardGradient: Brush
        get() = Brush.verticalGradient(
            listOf(
                midnight.copy(alpha = 0.6f),
                midnight.copy(alpha = 0.54f),
                midnight.copy(alpha = 0.45f),
                midnight.copy(alpha = 0.54f),
                midnight.copy(alpha = 0.6f),
            )
        )


    /**
     * Built once from the members above, which is why it is declared last. The containers reuse
     * the primary pair, the surfaces map to midnight with white content, and any role not passed
     * here keeps darkColorScheme's default.
     */
    override val darkColorPalette = darkColorScheme(
        primary = colorPrimary,
        onPrimary = onPrimary,
        primaryContainer = colorPrimary,
        onPrimaryContainer = onPrimary,

        secondary = colorSecondary,
        onSecondary = onSecondary,
        secondaryContainer = elevation_primary_20,
        onSecondaryContainer = turf_pitch,

        tertiary = colorTertiary,
        onTertiary = onTertiary,

        background = background,
        onBackground = onBackground,

        surface = midnight,
        onSurface = white,

        surfaceVariant = midnight,
        onSurfaceVariant = text200,

        outlineVariant = elevation_primary_20,
        surfaceContainer = midnight,
        surfaceContainerLow = elevation_primary_10,
    )
}
