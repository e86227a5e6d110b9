/*
 * Builds a 24 by 24 white icon once, stores it in a private field and returns that instance on
 * later reads. Three filled paths make up the icon. The first is a 1.5-wide band with rounded ends
 * along the left and bottom edges. The second is a small right-pointing triangle. The third is a
 * rounded rectangle whose even-odd fill cuts a larger triangular hole, and the small triangle sits
 * inside that hole with a gap around it.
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

val icBottomBarArchive: ImageVector
    get() {
        if (_archive != null) return _archive!!
        _archive =
            ImageVector.Builder(
                    name = "Archive",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f,
                )
                .apply {
                    // A single contour runs down x 4.65 and along y 19.44, then turns back along x
                    // 3.15 and y 20.94. Its ends are half-circle caps of radius 0.75, for example
                    // from (15.75, 18.39) round to (17.25, 18.39). Because it is one contour that
                    // does not cross itself, EvenOdd fills it exactly as NonZero would.
                    path(
                        fill = SolidColor(Color(0xFFFFFFFF)),
                        fillAlpha = 1f,
                        strokeAlpha = 1f,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.EvenOdd,
                    ) {
                        moveTo(5.7004f, 8.3394f)
                        curveTo(5.1246f, 8.3394f, 4.6504f, 8.8136f, 4.6504f, 9.3894f)
                        verticalLineTo(18.3894f)
                        curveTo(4.6504f, 18.9652f, 5.1246f, 19.4394f, 5.7004f, 19.4394f)
                        horizontalLineTo(14.7004f)
                        curveTo(15.2762f, 19.4394f, 15.7504f, 18.9652f, 15.7504f, 18.3894f)
                        curveTo(15.7504f, 17.9752f, 16.0862f, 17.6394f, 16.5004f, 17.6394f)
                        curveTo(16.9146f, 17.6394f, 17.2504f, 17.9752f, 17.2504f, 18.3894f)
                        curveTo(17.2504f, 19.7936f, 16.1046f, 20.9394f, 14.7004f, 20.9394f)
                        horizontalLineTo(5.7004f)
                        curveTo(4.2962f, 20.9394f, 3.1504f, 19.7936f, 3.1504f, 18.3894f)
                        verticalLineTo(9.3894f)
                        curveTo(3.1504f, 7.9852f, 4.2962f, 6.8394f, 5.7004f, 6.8394f)
                        curveTo(6.1146f, 6.8394f, 6.4504f, 7.1752f, 6.4504f, 7.5894f)
                        curveTo(6.4504f, 8.0036f, 6.1146f, 8.3394f, 5.7004f, 8.3394f)
                        close()
                    }
                    // The triangle's corners are (14.97, 10.38), (12.45, 11.91) and (12.45, 8.85).
                    // It is a separate path, so it is filled even though it lies inside the hole
                    // that the third path cuts.
                    path(
                        fill = SolidColor(Color(0xFFFFFFFF)),
                        fillAlpha = 1f,
                        strokeAlpha = 1f,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.NonZero,
                    ) {
                        moveTo(14.9704f, 10.3795f)
                        lineTo(12.4504f, 11.9095f)
                        verticalLineTo(8.8495f)
                        lineTo(14.9704f, 10.3795f)
                        close()
                    }
                    // This rounded rectangle spans x 6.6 to 20.64 and y 3.36 to 17.4. Under
                    // EvenOdd, any point enclosed by both this contour and the next is counted
                    // twice and left empty, whichever way either contour is wound.
                    path(
                        fill = SolidColor(Color(0xFFFFFFFF)),
                        fillAlpha = 1f,
                        strokeAlpha = 1f,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.EvenOdd,
                    ) {
                        moveTo(9.1203f, 3.3594f)
                        horizontalLineTo(18.1203f)
                        curveTo(19.4703f, 3.3594f, 20.5503f, 4.5294f, 20.6403f, 5.8794f)
                        verticalLineTo(14.8794f)
                        curveTo(20.6403f, 16.3194f, 19.4703f, 17.3994f, 18.1203f, 17.3994f)
                        horizontalLineTo(9.1203f)
                        curveTo(7.6803f, 17.3994f, 6.6003f, 16.2294f, 6.6003f, 14.8794f)
                        verticalLineTo(5.8794f)
                        curveTo(6.6003f, 4.5294f, 7.6803f, 3.3594f, 9.1203f, 3.3594f)
                        close()
                        // This rounded triangle spans about x 11.1 to 17.0 and becomes the hole.
                        // Its left edge sits 1.35 away from the small triangle's left edge (12.45
                        // minus 11.1).
                        moveTo(12.1803f, 13.6193f)
                        lineTo(16.6803f, 10.9193f)
                        curveTo(17.0402f, 10.6493f, 17.0402f, 10.0193f, 16.5903f, 9.8393f)
                        lineTo(12.0903f, 7.1393f)
                        curveTo(11.6403f, 6.8693f, 11.1003f, 7.1393f, 11.1003f, 7.6793f)
                        verticalLineTo(13.0793f)
                        curveTo(11.1003f, 13.6193f, 11.7303f, 13.8893f, 12.1803f, 13.6193f)
                        close()
                    }
                }
                .build()
        return _archive!!
    }

/**
 * Holds the getter's cached image. It stays null until the first read, and nothing in this file
 * clears it.
 */
private var _archive: ImageVector? = null
