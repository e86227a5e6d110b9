/*
 * Describes the screen as a window type, a diagonal in inches, a dp size and an aspect ratio, and
 * offers device-class flags derived either from the type or from the inch size.
 */
package tv.core.klimt

import androidx.compose.ui.unit.Dp

data class WindowInfo(
    val screenWindowType: WindowType,
    val screenInches: Float,
    val screenWidth: Dp,
    val screenHeight: Dp,
    val ratio : Float
) {
    /**
     * These three flags follow screenWindowType, so exactly one of them is true.
     */
    val isMobile: Boolean
        get() = (screenWindowType == WindowType.Compact)
    val isTablet: Boolean
        get() = (screenWindowType == WindowType.Medium)
    val isTV: Boolean
        get() = (screenWindowType == WindowType.Expanded)

    /**
     * The inch thresholds are checked independently, so a 6-inch screen makes both
     * isMobileUsingInches and isTabletUsingInches true.
     */
    val isMobileUsingInches: Boolean
        get() = (screenInches < 8.5)
    val isTabletUsingInches: Boolean
        get() = (screenInches <20f)
    val isTvUsingInches: Boolean
        get() = (screenInches >= 20)


    sealed class WindowType {
        data object Compact: WindowType()
        data object Medium: WindowType()
        data object Expanded: WindowType()
    }

}
