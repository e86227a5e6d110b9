/*
 * Builds the app's Material 3 theme from Klimt values. A Typography maps each Material text slot
 * onto a KlimtTheme text style, and two composable wrappers apply that typography together with
 * the Klimt color palette and shapes.
 */
package tv.core.klimt.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable

/**
 * Several Material slots share one style: every display slot and every body slot uses body. As a
 * top-level val, it reads KlimtTheme.textStyle once, on first access, and keeps those values after
 * that.
 */
val Typography = Typography(
    displayLarge = KlimtTheme.textStyle.body,
    displayMedium = KlimtTheme.textStyle.body,
    displaySmall = KlimtTheme.textStyle.body,
    headlineLarge = KlimtTheme.textStyle.headline,
    headlineMedium = KlimtTheme.textStyle.subhead,
    headlineSmall = KlimtTheme.textStyle.callout,
    titleLarge = KlimtTheme.textStyle.title1,
    titleMedium = KlimtTheme.textStyle.title2,
    titleSmall = KlimtTheme.textStyle.title3,
    bodyLarge = KlimtTheme.textStyle.body,
    bodyMedium = KlimtTheme.textStyle.body,
    bodySmall = KlimtTheme.textStyle.body,
    labelLarge = KlimtTheme.textStyle.footnote,
    labelMedium = KlimtTheme.textStyle.caption1,
    labelSmall = KlimtTheme.textStyle.caption2
)

@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // The color scheme is taken from darkColorPalette in KlimtTheme.colors.
    MaterialTheme(
        colorScheme = KlimtTheme.colors.darkColorPalette,
        shapes = shapes,
        typography = Typography,
        content = content
    )
}

@Composable
fun AppThemeSurface(
    content: @Composable () -> Unit,
) {
    MaterialTheme(
        colorScheme = KlimtTheme.colors.darkColorPalette,
        shapes = shapes,
        typography = Typography
    ) {
        // Wrapping the content in Surface paints the theme's surface color behind it and sets a
        // matching content color for the composables inside.
        Surface { content() }
    }
}
