/*
 * Builds two solid left-pointing triangles side by side on a 24 by 14 viewport and exposes them as
 * a KlimtIcons extension property. Viewport units match the default dp size, so one unit is one dp
 * when drawn at that size. The ImageVector is built on the first read, stored in `_doublearrow`,
 * and returned as the same instance afterwards.
 */
package tv.core.klimt.ui.compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import tv.core.klimt.ui.compose.KlimtIcons

public val KlimtIcons.Doublearrow: ImageVector
    get() {
        // A non-null cache skips the builder entirely. The `!!` stays because a mutable top-level
        // var cannot be smart-cast.
        if (_doublearrow != null) return _doublearrow!!

        _doublearrow = ImageVector.Builder(
            name = "Doublearrow",
            defaultWidth = 24.0.dp,
            defaultHeight = 14.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 14.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF03FF5E)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // The first triangle has its base on x = 12 from y 0.5 to 13.5 and its tip at (0,
                // 7). That tip sits at mid-height of the 14-unit box, so the triangle points left.
                moveTo(12.0f, 0.5f)
                lineTo(12.0f, 13.5f)
                lineTo(-0.0f, 7.0f)
                lineTo(12.0f, 0.5f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF03FF5E)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // The second triangle is the first shifted 12 units right. Its tip (12, 7) lands
                // on the midpoint of the first triangle's base, so the two shapes meet at a single
                // point.
                moveTo(24.0f, 0.5f)
                lineTo(24.0f, 13.5f)
                lineTo(12.0f, 7.0f)
                lineTo(24.0f, 0.5f)
                close()
            }
        }.build()

        return _doublearrow!!
    }

private var _doublearrow: ImageVector? = null
