/*
 * Defines a 48×48 dp outlined vector icon from two stroked paths. One is an eight-lobed closed
 * outline around the centre, and the other is a circle of radius 5.333 at (24, 24). Both use a
 * 3.2-unit stroke with round caps and joins, so only outlines appear. The ImageVector is built on
 * first read and cached in the file-private field for later reads.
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

public val KlimtIcons.iconMenuSettings: ImageVector
    get() {
        if (_iconMenuSettings != null) {
            return _iconMenuSettings!!
        }
        _iconMenuSettings = Builder(name = "IconMenuSettings", defaultWidth =
        48.0.dp, defaultHeight = 48.0.dp, viewportWidth = 48.0f, viewportHeight =
        48.0f).apply {
            // The fill colour has zero alpha, so filling paints nothing; the shape comes from the
            // stroke alone, and EvenOdd has no visible effect.
            path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFFF1F1F1)),
                    strokeLineWidth = 3.2f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                    StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                // Each of the eight steps pairs a curve forming one lobe with a radius-3.065 arc
                // leading to the next lobe. For example, the top lobe spans 21.022 + 5.956 =
                // 26.978.
                moveTo(21.022f, 10.341f)
                curveToRelative(0.758f, -3.121f, 5.198f, -3.121f, 5.956f, 0.0f)
                arcToRelative(3.065f, 3.065f, 0.0f, false, false, 4.574f, 1.895f)
                curveToRelative(2.743f, -1.67f, 5.884f, 1.469f, 4.213f, 4.214f)
                arcToRelative(3.065f, 3.065f, 0.0f, false, false, 1.894f, 4.572f)
                curveToRelative(3.121f, 0.758f, 3.121f, 5.198f, 0.0f, 5.956f)
                arcToRelative(3.065f, 3.065f, 0.0f, false, false, -1.895f, 4.574f)
                curveToRelative(1.67f, 2.743f, -1.469f, 5.884f, -4.214f, 4.213f)
                arcToRelative(3.065f, 3.065f, 0.0f, false, false, -4.572f, 1.894f)
                curveToRelative(-0.758f, 3.121f, -5.198f, 3.121f, -5.956f, 0.0f)
                arcToRelative(3.065f, 3.065f, 0.0f, false, false, -4.574f, -1.895f)
                curveToRelative(-2.743f, 1.67f, -5.884f, -1.469f, -4.213f, -4.214f)
                arcToRelative(3.065f, 3.065f, 0.0f, false, false, -1.894f, -4.572f)
                curveToRelative(-3.121f, -0.758f, -3.121f, -5.198f, 0.0f, -5.956f)
                arcToRelative(3.065f, 3.065f, 0.0f, false, false, 1.895f, -4.574f)
                // This endpoint (16.45, 12.235) plus the final arc's (4.572, -1.894) gives
                // (21.022, 10.341), the start point, so close() adds no visible segment.
                curveTo(10.566f, 13.705f, 13.705f, 10.564f, 16.45f, 12.235f)
                arcToRelative(3.062f, 3.062f, 0.0f, false, false, 4.572f, -1.894f)
                close()
            }
            path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFFF1F1F1)),
                    strokeLineWidth = 3.2f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                    StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                moveTo(24.0f, 24.0f)
                // Moves to the circle's leftmost point (18.667, 24); two half-circle arcs are used
                // because an arc that ends at its own start draws nothing.
                moveToRelative(-5.333f, 0.0f)
                arcToRelative(5.333f, 5.333f, 0.0f, true, true, 10.666f, 0.0f)
                arcToRelative(5.333f, 5.333f, 0.0f, true, true, -10.666f, 0.0f)
            }
        }
        .build()
        return _iconMenuSettings!!
    }

/**
 * Stays null until iconMenuSettings is first read.
 */
private var _iconMenuSettings: ImageVector? = null
