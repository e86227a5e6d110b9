/*
 * Builds, once, a stroked access-point icon: a centre dot with two nested pairs of arcs opening
 * left and right, drawn in white with no fill. The getter returns the cached vector when the
 * file-private field holds one; otherwise it builds the vector, stores it, and returns the stored
 * instance.
 */
package tv.core.klimt.ui.compose.icons

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var _IcBottomBarLive: ImageVector? = null

public val icBottomBarLive: ImageVector
    get() {
        if (_IcBottomBarLive != null) {
            return _IcBottomBarLive!!
        }
        _IcBottomBarLive = ImageVector.Builder(
            name = "Tabler-icon-access-point",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The fill is fully transparent, so only the 1.37222-unit round-capped stroke is
            // visible and the open subpaths are never filled.
            path(
                fill = SolidColor(androidx.compose.ui.graphics.Color(0x00000000)),
                fillAlpha = 1.0f,
                stroke = SolidColor(androidx.compose.ui.graphics.Color(0xFFFFFFFF)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.37222f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // A 0.0123-unit vertical segment; with round caps at a width of 1.37222 it renders
                // as a dot at the centre.
                moveTo(12.0037f, 11.9991f)
                verticalLineTo(12.0114f)
                // Each moveTo starts a separate, unconnected subpath; this inner right arc bows
                // out to x 16.7513 and is mirrored on the left at 24 - 16.7513 = 7.2507.
                moveTo(15.361f, 8.4995f)
                curveTo(16.2512f, 9.4277f, 16.7513f, 10.6865f, 16.7513f, 11.9989f)
                curveTo(16.7513f, 13.3114f, 16.2512f, 14.5701f, 15.361f, 15.4983f)
                // Outer right arc, reaching x 21.5; its left twin below reaches 2.5, so both lie
                // 9.5 units from the centre line x 12.
                moveTo(18.7183f, 5.0f)
                curveTo(19.6002f, 5.9192f, 20.2998f, 7.0105f, 20.7771f, 8.2116f)
                curveTo(21.2543f, 9.4127f, 21.5f, 10.7f, 21.5f, 12.0f)
                curveTo(21.5f, 13.3f, 21.2543f, 14.5873f, 20.7771f, 15.7884f)
                curveTo(20.2998f, 16.9895f, 19.6002f, 18.0808f, 18.7183f, 19.0f)
                moveTo(8.641f, 15.4983f)
                curveTo(7.7508f, 14.5701f, 7.2507f, 13.3114f, 7.2507f, 11.9989f)
                curveTo(7.2507f, 10.6865f, 7.7508f, 9.4277f, 8.641f, 8.4995f)
                moveTo(5.2817f, 19.0f)
                curveTo(4.3998f, 18.0808f, 3.7002f, 16.9895f, 3.2229f, 15.7884f)
                curveTo(2.7457f, 14.5873f, 2.5f, 13.3f, 2.5f, 12.0f)
                curveTo(2.5f, 10.7f, 2.7457f, 9.4127f, 3.2229f, 8.2116f)
                curveTo(3.7002f, 7.0105f, 4.3998f, 5.9192f, 5.2817f, 5.0f)
            }
        }.build()

        return _IcBottomBarLive!!
    }
