/*
 * Builds a 24 dp shopping-cart outline from four stroke-only paths and keeps it after the first
 * build. The getter returns the cached private field once it is set; otherwise it builds the icon
 * and stores it. Each path uses a 1.5 stroke with round caps and joins and a transparent fill, so
 * the fill rule draws nothing. Two paths are full circles for the wheels. The other two are open
 * polylines for the frame and the basket.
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

public val KlimtIcons.IcIconTvMenuCart: ImageVector
    get() {
        if (_icIconTvMenuCart != null) {
            return _icIconTvMenuCart!!
        }
        _icIconTvMenuCart = Builder(
            name = "IcIconTvMenuCart", defaultWidth = 24.0.dp, defaultHeight =
            24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFFF9F9F9)),
                strokeLineWidth = 1.5f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                StrokeJoin.Round, pathFillType = PathFillType.EvenOdd
            ) {
                // The left wheel has radius 2.444 and is centred at 4.444,20.556. The pen steps
                // left by the radius, then draws two half arcs of 4.888 each, because one arc that
                // ends where it starts would draw nothing.
                moveTo(4.444f, 20.556f)
                moveToRelative(-2.444f, 0.0f)
                arcToRelative(2.444f, 2.444f, 0.0f, true, true, 4.888f, 0.0f)
                arcToRelative(2.444f, 2.444f, 0.0f, true, true, -4.888f, 0.0f)
            }
            path(
                fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFFF9F9F9)),
                strokeLineWidth = 1.5f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                StrokeJoin.Round, pathFillType = PathFillType.EvenOdd
            ) {
                // The right wheel is the same circle, moved to centre 17.889,20.556.
                moveTo(17.889f, 20.556f)
                moveToRelative(-2.444f, 0.0f)
                arcToRelative(2.444f, 2.444f, 0.0f, true, true, 4.888f, 0.0f)
                arcToRelative(2.444f, 2.444f, 0.0f, true, true, -4.888f, 0.0f)
            }
            path(
                fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFFF9F9F9)),
                strokeLineWidth = 1.5f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                StrokeJoin.Round, pathFillType = PathFillType.EvenOdd
            ) {
                // The frame is an open line. It runs from the right at y 18.111 left to x 4.444,
                // up to y 1, and then left to 2,1, where the round cap ends it.
                moveTo(17.889f, 18.111f)
                lineTo(4.444f, 18.111f)
                lineTo(4.444f, 1.0f)
                lineTo(2.0f, 1.0f)
            }
            path(
                fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFFF9F9F9)),
                strokeLineWidth = 1.5f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                StrokeJoin.Round, pathFillType = PathFillType.EvenOdd
            ) {
                // This is the first command of a new path, so the relative move starts from 0,0
                // and lands at 4.444,3.444. The basket then goes to 21.556,4.667, then to
                // 20.333,13.222, and back to the frame line at 4.444,13.222. It is left open
                // because both ends touch that line.
                moveToRelative(4.444f, 3.444f)
                lineToRelative(17.112f, 1.223f)
                lineToRelative(-1.223f, 8.555f)
                lineTo(4.444f, 13.222f)
            }
        }.build()
        return _icIconTvMenuCart!!
    }

private var _icIconTvMenuCart: ImageVector? = null
