/*
 * Lazily builds and caches a rounded box, open at its top-right, with a diagonal arrow and a
 * corner bracket, exposed as an ImageVector extension on KlimtIcons. Every stroke is drawn as a
 * filled outline 1.5 units thick rather than as a stroked line, so all three paths use fill only
 * and no stroke. The instance is built on the first read, kept in a file-private variable and
 * returned on later reads.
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

private var _externalLink: ImageVector? = null

public val KlimtIcons.externalLink: ImageVector
    get() {
        if (_externalLink != null) {
            return _externalLink!!
        }
        _externalLink = ImageVector.Builder(
            name = "ExternalLink",
            defaultWidth = 18.0.dp,
            defaultHeight = 18.0.dp,
            viewportWidth = 18.0f,
            viewportHeight = 18.0f,
        ).apply {
            // The box is one contour that runs along the outer edge (x 0.25, y 17.75) and back
            // along the inner edge (x 1.75, y 16.25), giving a 1.5-unit band. The contour never
            // encloses the box interior. The top edge stops at x 8 and the right edge at y 10,
            // which leaves the gap the arrow passes through.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(1.0555f, 4.0555f)
                curveTo(1.5712f, 3.5397f, 2.2706f, 3.25f, 3.0f, 3.25f)
                horizontalLineTo(8.0f)
                // These two cubics form a round end cap of radius 0.75 centred on (8,4). The
                // control offset 0.4142 is 0.75 × 0.5523, the usual cubic approximation of a
                // quarter circle.
                curveTo(8.4142f, 3.25f, 8.75f, 3.5858f, 8.75f, 4.0f)
                curveTo(8.75f, 4.4142f, 8.4142f, 4.75f, 8.0f, 4.75f)
                horizontalLineTo(3.0f)
                curveTo(2.6685f, 4.75f, 2.3505f, 4.8817f, 2.1161f, 5.1161f)
                curveTo(1.8817f, 5.3505f, 1.75f, 5.6685f, 1.75f, 6.0f)
                verticalLineTo(15.0f)
                curveTo(1.75f, 15.3315f, 1.8817f, 15.6495f, 2.1161f, 15.8839f)
                curveTo(2.3505f, 16.1183f, 2.6685f, 16.25f, 3.0f, 16.25f)
                horizontalLineTo(12.0f)
                curveTo(12.3315f, 16.25f, 12.6495f, 16.1183f, 12.8839f, 15.8839f)
                curveTo(13.1183f, 15.6495f, 13.25f, 15.3315f, 13.25f, 15.0f)
                verticalLineTo(10.0f)
                // This is the matching round cap centred on (14,10), turning from the inner edge
                // at x 13.25 to the outer edge at x 14.75.
                curveTo(13.25f, 9.5858f, 13.5858f, 9.25f, 14.0f, 9.25f)
                curveTo(14.4142f, 9.25f, 14.75f, 9.5858f, 14.75f, 10.0f)
                verticalLineTo(15.0f)
                // The outer corner radius is 2.75 (14.75 to 12 across, 15 to 17.75 down), against
                // 1.25 on the inner side, so the band stays 1.5 wide around the bend.
                curveTo(14.75f, 15.7293f, 14.4603f, 16.4288f, 13.9445f, 16.9445f)
                curveTo(13.4288f, 17.4603f, 12.7293f, 17.75f, 12.0f, 17.75f)
                horizontalLineTo(3.0f)
                curveTo(2.2706f, 17.75f, 1.5712f, 17.4603f, 1.0555f, 16.9445f)
                curveTo(0.5397f, 16.4288f, 0.25f, 15.7293f, 0.25f, 15.0f)
                verticalLineTo(6.0f)
                curveTo(0.25f, 5.2706f, 0.5397f, 4.5712f, 1.0555f, 4.0555f)
                close()
            }
            // The diagonal shaft runs at 45° from (17,1) to (7,11). Its edge points sit 0.5303 off
            // the centre line on each axis, which is 0.75 perpendicular since 0.5303 × √2 ≈ 0.75,
            // giving the same 1.5 width as the box.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(17.5303f, 0.4697f)
                curveTo(17.8232f, 0.7626f, 17.8232f, 1.2374f, 17.5303f, 1.5303f)
                lineTo(7.5303f, 11.5303f)
                curveTo(7.2374f, 11.8232f, 6.7626f, 11.8232f, 6.4697f, 11.5303f)
                curveTo(6.1768f, 11.2374f, 6.1768f, 10.7626f, 6.4697f, 10.4697f)
                lineTo(16.4697f, 0.4697f)
                curveTo(16.7626f, 0.1768f, 17.2374f, 0.1768f, 17.5303f, 0.4697f)
                close()
            }
            // The corner bracket has a top arm along y 1 from x 12 to 17 and a right arm along x
            // 17 from y 1 to 6. Each arm is 1.5 wide with rounded ends, and they meet where the
            // diagonal ends.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(11.25f, 1.0f)
                curveTo(11.25f, 0.5858f, 11.5858f, 0.25f, 12.0f, 0.25f)
                horizontalLineTo(17.0f)
                curveTo(17.4142f, 0.25f, 17.75f, 0.5858f, 17.75f, 1.0f)
                verticalLineTo(6.0f)
                curveTo(17.75f, 6.4142f, 17.4142f, 6.75f, 17.0f, 6.75f)
                curveTo(16.5858f, 6.75f, 16.25f, 6.4142f, 16.25f, 6.0f)
                verticalLineTo(1.75f)
                horizontalLineTo(12.0f)
                curveTo(11.5858f, 1.75f, 11.25f, 1.4142f, 11.25f, 1.0f)
                close()
            }
        }.build()

        return _externalLink!!
    }
