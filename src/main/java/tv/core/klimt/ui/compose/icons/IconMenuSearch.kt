/*
 * Defines a 48×48 dp vector icon as a KlimtIcons extension property: a ring with a handle running
 * toward the bottom-right. The first subpath is the solid outline, and the second marks the ring's
 * hollow centre. The getter builds the ImageVector once, caches it in the file-private field and
 * returns the cached instance on every later read.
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

public val KlimtIcons.iconMenuSearch: ImageVector
    get() {
        if (_iconMenuSearch != null) {
            return _iconMenuSearch!!
        }
        _iconMenuSearch = Builder(name = "IconMenuSearch", defaultWidth = 48.0.dp,
                defaultHeight = 48.0.dp, viewportWidth = 48.0f, viewportHeight =
                48.0f).apply {
            // Fill and stroke share one colour, and the 0.876-unit stroke is centred on the edges.
            // It widens the shape by about 0.438 units on each side and narrows the hollow by the
            // same amount.
            path(fill = SolidColor(Color(0xFFF1F1F1)), stroke = SolidColor(Color(0xFFF1F1F1)),
                    strokeLineWidth = 0.876f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                    StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                // Arcs from the top-right down to (32.983, 32), then runs the handle out to about
                // (39.59, 38.59). Two small arcs cap the handle, and the path returns along it
                // before curving around the left and top back to the start.
                moveTo(35.643f, 16.848f)
                arcTo(14.311f, 14.311f, 0.0f, false, true, 32.983f, 32.0f)
                lineToRelative(6.602f, 6.587f)
                arcToRelative(1.412f, 1.412f, 0.0f, false, true, 0.0f, 2.0f)
                arcToRelative(1.42f, 1.42f, 0.0f, false, true, -2.005f, 0.0f)
                lineToRelative(-6.71f, -6.694f)
                arcToRelative(14.394f, 14.394f, 0.0f, false, true, -18.66f, -1.42f)
                arcTo(14.314f, 14.314f, 0.0f, false, true, 8.0f, 22.338f)
                lineToRelative(0.004f, -0.33f)
                curveToRelative(0.152f, -6.698f, 4.945f, -12.417f, 11.56f, -13.73f)
                curveToRelative(6.722f, -1.336f, 13.455f, 2.253f, 16.079f, 8.57f)
                close()
                // Traces a closed loop of radius about 11.5 inside the outer subpath, which
                // EvenOdd turns into the transparent centre.
                moveTo(20.117f, 11.051f)
                curveToRelative(-5.396f, 1.072f, -9.282f, 5.797f, -9.282f, 11.286f)
                arcToRelative(11.49f, 11.49f, 0.0f, false, false, 3.38f, 8.135f)
                arcToRelative(11.554f, 11.554f, 0.0f, false, false, 14.562f, 1.43f)
                arcToRelative(11.49f, 11.49f, 0.0f, false, false, 4.246f, -13.97f)
                curveToRelative(-2.106f, -5.072f, -7.51f, -7.952f, -12.906f, -6.88f)
                close()
            }
        }
        .build()
        return _iconMenuSearch!!
    }

/**
 * Holds the built icon and stays null until the first read of iconMenuSearch.
 */
private var _iconMenuSearch: ImageVector? = null
