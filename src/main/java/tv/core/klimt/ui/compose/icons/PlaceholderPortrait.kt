/*
 * Builds a 420-by-612 vector image and returns the same ImageVector on every later read of
 * KlimtIcons.PlaceholderPortrait. The getter checks a private file-level field, and only when that
 * field is null does it run an ImageVector.Builder. The builder's paths paint in declaration
 * order: an opaque rectangle covering the whole viewport, then a group of circle clusters across
 * the lower part, then one even-odd path of rings, straight-edged outlines and small circles on
 * top. Every path passes stroke = null, so all shapes are fill only. The result is stored before
 * it is returned, so later reads skip the builder.
 */
package tv.core.klimt.ui.compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import tv.core.klimt.ui.compose.KlimtIcons

/**
 * Extension property with a custom getter, so it holds no value of its own. Each read runs the
 * body below, which reads and writes the file-level _placeholderPortrait field. Callers get an
 * ImageVector whose intrinsic size is 420 by 612 dp, a width-to-height ratio of about 0.686.
 */
public val KlimtIcons.PlaceholderPortrait: ImageVector
    get() {
        // Fast path: once the field is set, the stored instance comes back unchanged. The !! is
        // needed because Kotlin will not smart-cast a mutable top-level var after a null check,
        // since another write could happen between the check and the read.
        if (_placeholderPortrait != null) return _placeholderPortrait!!
        // defaultWidth and defaultHeight equal viewportWidth and viewportHeight, so at intrinsic
        // size one viewport unit is one dp. Drawn at any other size, every coordinate below scales
        // by the same factor; at 210 dp wide, for example, each value is halved. The assignment
        // happens only after build() returns, so if building throws, the field stays null and the
        // next read tries again.
        _placeholderPortrait = Builder(name = "PlaceholderPortrait", defaultWidth = 420.0.dp,
                defaultHeight = 612.0.dp, viewportWidth = 420.0f, viewportHeight = 612.0f).apply {
            // Declared first so every later path paints over it. Because stroke is null,
            // strokeLineWidth, cap, join and miter have no effect here or in any path below. Color
            // takes a 32-bit ARGB value, so the leading FF makes this fill fully opaque.
            path(fill = SolidColor(Color(0xFF28354B)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                    strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // Relative moves trace the rectangle from the origin, with y growing downward:
                // right 420 to (420,0), down 612 to (420,612), then left 420 to (0,612). close()
                // returns to (0,0), so the rectangle covers exactly the viewport. Because the
                // offsets are relative lengths, a different viewport size would need these three
                // lengths changed as well.
                moveTo(0.0f, 0.0f)
                horizontalLineToRelative(420.0f)
                verticalLineToRelative(612.0f)
                horizontalLineToRelative(-420.0f)
                close()
            }
            group {
                // group is called with no arguments, so it adds no rotation, scale, translation or
                // clip; it only collects the paths that follow. Every circle path inside uses the
                // same fill color and the NonZero rule. No two circles overlap (see the spacing
                // worked out below), so the fill rule does not change what gets painted.
                path(fill = SolidColor(Color(0xFF344156)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap =
                            Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    // Each circle is four cubic curves that start at its bottom point and pass
                    // through its right, top and left points before returning. Worked example: the
                    // center is (64.21, 584.71), the horizontal radius is 73.54 − 64.21 = 9.33 and
                    // the vertical radius is 593.84 − 584.71 = 9.13, so the shape is very slightly
                    // wider than tall. The control handles sit 5.16 of 9.33 and 5.04 of 9.13 from
                    // their endpoints, a ratio of about 0.552, the usual constant for
                    // approximating a quarter circle with one cubic.
                    moveTo(64.21f, 593.84f)
                    curveTo(69.37f, 593.84f, 73.54f, 589.75f, 73.54f, 584.71f)
                    curveTo(73.54f, 579.67f, 69.37f, 575.59f, 64.21f, 575.59f)
                    curveTo(59.05f, 575.59f, 54.87f, 579.67f, 54.87f, 584.71f)
                    curveTo(54.87f, 589.75f, 59.05f, 593.84f, 64.21f, 593.84f)
                    // close() ends this contour, so the next moveTo starts a separate circle in
                    // the same path; all five circles share one fill.
                    close()
                    // The five circles of this path form a plus. This one is the center at (64.21,
                    // 606.22); the arms are above at y 584.71, left at x 42.6, right at x 85.82
                    // and below at y 627.73. Centers step 21.51 vertically and 21.61 horizontally,
                    // about 3 units more than a diameter, which leaves a gap between neighbors.
                    moveTo(64.21f, 615.34f)
                    curveTo(69.37f, 615.34f, 73.54f, 611.26f, 73.54f, 606.22f)
                    curveTo(73.54f, 601.18f, 69.37f, 597.09f, 64.21f, 597.09f)
                    curveTo(59.05f, 597.09f, 54.87f, 601.18f, 54.87f, 606.22f)
                    curveTo(54.87f, 611.26f, 59.05f, 615.34f, 64.21f, 615.34f)
                    close()
                    // Right arm at x 85.82, which is 64.21 + 21.61.
                    moveTo(85.82f, 615.34f)
                    curveTo(90.98f, 615.34f, 95.16f, 611.26f, 95.16f, 606.22f)
                    curveTo(95.16f, 601.18f, 90.98f, 597.09f, 85.82f, 597.09f)
                    curveTo(80.66f, 597.09f, 76.49f, 601.18f, 76.49f, 606.22f)
                    curveTo(76.49f, 611.26f, 80.66f, 615.34f, 85.82f, 615.34f)
                    close()
                    // Left arm at x 42.6, which is 64.21 − 21.61; its leftmost point, 33.27, is
                    // still inside the viewport.
                    moveTo(42.6f, 615.34f)
                    curveTo(47.76f, 615.34f, 51.94f, 611.26f, 51.94f, 606.22f)
                    curveTo(51.94f, 601.18f, 47.76f, 597.09f, 42.6f, 597.09f)
                    curveTo(37.44f, 597.09f, 33.27f, 601.18f, 33.27f, 606.22f)
                    curveTo(33.27f, 611.26f, 37.44f, 615.34f, 42.6f, 615.34f)
                    close()
                    // The bottom arm at y 627.73 spans 618.6 to 636.85, so it lies wholly below
                    // the viewport's bottom edge at 612. The middle row, 597.09 to 615.34, crosses
                    // that edge. The same holds for every lower-row cluster below.
                    moveTo(64.21f, 636.85f)
                    curveTo(69.37f, 636.85f, 73.54f, 632.77f, 73.54f, 627.73f)
                    curveTo(73.54f, 622.69f, 69.37f, 618.6f, 64.21f, 618.6f)
                    curveTo(59.05f, 618.6f, 54.87f, 622.69f, 54.87f, 627.73f)
                    curveTo(54.87f, 632.77f, 59.05f, 636.85f, 64.21f, 636.85f)
                    close()
                }
                // The same five-circle plus moved right by 64.98 (129.19 − 64.21), with identical
                // y values. Cluster columns repeat at x 64.21, 129.19, 194.18, 259.16, 324.15 and
                // 389.13, about 64.98 apart.
                path(fill = SolidColor(Color(0xFF344156)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap =
                            Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(129.19f, 593.84f)
                    curveTo(134.35f, 593.84f, 138.53f, 589.75f, 138.53f, 584.71f)
                    curveTo(138.53f, 579.67f, 134.35f, 575.59f, 129.19f, 575.59f)
                    curveTo(124.04f, 575.59f, 119.86f, 579.67f, 119.86f, 584.71f)
                    curveTo(119.86f, 589.75f, 124.04f, 593.84f, 129.19f, 593.84f)
                    close()
                    moveTo(129.19f, 615.34f)
                    curveTo(134.35f, 615.34f, 138.53f, 611.26f, 138.53f, 606.22f)
                    curveTo(138.53f, 601.18f, 134.35f, 597.09f, 129.19f, 597.09f)
                    curveTo(124.04f, 597.09f, 119.86f, 601.18f, 119.86f, 606.22f)
                    curveTo(119.86f, 611.26f, 124.04f, 615.34f, 129.19f, 615.34f)
                    close()
                    moveTo(150.81f, 615.34f)
                    curveTo(155.96f, 615.34f, 160.14f, 611.26f, 160.14f, 606.22f)
                    curveTo(160.14f, 601.18f, 155.96f, 597.09f, 150.81f, 597.09f)
                    curveTo(145.65f, 597.09f, 141.47f, 601.18f, 141.47f, 606.22f)
                    curveTo(141.47f, 611.26f, 145.65f, 615.34f, 150.81f, 615.34f)
                    close()
                    moveTo(107.59f, 615.34f)
                    curveTo(112.74f, 615.34f, 116.92f, 611.26f, 116.92f, 606.22f)
                    curveTo(116.92f, 601.18f, 112.74f, 597.09f, 107.59f, 597.09f)
                    curveTo(102.43f, 597.09f, 98.25f, 601.18f, 98.25f, 606.22f)
                    curveTo(98.25f, 611.26f, 102.43f, 615.34f, 107.59f, 615.34f)
                    close()
                    moveTo(129.19f, 636.85f)
                    curveTo(134.35f, 636.85f, 138.53f, 632.77f, 138.53f, 627.73f)
                    curveTo(138.53f, 622.69f, 134.35f, 618.6f, 129.19f, 618.6f)
                    curveTo(124.04f, 618.6f, 119.86f, 622.69f, 119.86f, 627.73f)
                    curveTo(119.86f, 632.77f, 124.04f, 636.85f, 129.19f, 636.85f)
                    close()
                }
                // The plus at x 129.19 again, but 64.33 higher: its center is at y 541.89 instead
                // of 606.22. Its vertical arms sit at 520.39 and 563.4, so the whole cluster falls
                // inside the viewport.
                path(fill = SolidColor(Color(0xFF344156)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap =
                            Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(129.19f, 529.51f)
                    curveTo(134.35f, 529.51f, 138.53f, 525.42f, 138.53f, 520.39f)
                    curveTo(138.53f, 515.35f, 134.35f, 511.26f, 129.19f, 511.26f)
                    curveTo(124.04f, 511.26f, 119.86f, 515.35f, 119.86f, 520.39f)
                    curveTo(119.86f, 525.42f, 124.04f, 529.51f, 129.19f, 529.51f)
                    close()
                    moveTo(129.19f, 551.02f)
                    curveTo(134.35f, 551.02f, 138.53f, 546.93f, 138.53f, 541.89f)
                    curveTo(138.53f, 536.85f, 134.35f, 532.77f, 129.19f, 532.77f)
                    curveTo(124.04f, 532.77f, 119.86f, 536.85f, 119.86f, 541.89f)
                    curveTo(119.86f, 546.93f, 124.04f, 551.02f, 129.19f, 551.02f)
                    close()
                    moveTo(150.81f, 551.02f)
                    curveTo(155.96f, 551.02f, 160.14f, 546.93f, 160.14f, 541.89f)
                    curveTo(160.14f, 536.85f, 155.96f, 532.77f, 150.81f, 532.77f)
                    curveTo(145.65f, 532.77f, 141.47f, 536.85f, 141.47f, 541.89f)
                    curveTo(141.47f, 546.93f, 145.65f, 551.02f, 150.81f, 551.02f)
                    close()
                    moveTo(107.59f, 551.02f)
                    curveTo(112.74f, 551.02f, 116.92f, 546.93f, 116.92f, 541.89f)
                    curveTo(116.92f, 536.85f, 112.74f, 532.77f, 107.59f, 532.77f)
                    curveTo(102.43f, 532.77f, 98.25f, 536.85f, 98.25f, 541.89f)
                    curveTo(98.25f, 546.93f, 102.43f, 551.02f, 107.59f, 551.02f)
                    close()
                    moveTo(129.19f, 572.53f)
                    curveTo(134.35f, 572.53f, 138.53f, 568.44f, 138.53f, 563.4f)
                    curveTo(138.53f, 558.36f, 134.35f, 554.28f, 129.19f, 554.28f)
                    curveTo(124.04f, 554.28f, 119.86f, 558.36f, 119.86f, 563.4f)
                    curveTo(119.86f, 568.44f, 124.04f, 572.53f, 129.19f, 572.53f)
                    close()
                }
                // Lower-row plus in the third column, centered at x 194.18, with the same y values
                // as the first cluster.
                path(fill = SolidColor(Color(0xFF344156)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap =
                            Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(194.18f, 593.84f)
                    curveTo(199.34f, 593.84f, 203.51f, 589.75f, 203.51f, 584.71f)
                    curveTo(203.51f, 579.67f, 199.34f, 575.59f, 194.18f, 575.59f)
                    curveTo(189.02f, 575.59f, 184.84f, 579.67f, 184.84f, 584.71f)
                    curveTo(184.84f, 589.75f, 189.02f, 593.84f, 194.18f, 593.84f)
                    close()
                    moveTo(194.18f, 615.34f)
                    curveTo(199.34f, 615.34f, 203.51f, 611.26f, 203.51f, 606.22f)
                    curveTo(203.51f, 601.18f, 199.34f, 597.09f, 194.18f, 597.09f)
                    curveTo(189.02f, 597.09f, 184.84f, 601.18f, 184.84f, 606.22f)
                    curveTo(184.84f, 611.26f, 189.02f, 615.34f, 194.18f, 615.34f)
                    close()
                    moveTo(215.79f, 615.34f)
                    curveTo(220.95f, 615.34f, 225.13f, 611.26f, 225.13f, 606.22f)
                    curveTo(225.13f, 601.18f, 220.95f, 597.09f, 215.79f, 597.09f)
                    curveTo(210.63f, 597.09f, 206.46f, 601.18f, 206.46f, 606.22f)
                    curveTo(206.46f, 611.26f, 210.63f, 615.34f, 215.79f, 615.34f)
                    close()
                    moveTo(172.57f, 615.34f)
                    curveTo(177.73f, 615.34f, 181.91f, 611.26f, 181.91f, 606.22f)
                    curveTo(181.91f, 601.18f, 177.73f, 597.09f, 172.57f, 597.09f)
                    curveTo(167.41f, 597.09f, 163.24f, 601.18f, 163.24f, 606.22f)
                    curveTo(163.24f, 611.26f, 167.41f, 615.34f, 172.57f, 615.34f)
                    close()
                    moveTo(194.18f, 636.85f)
                    curveTo(199.34f, 636.85f, 203.51f, 632.77f, 203.51f, 627.73f)
                    curveTo(203.51f, 622.69f, 199.34f, 618.6f, 194.18f, 618.6f)
                    curveTo(189.02f, 618.6f, 184.84f, 622.69f, 184.84f, 627.73f)
                    curveTo(184.84f, 632.77f, 189.02f, 636.85f, 194.18f, 636.85f)
                    close()
                }
                // Only two circles of a plus at x 194.18: the top arm at y 477.56 and the center
                // at y 499.07, 21.51 apart as in the full clusters.
                path(fill = SolidColor(Color(0xFF344156)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap =
                            Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(194.18f, 486.69f)
                    curveTo(199.34f, 486.69f, 203.51f, 482.6f, 203.51f, 477.56f)
                    curveTo(203.51f, 472.52f, 199.34f, 468.44f, 194.18f, 468.44f)
                    curveTo(189.02f, 468.44f, 184.84f, 472.52f, 184.84f, 477.56f)
                    curveTo(184.84f, 482.6f, 189.02f, 486.69f, 194.18f, 486.69f)
                    close()
                    moveTo(194.18f, 508.2f)
                    curveTo(199.34f, 508.2f, 203.51f, 504.11f, 203.51f, 499.07f)
                    curveTo(203.51f, 494.03f, 199.34f, 489.95f, 194.18f, 489.95f)
                    curveTo(189.02f, 489.95f, 184.84f, 494.03f, 184.84f, 499.07f)
                    curveTo(184.84f, 504.11f, 189.02f, 508.2f, 194.18f, 508.2f)
                    close()
                }
                // Lower-row plus in the fourth column, centered at (259.16, 606.22).
                path(fill = SolidColor(Color(0xFF344156)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap =
                            Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(259.16f, 593.84f)
                    curveTo(264.32f, 593.84f, 268.5f, 589.75f, 268.5f, 584.71f)
                    curveTo(268.5f, 579.67f, 264.32f, 575.59f, 259.16f, 575.59f)
                    curveTo(254.01f, 575.59f, 249.83f, 579.67f, 249.83f, 584.71f)
                    curveTo(249.83f, 589.75f, 254.01f, 593.84f, 259.16f, 593.84f)
                    close()
                    moveTo(259.16f, 615.34f)
                    curveTo(264.32f, 615.34f, 268.5f, 611.26f, 268.5f, 606.22f)
                    curveTo(268.5f, 601.18f, 264.32f, 597.09f, 259.16f, 597.09f)
                    curveTo(254.01f, 597.09f, 249.83f, 601.18f, 249.83f, 606.22f)
                    curveTo(249.83f, 611.26f, 254.01f, 615.34f, 259.16f, 615.34f)
                    close()
                    moveTo(280.78f, 615.34f)
                    curveTo(285.93f, 615.34f, 290.11f, 611.26f, 290.11f, 606.22f)
                    curveTo(290.11f, 601.18f, 285.93f, 597.09f, 280.78f, 597.09f)
                    curveTo(275.62f, 597.09f, 271.44f, 601.18f, 271.44f, 606.22f)
                    curveTo(271.44f, 611.26f, 275.62f, 615.34f, 280.78f, 615.34f)
                    close()
                    moveTo(237.56f, 615.34f)
                    curveTo(242.71f, 615.34f, 246.89f, 611.26f, 246.89f, 606.22f)
                    curveTo(246.89f, 601.18f, 242.71f, 597.09f, 237.56f, 597.09f)
                    curveTo(232.4f, 597.09f, 228.22f, 601.18f, 228.22f, 606.22f)
                    curveTo(228.22f, 611.26f, 232.4f, 615.34f, 237.56f, 615.34f)
                    close()
                    moveTo(259.16f, 636.85f)
                    curveTo(264.32f, 636.85f, 268.5f, 632.77f, 268.5f, 627.73f)
                    curveTo(268.5f, 622.69f, 264.32f, 618.6f, 259.16f, 618.6f)
                    curveTo(254.01f, 618.6f, 249.83f, 622.69f, 249.83f, 627.73f)
                    curveTo(249.83f, 632.77f, 254.01f, 636.85f, 259.16f, 636.85f)
                    close()
                }
                // A single circle centered at (259.16, 453.12) with radius 9.34 by 9.13. Its top
                // edge at y 444.0 makes it the highest of the circle shapes.
                path(fill = SolidColor(Color(0xFF344156)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap =
                            Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(259.16f, 462.25f)
                    curveTo(264.32f, 462.25f, 268.5f, 458.16f, 268.5f, 453.12f)
                    curveTo(268.5f, 448.09f, 264.32f, 444.0f, 259.16f, 444.0f)
                    curveTo(254.01f, 444.0f, 249.83f, 448.09f, 249.83f, 453.12f)
                    curveTo(249.83f, 458.16f, 254.01f, 462.25f, 259.16f, 462.25f)
                    close()
                }
                // Upper-row plus at x 324.15 with its center at y 541.89, the same layout as the
                // cluster at x 129.19.
                path(fill = SolidColor(Color(0xFF344156)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap =
                            Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(324.15f, 529.51f)
                    curveTo(329.3f, 529.51f, 333.48f, 525.42f, 333.48f, 520.39f)
                    curveTo(333.48f, 515.35f, 329.3f, 511.26f, 324.15f, 511.26f)
                    curveTo(318.99f, 511.26f, 314.81f, 515.35f, 314.81f, 520.39f)
                    curveTo(314.81f, 525.42f, 318.99f, 529.51f, 324.15f, 529.51f)
                    close()
                    moveTo(324.15f, 551.02f)
                    curveTo(329.3f, 551.02f, 333.48f, 546.93f, 333.48f, 541.89f)
                    curveTo(333.48f, 536.85f, 329.3f, 532.77f, 324.15f, 532.77f)
                    curveTo(318.99f, 532.77f, 314.81f, 536.85f, 314.81f, 541.89f)
                    curveTo(314.81f, 546.93f, 318.99f, 551.02f, 324.15f, 551.02f)
                    close()
                    moveTo(345.76f, 551.02f)
                    curveTo(350.92f, 551.02f, 355.1f, 546.93f, 355.1f, 541.89f)
                    curveTo(355.1f, 536.85f, 350.92f, 532.77f, 345.76f, 532.77f)
                    curveTo(340.6f, 532.77f, 336.42f, 536.85f, 336.42f, 541.89f)
                    curveTo(336.42f, 546.93f, 340.6f, 551.02f, 345.76f, 551.02f)
                    close()
                    moveTo(302.54f, 551.02f)
                    curveTo(307.7f, 551.02f, 311.88f, 546.93f, 311.88f, 541.89f)
                    curveTo(311.88f, 536.85f, 307.7f, 532.77f, 302.54f, 532.77f)
                    curveTo(297.38f, 532.77f, 293.2f, 536.85f, 293.2f, 541.89f)
                    curveTo(293.2f, 546.93f, 297.38f, 551.02f, 302.54f, 551.02f)
                    close()
                    moveTo(324.15f, 572.53f)
                    curveTo(329.3f, 572.53f, 333.48f, 568.44f, 333.48f, 563.4f)
                    curveTo(333.48f, 558.36f, 329.3f, 554.28f, 324.15f, 554.28f)
                    curveTo(318.99f, 554.28f, 314.81f, 558.36f, 314.81f, 563.4f)
                    curveTo(314.81f, 568.44f, 318.99f, 572.53f, 324.15f, 572.53f)
                    close()
                }
                // Lower-row plus in the last column, centered at (389.13, 606.22). Its right arm,
                // centered at x 410.75, reaches x 420.08, just past the viewport's right edge at
                // 420.
                path(fill = SolidColor(Color(0xFF344156)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap =
                            Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(389.13f, 593.84f)
                    curveTo(394.29f, 593.84f, 398.47f, 589.75f, 398.47f, 584.71f)
                    curveTo(398.47f, 579.67f, 394.29f, 575.59f, 389.13f, 575.59f)
                    curveTo(383.98f, 575.59f, 379.8f, 579.67f, 379.8f, 584.71f)
                    curveTo(379.8f, 589.75f, 383.98f, 593.84f, 389.13f, 593.84f)
                    close()
                    moveTo(389.13f, 615.34f)
                    curveTo(394.29f, 615.34f, 398.47f, 611.26f, 398.47f, 606.22f)
                    curveTo(398.47f, 601.18f, 394.29f, 597.09f, 389.13f, 597.09f)
                    curveTo(383.98f, 597.09f, 379.8f, 601.18f, 379.8f, 606.22f)
                    curveTo(379.8f, 611.26f, 383.98f, 615.34f, 389.13f, 615.34f)
                    close()
                    moveTo(410.75f, 615.34f)
                    curveTo(415.9f, 615.34f, 420.08f, 611.26f, 420.08f, 606.22f)
                    curveTo(420.08f, 601.18f, 415.9f, 597.09f, 410.75f, 597.09f)
                    curveTo(405.59f, 597.09f, 401.41f, 601.18f, 401.41f, 606.22f)
                    curveTo(401.41f, 611.26f, 405.59f, 615.34f, 410.75f, 615.34f)
                    close()
                    moveTo(367.53f, 615.34f)
                    curveTo(372.68f, 615.34f, 376.86f, 611.26f, 376.86f, 606.22f)
                    curveTo(376.86f, 601.18f, 372.68f, 597.09f, 367.53f, 597.09f)
                    curveTo(362.37f, 597.09f, 358.19f, 601.18f, 358.19f, 606.22f)
                    curveTo(358.19f, 611.26f, 362.37f, 615.34f, 367.53f, 615.34f)
                    close()
                    moveTo(389.13f, 636.85f)
                    curveTo(394.29f, 636.85f, 398.47f, 632.77f, 398.47f, 627.73f)
                    curveTo(398.47f, 622.69f, 394.29f, 618.6f, 389.13f, 618.6f)
                    curveTo(383.98f, 618.6f, 379.8f, 622.69f, 379.8f, 627.73f)
                    curveTo(379.8f, 632.77f, 383.98f, 636.85f, 389.13f, 636.85f)
                    close()
                }
                // Upper-row plus in the last column, centered at (389.13, 541.89); its right arm
                // reaches x 420.08 as well.
                path(fill = SolidColor(Color(0xFF344156)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap =
                            Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(389.13f, 529.51f)
                    curveTo(394.29f, 529.51f, 398.47f, 525.42f, 398.47f, 520.39f)
                    curveTo(398.47f, 515.35f, 394.29f, 511.26f, 389.13f, 511.26f)
                    curveTo(383.98f, 511.26f, 379.8f, 515.35f, 379.8f, 520.39f)
                    curveTo(379.8f, 525.42f, 383.98f, 529.51f, 389.13f, 529.51f)
                    close()
                    moveTo(389.13f, 551.02f)
                    curveTo(394.29f, 551.02f, 398.47f, 546.93f, 398.47f, 541.89f)
                    curveTo(398.47f, 536.85f, 394.29f, 532.77f, 389.13f, 532.77f)
                    curveTo(383.98f, 532.77f, 379.8f, 536.85f, 379.8f, 541.89f)
                    curveTo(379.8f, 546.93f, 383.98f, 551.02f, 389.13f, 551.02f)
                    close()
                    moveTo(410.75f, 551.02f)
                    curveTo(415.9f, 551.02f, 420.08f, 546.93f, 420.08f, 541.89f)
                    curveTo(420.08f, 536.85f, 415.9f, 532.77f, 410.75f, 532.77f)
                    curveTo(405.59f, 532.77f, 401.41f, 536.85f, 401.41f, 541.89f)
                    curveTo(401.41f, 546.93f, 405.59f, 551.02f, 410.75f, 551.02f)
                    close()
                    moveTo(367.53f, 551.02f)
                    curveTo(372.68f, 551.02f, 376.86f, 546.93f, 376.86f, 541.89f)
                    curveTo(376.86f, 536.85f, 372.68f, 532.77f, 367.53f, 532.77f)
                    curveTo(362.37f, 532.77f, 358.19f, 536.85f, 358.19f, 541.89f)
                    curveTo(358.19f, 546.93f, 362.37f, 551.02f, 367.53f, 551.02f)
                    close()
                    moveTo(389.13f, 572.53f)
                    curveTo(394.29f, 572.53f, 398.47f, 568.44f, 398.47f, 563.4f)
                    curveTo(398.47f, 558.36f, 394.29f, 554.28f, 389.13f, 554.28f)
                    curveTo(383.98f, 554.28f, 379.8f, 558.36f, 379.8f, 563.4f)
                    curveTo(379.8f, 568.44f, 383.98f, 572.53f, 389.13f, 572.53f)
                    close()
                }
                // Three circles at (389.13, 456.06), (389.13, 477.56) and (410.75, 477.56): the
                // top, center and right arms of a plus centered at (389.13, 477.56).
                path(fill = SolidColor(Color(0xFF344156)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap =
                            Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(389.13f, 465.18f)
                    curveTo(394.29f, 465.18f, 398.47f, 461.1f, 398.47f, 456.06f)
                    curveTo(398.47f, 451.02f, 394.29f, 446.93f, 389.13f, 446.93f)
                    curveTo(383.98f, 446.93f, 379.8f, 451.02f, 379.8f, 456.06f)
                    curveTo(379.8f, 461.1f, 383.98f, 465.18f, 389.13f, 465.18f)
                    close()
                    moveTo(389.13f, 486.69f)
                    curveTo(394.29f, 486.69f, 398.47f, 482.6f, 398.47f, 477.56f)
                    curveTo(398.47f, 472.52f, 394.29f, 468.44f, 389.13f, 468.44f)
                    curveTo(383.98f, 468.44f, 379.8f, 472.52f, 379.8f, 477.56f)
                    curveTo(379.8f, 482.6f, 383.98f, 486.69f, 389.13f, 486.69f)
                    close()
                    moveTo(410.75f, 486.69f)
                    curveTo(415.9f, 486.69f, 420.08f, 482.6f, 420.08f, 477.56f)
                    curveTo(420.08f, 472.52f, 415.9f, 468.44f, 410.75f, 468.44f)
                    curveTo(405.59f, 468.44f, 401.41f, 472.52f, 401.41f, 477.56f)
                    curveTo(401.41f, 482.6f, 405.59f, 486.69f, 410.75f, 486.69f)
                    close()
                }
                // Single circle at (324.15, 498.94). The next path adds one at (324.15, 477.5),
                // 21.44 above it; each is its own path with the same color.
                path(fill = SolidColor(Color(0xFF344156)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap =
                            Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(324.15f, 508.07f)
                    curveTo(329.3f, 508.07f, 333.48f, 503.98f, 333.48f, 498.94f)
                    curveTo(333.48f, 493.9f, 329.3f, 489.82f, 324.15f, 489.82f)
                    curveTo(318.99f, 489.82f, 314.81f, 493.9f, 314.81f, 498.94f)
                    curveTo(314.81f, 503.98f, 318.99f, 508.07f, 324.15f, 508.07f)
                    close()
                }
                path(fill = SolidColor(Color(0xFF344156)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap =
                            Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(324.15f, 486.63f)
                    curveTo(329.3f, 486.63f, 333.48f, 482.54f, 333.48f, 477.5f)
                    curveTo(333.48f, 472.46f, 329.3f, 468.38f, 324.15f, 468.38f)
                    curveTo(318.99f, 468.38f, 314.81f, 472.46f, 314.81f, 477.5f)
                    curveTo(314.81f, 482.54f, 318.99f, 486.63f, 324.15f, 486.63f)
                    close()
                }
                // The last path, painted over everything before it with a third fill color. All of
                // its subpaths share one fill and the EvenOdd rule, under which a point is filled
                // when a ray from it crosses an odd number of contours. Separate, non-overlapping
                // contours fill normally. A contour inside another becomes a hole, and a contour
                // inside that hole fills again, so any overlapping contour added here would cut
                // out the overlap rather than merge with it.
                path(fill = SolidColor(Color(0xFF535D6F)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap =
                            Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                    // Outer contour of a ring: a smooth closed curve of sixteen cubic segments
                    // centered near (251.88, 286.79). It reaches x 247.09 to 256.66 and y 281.99
                    // to 291.6, a radius of about 4.8.
                    moveTo(251.88f, 291.6f)
                    curveTo(251.22f, 291.6f, 250.59f, 291.47f, 250.02f, 291.22f)
                    curveTo(249.45f, 290.96f, 248.93f, 290.62f, 248.5f, 290.18f)
                    curveTo(248.06f, 289.74f, 247.72f, 289.24f, 247.47f, 288.66f)
                    curveTo(247.21f, 288.07f, 247.09f, 287.45f, 247.09f, 286.79f)
                    curveTo(247.09f, 286.13f, 247.21f, 285.5f, 247.47f, 284.92f)
                    curveTo(247.72f, 284.35f, 248.06f, 283.83f, 248.5f, 283.4f)
                    curveTo(248.93f, 282.96f, 249.43f, 282.62f, 250.02f, 282.36f)
                    curveTo(250.59f, 282.11f, 251.22f, 281.99f, 251.88f, 281.99f)
                    curveTo(252.54f, 281.99f, 253.17f, 282.12f, 253.74f, 282.36f)
                    curveTo(254.31f, 282.62f, 254.82f, 282.96f, 255.26f, 283.4f)
                    curveTo(255.7f, 283.83f, 256.04f, 284.34f, 256.29f, 284.92f)
                    curveTo(256.55f, 285.5f, 256.66f, 286.13f, 256.66f, 286.79f)
                    curveTo(256.66f, 287.45f, 256.54f, 288.08f, 256.29f, 288.66f)
                    curveTo(256.05f, 289.23f, 255.7f, 289.74f, 255.26f, 290.18f)
                    curveTo(254.82f, 290.62f, 254.32f, 290.96f, 253.74f, 291.22f)
                    curveTo(253.17f, 291.47f, 252.54f, 291.6f, 251.88f, 291.6f)
                    close()
                    // Inner contour, about 3.63 by 3.86 in radius (x 248.25 to 255.51, y 282.95 to
                    // 290.67). Under EvenOdd the band between it and the outer contour is filled
                    // and its interior is left open, giving a ring about 1 unit thick.
                    moveTo(251.88f, 290.67f)
                    curveTo(252.38f, 290.67f, 252.86f, 290.58f, 253.29f, 290.38f)
                    curveTo(253.73f, 290.19f, 254.11f, 289.92f, 254.44f, 289.58f)
                    curveTo(254.77f, 289.24f, 255.03f, 288.83f, 255.22f, 288.36f)
                    curveTo(255.41f, 287.89f, 255.51f, 287.36f, 255.51f, 286.81f)
                    curveTo(255.51f, 286.26f, 255.41f, 285.73f, 255.22f, 285.26f)
                    curveTo(255.03f, 284.8f, 254.77f, 284.38f, 254.44f, 284.04f)
                    curveTo(254.11f, 283.7f, 253.73f, 283.42f, 253.29f, 283.24f)
                    curveTo(252.86f, 283.05f, 252.39f, 282.95f, 251.88f, 282.95f)
                    curveTo(251.37f, 282.95f, 250.9f, 283.05f, 250.47f, 283.24f)
                    curveTo(250.03f, 283.43f, 249.65f, 283.7f, 249.32f, 284.04f)
                    curveTo(248.99f, 284.38f, 248.73f, 284.8f, 248.54f, 285.26f)
                    curveTo(248.35f, 285.73f, 248.25f, 286.26f, 248.25f, 286.81f)
                    curveTo(248.25f, 287.36f, 248.35f, 287.89f, 248.54f, 288.36f)
                    curveTo(248.73f, 288.83f, 248.99f, 289.24f, 249.32f, 289.58f)
                    curveTo(249.65f, 289.92f, 250.03f, 290.2f, 250.47f, 290.38f)
                    curveTo(250.9f, 290.58f, 251.37f, 290.67f, 251.88f, 290.67f)
                    close()
                    // Closed outline inside the ring's open center, spanning x 250.04 to 254.09
                    // and y 284.06 to 289.5. It is the third level of nesting (inside the inner
                    // contour, which sits inside the outer one), so EvenOdd fills it again.
                    moveTo(250.04f, 284.06f)
                    horizontalLineTo(252.05f)
                    curveTo(252.7f, 284.06f, 253.2f, 284.18f, 253.54f, 284.42f)
                    curveTo(253.88f, 284.67f, 254.05f, 285.07f, 254.05f, 285.65f)
                    curveTo(254.05f, 286.12f, 253.92f, 286.47f, 253.68f, 286.7f)
                    curveTo(253.43f, 286.94f, 253.08f, 287.07f, 252.63f, 287.12f)
                    // The two diagonals, (252.63, 287.12) to (254.09, 289.5) and back from
                    // (253.06, 289.5) to (251.66, 287.16), form a slanted leg at the lower right
                    // of this outline. The 1.03-wide base along y 289.5 joins them.
                    lineTo(254.09f, 289.5f)
                    horizontalLineTo(253.06f)
                    lineTo(251.66f, 287.16f)
                    horizontalLineTo(251.05f)
                    verticalLineTo(289.5f)
                    horizontalLineTo(250.04f)
                    verticalLineTo(284.06f)
                    close()
                    // Small closed contour from x 251.06 to 253.06 and y 284.85 to 286.38, lying
                    // inside the previous outline. As the fourth nesting level, EvenOdd leaves it
                    // unfilled.
                    moveTo(251.94f, 286.38f)
                    horizontalLineTo(251.06f)
                    verticalLineTo(284.85f)
                    horizontalLineTo(251.96f)
                    curveTo(252.1f, 284.85f, 252.23f, 284.85f, 252.36f, 284.87f)
                    curveTo(252.49f, 284.89f, 252.6f, 284.92f, 252.71f, 284.98f)
                    curveTo(252.82f, 285.03f, 252.9f, 285.1f, 252.96f, 285.2f)
                    curveTo(253.03f, 285.3f, 253.06f, 285.42f, 253.06f, 285.58f)
                    curveTo(253.06f, 285.77f, 253.03f, 285.92f, 252.96f, 286.02f)
                    curveTo(252.9f, 286.13f, 252.83f, 286.2f, 252.72f, 286.26f)
                    curveTo(252.61f, 286.31f, 252.5f, 286.34f, 252.37f, 286.36f)
                    curveTo(252.23f, 286.38f, 252.09f, 286.38f, 251.94f, 286.38f)
                    close()
                    // First of four straight-edged outlines standing on the band from y 282 to
                    // 330, 48 units tall. This one spans x 112 to 148.74. Its two right-hand edges
                    // slant, running 148.74 to 144.94 and 141.42 to 137.61, each moving 3.8 in x
                    // over about 10.5 in y.
                    moveTo(112.0f, 330.0f)
                    verticalLineTo(282.0f)
                    horizontalLineTo(148.74f)
                    lineTo(144.94f, 292.45f)
                    horizontalLineTo(126.89f)
                    verticalLineTo(302.17f)
                    horizontalLineTo(141.42f)
                    lineTo(137.61f, 312.67f)
                    horizontalLineTo(126.89f)
                    verticalLineTo(330.0f)
                    horizontalLineTo(112.0f)
                    close()
                    // A plain rectangle 14.9 wide (x 153.29 to 168.19) and 48 tall, sitting
                    // between the first and third outlines.
                    moveTo(153.29f, 282.0f)
                    horizontalLineTo(168.19f)
                    verticalLineTo(330.0f)
                    horizontalLineTo(153.29f)
                    verticalLineTo(282.0f)
                    close()
                    // The same outline as the one starting at (112, 330), shifted right by 66.43:
                    // 112 + 66.43 = 178.43, 126.89 + 66.43 = 193.32 and 148.74 + 66.43 = 215.17.
                    // Its points run in reverse order, which makes no difference to what EvenOdd
                    // fills. Editing one of the two outlines does not update the other.
                    moveTo(178.43f, 282.0f)
                    verticalLineTo(330.0f)
                    horizontalLineTo(193.32f)
                    verticalLineTo(312.67f)
                    horizontalLineTo(204.04f)
                    lineTo(207.85f, 302.17f)
                    horizontalLineTo(193.32f)
                    verticalLineTo(292.45f)
                    horizontalLineTo(211.37f)
                    lineTo(215.17f, 282.0f)
                    horizontalLineTo(178.43f)
                    close()
                    // Outline with a flat top from x 224.9 to 240.38 at y 282, whose sides slope
                    // out to 207.47 and 257.8 at the base line y 330. Between x 222.13 and 242.77
                    // the base is cut upward to y 323.56, so the shape rests on two separate feet.
                    moveTo(242.77f, 330.0f)
                    horizontalLineTo(257.8f)
                    lineTo(240.38f, 282.0f)
                    horizontalLineTo(224.9f)
                    lineTo(207.47f, 330.0f)
                    horizontalLineTo(222.13f)
                    lineTo(223.99f, 323.56f)
                    horizontalLineTo(240.82f)
                    lineTo(242.77f, 330.0f)
                    close()
                    // The triangle (232.4, 294.33), (238.36, 314.33), (226.65, 314.33) lies wholly
                    // inside the previous outline, so EvenOdd leaves it unfilled and it shows as a
                    // hole in that shape.
                    moveTo(232.4f, 294.33f)
                    lineTo(238.36f, 314.33f)
                    horizontalLineTo(226.65f)
                    lineTo(232.4f, 294.33f)
                    close()
                    // Five circles, each drawn as four cubics starting from its leftmost point,
                    // with radius 7.22 across (291.83 − 284.61) and 7.15 down, arranged as a plus
                    // around (284.61, 306.0). This one is the bottom arm at y 322.85; its lower
                    // edge at 330.0 lines up with the base of the straight-edged outlines.
                    moveTo(277.39f, 322.85f)
                    curveTo(277.39f, 318.9f, 280.62f, 315.7f, 284.61f, 315.7f)
                    curveTo(288.6f, 315.7f, 291.83f, 318.9f, 291.83f, 322.85f)
                    curveTo(291.83f, 326.8f, 288.6f, 330.0f, 284.61f, 330.0f)
                    curveTo(280.62f, 330.0f, 277.39f, 326.8f, 277.39f, 322.85f)
                    close()
                    // Center circle at (284.61, 306.0). The arms sit 16.85 above and below it and
                    // about 16.7 to each side, more than the 14.44 diameter, so no two circles
                    // overlap and none becomes a hole under EvenOdd.
                    moveTo(277.39f, 306.0f)
                    curveTo(277.39f, 302.05f, 280.62f, 298.85f, 284.61f, 298.85f)
                    curveTo(288.6f, 298.85f, 291.83f, 302.05f, 291.83f, 306.0f)
                    curveTo(291.83f, 309.95f, 288.6f, 313.15f, 284.61f, 313.15f)
                    curveTo(280.62f, 313.15f, 277.39f, 309.95f, 277.39f, 306.0f)
                    close()
                    // Left arm at x 267.89, which is 284.61 − 16.72.
                    moveTo(260.67f, 306.0f)
                    curveTo(260.67f, 302.05f, 263.9f, 298.85f, 267.89f, 298.85f)
                    curveTo(271.88f, 298.85f, 275.11f, 302.05f, 275.11f, 306.0f)
                    curveTo(275.11f, 309.95f, 271.88f, 313.15f, 267.89f, 313.15f)
                    curveTo(263.9f, 313.15f, 260.67f, 309.95f, 260.67f, 306.0f)
                    close()
                    // Right arm at x 301.32, which is 284.61 + 16.71.
                    moveTo(294.1f, 306.0f)
                    curveTo(294.1f, 302.05f, 297.33f, 298.85f, 301.32f, 298.85f)
                    curveTo(305.31f, 298.85f, 308.54f, 302.05f, 308.54f, 306.0f)
                    curveTo(308.54f, 309.95f, 305.31f, 313.15f, 301.32f, 313.15f)
                    curveTo(297.33f, 313.15f, 294.1f, 309.95f, 294.1f, 306.0f)
                    close()
                    // Top arm at y 289.15. Its top edge at 282.0 lines up with the top of the
                    // straight-edged outlines, so the cluster spans the same 48-unit band.
                    moveTo(277.39f, 289.15f)
                    curveTo(277.39f, 285.2f, 280.62f, 282.0f, 284.61f, 282.0f)
                    curveTo(288.6f, 282.0f, 291.83f, 285.2f, 291.83f, 289.15f)
                    curveTo(291.83f, 293.1f, 288.6f, 296.3f, 284.61f, 296.3f)
                    curveTo(280.62f, 296.3f, 277.39f, 293.1f, 277.39f, 289.15f)
                    close()
                }
            }
        }
        .build()
        // Reached only after the assignment above, so the field is set at this point. The !! is
        // needed again because the compiler cannot smart-cast the mutable top-level var.
        return _placeholderPortrait!!
    }

/**
 * Private to this file, so only the getter above reads or writes it. It starts as null, which the
 * getter treats as not yet built, and from the first successful build onward it holds the built
 * ImageVector; nothing here ever resets it.
 */
private var _placeholderPortrait: ImageVector? = null
