/*
 * Lazily builds and caches an outline bell with two short motion arcs, exposed as an ImageVector
 * extension on KlimtIcons. All four paths share one style, a transparent fill and a 1.5-unit
 * round-capped stroke, so the figure is drawn as lines only. The result is stored in a
 * file-private variable on the first read and returned on every read after that.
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

private var _BellRinging: ImageVector? = null

public val KlimtIcons.BellRinging: ImageVector
    get() {
        // A null cache means this is the first read, and only then does the builder run.
        if (_BellRinging != null) {
            return _BellRinging!!
        }
        _BellRinging = ImageVector.Builder(
            name = "Bell-ringing",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // The bell body starts at (10,5) and takes a radius-2 arc over the top to (14,5), then
            // a radius-7 shoulder to (18,11), down to (18,14), and a radius-4 flare out to the rim
            // at (20,17). It runs back 16 units to (4,17) and mirrors the same steps up to the
            // start. The last arc lands exactly on (10,5), so the outline meets itself without
            // close().
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(10.0f, 5.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 4.0f, 0.0f)
                arcToRelative(7.0f, 7.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 4.0f, 6.0f)
                verticalLineToRelative(3.0f)
                arcToRelative(4.0f, 4.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 2.0f, 3.0f)
                horizontalLineToRelative(-16.0f)
                arcToRelative(4.0f, 4.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 2.0f, -3.0f)
                verticalLineToRelative(-3.0f)
                arcToRelative(7.0f, 7.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 4.0f, -6.0f)
            }
            // The clapper goes from (9,17) down 1 to (9,18), takes a radius-3 arc across 6 units
            // to (15,18), then goes back up to the rim line at y 17.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(9.0f, 17.0f)
                verticalLineToRelative(1.0f)
                arcToRelative(3.0f, 3.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 6.0f, 0.0f)
                verticalLineToRelative(-1.0f)
            }
            // The right motion arc runs from (21,6.727) to about (18.206,3.0). The one below
            // mirrors it about x 12, which is why its isPositiveArc is flipped to true so the arc
            // still bows outward.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(21.0f, 6.727f)
                arcToRelative(11.05f, 11.05f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -2.794f, -3.727f)
            }
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(3.0f, 6.727f)
                arcToRelative(11.05f, 11.05f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 2.792f, -3.727f)
            }
        }.build()

        return _BellRinging!!
    }
