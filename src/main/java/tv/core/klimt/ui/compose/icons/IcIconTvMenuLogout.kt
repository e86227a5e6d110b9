/*
 * Builds a 48 dp logout icon from two filled shapes with no stroke and keeps it after the first
 * build. The getter returns the private cached field when it is set; otherwise it builds the icon
 * and stores it. The first path is a frame open on the right side. The second path is an arrow
 * that points right out of that opening. Both use the same colour with an even-odd fill.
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

public val KlimtIcons.IcIconTvMenuLogout: ImageVector
    get() {
        if (_icIconTvMenuLogout != null) {
            return _icIconTvMenuLogout!!
        }
        // Unlike the 24-unit icons, this one uses a 48-unit viewport, so its coordinates are twice
        // as large for the same scale.
        _icIconTvMenuLogout = Builder(
            name = "IcIconTvMenuLogout", defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f
        ).apply {
            // The stroke is null and the line width is zero, so the shape comes only from the
            // fill.
            path(
                fill = SolidColor(Color(0xFFF1F1F1)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The frame's left bar is 3.58 thick, from x 7 to 10.58. Its top arm runs to
                // 26.684 and is 3.556 tall, with a rounded end made by the curve and the reflected
                // curve.
                moveTo(7.0f, 9.778f)
                curveTo(7.0f, 8.796f, 7.801f, 8.0f, 8.79f, 8.0f)
                horizontalLineToRelative(17.894f)
                curveToRelative(0.989f, 0.0f, 1.79f, 0.796f, 1.79f, 1.778f)
                reflectiveCurveToRelative(-0.801f, 1.778f, -1.79f, 1.778f)
                horizontalLineTo(10.58f)
                // The inner edge drops 24.888 to y 36.444. The bottom arm then runs out to 26.685
                // and returns along y 40, so the frame spans y 8 to 40.
                verticalLineToRelative(24.888f)
                horizontalLineToRelative(16.105f)
                curveToRelative(0.989f, 0.0f, 1.79f, 0.796f, 1.79f, 1.778f)
                reflectiveCurveTo(27.673f, 40.0f, 26.684f, 40.0f)
                horizontalLineTo(8.79f)
                curveTo(7.801f, 40.0f, 7.0f, 39.204f, 7.0f, 38.222f)
                verticalLineTo(9.778f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFF1F1F1)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The arrow starts at the top barb. Arcs go left 2.53 and down 2.514 to
                // 30.788,18.146, then the outline runs diagonally to 34.89,22.222 on the shaft's
                // top edge.
                moveTo(33.318f, 15.632f)
                arcToRelative(1.798f, 1.798f, 0.0f, false, false, -2.53f, 0.0f)
                arcToRelative(1.77f, 1.77f, 0.0f, false, false, 0.0f, 2.514f)
                lineToRelative(4.102f, 4.076f)
                // The shaft is 3.556 thick and centred on y 24. It runs left to 19.526, rounds its
                // end through 17.736,24, and returns at y 25.778.
                horizontalLineTo(19.526f)
                curveToRelative(-0.988f, 0.0f, -1.79f, 0.796f, -1.79f, 1.778f)
                reflectiveCurveToRelative(0.802f, 1.778f, 1.79f, 1.778f)
                horizontalLineTo(34.89f)
                // The lower barb mirrors the upper one. It ends at 33.318,32.368, and the tip sits
                // between the arcs at 40.476,22.743 and 40.476,25.258. The closing line returns to
                // the start at 33.318,15.632.
                lineToRelative(-4.103f, 4.076f)
                arcToRelative(1.77f, 1.77f, 0.0f, false, false, 0.0f, 2.514f)
                arcToRelative(1.798f, 1.798f, 0.0f, false, false, 2.531f, 0.0f)
                lineToRelative(7.158f, -7.11f)
                arcToRelative(1.77f, 1.77f, 0.0f, false, false, 0.0f, -2.515f)
                lineToRelative(-7.158f, -7.111f)
                close()
            }
        }.build()
        return _icIconTvMenuLogout!!
    }

private var _icIconTvMenuLogout: ImageVector? = null
