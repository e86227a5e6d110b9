/*
 * Lazily builds a 140 by 34 dp logo as one black, even-odd-filled path and caches it, so only the
 * first read runs the builder. Each moveTo starts a closed subpath: a small ring with a glyph at
 * the top right, four block shapes along the bottom, and five ellipses in a plus-shaped cluster on
 * the right. Holes come only from nesting. Under EvenOdd, a region covered by an odd number of
 * subpaths is filled and an even number leaves a gap, whatever direction each subpath is traced.
 */
package tv.core.klimt.ui.compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import tv.core.klimt.ui.compose.KlimtIcons

val KlimtIcons.IcLogoFifa: ImageVector
    get() {
        if (_icLogoFifa != null) {
            return _icLogoFifa!!
        }
        _icLogoFifa = Builder(name = "IcLogoFifa", defaultWidth = 140.0.dp, defaultHeight =
                34.0.dp, viewportWidth = 140.0f, viewportHeight = 34.0f).apply {
            // Switching to NonZero would make each hole depend on its subpath's winding direction,
            // so the ring, counters and triangular gap could fill in.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // Outer edge of the ring runs from the bottom point (99.64, 6.81) round to the top
                // at (99.64, 0.0), a diameter of about 6.8 centered near y 3.4.
                moveTo(99.64f, 6.81f)
                curveToRelative(-0.47f, 0.0f, -0.92f, -0.09f, -1.33f, -0.27f)
                arcToRelative(3.46f, 3.46f, 0.0f, false, true, -1.82f, -1.81f)
                arcToRelative(3.25f, 3.25f, 0.0f, false, true, -0.27f, -1.32f)
                curveToRelative(0.0f, -0.47f, 0.09f, -0.91f, 0.27f, -1.32f)
                arcTo(3.47f, 3.47f, 0.0f, false, true, 98.31f, 0.26f)
                arcTo(3.24f, 3.24f, 0.0f, false, true, 99.64f, 0.0f)
                curveToRelative(0.47f, 0.0f, 0.92f, 0.09f, 1.33f, 0.26f)
                arcToRelative(3.46f, 3.46f, 0.0f, false, true, 1.82f, 1.81f)
                curveToRelative(0.18f, 0.41f, 0.26f, 0.85f, 0.26f, 1.32f)
                arcToRelative(3.35f, 3.35f, 0.0f, false, true, -1.0f, 2.4f)
                arcToRelative(3.47f, 3.47f, 0.0f, false, true, -1.08f, 0.73f)
                arcToRelative(3.25f, 3.25f, 0.0f, false, true, -1.33f, 0.27f)
                close()
                // Inner circle from y 6.15 up to 0.68; lying inside the outer one, it becomes a
                // hole and leaves a ring about 0.66 thick.
                moveTo(99.64f, 6.15f)
                arcToRelative(2.5f, 2.5f, 0.0f, false, false, 1.82f, -0.77f)
                curveToRelative(0.23f, -0.24f, 0.42f, -0.54f, 0.55f, -0.87f)
                curveToRelative(0.14f, -0.33f, 0.2f, -0.7f, 0.2f, -1.1f)
                curveToRelative(0.0f, -0.39f, -0.07f, -0.76f, -0.2f, -1.1f)
                arcToRelative(2.71f, 2.71f, 0.0f, false, false, -0.55f, -0.87f)
                arcToRelative(2.45f, 2.45f, 0.0f, false, false, -0.82f, -0.57f)
                arcTo(2.47f, 2.47f, 0.0f, false, false, 99.64f, 0.68f)
                curveToRelative(-0.36f, 0.0f, -0.7f, 0.07f, -1.01f, 0.2f)
                curveToRelative(-0.31f, 0.14f, -0.58f, 0.32f, -0.82f, 0.57f)
                arcToRelative(2.71f, 2.71f, 0.0f, false, false, -0.55f, 0.87f)
                arcToRelative(2.88f, 2.88f, 0.0f, false, false, -0.2f, 1.1f)
                curveToRelative(0.0f, 0.39f, 0.07f, 0.76f, 0.2f, 1.1f)
                curveToRelative(0.14f, 0.33f, 0.32f, 0.63f, 0.55f, 0.87f)
                curveToRelative(0.23f, 0.24f, 0.51f, 0.44f, 0.82f, 0.57f)
                curveToRelative(0.31f, 0.14f, 0.64f, 0.2f, 1.01f, 0.2f)
                close()
                // Traced, this glyph spans (98.33, 1.47) to about (101.22, 5.32), inside the hole,
                // so it is covered three times and is filled again; the step (1.04, 1.68) from
                // (100.18, 3.64) forms its slanted leg.
                moveTo(98.33f, 1.47f)
                horizontalLineToRelative(1.43f)
                curveToRelative(0.46f, 0.0f, 0.82f, 0.08f, 1.06f, 0.26f)
                curveToRelative(0.24f, 0.17f, 0.36f, 0.46f, 0.36f, 0.87f)
                curveToRelative(0.0f, 0.33f, -0.09f, 0.58f, -0.26f, 0.75f)
                curveToRelative(-0.17f, 0.17f, -0.42f, 0.26f, -0.74f, 0.29f)
                lineToRelative(1.04f, 1.68f)
                horizontalLineToRelative(-0.73f)
                lineToRelative(-1.0f, -1.65f)
                horizontalLineToRelative(-0.43f)
                verticalLineToRelative(1.65f)
                horizontalLineToRelative(-0.72f)
                lineTo(98.33f, 1.47f)
                close()
                // Small loop from x 99.06 and y 2.02 to 3.11 sits inside the glyph, so it is
                // covered four times and shows as a gap.
                moveTo(99.69f, 3.11f)
                horizontalLineToRelative(-0.63f)
                lineTo(99.06f, 2.02f)
                horizontalLineToRelative(0.64f)
                curveToRelative(0.1f, 0.0f, 0.19f, 0.0f, 0.28f, 0.02f)
                curveToRelative(0.09f, 0.01f, 0.17f, 0.04f, 0.25f, 0.08f)
                curveToRelative(0.08f, 0.04f, 0.14f, 0.09f, 0.18f, 0.16f)
                arcToRelative(0.48f, 0.48f, 0.0f, false, true, 0.07f, 0.27f)
                arcToRelative(0.61f, 0.61f, 0.0f, false, true, -0.07f, 0.31f)
                arcToRelative(0.41f, 0.41f, 0.0f, false, true, -0.17f, 0.17f)
                arcToRelative(0.88f, 0.88f, 0.0f, false, true, -0.25f, 0.08f)
                curveToRelative(-0.1f, 0.01f, -0.2f, 0.01f, -0.3f, 0.01f)
                close()
                // Block with full-height stem 10.61 wide, a top bar to x 26.17 and a middle bar
                // from y 14.29 to 21.73; each bar's right end is cut on a slant, for example
                // (20.96, 14.29) plus (-2.71, 7.43) gives (18.25, 21.72).
                moveTo(0.0f, 34.0f)
                lineTo(0.0f, 0.01f)
                horizontalLineToRelative(26.17f)
                lineTo(23.46f, 7.41f)
                lineTo(10.61f, 7.41f)
                verticalLineToRelative(6.88f)
                horizontalLineToRelative(10.35f)
                lineToRelative(-2.71f, 7.43f)
                lineTo(10.61f, 21.73f)
                lineTo(10.61f, 34.0f)
                lineTo(0.0f, 34.0f)
                close()
                // Plain full-height bar of the same 10.61 width as the stems.
                moveTo(29.41f, 0.01f)
                horizontalLineToRelative(10.61f)
                lineTo(40.02f, 34.0f)
                horizontalLineToRelative(-10.61f)
                lineTo(29.41f, 0.01f)
                close()
                // Same outline as the first block shifted right by 47.32 (47.32 + 26.17 = 73.49)
                // but traced in the opposite order, which EvenOdd ignores.
                moveTo(47.32f, 0.01f)
                lineTo(47.32f, 34.0f)
                horizontalLineToRelative(10.61f)
                lineTo(57.93f, 21.73f)
                horizontalLineToRelative(7.63f)
                lineToRelative(2.72f, -7.43f)
                lineTo(57.93f, 14.29f)
                lineTo(57.93f, 7.41f)
                horizontalLineToRelative(12.86f)
                lineTo(73.49f, 0.01f)
                lineTo(47.32f, 0.01f)
                close()
                // Trapezoid with a base from x 68.01 to 103.86 and a top from 80.42 to 91.44; the
                // step (1.33, -4.56) from (78.45, 34) and the 11.99 run cut a notch up to y 29.44
                // between x 79.78 and 91.77.
                moveTo(93.15f, 34.0f)
                horizontalLineToRelative(10.71f)
                lineTo(91.44f, 0.01f)
                lineTo(80.42f, 0.01f)
                lineTo(68.01f, 34.0f)
                lineTo(78.45f, 34.0f)
                lineToRelative(1.33f, -4.56f)
                horizontalLineToRelative(11.99f)
                lineTo(93.15f, 34.0f)
                close()
                // Triangle (85.76, 8.74), (90.0, 22.9), (81.66, 22.9) lies inside the trapezoid,
                // so it is punched out.
                moveTo(85.76f, 8.74f)
                lineToRelative(4.24f, 14.16f)
                horizontalLineToRelative(-8.34f)
                lineTo(85.76f, 8.74f)
                close()
                // Each ellipse is four quarter curves from its leftmost point, with radii 5.14
                // across and 5.06 down; centers fall at (122.95, 28.94), (122.95, 17.01), (111.04,
                // 17.01), (134.85, 17.01) and (122.95, 5.07). Neighboring centers are about 11.9
                // apart, more than twice either radius, so none overlap and all stay filled.
                moveTo(117.81f, 28.94f)
                curveToRelative(0.0f, -2.8f, 2.3f, -5.06f, 5.14f, -5.06f)
                curveToRelative(2.84f, 0.0f, 5.14f, 2.27f, 5.14f, 5.06f)
                curveToRelative(0.0f, 2.8f, -2.3f, 5.06f, -5.14f, 5.06f)
                curveToRelative(-2.84f, 0.0f, -5.14f, -2.27f, -5.14f, -5.06f)
                close()
                moveTo(117.81f, 17.01f)
                curveToRelative(0.0f, -2.8f, 2.3f, -5.06f, 5.14f, -5.06f)
                curveToRelative(2.84f, 0.0f, 5.14f, 2.27f, 5.14f, 5.06f)
                curveToRelative(0.0f, 2.8f, -2.3f, 5.06f, -5.14f, 5.06f)
                curveToRelative(-2.84f, 0.0f, -5.14f, -2.27f, -5.14f, -5.06f)
                close()
                // reflectiveCurveToRelative mirrors the previous control point, which yields the
                // same curve as the explicit form used for the other ellipses.
                moveTo(105.9f, 17.01f)
                curveToRelative(0.0f, -2.8f, 2.3f, -5.06f, 5.14f, -5.06f)
                reflectiveCurveToRelative(5.14f, 2.27f, 5.14f, 5.06f)
                curveToRelative(0.0f, 2.8f, -2.3f, 5.06f, -5.14f, 5.06f)
                reflectiveCurveToRelative(-5.14f, -2.27f, -5.14f, -5.06f)
                close()
                moveTo(129.71f, 17.01f)
                curveToRelative(0.0f, -2.8f, 2.3f, -5.06f, 5.14f, -5.06f)
                curveToRelative(2.84f, 0.0f, 5.14f, 2.27f, 5.14f, 5.06f)
                curveToRelative(0.0f, 2.8f, -2.3f, 5.06f, -5.14f, 5.06f)
                curveToRelative(-2.84f, 0.0f, -5.14f, -2.27f, -5.14f, -5.06f)
                close()
                // The top ellipse reaches y 0.01 and the bottom one 34.0, so the cluster spans the
                // full viewport height; the right ellipse ends at 139.99, just inside width 140.
                moveTo(117.81f, 5.07f)
                curveToRelative(0.0f, -2.8f, 2.3f, -5.06f, 5.14f, -5.06f)
                curveToRelative(2.84f, 0.0f, 5.14f, 2.27f, 5.14f, 5.06f)
                curveToRelative(0.0f, 2.8f, -2.3f, 5.06f, -5.14f, 5.06f)
                curveToRelative(-2.84f, 0.0f, -5.14f, -2.27f, -5.14f, -5.06f)
                close()
            }
        }
        .build()
        return _icLogoFifa!!
    }

private var _icLogoFifa: ImageVector? = null
