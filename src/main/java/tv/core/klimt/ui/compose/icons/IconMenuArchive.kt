/*
 * Builds a 48 by 48 dp light grey film-reel icon from a single even-odd path, and caches it in a
 * private top-level variable. getIconMenuArchive returns the cached vector when one exists.
 * Otherwise it builds the vector, stores it and returns it, so every call after the first yields
 * the same instance.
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
private var _iconMenuArchive: ImageVector? = null

/**
 * The KlimtIcons argument is ignored, so any instance passed in, or a different one on each call,
 * gets the same cached vector.
 */
fun getIconMenuArchive(@Suppress("UNUSED_PARAMETER") icons: KlimtIcons): ImageVector {
    // The builder runs only while _iconMenuArchive is still null.
    _iconMenuArchive?.let { return it }
    // The reel is a radius 16 circle around 24,24. Its outline runs on into a tape strip along y
    // 37 to 40 out to x 38.5, which ends in a radius 1.5 half circle. Each of the six holes is two
    // half arcs of radius 2.618 across a 5.236 chord. For example, 24.2,19.637 goes up to
    // 24.2,14.401 and back, forming a circle centred at 24.2,17.019. EvenOdd cuts all six holes
    // out of the reel whatever the arcs' sweep direction.
    return ImageVector.Builder("IconMenuArchive", 48.dp, 48.dp, 48f, 48f)
        .addPath(
            pathData = PathBuilder()
                // Reel outline with its trailing tape
                .moveTo(33.33f, 37f)
                .curveTo(37.37f, 34.096f, 40f, 29.355f, 40f, 24f)
                .curveToRelative(0f, -8.836f, -7.164f, -16f, -16f, -16f)
                .reflectiveCurveTo(8f, 15.164f, 8f, 24f)
                .curveToRelative(0f, 8.596f, 6.778f, 15.608f, 15.281f, 15.984f)
                .curveToRelative(0.072f, 0.01f, 0.145f, 0.016f, 0.219f, 0.016f)
                .horizontalLineToRelative(15f)
                .arcToRelative(1.5f, 1.5f, 0f, true, false, 0f, -3f)
                .horizontalLineToRelative(-5.17f)
                .close()
                // Holes cut out of the reel
                .moveTo(24.2f, 19.637f)
                .arcToRelative(2.618f, 2.618f, 0f, true, false, 0f, -5.236f)
                .arcToRelative(2.618f, 2.618f, 0f, false, false, 0f, 5.236f)
                .close()
                .moveTo(26.818f, 30.982f)
                .arcToRelative(2.618f, 2.618f, 0f, true, true, -5.236f, 0f)
                .arcToRelative(2.618f, 2.618f, 0f, false, true, 5.236f, 0f)
                .close()
                .moveTo(19.836f, 20.51f)
                .arcToRelative(2.618f, 2.618f, 0f, true, false, -5.236f, 0f)
                .arcToRelative(2.618f, 2.618f, 0f, false, false, 5.236f, 0f)
                .close()
                .moveTo(17.218f, 25.31f)
                .arcToRelative(2.618f, 2.618f, 0f, true, true, 0f, 5.236f)
                .arcToRelative(2.618f, 2.618f, 0f, false, true, 0f, -5.236f)
                .close()
                .moveTo(33.8f, 20.51f)
                .arcToRelative(2.618f, 2.618f, 0f, true, false, -5.236f, 0f)
                .arcToRelative(2.618f, 2.618f, 0f, false, false, 5.236f, 0f)
                .close()
                .moveTo(31.182f, 25.31f)
                .arcToRelative(2.618f, 2.618f, 0f, true, true, 0f, 5.236f)
                .arcToRelative(2.618f, 2.618f, 0f, false, true, 0f, -5.236f)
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
        .also { _iconMenuArchive = it }
}
