/*
 * Lazily builds and caches a filled rounded triangle with an exclamation mark cut out of it,
 * exposed as an ImageVector extension on KlimtIcons. One path holds three subpaths: the triangle,
 * a dot and a bar. The non-zero fill rule, combined with their winding directions, turns the dot
 * and the bar into holes. The instance is built on the first read, kept in a file-private variable
 * and returned on later reads.
 */
package tv.core.klimt.ui.compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import tv.core.klimt.ui.compose.KlimtIcons

/**
 * File-private, so the same name in ArrowKt refers to a separate cache.
 */
private var _vector: ImageVector? = null

public val KlimtIcons.IcAlert: ImageVector
    get() {
        if (_vector != null) {
            return _vector!!
        }
        _vector = ImageVector.Builder(
            name = "Vector",
            defaultWidth = 22.0.dp,
            defaultHeight = 20.0.dp,
            viewportWidth = 22.0f,
            viewportHeight = 20.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFFE77C2B)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The outer contour runs apex, right corner, bottom edge, left corner, which is
                // clockwise on screen where y grows downward. The inner subpaths are traced
                // against this direction.
                moveTo(11.002f, 0.68f)
                curveTo(11.957f, 0.68f, 12.847f, 1.147f, 13.392f, 1.927f)
                // Short straight segments such as this one join the rounded corners to the long
                // straight sides.
                lineTo(13.497f, 2.087f)
                lineTo(21.611f, 15.635f)
                curveTo(21.857f, 16.062f, 21.991f, 16.545f, 22.001f, 17.038f)
                curveTo(22.01f, 17.531f, 21.894f, 18.018f, 21.663f, 18.454f)
                curveTo(21.433f, 18.89f, 21.095f, 19.261f, 20.683f, 19.531f)
                curveTo(20.27f, 19.801f, 19.795f, 19.962f, 19.304f, 19.998f)
                lineTo(19.109f, 20.006f)
                horizontalLineTo(2.884f)
                curveTo(2.391f, 20.001f, 1.908f, 19.871f, 1.48f, 19.628f)
                curveTo(1.052f, 19.385f, 0.692f, 19.038f, 0.434f, 18.618f)
                curveTo(0.176f, 18.199f, 0.029f, 17.721f, 0.006f, 17.229f)
                curveTo(-0.017f, 16.738f, 0.084f, 16.248f, 0.302f, 15.806f)
                lineTo(0.401f, 15.621f)
                lineTo(8.511f, 2.083f)
                curveTo(8.77f, 1.655f, 9.136f, 1.301f, 9.572f, 1.055f)
                curveTo(10.009f, 0.809f, 10.501f, 0.68f, 11.002f, 0.68f)
                close()
                // This dot, about 2 units across and centred near (11.007,15.01), is traced top,
                // left, bottom, right, which is counter-clockwise on screen. Its winding of -1
                // cancels the triangle's +1, so NonZero leaves it unfilled. Reversing its
                // direction would fill it back in.
                moveTo(11.012f, 14.01f)
                lineTo(10.885f, 14.017f)
                curveTo(10.642f, 14.046f, 10.418f, 14.163f, 10.255f, 14.346f)
                curveTo(10.092f, 14.529f, 10.003f, 14.765f, 10.003f, 15.01f)
                curveTo(10.003f, 15.255f, 10.092f, 15.491f, 10.255f, 15.674f)
                curveTo(10.418f, 15.857f, 10.642f, 15.974f, 10.885f, 16.003f)
                lineTo(11.002f, 16.01f)
                lineTo(11.129f, 16.003f)
                curveTo(11.372f, 15.974f, 11.596f, 15.857f, 11.758f, 15.674f)
                curveTo(11.921f, 15.491f, 12.01f, 15.255f, 12.01f, 15.01f)
                curveTo(12.01f, 14.765f, 11.921f, 14.529f, 11.758f, 14.346f)
                curveTo(11.596f, 14.163f, 11.372f, 14.046f, 11.129f, 14.017f)
                lineTo(11.012f, 14.01f)
                close()
                // The bar is 2 units wide (x 10.002 to 12.002) and straight from y 8.01 to 12.01,
                // with rounded ends reaching 7.01 and 13.009. It is also traced counter-clockwise
                // so it becomes a hole. About 1 unit separates its bottom from the dot's top at
                // 14.01.
                moveTo(11.002f, 7.01f)
                curveTo(10.757f, 7.01f, 10.52f, 7.1f, 10.337f, 7.263f)
                curveTo(10.154f, 7.426f, 10.037f, 7.65f, 10.009f, 7.893f)
                lineTo(10.002f, 8.01f)
                verticalLineTo(12.01f)
                lineTo(10.009f, 12.127f)
                curveTo(10.038f, 12.37f, 10.155f, 12.594f, 10.338f, 12.757f)
                curveTo(10.521f, 12.919f, 10.757f, 13.009f, 11.002f, 13.009f)
                curveTo(11.246f, 13.009f, 11.483f, 12.919f, 11.666f, 12.757f)
                curveTo(11.849f, 12.594f, 11.966f, 12.37f, 11.995f, 12.127f)
                lineTo(12.002f, 12.01f)
                verticalLineTo(8.01f)
                lineTo(11.995f, 7.893f)
                curveTo(11.966f, 7.65f, 11.849f, 7.426f, 11.666f, 7.263f)
                curveTo(11.483f, 7.1f, 11.247f, 7.01f, 11.002f, 7.01f)
                close()
            }
        }.build()

        return _vector!!
    }
