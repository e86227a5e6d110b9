/*
 * Builds a 48 by 48 dp light grey logout icon from two even-odd paths, and caches it in a private
 * top-level variable. The first path is a door frame open on its right side, and the second is an
 * arrow leaving it to the right. getIconMenuLogout returns the cached vector when one exists.
 * Otherwise it builds, stores and returns the vector, so later calls share one instance.
 */
package tv.core.klimt.ui.compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import tv.core.klimt.ui.compose.KlimtIcons

// Built once on first access, then reused.
private var _iconMenuLogout: ImageVector? = null

/**
 * The KlimtIcons argument is ignored, so the result depends only on whether _iconMenuLogout has
 * already been filled.
 */
fun getIconMenuLogout(@Suppress("UNUSED_PARAMETER") icons: KlimtIcons): ImageVector {
    _iconMenuLogout?.let { return it }
    // Coordinates follow the 48-unit viewport, one unit per dp. The frame is a bracket with bars
    // about 3.56 thick. The top bar runs from y 8 to 11.556 and ends at x 26.684 in a round cap,
    // made by a curve and its reflection. The bottom bar mirrors it from y 36.444 to 40. The arrow
    // shaft spans x 19.526 to 34.89 at y 22.222 to 25.778. From each shaft end, a head edge runs
    // about 4.1 units diagonally to a rounded barb. Two 7.158-unit diagonals then meet at a
    // rounded point near 40.5,24.
    return ImageVector.Builder("IconMenuLogout", 48.dp, 48.dp, 48f, 48f)
        // Door frame
        .addPath(
            pathData = PathBuilder()
                .moveTo(7.0f, 9.778f)
                .curveTo(7.0f, 8.796f, 7.801f, 8.0f, 8.79f, 8.0f)
                .horizontalLineToRelative(17.894f)
                .curveToRelative(0.989f, 0f, 1.79f, 0.796f, 1.79f, 1.778f)
                .reflectiveCurveToRelative(-0.801f, 1.778f, -1.79f, 1.778f)
                .horizontalLineTo(10.58f)
                .verticalLineToRelative(24.888f)
                .horizontalLineToRelative(16.105f)
                .curveToRelative(0.989f, 0f, 1.79f, 0.796f, 1.79f, 1.778f)
                .reflectiveCurveTo(27.673f, 40.0f, 26.684f, 40.0f)
                .horizontalLineTo(8.79f)
                .curveTo(7.801f, 40.0f, 7.0f, 39.204f, 7.0f, 38.222f)
                .verticalLineTo(9.778f)
                .close()
                .nodes,
            pathFillType = PathFillType.EvenOdd,
            fill = SolidColor(Color(0xFFF1F1F1)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        )
        // Arrow pointing out to the right
        .addPath(
            pathData = PathBuilder()
                .moveTo(33.318f, 15.632f)
                .arcToRelative(1.798f, 1.798f, 0f, false, false, -2.53f, 0f)
                .arcToRelative(1.77f, 1.77f, 0f, false, false, 0f, 2.514f)
                .lineToRelative(4.102f, 4.076f)
                .horizontalLineTo(19.526f)
                .curveToRelative(-0.988f, 0f, -1.79f, 0.796f, -1.79f, 1.778f)
                .reflectiveCurveToRelative(0.802f, 1.778f, 1.79f, 1.778f)
                .horizontalLineTo(34.89f)
                .lineToRelative(-4.103f, 4.076f)
                .arcToRelative(1.77f, 1.77f, 0f, false, false, 0f, 2.514f)
                .arcToRelative(1.798f, 1.798f, 0f, false, false, 2.531f, 0f)
                .lineToRelative(7.158f, -7.11f)
                .arcToRelative(1.77f, 1.77f, 0f, false, false, 0f, -2.515f)
                .lineToRelative(-7.158f, -7.111f)
                .close()
                .nodes,
            pathFillType = PathFillType.EvenOdd,
            fill = SolidColor(Color(0xFFF1F1F1)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        )
        .build()
        .also { _iconMenuLogout = it }
}
