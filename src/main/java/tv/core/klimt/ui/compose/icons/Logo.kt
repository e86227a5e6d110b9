/*
 * Builds a vector icon on first read and caches it, exposed as an extension property on the icon
 * holder object. The getter checks the file-private cache field. On a miss it builds a 144 by 48
 * viewport image from eight filled paths, stores the result and returns it. Paths are painted in
 * the order they are declared, so the background comes first and the later dark and green shapes
 * cover it. Reads after the store return the same stored instance without building again.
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

/**
 * Brand logo: dark wordmark with a plus sign on a rounded green background, with a small
 * trademark sign in the top-right corner. Built once and cached.
 */
public val KlimtIcons.IcLogo: ImageVector
    get() {
        // The field is copied into a local first because Kotlin cannot smart-cast a mutable
        // top-level var; the local lets the null check narrow the type to non-null.
        var vector = _logo
        if (vector != null) return vector

        // The viewport matches the default size in dp, so one path unit is one dp at the default
        // size. Every coordinate below can therefore be read as a dp offset from the top-left
        // corner.
        vector = ImageVector.Builder(
            name = "Logo",
            defaultWidth = 144.dp,
            defaultHeight = 48.dp,
            viewportWidth = 144f,
            viewportHeight = 48f,
        ).apply {
            // Background
            path(
                fill = SolidColor(Color(0xFF03FF5E)),
                fillAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Each rounded end is a half-ellipse with a horizontal radius of 24.245 and a
                // vertical radius of 24, drawn as two cubics. The control offsets of 13.39 (24.245
                // − 10.855) and 13.255 (24 − 10.745) are those radii times about 0.5523, the usual
                // factor for approximating a circle with cubics.
                moveTo(0f, 24f)
                curveTo(0f, 10.745f, 10.855f, 0f, 24.245f, 0f)
                // The top edge ends at 119.755, which is 144 − 24.245, so the two rounded ends are
                // mirror images.
                horizontalLineTo(119.755f)
                curveTo(133.145f, 0f, 144f, 10.745f, 144f, 24f)
                curveTo(144f, 37.255f, 133.145f, 48f, 119.755f, 48f)
                horizontalLineTo(24.245f)
                curveTo(10.855f, 48f, 0f, 37.255f, 0f, 24f)
                close()
            }
            // First wordmark letter
            path(
                fill = SolidColor(Color(0xFF02122C)),
                fillAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The shape spans y 10 to 38, a height of 28 centred on the midline at 24, like
                // every wordmark shape. Its stem runs from 16.898 to 25.492, which is 8.594 wide,
                // the same width as the second shape and the third shape's stem. The lineTo steps
                // give both bars a slanted right end.
                moveTo(16.898f, 10f)
                verticalLineTo(38f)
                horizontalLineTo(25.492f)
                verticalLineTo(27.889f)
                horizontalLineTo(31.675f)
                lineTo(33.871f, 21.766f)
                horizontalLineTo(25.492f)
                verticalLineTo(16.098f)
                horizontalLineTo(35.901f)
                lineTo(38.097f, 10f)
                horizontalLineTo(16.898f)
                close()
            }
            // Second wordmark letter
            path(
                fill = SolidColor(Color(0xFF02122C)),
                fillAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // A plain 8.594 by 28 rectangle, with the same height and baseline as its
                // neighbours.
                moveTo(49.684f, 10f)
                horizontalLineTo(41.09f)
                verticalLineTo(38f)
                horizontalLineTo(49.684f)
                verticalLineTo(10f)
                close()
            }
            // Third wordmark letter
            path(
                fill = SolidColor(Color(0xFF02122C)),
                fillAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // This outline repeats the first shape shifted about 39.06 units to the right
                // (16.898 → 55.958, 38.097 → 77.158), with the same bar heights of 16.098, 21.766
                // and 27.889. It is traced in the opposite direction, which has no effect on a
                // single NonZero subpath.
                moveTo(55.958f, 38f)
                verticalLineTo(10f)
                horizontalLineTo(77.158f)
                lineTo(74.968f, 16.098f)
                horizontalLineTo(64.552f)
                verticalLineTo(21.766f)
                horizontalLineTo(72.937f)
                lineTo(70.735f, 27.889f)
                horizontalLineTo(64.552f)
                verticalLineTo(38f)
                horizontalLineTo(55.958f)
                close()
            }
            // Fourth wordmark letter (with cut-out counter)
            path(
                fill = SolidColor(Color(0xFF02122C)),
                fillAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outer outline has feet at 72.716–81.175 and 93.081–101.755. Inside the
                // triangle drawn next, EvenOdd counts two crossed outlines, so that area is left
                // unpainted as a hole whatever direction each outline is traced in.
                moveTo(101.755f, 38f)
                horizontalLineTo(93.081f)
                lineTo(91.959f, 34.242f)
                horizontalLineTo(82.249f)
                lineTo(81.175f, 38f)
                horizontalLineTo(72.716f)
                lineTo(82.77f, 10f)
                horizontalLineTo(91.701f)
                lineTo(101.755f, 38f)
                close()
                // The counter triangle has its base at y 28.86 from 83.782 to 90.536 and its apex
                // at (87.101, 17.193). It has to stay inside the outer outline, because under
                // EvenOdd any part outside it would be painted instead of cut out.
                moveTo(90.536f, 28.86f)
                lineTo(87.101f, 17.193f)
                lineTo(83.782f, 28.86f)
                horizontalLineTo(90.536f)
                close()
            }
            // + sign
            path(
                fill = SolidColor(Color(0xFF02122C)),
                fillAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The vertical arm spans x 115.659–124.585, which is 8.926 wide and centred near
                // 120.12. The horizontal arm spans y 19.582–28.418, centred on 24. Each arm end is
                // a curve whose controls sit 0.717 beyond the end (9.629 − 8.912), so the ends
                // bulge outward slightly instead of being flat.
                moveTo(124.585f, 9.629f)
                curveTo(121.654f, 8.912f, 118.591f, 8.912f, 115.659f, 9.629f)
                verticalLineTo(19.582f)
                horizontalLineTo(105.604f)
                curveTo(104.880f, 22.483f, 104.880f, 25.516f, 105.604f, 28.418f)
                horizontalLineTo(115.659f)
                verticalLineTo(38.371f)
                curveTo(118.591f, 39.088f, 121.654f, 39.088f, 124.585f, 38.371f)
                verticalLineTo(28.418f)
                horizontalLineTo(134.641f)
                curveTo(135.365f, 25.516f, 135.365f, 22.483f, 134.641f, 19.582f)
                horizontalLineTo(124.585f)
                verticalLineTo(9.629f)
                close()
            }
            // T of the trademark sign
            path(
                fill = SolidColor(Color(0xFF03FF5E)),
                fillAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The trademark letters occupy y 1.091–3.636. Around x 138, the background's
                // rounded end only begins near y 8, so these green shapes fall outside the
                // background and are drawn against whatever lies behind the icon.
                moveTo(135.551f, 1.477f)
                verticalLineTo(1.091f)
                horizontalLineTo(137.602f)
                verticalLineTo(1.477f)
                horizontalLineTo(136.808f)
                verticalLineTo(3.636f)
                horizontalLineTo(136.346f)
                verticalLineTo(1.477f)
                horizontalLineTo(135.551f)
                close()
            }
            // M of the trademark sign
            path(
                fill = SolidColor(Color(0xFF03FF5E)),
                fillAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The two posts span 137.998–138.444 and 140.247–140.694, and the V between them
                // dips to y 2.935 across 139.331–139.361. The last vertical line returns to the
                // starting point before the path closes.
                moveTo(137.998f, 1.091f)
                horizontalLineTo(138.567f)
                lineTo(139.331f, 2.935f)
                horizontalLineTo(139.361f)
                lineTo(140.124f, 1.091f)
                horizontalLineTo(140.694f)
                verticalLineTo(3.636f)
                horizontalLineTo(140.247f)
                verticalLineTo(1.888f)
                horizontalLineTo(140.223f)
                lineTo(139.513f, 3.629f)
                horizontalLineTo(139.179f)
                lineTo(138.468f, 1.884f)
                horizontalLineTo(138.444f)
                verticalLineTo(3.636f)
                horizontalLineTo(137.998f)
                verticalLineTo(1.091f)
                close()
            }
        }.build()

        // The result is stored before returning so that later reads skip the build.
        _logo = vector
        return vector
    }

/**
 * Null until the property is first read; only the getter above writes to it.
 */
private var _logo: ImageVector? = null
