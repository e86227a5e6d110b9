/*
 * Lazily builds a 24 by 24 dp filled icon and caches it, so only the first read runs the builder.
 * It has two separate subpaths: a rounded capsule, and a U-shaped band with a stem below it. They
 * do not overlap, so the NonZero fill rule fills both fully.
 */
package tv.core.klimt.ui.compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import tv.core.klimt.ui.compose.KlimtIcons

val KlimtIcons.IcMicrophone: ImageVector
    get() {
        if (_icMicrophone != null) {
            return _icMicrophone!!
        }
        _icMicrophone = Builder(name = "IcMicrophone", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Capsule from x 9 to 15 and y 2 to 14, traced from its bottom center (12, 14) up
                // the right side and back, with quarter curves of radius about 3 at top and
                // bottom.
                moveTo(12.0f, 14.0f)
                curveToRelative(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f)
                lineTo(15.0f, 5.0f)
                curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
                reflectiveCurveTo(9.0f, 3.34f, 9.0f, 5.0f)
                verticalLineToRelative(6.0f)
                curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
                close()
                // Band about 1.7 thick wrapping under the capsule: the inner curve runs from
                // (17.3, 11) through (12, 16.1) to (6.7, 11), and the outer curve from (5, 11)
                // down to (11, 17.72).
                moveTo(17.3f, 11.0f)
                curveToRelative(0.0f, 3.0f, -2.54f, 5.1f, -5.3f, 5.1f)
                reflectiveCurveTo(6.7f, 14.0f, 6.7f, 11.0f)
                lineTo(5.0f, 11.0f)
                curveToRelative(0.0f, 3.41f, 2.72f, 6.23f, 6.0f, 6.72f)
                // Stem is 2 wide, from x 11 to 13, and runs from y 17.72 to 21 before the outer
                // curve rises back to (19, 11).
                lineTo(11.0f, 21.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(-3.28f)
                curveToRelative(3.28f, -0.48f, 6.0f, -3.3f, 6.0f, -6.72f)
                horizontalLineToRelative(-1.7f)
                close()
            }
        }
        .build()
        return _icMicrophone!!
    }

private var _icMicrophone: ImageVector? = null
