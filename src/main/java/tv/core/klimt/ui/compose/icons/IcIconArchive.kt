/*
 * Draws three white filled shapes on a 19 by 18 viewport and exposes them as a KlimtIcons
 * extension property. The shapes are an L-shaped bracket along the lower left, a rounded card at
 * the upper right with a triangular cut-out, and a smaller solid triangle inside that cut-out.
 * Paths are painted in order, but the small triangle lies wholly inside the hole, so no shape
 * covers another. The ImageVector is built on the first read, cached in `_vector`, and returned
 * unchanged afterwards.
 */
package tv.core.klimt.ui.compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import tv.core.klimt.ui.compose.KlimtIcons

public val KlimtIcons.IcIconArchive: ImageVector
    get() {
        // The `!!` is needed because a mutable top-level var is never smart-cast. After the first
        // build, this line returns the cached vector.
        if (_vector != null) return _vector!!

        _vector = ImageVector.Builder(
            name = "Vector",
            defaultWidth = 19.0.dp,
            defaultHeight = 18.0.dp,
            viewportWidth = 19.0f,
            viewportHeight = 18.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                // The first path is a band 1.5 units wide: 2.1499 - 0.6499 on the left side and
                // 17.9394 - 16.4394 along the bottom. It ends in half-circles of radius 0.75,
                // centred at (3.2, 4.59) and (14, 15.39). It is a single contour, so EvenOdd
                // changes nothing here.
                moveTo(3.1999f, 5.3394f)
                curveTo(2.6241f, 5.3394f, 2.1499f, 5.8136f, 2.1499f, 6.3894f)
                verticalLineTo(15.3894f)
                curveTo(2.1499f, 15.9652f, 2.6241f, 16.4394f, 3.1999f, 16.4394f)
                horizontalLineTo(12.1999f)
                curveTo(12.7757f, 16.4394f, 13.2499f, 15.9652f, 13.2499f, 15.3894f)
                curveTo(13.2499f, 14.9752f, 13.5857f, 14.6394f, 13.9999f, 14.6394f)
                curveTo(14.4141f, 14.6394f, 14.7499f, 14.9752f, 14.7499f, 15.3894f)
                curveTo(14.7499f, 16.7936f, 13.6041f, 17.9394f, 12.1999f, 17.9394f)
                horizontalLineTo(3.1999f)
                curveTo(1.7957f, 17.9394f, 0.6499f, 16.7936f, 0.6499f, 15.3894f)
                verticalLineTo(6.3894f)
                curveTo(0.6499f, 4.9852f, 1.7957f, 3.8394f, 3.1999f, 3.8394f)
                curveTo(3.6141f, 3.8394f, 3.9499f, 4.1752f, 3.9499f, 4.5894f)
                curveTo(3.9499f, 5.0036f, 3.6141f, 5.3394f, 3.1999f, 5.3394f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // The second path is a right-pointing triangle with vertices (12.47, 7.38), (9.95,
                // 8.91) and (9.95, 5.85). All three fall inside the triangular hole of the third
                // path. For example, at x = 9.95 the hole spans roughly y 4.36 to 10.46.
                moveTo(12.4699f, 7.3795f)
                lineTo(9.9499f, 8.9095f)
                verticalLineTo(5.8495f)
                lineTo(12.4699f, 7.3795f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                // The outer contour is a rounded rectangle spanning x 4.1 to 18.14 and y 0.36 to
                // 14.4. Each corner curve covers about 2.52 units in both directions.
                moveTo(6.6198f, 0.3594f)
                horizontalLineTo(15.6198f)
                curveTo(16.9698f, 0.3594f, 18.0498f, 1.5294f, 18.1398f, 2.8794f)
                verticalLineTo(11.8794f)
                curveTo(18.1398f, 13.3194f, 16.9698f, 14.3994f, 15.6198f, 14.3994f)
                horizontalLineTo(6.6198f)
                curveTo(5.1798f, 14.3994f, 4.0998f, 13.2294f, 4.0998f, 11.8794f)
                verticalLineTo(2.8794f)
                curveTo(4.0998f, 1.5294f, 5.1798f, 0.3594f, 6.6198f, 0.3594f)
                close()
                // The second contour is a rounded right-pointing triangle with its tip near (14.5,
                // 7.4). Under EvenOdd, any region enclosed by both contours is left unfilled, so
                // this triangle becomes a hole in the card.
                moveTo(9.6798f, 10.6193f)
                lineTo(14.1798f, 7.9193f)
                curveTo(14.5398f, 7.6493f, 14.5398f, 7.0193f, 14.0898f, 6.8393f)
                lineTo(9.5898f, 4.1393f)
                curveTo(9.1398f, 3.8693f, 8.5998f, 4.1393f, 8.5998f, 4.6793f)
                verticalLineTo(10.0793f)
                curveTo(8.5998f, 10.6193f, 9.2298f, 10.8893f, 9.6798f, 10.6193f)
                close()
            }
        }.build()

        return _vector!!
    }

/**
 * The annotation silences the naming inspection that would otherwise flag the underscore-prefixed
 * property name.
 */
@Suppress("ObjectPropertyName")
private var _vector: ImageVector? = null
