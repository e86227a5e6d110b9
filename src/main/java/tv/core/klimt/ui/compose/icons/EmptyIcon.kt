/*
 * Draws a stroked outline on a 24 by 24 viewport: a circle, a diagonal handle leaving it at the
 * lower right, and inside the circle a vertical bar above a dot. The icon is exposed as a
 * KlimtIcons extension property. All parts share one path and one 1.5-unit white stroke with round
 * caps and joins. The ImageVector is built once on the first read and cached in `_emptyIcon`.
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

public val KlimtIcons.EmptyIcon: ImageVector
    get() {
        if (_emptyIcon != null) return _emptyIcon!!

        _emptyIcon = ImageVector.Builder(
            name = "EmptyIcon",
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
                // The handle is a straight stroke from (15, 15) to (21, 21), outside the circle's
                // radius of 7.
                moveTo(21.0f, 21.0f)
                lineTo(15.0f, 15.0f)
                // This segment is only 0.01 long. With round caps it renders as a dot about 1.5
                // units across, the stroke width.
                moveTo(10.0f, 13.0f)
                verticalLineTo(13.01f)
                moveTo(10.0f, 7.0f)
                verticalLineTo(10.0f)
                // The circle is centred at (10, 10) with radius 7, drawn as 16 cubic segments of
                // 22.5 degrees each. For example, the first segment ends at (3.533, 12.679), and
                // 2.679 / 7 ≈ sin 22.5°.
                moveTo(3.0f, 10.0f)
                curveTo(3.0f, 10.919f, 3.181f, 11.83f, 3.533f, 12.679f)
                curveTo(3.885f, 13.528f, 4.4f, 14.3f, 5.05f, 14.95f)
                curveTo(5.7f, 15.6f, 6.472f, 16.115f, 7.321f, 16.467f)
                curveTo(8.17f, 16.819f, 9.081f, 17.0f, 10.0f, 17.0f)
                curveTo(10.919f, 17.0f, 11.83f, 16.819f, 12.679f, 16.467f)
                curveTo(13.528f, 16.115f, 14.3f, 15.6f, 14.95f, 14.95f)
                curveTo(15.6f, 14.3f, 16.115f, 13.528f, 16.467f, 12.679f)
                curveTo(16.819f, 11.83f, 17.0f, 10.919f, 17.0f, 10.0f)
                curveTo(17.0f, 9.081f, 16.819f, 8.17f, 16.467f, 7.321f)
                curveTo(16.115f, 6.472f, 15.6f, 5.7f, 14.95f, 5.05f)
                curveTo(14.3f, 4.4f, 13.528f, 3.885f, 12.679f, 3.533f)
                curveTo(11.83f, 3.181f, 10.919f, 3.0f, 10.0f, 3.0f)
                curveTo(9.081f, 3.0f, 8.17f, 3.181f, 7.321f, 3.533f)
                curveTo(6.472f, 3.885f, 5.7f, 4.4f, 5.05f, 5.05f)
                curveTo(4.4f, 5.7f, 3.885f, 6.472f, 3.533f, 7.321f)
                curveTo(3.181f, 8.17f, 3.0f, 9.081f, 3.0f, 10.0f)
                close()
            }
        }.build()

        return _emptyIcon!!
    }

private var _emptyIcon: ImageVector? = null
