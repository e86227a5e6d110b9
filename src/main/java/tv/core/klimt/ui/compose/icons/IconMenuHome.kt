/*
 * Builds a 48 by 48 dp light grey house icon from one filled path, and keeps it in a private
 * top-level variable. As a result, the IconMenuHome extension property builds the vector on its
 * first read and returns that same instance on every later read.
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
private var _iconMenuHome: ImageVector? = null

val KlimtIcons.IconMenuHome: ImageVector get() {
    _iconMenuHome?.let { return it }
    // The door is a notch in the outline, not a separate subpath. Along the bottom edge the path
    // climbs from 20,40 to 20,30.154, runs 8 units right and drops back to 28,40. NonZero fill
    // therefore leaves the doorway empty without needing EvenOdd. The two roof lines meet through
    // a radius 3.227 arc, which rounds the apex.
    return ImageVector.Builder("IconMenuHome", 48.dp, 48.dp, 48f, 48f)
        .addPath(
            pathData = PathBuilder()
                .moveTo(8.0f, 20.864f)
                .verticalLineToRelative(17.552f)
                .curveTo(8.0f, 39.291f, 8.716f, 40.0f, 9.6f, 40.0f)
                .horizontalLineTo(20.0f)
                .verticalLineToRelative(-9.846f)
                .horizontalLineToRelative(8.0f)
                .verticalLineTo(40.0f)
                .horizontalLineToRelative(10.4f)
                .curveToRelative(0.884f, 0f, 1.6f, -0.709f, 1.6f, -1.584f)
                .verticalLineTo(20.864f)
                .curveToRelative(0.0f, -1.044f, -0.52f, -2.02f, -1.39f, -2.611f)
                .lineToRelative(-12.8f, -8.697f)
                .arcToRelative(3.227f, 3.227f, 0.0f, false, false, -3.62f, 0.0f)
                .lineToRelative(-12.8f, 8.697f)
                .arcTo(3.158f, 3.158f, 0.0f, false, false, 8.0f, 20.864f)
                .close()
                .nodes,
            pathFillType = PathFillType.NonZero,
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
        .also { _iconMenuHome = it }
}
