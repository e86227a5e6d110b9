/*
 * Builds a 14 by 14 dp white person-in-a-circle icon as an extension property on KlimtIcons, and
 * keeps it in a private top-level variable so the geometry is assembled only on the first read.
 * The getter checks that variable first. If it is empty, the getter runs one ImageVector.Builder
 * chain that adds three unstroked even-odd paths, stores the built vector and returns it. Later
 * reads get that same instance back, and nothing in the file resets the variable, so the built
 * icon lasts for the rest of the process.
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
private var _icSigninReq: ImageVector? = null

/**
 * As an extension property it is read as KlimtIcons.IcSigninReq. The receiver is never used, so
 * every receiver instance yields the same cached vector, and the only state involved is the
 * file-private _icSigninReq.
 */
val KlimtIcons.IcSigninReq: ImageVector get() {
    // A cache hit returns at once. The builder chain below runs only while _icSigninReq is still
    // null, which stays true until the first build reaches the also block and assigns it.
    _icSigninReq?.let { return it }
    // The 14f viewport matches the 14 dp size, so one path unit draws as one dp. The shapes span
    // only 0 to 13.333, which leaves a 0.667-unit margin on the right and bottom. Each of the
    // first two paths pairs an outer closed subpath with an inner one, and EvenOdd leaves the
    // overlap unfilled whatever the winding, turning a disc into a ring. The outer ring is a
    // radius 6.667 circle around 6.667,6.667 minus a radius 5.333 circle, giving a band 1.333
    // wide. The head is a radius 2.667 circle around 6.667,5.333 minus radius 1.333, giving the
    // same width. The shoulders are one closed band from y 8.667 to 10.0 with round ends near y
    // 11.9, which stays inside the ring's inner edge at y 12.0.
    return ImageVector.Builder("IcSigninReq", 14.dp, 14.dp, 14f, 14f)
        // Outer ring
        .addPath(
            pathData = PathBuilder()
                .moveTo(4.115f, 0.507f)
                .curveTo(4.924f, 0.172f, 5.791f, 0.0f, 6.667f, 0.0f)
                .curveTo(7.542f, 0.0f, 8.409f, 0.172f, 9.218f, 0.507f)
                .curveTo(10.027f, 0.843f, 10.762f, 1.334f, 11.381f, 1.953f)
                .curveTo(12.0f, 2.572f, 12.491f, 3.307f, 12.826f, 4.115f)
                .curveTo(13.161f, 4.924f, 13.333f, 5.791f, 13.333f, 6.667f)
                .curveTo(13.333f, 7.542f, 13.161f, 8.409f, 12.826f, 9.218f)
                .curveTo(12.491f, 10.027f, 12.0f, 10.762f, 11.381f, 11.381f)
                .curveTo(10.762f, 12.0f, 10.027f, 12.491f, 9.218f, 12.826f)
                .curveTo(8.409f, 13.161f, 7.542f, 13.333f, 6.667f, 13.333f)
                .curveTo(5.791f, 13.333f, 4.924f, 13.161f, 4.115f, 12.826f)
                .curveTo(3.307f, 12.491f, 2.572f, 12.0f, 1.953f, 11.381f)
                .curveTo(1.334f, 10.762f, 0.843f, 10.027f, 0.507f, 9.218f)
                .curveTo(0.172f, 8.409f, 0.0f, 7.542f, 0.0f, 6.667f)
                .curveTo(0.0f, 5.791f, 0.172f, 4.924f, 0.507f, 4.115f)
                .curveTo(0.843f, 3.307f, 1.334f, 2.572f, 1.953f, 1.953f)
                .curveTo(2.572f, 1.334f, 3.307f, 0.843f, 4.115f, 0.507f)
                .close()
                .moveTo(6.667f, 1.333f)
                .curveTo(5.966f, 1.333f, 5.273f, 1.471f, 4.626f, 1.739f)
                .curveTo(3.979f, 2.007f, 3.391f, 2.4f, 2.895f, 2.895f)
                .curveTo(2.4f, 3.391f, 2.007f, 3.979f, 1.739f, 4.626f)
                .curveTo(1.471f, 5.273f, 1.333f, 5.966f, 1.333f, 6.667f)
                .curveTo(1.333f, 7.367f, 1.471f, 8.061f, 1.739f, 8.708f)
                .curveTo(2.007f, 9.355f, 2.4f, 9.943f, 2.895f, 10.438f)
                .curveTo(3.391f, 10.933f, 3.979f, 11.326f, 4.626f, 11.594f)
                .curveTo(5.273f, 11.862f, 5.966f, 12.0f, 6.667f, 12.0f)
                .curveTo(7.367f, 12.0f, 8.061f, 11.862f, 8.708f, 11.594f)
                .curveTo(9.355f, 11.326f, 9.943f, 10.933f, 10.438f, 10.438f)
                .curveTo(10.933f, 9.943f, 11.326f, 9.355f, 11.594f, 8.708f)
                .curveTo(11.862f, 8.061f, 12.0f, 7.367f, 12.0f, 6.667f)
                .curveTo(12.0f, 5.966f, 11.862f, 5.273f, 11.594f, 4.626f)
                .curveTo(11.326f, 3.979f, 10.933f, 3.391f, 10.438f, 2.895f)
                .curveTo(9.943f, 2.4f, 9.355f, 2.007f, 8.708f, 1.739f)
                .curveTo(8.061f, 1.471f, 7.367f, 1.333f, 6.667f, 1.333f)
                .close()
                .nodes,
            pathFillType = PathFillType.EvenOdd,
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        )
        // Head
        .addPath(
            pathData = PathBuilder()
                .moveTo(4.781f, 3.448f)
                .curveTo(5.281f, 2.948f, 5.959f, 2.667f, 6.667f, 2.667f)
                .curveTo(7.374f, 2.667f, 8.052f, 2.948f, 8.552f, 3.448f)
                .curveTo(9.052f, 3.948f, 9.333f, 4.626f, 9.333f, 5.333f)
                .curveTo(9.333f, 6.041f, 9.052f, 6.719f, 8.552f, 7.219f)
                .curveTo(8.052f, 7.719f, 7.374f, 8.0f, 6.667f, 8.0f)
                .curveTo(5.959f, 8.0f, 5.281f, 7.719f, 4.781f, 7.219f)
                .curveTo(4.281f, 6.719f, 4.0f, 6.041f, 4.0f, 5.333f)
                .curveTo(4.0f, 4.626f, 4.281f, 3.948f, 4.781f, 3.448f)
                .close()
                .moveTo(6.667f, 4.0f)
                .curveTo(6.313f, 4.0f, 5.974f, 4.14f, 5.724f, 4.391f)
                .curveTo(5.474f, 4.641f, 5.333f, 4.98f, 5.333f, 5.333f)
                .curveTo(5.333f, 5.687f, 5.474f, 6.026f, 5.724f, 6.276f)
                .curveTo(5.974f, 6.526f, 6.313f, 6.667f, 6.667f, 6.667f)
                .curveTo(7.02f, 6.667f, 7.359f, 6.526f, 7.609f, 6.276f)
                .curveTo(7.86f, 6.026f, 8.0f, 5.687f, 8.0f, 5.333f)
                .curveTo(8.0f, 4.98f, 7.86f, 4.641f, 7.609f, 4.391f)
                .curveTo(7.359f, 4.14f, 7.02f, 4.0f, 6.667f, 4.0f)
                .close()
                .nodes,
            pathFillType = PathFillType.EvenOdd,
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        )
        // Shoulders
        .addPath(
            pathData = PathBuilder()
                .moveTo(9.195f, 10.396f)
                .curveTo(8.85f, 10.139f, 8.431f, 10.0f, 8.0f, 10.0f)
                .horizontalLineTo(5.333f)
                .curveTo(4.903f, 10.0f, 4.484f, 10.138f, 4.139f, 10.395f)
                .curveTo(3.794f, 10.652f, 3.541f, 11.013f, 3.417f, 11.425f)
                .curveTo(3.311f, 11.777f, 2.939f, 11.977f, 2.587f, 11.871f)
                .curveTo(2.234f, 11.765f, 2.034f, 11.394f, 2.14f, 11.041f)
                .curveTo(2.346f, 10.354f, 2.769f, 9.753f, 3.344f, 9.325f)
                .curveTo(3.919f, 8.897f, 4.617f, 8.667f, 5.333f, 8.667f)
                .horizontalLineTo(8.0f)
                .curveTo(8.717f, 8.666f, 9.416f, 8.898f, 9.992f, 9.326f)
                .curveTo(10.567f, 9.755f, 10.989f, 10.358f, 11.195f, 11.046f)
                .curveTo(11.3f, 11.399f, 11.1f, 11.77f, 10.747f, 11.875f)
                .curveTo(10.394f, 11.981f, 10.023f, 11.78f, 9.917f, 11.427f)
                .curveTo(9.794f, 11.015f, 9.541f, 10.653f, 9.195f, 10.396f)
                .close()
                .nodes,
            pathFillType = PathFillType.EvenOdd,
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        )
        .build()
        .also { _icSigninReq = it }
}
