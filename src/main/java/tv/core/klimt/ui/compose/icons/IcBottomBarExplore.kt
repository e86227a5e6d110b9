/*
 * Builds a 24 by 24 white icon once and returns the cached ImageVector on later reads, using the
 * same null-check cache as the icon getters above. A single EvenOdd path draws a ring around (10,
 * 10) between radius 6.25 and 7.75. A 1.5-wide bar runs from the ring's lower right to a rounded
 * end near (21, 21).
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

val icBottomBarExplore: ImageVector
    get() {
        if (_explore != null) return _explore!!
        _explore =
            ImageVector.Builder(
                    name = "Explore",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f,
                )
                .apply {
                    // EvenOdd fills points that are enclosed an odd number of times, so the inner
                    // circle becomes a hole whichever way it is traced. Unlike NonZero, the
                    // direction of each contour does not matter here.
                    path(
                        fill = SolidColor(Color(0xFFFFFFFF)),
                        fillAlpha = 1f,
                        strokeAlpha = 1f,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.EvenOdd,
                    ) {
                        // The outer contour is a circle of radius 7.75 (17.75 minus 10) around
                        // (10, 10). It breaks at the lower right, where the outline leaves along
                        // the bar.
                        moveTo(7.0342f, 2.8399f)
                        curveTo(7.9745f, 2.4505f, 8.9823f, 2.25f, 10f, 2.25f)
                        curveTo(11.0177f, 2.25f, 12.0255f, 2.4505f, 12.9658f, 2.8399f)
                        curveTo(13.9061f, 3.2294f, 14.7604f, 3.8003f, 15.4801f, 4.5199f)
                        curveTo(16.1997f, 5.2396f, 16.7706f, 6.0939f, 17.1601f, 7.0342f)
                        curveTo(17.5495f, 7.9745f, 17.75f, 8.9823f, 17.75f, 10f)
                        curveTo(17.75f, 11.0177f, 17.5495f, 12.0255f, 17.1601f, 12.9658f)
                        // The circle stops at (15.98, 14.92), and the bar's edge starts there. The
                        // matching edge comes back in at (14.92, 15.98), which is the same point
                        // with x and y swapped, mirrored across the bar's diagonal.
                        curveTo(16.8666f, 13.6743f, 16.4702f, 14.334f, 15.9847f, 14.924f)
                        lineTo(21.5303f, 20.4697f)
                        // These curves form the bar's rounded end. The two edges end at (21.53,
                        // 20.47) and (20.47, 21.53), 1.06 apart on each axis. That makes the bar
                        // 1.06 times the square root of 2, about 1.5, wide, the same as the ring's
                        // thickness.
                        curveTo(21.8232f, 20.7626f, 21.8232f, 21.2374f, 21.5303f, 21.5303f)
                        curveTo(21.2374f, 21.8232f, 20.7626f, 21.8232f, 20.4697f, 21.5303f)
                        lineTo(14.924f, 15.9847f)
                        curveTo(14.334f, 16.4702f, 13.6743f, 16.8666f, 12.9658f, 17.1601f)
                        curveTo(12.0255f, 17.5495f, 11.0177f, 17.75f, 10f, 17.75f)
                        curveTo(8.9823f, 17.75f, 7.9745f, 17.5495f, 7.0342f, 17.1601f)
                        curveTo(6.0939f, 16.7706f, 5.2396f, 16.1997f, 4.5199f, 15.4801f)
                        curveTo(3.8003f, 14.7604f, 3.2294f, 13.9061f, 2.8399f, 12.9658f)
                        curveTo(2.4505f, 12.0255f, 2.25f, 11.0177f, 2.25f, 10f)
                        curveTo(2.25f, 8.9823f, 2.4505f, 7.9745f, 2.8399f, 7.0342f)
                        curveTo(3.2294f, 6.0939f, 3.8003f, 5.2396f, 4.5199f, 4.5199f)
                        curveTo(5.2396f, 3.8003f, 6.0939f, 3.2294f, 7.0342f, 2.8399f)
                        close()
                        // The inner circle has radius 6.25 (16.25 minus 10). It is enclosed twice,
                        // by the outer contour and by itself, so EvenOdd leaves it empty.
                        moveTo(10f, 3.75f)
                        curveTo(9.1792f, 3.75f, 8.3665f, 3.9117f, 7.6082f, 4.2257f)
                        curveTo(6.8499f, 4.5398f, 6.161f, 5.0002f, 5.5806f, 5.5806f)
                        curveTo(5.0002f, 6.161f, 4.5398f, 6.8499f, 4.2257f, 7.6082f)
                        curveTo(3.9117f, 8.3665f, 3.75f, 9.1792f, 3.75f, 10f)
                        curveTo(3.75f, 10.8208f, 3.9117f, 11.6335f, 4.2257f, 12.3918f)
                        curveTo(4.5398f, 13.1501f, 5.0002f, 13.8391f, 5.5806f, 14.4194f)
                        curveTo(6.161f, 14.9998f, 6.8499f, 15.4602f, 7.6082f, 15.7742f)
                        curveTo(8.3665f, 16.0883f, 9.1792f, 16.25f, 10f, 16.25f)
                        curveTo(10.8208f, 16.25f, 11.6335f, 16.0883f, 12.3918f, 15.7742f)
                        curveTo(13.1501f, 15.4602f, 13.8391f, 14.9998f, 14.4194f, 14.4194f)
                        curveTo(14.9998f, 13.8391f, 15.4602f, 13.1501f, 15.7742f, 12.3918f)
                        curveTo(16.0883f, 11.6335f, 16.25f, 10.8208f, 16.25f, 10f)
                        curveTo(16.25f, 9.1792f, 16.0883f, 8.3665f, 15.7742f, 7.6082f)
                        curveTo(15.4602f, 6.8499f, 14.9998f, 6.161f, 14.4194f, 5.5806f)
                        curveTo(13.8391f, 5.0002f, 13.1501f, 4.5398f, 12.3918f, 4.2257f)
                        curveTo(11.6335f, 3.9117f, 10.8208f, 3.75f, 10f, 3.75f)
                        close()
                    }
                }
                .build()
        return _explore!!
    }

/**
 * Holds the getter's cached image. It stays null until the first read, and nothing in this file
 * clears it.
 */
private var _explore: ImageVector? = null
