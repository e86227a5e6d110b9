/*
 * Builds a 24 by 24 dp vector of a circled lowercase i on first read and returns the same cached
 * ImageVector on every later read. The extension getter on KlimtIcons checks a private file-level
 * field. If the field is empty, it fills it from an ImageVector.Builder, so the path building runs
 * only on the first read. The image has two black filled paths: a ring made by even-odd filling
 * two circles that share a centre, and a second path holding the dot and the stem of the i.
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
 * A getter instead of a stored value lets the vector be built lazily, while callers still read
 * KlimtIcons.IcInfo like a constant.
 */
val KlimtIcons.IcInfo: ImageVector
    get() {
        // Once the vector has been built, this returns the cached instance unchanged, so later
        // reads allocate nothing.
        if (_icInfo != null) return _icInfo!!

        // Viewport and default size are both 24, so one path unit maps to exactly one dp and the
        // coordinates below read directly as dp positions.
        _icInfo = ImageVector.Builder(
            name = "IcInfo",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // EvenOdd turns the two circles of this path into a ring: points inside both circles
            // are covered twice and left empty, so only the 1.5-unit band between radius 9.75 and
            // radius 8.25 is painted.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outer circle has radius 9.75 around (12, 12) and starts at its top point; 12
                // minus 2.25 gives that radius.
                moveTo(x = 12.0f, y = 2.25f)
                curveToRelative(
                    dx1 = -5.385f,
                    dy1 = 0.0f,
                    dx2 = -9.75f,
                    dy2 = 4.365f,
                    dx3 = -9.75f,
                    dy3 = 9.75f
                )
                // Each reflective curve mirrors the previous control point, so four quarter curves
                // pass through top, left (2.25, 12), bottom (12, 21.75) and right (21.75, 12),
                // then return to the top.
                reflectiveCurveToRelative(
                    dx1 = 4.365f,
                    dy1 = 9.75f,
                    dx2 = 9.75f,
                    dy2 = 9.75f
                )
                reflectiveCurveToRelative(
                    dx1 = 9.75f,
                    dy1 = -4.365f,
                    dx2 = 9.75f,
                    dy2 = -9.75f
                )
                // This last quarter is absolute, unlike the relative ones before it, and ends
                // exactly on the start point (12, 2.25), so close adds no visible segment.
                reflectiveCurveTo(
                    x1 = 17.385f,
                    y1 = 2.25f,
                    x2 = 12.0f,
                    y2 = 2.25f
                )
                close()
                // The inner circle has radius 8.25: from (12, 3.75), an arc down 16.5 reaches the
                // bottom point (12, 20.25), and a second arc of the same radius climbs back,
                // making a full circle from two half arcs.
                moveTo(x = 12.0f, y = 3.75f)
                arcToRelative(
                    a = 8.25f,
                    b = 8.25f,
                    theta = 0f,
                    isMoreThanHalf = true,
                    isPositiveArc = true,
                    dx1 = 0.0f,
                    dy1 = 16.5f
                )
                arcToRelative(
                    a = 8.25f,
                    b = 8.25f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 0.0f,
                    dy1 = -16.5f
                )
                close()
            }
            // The dot and the stem share one path; their subpaths do not overlap, so even-odd
            // filling paints each of them whole.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The dot of the i is two 0.75-radius arcs joined by short lines, tracing a round
                // spot about 1.5 units across, centred near (12, 8).
                moveTo(x = 12.01f, y = 7.25f)
                arcToRelative(
                    a = 0.75f,
                    b = 0.75f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 0.102f,
                    dy1 = 1.493f
                )
                lineTo(x = 12.0f, y = 8.75f)
                arcToRelative(
                    a = 0.75f,
                    b = 0.75f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = -0.102f,
                    dy1 = -1.493f
                )
                lineToRelative(
                    dx = 0.112f,
                    dy = -0.007f
                )
                close()
                // The stem of the i is traced clockwise. From (12, 11.25), a rounded corner leads
                // to (12.75, 12) and the right edge runs down to y 15.25. The foot then steps out
                // to x 13.75 and reaches the bottom edge at y 16.75. The outline goes back up the
                // left edge at x 11.25 and out to a top-left tab reaching x 10.25, then closes at
                // the start.
                moveTo(x = 12.0f, y = 11.25f)
                arcToRelative(
                    a = 0.75f,
                    b = 0.75f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 0.743f,
                    dy1 = 0.648f
                )
                lineToRelative(
                    dx = 0.007f,
                    dy = 0.102f
                )
                verticalLineToRelative(3.25f)
                horizontalLineTo(x = 13.0f)
                arcToRelative(
                    a = 0.75f,
                    b = 0.75f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 0.743f,
                    dy1 = 0.648f
                )
                lineToRelative(
                    dx = 0.007f,
                    dy = 0.102f
                )
                arcToRelative(
                    a = 0.75f,
                    b = 0.75f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = -0.648f,
                    dy1 = 0.743f
                )
                lineTo(x = 13.0f, y = 16.75f)
                horizontalLineToRelative(
                    dx = -1.0f
                )
                arcToRelative(
                    a = 0.75f,
                    b = 0.75f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = -0.743f,
                    dy1 = -0.648f
                )
                lineTo(x = 11.25f, y = 16.0f)
                // Moving up 3.25 from y 16 lands on y 12.75, the bottom of the top-left tab; this
                // matches the 3.25 run of the right edge, so the stem keeps straight, even sides.
                verticalLineToRelative(-3.25f)
                horizontalLineTo(x = 11.0f)
                arcToRelative(
                    a = 0.75f,
                    b = 0.75f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = -0.743f,
                    dy1 = -0.648f
                )
                lineTo(x = 10.25f, y = 12.0f)
                arcToRelative(
                    a = 0.75f,
                    b = 0.75f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 0.648f,
                    dy1 = -0.743f
                )
                lineTo(x = 11.0f, y = 11.25f)
                horizontalLineToRelative(
                    dx = 1.0f
                )
                close()
            }
        }.build()

        // The field was assigned just above in this same call and is never set back to null, so
        // the assertion finds a value.
        return _icInfo!!
    }

/**
 * This is the backing cache for IcInfo. It is private to this file, starts null and is only ever
 * assigned a built vector.
 */
private var _icInfo: ImageVector? = null
