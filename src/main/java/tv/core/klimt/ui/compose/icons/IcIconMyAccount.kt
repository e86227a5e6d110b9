/*
 * Builds a 24 dp outline icon of a head and shoulders inside a ring, drawn with one colour, and
 * keeps it after the first build. The getter reads a private nullable backing field and returns it
 * when it is set. Otherwise it runs the vector builder and stores the result in that field. The
 * first path is the stroked ring. The group holds one filled path with two subpaths, the head and
 * the shoulders.
 */
package tv.core.klimt.ui.compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import tv.core.klimt.ui.compose.KlimtIcons

public val KlimtIcons.IcIconMyAccount: ImageVector
    get() {
        if (_icIconMyAccount != null) {
            return _icIconMyAccount!!
        }
        // The viewport matches the default size, so one path unit draws as one dp.
        _icIconMyAccount = Builder(
            name = "IcIconMyAccount", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // The fill has alpha 0, so only the 1.7-wide stroke shows and the even-odd rule has no
            // visible effect.
            path(
                fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFFF9F9F9)),
                strokeLineWidth = 1.7f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                StrokeJoin.Round, pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(12.0f, 12.0f)
                // Steps left by the radius from the centre at 12,12 to 1.2,12, which puts the pen
                // on the circle.
                moveToRelative(-10.8f, 0.0f)
                // Two large half-circle arcs of radius 10.8 are used: the first goes 21.6 right to
                // 22.8,12 and the second comes back. An arc whose start and end points are the
                // same draws nothing, which is why the circle is split.
                arcToRelative(10.8f, 10.8f, 0.0f, true, true, 21.6f, 0.0f)
                arcToRelative(10.8f, 10.8f, 0.0f, true, true, -21.6f, 0.0f)
            }
            group {
                // Fill and stroke use the same colour, so the 1.9 stroke grows the shape by 0.95
                // on each side.
                path(
                    fill = SolidColor(Color(0xFFF9F9F9)), stroke = SolidColor(Color(0xFFF9F9F9)),
                    strokeLineWidth = 1.9f
                ) {
                    // The head is a disc of radius 3.6 centred at 12,8.4. Traced from 12,12, the
                    // pen goes to 15.6,8.4, then to the top at 12,4.8, then to 8.4,8.4, and back
                    // to 12,12.
                    moveTo(12.0f, 12.0f)
                    curveToRelative(1.989f, 0.0f, 3.6f, -1.611f, 3.6f, -3.6f)
                    reflectiveCurveTo(13.989f, 4.8f, 12.0f, 4.8f)
                    arcToRelative(3.599f, 3.599f, 0.0f, false, false, -3.6f, 3.6f)
                    curveToRelative(0.0f, 1.989f, 1.611f, 3.6f, 3.6f, 3.6f)
                    close()
                    // The shoulders run from 12,15.6 out to 19.2,19.2 and down to 21.35. They
                    // curve to the bottom centre at 12,23.7, mirror to 4.8,21.35, and climb back.
                    moveTo(12.0f, 15.6f)
                    curveToRelative(2.403f, 0.0f, 7.2f, 1.206f, 7.2f, 3.6f)
                    verticalLineToRelative(2.15f)
                    curveToRelative(-1.91f, 1.503f, -4.434f, 2.35f, -7.2f, 2.35f)
                    reflectiveCurveToRelative(-5.29f, -0.846f, -7.2f, -2.35f)
                    verticalLineTo(19.2f)
                    curveToRelative(0.0f, -2.394f, 4.797f, -3.6f, 7.2f, -3.6f)
                    close()
                }
            }
        }.build()
        // The field was assigned just above, so the non-null assertion holds.
        return _icIconMyAccount!!
    }

private var _icIconMyAccount: ImageVector? = null
