/*
 * Defines a 48×48 dp vector icon as a KlimtIcons extension property. The icon is a filled rounded
 * rectangle with a right-pointing triangle cut out of it. The getter builds the ImageVector on
 * first read and stores it in the file-private field, so later reads return that same instance.
 */
package tv.core.klimt.ui.compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import tv.core.klimt.ui.compose.KlimtIcons

public val KlimtIcons.iconMenuOriginals: ImageVector
    get() {
        if (_iconMenuOriginals != null) {
            return _iconMenuOriginals!!
        }
        // The viewport is 48 units square, matching the 48 dp default size, so path coordinates
        // map one-to-one onto dp.
        _iconMenuOriginals = Builder(name = "IconMenuOriginals", defaultWidth =
        48.0.dp, defaultHeight = 48.0.dp, viewportWidth = 48.0f, viewportHeight =
        48.0f).apply {
            // EvenOdd makes the second subpath, which lies wholly inside the first, a transparent
            // hole rather than more fill.
            path(fill = SolidColor(Color(0xFFF1F1F1)), stroke = null, strokeLineWidth =
            0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter =
            4.0f, pathFillType = PathFillType.EvenOdd) {
                // Traces a rectangle spanning x 8 to 40 and y 13 to 36 with rounded corners; for
                // example, 9.973 + 28.054 = 38.027, and the 1.973 curve reaches the right edge at
                // 40.
                moveTo(9.973f, 13.0f)
                horizontalLineToRelative(28.054f)
                curveToRelative(1.09f, 0.0f, 1.973f, 0.973f, 1.973f, 2.172f)
                verticalLineToRelative(18.656f)
                curveToRelative(0.0f, 1.2f, -0.883f, 2.172f, -1.973f, 2.172f)
                horizontalLineTo(9.973f)
                curveTo(8.883f, 36.0f, 8.0f, 35.027f, 8.0f, 33.828f)
                verticalLineTo(15.172f)
                curveTo(8.0f, 13.972f, 8.883f, 13.0f, 9.973f, 13.0f)
                close()
                // Goes down from y 19.693 to 29.308, then to a tip rounded by a radius-1 arc near
                // x 29.07, and back, giving a rounded triangle.
                moveTo(20.0f, 19.693f)
                verticalLineToRelative(9.615f)
                curveToRelative(0.0f, 0.77f, 0.823f, 1.243f, 1.463f, 0.839f)
                lineToRelative(7.608f, -4.807f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, false, 0.0f, -1.68f)
                lineToRelative(-7.608f, -4.807f)
                curveToRelative(-0.64f, -0.404f, -1.463f, 0.068f, -1.463f, 0.84f)
                close()
            }
        }
        .build()
        return _iconMenuOriginals!!
    }

private var _iconMenuOriginals: ImageVector? = null
