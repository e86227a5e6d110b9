// Stand-in for androidx.tv:tv-material (not served): the surface and theme colours that the
// catalog's TV home banner (tv/chili/catalog/android/home/ui/HomeBanner.kt) calls.
package androidx.tv.material3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The colours of a [Surface]. */
class SurfaceColors(val containerColor: Color, val contentColor: Color)

object SurfaceDefaults {
    @Composable
    fun colors(
        containerColor: Color = MaterialTheme.colorScheme.surface,
        contentColor: Color = MaterialTheme.colorScheme.onSurface
    ) = SurfaceColors(containerColor, contentColor)
}

/** A box filled with the container colour in [shape]; its content draws in the content colour. */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    colors: SurfaceColors = SurfaceDefaults.colors(),
    content: @Composable BoxScope.() -> Unit
) {
    CompositionLocalProvider(LocalContentColor provides colors.contentColor) {
        Box(modifier.background(colors.containerColor, shape), content = content)
    }
}

/** The dark TV colour scheme's surface colours. */
class ColorScheme(val surface: Color, val onSurface: Color)

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable get() = ColorScheme(surface = Color(0xFF1C1B1F), onSurface = Color(0xFFE6E1E5))
}
