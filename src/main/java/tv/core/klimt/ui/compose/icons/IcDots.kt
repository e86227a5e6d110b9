/*
 * Draws a stroked circle containing three evenly spaced dots on a 24 by 24 viewport and exposes it
 * as a KlimtIcons extension property. One path carries every mark, using a 1.5-unit white stroke
 * with round caps and a transparent fill. The vector is built on the first read, kept in
 * `_icDots`, and reused on later reads.
 */
package tv.core.klimt.ui.compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import tv.core.klimt.ui.compose.KlimtIcons

public val KlimtIcons.IcDots: ImageVector
    get() {
        if (_icDots != null) return _icDots!!

        _icDots = ImageVector.Builder(
            name = "IcDots",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0x00000000)),
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Each dot is a 0.01-unit vertical segment. The round caps turn it into a dot
                // about 1.5 across. The dots sit on y = 12 at x = 8, 12 and 16, four units apart.
                moveTo(8.0f, 12.0f)
                verticalLineTo(12.01f)
                moveTo(12.0f, 12.0f)
                verticalLineTo(12.01f)
                moveTo(16.0f, 12.0f)
                verticalLineTo(12.01f)
                // The surrounding circle is centred at (12, 12) with radius 9, built from 16 cubic
                // segments of 22.5 degrees. For example, the first segment ends at (3.6851,
                // 15.4442), and 3.4442 / 9 ≈ sin 22.5°.
                moveTo(3.0f, 12.0f)
                curveTo(3.0f, 13.1819f, 3.2328f, 14.3522f, 3.6851f, 15.4442f)
                curveTo(4.1374f, 16.5361f, 4.8003f, 17.5282f, 5.636f, 18.364f)
                curveTo(6.4718f, 19.1997f, 7.4639f, 19.8626f, 8.5559f, 20.3149f)
                curveTo(9.6478f, 20.7672f, 10.8181f, 21.0f, 12.0f, 21.0f)
                curveTo(13.1819f, 21.0f, 14.3522f, 20.7672f, 15.4442f, 20.3149f)
                curveTo(16.5361f, 19.8626f, 17.5282f, 19.1997f, 18.364f, 18.364f)
                curveTo(19.1997f, 17.5282f, 19.8626f, 16.5361f, 20.3149f, 15.4442f)
                curveTo(20.7672f, 14.3522f, 21.0f, 13.1819f, 21.0f, 12.0f)
                curveTo(21.0f, 10.8181f, 20.7672f, 9.6478f, 20.3149f, 8.5559f)
                curveTo(19.8626f, 7.4639f, 19.1997f, 6.4718f, 18.364f, 5.636f)
                curveTo(17.5282f, 4.8003f, 16.5361f, 4.1374f, 15.4442f, 3.6851f)
                curveTo(14.3522f, 3.2328f, 13.1819f, 3.0f, 12.0f, 3.0f)
                curveTo(10.8181f, 3.0f, 9.6478f, 3.2328f, 8.5559f, 3.6851f)
                curveTo(7.4639f, 4.1374f, 6.4718f, 4.8003f, 5.636f, 5.636f)
                curveTo(4.8003f, 6.4718f, 4.1374f, 7.4639f, 3.6851f, 8.5559f)
                curveTo(3.2328f, 9.6478f, 3.0f, 10.8181f, 3.0f, 12.0f)
                close()
            }
        }.build()

        return _icDots!!
    }

private var _icDots: ImageVector? = null
