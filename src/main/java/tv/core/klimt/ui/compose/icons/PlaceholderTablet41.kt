/*
 * Builds and caches a fixed vector image of 1920 by 747 viewport units, exposed as an extension
 * property on KlimtIcons. The getter checks a file-private backing field and, on first access
 * only, runs an ImageVector.Builder that lays down paths in painter's order. A full-size
 * background rectangle comes first, then one group holding clusters of dots in a second fill
 * colour, and last an even-odd path in a third colour that combines straight-edged shapes, a small
 * ring with an inner glyph and a five-dot cross. Later reads return the stored instance, so every
 * caller shares one ImageVector built once.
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
 * Read-only extension property with a custom getter. It adds no state to KlimtIcons; the cached
 * value lives in the top-level field _placeholderTablet41, so access through any KlimtIcons
 * receiver sees the same instance.
 */
public val KlimtIcons.PlaceholderTablet41: ImageVector
    get() {
        // Fast path. Once the field is non-null, the builder below is skipped, and each later call
        // costs one null check and one field read.
        if (_placeholderTablet41 != null) {
            // Non-null assertion on a var that was just checked. The shown code never resets the
            // field to null after it is set.
            return _placeholderTablet41!!
        }
        // Default size and viewport use the same numbers, 1920.0.dp by 747.0f, so at the intrinsic
        // size one path unit maps to one dp. At any other size both axes scale by the same factor
        // only if the target keeps the 1920:747 aspect ratio of about 2.57. The result of build()
        // is stored before the return below, which is what makes later reads hit the fast path.
        _placeholderTablet41 = Builder(name = "PlaceholderTablet41", defaultWidth = 1920.0.dp,
                defaultHeight = 747.0.dp, viewportWidth = 1920.0f, viewportHeight = 747.0f).apply {
            // Background layer, drawn first so every later path paints over it. stroke is null and
            // strokeLineWidth is 0, so only the fill is drawn, and the cap, join and miter
            // arguments have no visible effect. The same holds for every path in this builder.
            path(fill = SolidColor(Color(0xFF28354B)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Relative rectangle: from the origin, +1920 across, +747 down, then -1920 back,
                // and close() supplies the last edge. It matches the viewport exactly, so the
                // colour covers the whole image and no transparent margin remains.
                moveTo(0.0f, 0.0f)
                horizontalLineToRelative(1920.0f)
                verticalLineToRelative(747.0f)
                horizontalLineToRelative(-1920.0f)
                close()
            }
            group {
                // The group call passes no parameters, so it keeps the default identity transform
                // and the paths inside draw in the viewport's own coordinates. Each path in this
                // group draws circles of about 17.8 units horizontal radius and 17.5 units
                // vertical radius, centred on a lattice about 41.2 units apart horizontally and
                // 41.4 units apart vertically.
                path(fill = SolidColor(Color(0xFF344156)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    // First cluster, a plus shape of five circles around the centre (1241.5,
                    // 739.1): one above, three in the middle row and one below. This top circle
                    // spans x 1223.7 to 1259.3 and y 680.1 to 715.2, so its centre is (1241.5,
                    // 697.7).
                    moveTo(1241.5f, 715.2f)
                    // Each circle is closed with four cubic curves, one per quarter. Here the
                    // handle runs 9.8 units from the start point on a 17.8 radius. 9.8 / 17.8 ≈
                    // 0.55, the usual ratio for approximating a quarter circle with one cubic
                    // Bézier.
                    curveTo(1251.3f, 715.2f, 1259.3f, 707.4f, 1259.3f, 697.7f)
                    curveTo(1259.3f, 688.0f, 1251.3f, 680.1f, 1241.5f, 680.1f)
                    curveTo(1231.7f, 680.1f, 1223.7f, 688.0f, 1223.7f, 697.7f)
                    curveTo(1223.7f, 707.4f, 1231.7f, 715.2f, 1241.5f, 715.2f)
                    close()
                    // Middle row, centre circle at (1241.5, 739.1). Its neighbours sit at x 1282.7
                    // and 1200.3, so the centre-to-centre step is 41.2 units. With a diameter of
                    // 35.6 that leaves a gap of about 5.6, so no two circles overlap and the
                    // NonZero fill rule never has to resolve an intersection.
                    moveTo(1241.5f, 756.7f)
                    curveTo(1251.3f, 756.7f, 1259.3f, 748.8f, 1259.3f, 739.1f)
                    curveTo(1259.3f, 729.4f, 1251.3f, 721.5f, 1241.5f, 721.5f)
                    curveTo(1231.7f, 721.5f, 1223.7f, 729.4f, 1223.7f, 739.1f)
                    curveTo(1223.7f, 748.8f, 1231.7f, 756.7f, 1241.5f, 756.7f)
                    close()
                    moveTo(1282.7f, 756.7f)
                    curveTo(1292.5f, 756.7f, 1300.5f, 748.8f, 1300.5f, 739.1f)
                    curveTo(1300.5f, 729.4f, 1292.5f, 721.5f, 1282.7f, 721.5f)
                    curveTo(1272.9f, 721.5f, 1264.9f, 729.4f, 1264.9f, 739.1f)
                    curveTo(1264.9f, 748.8f, 1272.9f, 756.7f, 1282.7f, 756.7f)
                    close()
                    moveTo(1200.3f, 756.7f)
                    curveTo(1210.1f, 756.7f, 1218.1f, 748.8f, 1218.1f, 739.1f)
                    curveTo(1218.1f, 729.4f, 1210.1f, 721.5f, 1200.3f, 721.5f)
                    curveTo(1190.4f, 721.5f, 1182.5f, 729.4f, 1182.5f, 739.1f)
                    curveTo(1182.5f, 748.8f, 1190.4f, 756.7f, 1200.3f, 756.7f)
                    close()
                    // Bottom circle of the cross, centred at y 780.5. It reaches y 798.1, past the
                    // viewport's bottom edge at 747. The middle row also runs past it, down to
                    // 756.7.
                    moveTo(1241.5f, 798.1f)
                    curveTo(1251.3f, 798.1f, 1259.3f, 790.2f, 1259.3f, 780.5f)
                    curveTo(1259.3f, 770.8f, 1251.3f, 763.0f, 1241.5f, 763.0f)
                    curveTo(1231.7f, 763.0f, 1223.7f, 770.8f, 1223.7f, 780.5f)
                    curveTo(1223.7f, 790.2f, 1231.7f, 798.1f, 1241.5f, 798.1f)
                    close()
                }
                // Same five-circle cross shifted right by 123.9 units (1365.4 − 1241.5), which is
                // three lattice steps. The left circle at 1324.2 sits 41.5 from the previous
                // cluster's right circle at 1282.7, so the row of dots carries on at the usual
                // spacing across the cluster boundary.
                path(fill = SolidColor(Color(0xFF344156)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(1365.4f, 715.2f)
                    curveTo(1375.3f, 715.2f, 1383.2f, 707.4f, 1383.2f, 697.7f)
                    curveTo(1383.2f, 688.0f, 1375.3f, 680.1f, 1365.4f, 680.1f)
                    curveTo(1355.6f, 680.1f, 1347.6f, 688.0f, 1347.6f, 697.7f)
                    curveTo(1347.6f, 707.4f, 1355.6f, 715.2f, 1365.4f, 715.2f)
                    close()
                    moveTo(1365.4f, 756.7f)
                    curveTo(1375.3f, 756.7f, 1383.2f, 748.8f, 1383.2f, 739.1f)
                    curveTo(1383.2f, 729.4f, 1375.3f, 721.5f, 1365.4f, 721.5f)
                    curveTo(1355.6f, 721.5f, 1347.6f, 729.4f, 1347.6f, 739.1f)
                    curveTo(1347.6f, 748.8f, 1355.6f, 756.7f, 1365.4f, 756.7f)
                    close()
                    moveTo(1406.6f, 756.7f)
                    curveTo(1416.5f, 756.7f, 1424.4f, 748.8f, 1424.4f, 739.1f)
                    curveTo(1424.4f, 729.4f, 1416.5f, 721.5f, 1406.6f, 721.5f)
                    curveTo(1396.8f, 721.5f, 1388.8f, 729.4f, 1388.8f, 739.1f)
                    curveTo(1388.8f, 748.8f, 1396.8f, 756.7f, 1406.6f, 756.7f)
                    close()
                    moveTo(1324.2f, 756.7f)
                    curveTo(1334.1f, 756.7f, 1342.0f, 748.8f, 1342.0f, 739.1f)
                    curveTo(1342.0f, 729.4f, 1334.1f, 721.5f, 1324.2f, 721.5f)
                    curveTo(1314.4f, 721.5f, 1306.4f, 729.4f, 1306.4f, 739.1f)
                    curveTo(1306.4f, 748.8f, 1314.4f, 756.7f, 1324.2f, 756.7f)
                    close()
                    moveTo(1365.4f, 798.1f)
                    curveTo(1375.3f, 798.1f, 1383.2f, 790.2f, 1383.2f, 780.5f)
                    curveTo(1383.2f, 770.8f, 1375.3f, 763.0f, 1365.4f, 763.0f)
                    curveTo(1355.6f, 763.0f, 1347.6f, 770.8f, 1347.6f, 780.5f)
                    curveTo(1347.6f, 790.2f, 1355.6f, 798.1f, 1365.4f, 798.1f)
                    close()
                }
                // Cross stacked directly above the previous one in the same column, with its
                // centre at (1365.4, 615.2). Its bottom circle centre at 656.6 plus one vertical
                // step of about 41.4 gives ≈698.0, close to the 697.7 top circle of the cluster
                // below. So the two crosses read as one continuous column of dots.
                path(fill = SolidColor(Color(0xFF344156)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    // Top circle of the upper cross, centred at y 573.7. It is the highest point
                    // of this column.
                    moveTo(1365.4f, 591.3f)
                    curveTo(1375.3f, 591.3f, 1383.2f, 583.4f, 1383.2f, 573.7f)
                    curveTo(1383.2f, 564.0f, 1375.3f, 556.1f, 1365.4f, 556.1f)
                    curveTo(1355.6f, 556.1f, 1347.6f, 564.0f, 1347.6f, 573.7f)
                    curveTo(1347.6f, 583.4f, 1355.6f, 591.3f, 1365.4f, 591.3f)
                    close()
                    moveTo(1365.4f, 632.7f)
                    curveTo(1375.3f, 632.7f, 1383.2f, 624.9f, 1383.2f, 615.2f)
                    curveTo(1383.2f, 605.5f, 1375.3f, 597.6f, 1365.4f, 597.6f)
                    curveTo(1355.6f, 597.6f, 1347.6f, 605.5f, 1347.6f, 615.2f)
                    curveTo(1347.6f, 624.9f, 1355.6f, 632.7f, 1365.4f, 632.7f)
                    close()
                    moveTo(1406.6f, 632.7f)
                    curveTo(1416.5f, 632.7f, 1424.4f, 624.9f, 1424.4f, 615.2f)
                    curveTo(1424.4f, 605.5f, 1416.5f, 597.6f, 1406.6f, 597.6f)
                    curveTo(1396.8f, 597.6f, 1388.8f, 605.5f, 1388.8f, 615.2f)
                    curveTo(1388.8f, 624.9f, 1396.8f, 632.7f, 1406.6f, 632.7f)
                    close()
                    moveTo(1324.2f, 632.7f)
                    curveTo(1334.1f, 632.7f, 1342.0f, 624.9f, 1342.0f, 615.2f)
                    curveTo(1342.0f, 605.5f, 1334.1f, 597.6f, 1324.2f, 597.6f)
                    curveTo(1314.4f, 597.6f, 1306.4f, 605.5f, 1306.4f, 615.2f)
                    curveTo(1306.4f, 624.9f, 1314.4f, 632.7f, 1324.2f, 632.7f)
                    close()
                    moveTo(1365.4f, 674.2f)
                    curveTo(1375.3f, 674.2f, 1383.2f, 666.3f, 1383.2f, 656.6f)
                    curveTo(1383.2f, 646.9f, 1375.3f, 639.0f, 1365.4f, 639.0f)
                    curveTo(1355.6f, 639.0f, 1347.6f, 646.9f, 1347.6f, 656.6f)
                    curveTo(1347.6f, 666.3f, 1355.6f, 674.2f, 1365.4f, 674.2f)
                    close()
                }
                // Fourth column, again 123.9 units further right at x 1489.3, repeating the
                // bottom-row cross with the same 697.7, 739.1 and 780.5 row centres.
                path(fill = SolidColor(Color(0xFF344156)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(1489.3f, 715.2f)
                    curveTo(1499.2f, 715.2f, 1507.2f, 707.4f, 1507.2f, 697.7f)
                    curveTo(1507.2f, 688.0f, 1499.2f, 680.1f, 1489.3f, 680.1f)
                    curveTo(1479.5f, 680.1f, 1471.6f, 688.0f, 1471.6f, 697.7f)
                    curveTo(1471.6f, 707.4f, 1479.5f, 715.2f, 1489.3f, 715.2f)
                    close()
                    moveTo(1489.3f, 756.7f)
                    curveTo(1499.2f, 756.7f, 1507.2f, 748.8f, 1507.2f, 739.1f)
                    curveTo(1507.2f, 729.4f, 1499.2f, 721.5f, 1489.3f, 721.5f)
                    curveTo(1479.5f, 721.5f, 1471.6f, 729.4f, 1471.6f, 739.1f)
                    curveTo(1471.6f, 748.8f, 1479.5f, 756.7f, 1489.3f, 756.7f)
                    close()
                    moveTo(1530.6f, 756.7f)
                    curveTo(1540.4f, 756.7f, 1548.4f, 748.8f, 1548.4f, 739.1f)
                    curveTo(1548.4f, 729.4f, 1540.4f, 721.5f, 1530.6f, 721.5f)
                    curveTo(1520.7f, 721.5f, 1512.8f, 729.4f, 1512.8f, 739.1f)
                    curveTo(1512.8f, 748.8f, 1520.7f, 756.7f, 1530.6f, 756.7f)
                    close()
                    moveTo(1448.2f, 756.7f)
                    curveTo(1458.0f, 756.7f, 1465.9f, 748.8f, 1465.9f, 739.1f)
                    curveTo(1465.9f, 729.4f, 1458.0f, 721.5f, 1448.2f, 721.5f)
                    curveTo(1438.3f, 721.5f, 1430.3f, 729.4f, 1430.3f, 739.1f)
                    curveTo(1430.3f, 748.8f, 1438.3f, 756.7f, 1448.2f, 756.7f)
                    close()
                    moveTo(1489.3f, 798.1f)
                    curveTo(1499.2f, 798.1f, 1507.2f, 790.2f, 1507.2f, 780.5f)
                    curveTo(1507.2f, 770.8f, 1499.2f, 763.0f, 1489.3f, 763.0f)
                    curveTo(1479.5f, 763.0f, 1471.6f, 770.8f, 1471.6f, 780.5f)
                    curveTo(1471.6f, 790.2f, 1479.5f, 798.1f, 1489.3f, 798.1f)
                    close()
                }
                // Two circles only, centred at (1489.3, 491.2) and (1489.3, 532.7), 41.5 apart
                // vertically. They stand apart from the bottom cross of this column, whose top
                // circle sits at 697.7.
                path(fill = SolidColor(Color(0xFF344156)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(1489.3f, 508.8f)
                    curveTo(1499.2f, 508.8f, 1507.2f, 500.9f, 1507.2f, 491.2f)
                    curveTo(1507.2f, 481.5f, 1499.2f, 473.6f, 1489.3f, 473.6f)
                    curveTo(1479.5f, 473.6f, 1471.6f, 481.5f, 1471.6f, 491.2f)
                    curveTo(1471.6f, 500.9f, 1479.5f, 508.8f, 1489.3f, 508.8f)
                    close()
                    moveTo(1489.3f, 550.2f)
                    curveTo(1499.2f, 550.2f, 1507.2f, 542.4f, 1507.2f, 532.7f)
                    curveTo(1507.2f, 523.0f, 1499.2f, 515.1f, 1489.3f, 515.1f)
                    curveTo(1479.5f, 515.1f, 1471.6f, 523.0f, 1471.6f, 532.7f)
                    curveTo(1471.6f, 542.4f, 1479.5f, 550.2f, 1489.3f, 550.2f)
                    close()
                }
                // Fifth column at x 1613.3, 124.0 to the right of the fourth. It is the same
                // bottom-row cross with side circles at 1572.1 and 1654.5.
                path(fill = SolidColor(Color(0xFF344156)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(1613.3f, 715.2f)
                    curveTo(1623.1f, 715.2f, 1631.1f, 707.4f, 1631.1f, 697.7f)
                    curveTo(1631.1f, 688.0f, 1623.1f, 680.1f, 1613.3f, 680.1f)
                    curveTo(1603.4f, 680.1f, 1595.5f, 688.0f, 1595.5f, 697.7f)
                    curveTo(1595.5f, 707.4f, 1603.4f, 715.2f, 1613.3f, 715.2f)
                    close()
                    moveTo(1613.3f, 756.7f)
                    curveTo(1623.1f, 756.7f, 1631.1f, 748.8f, 1631.1f, 739.1f)
                    curveTo(1631.1f, 729.4f, 1623.1f, 721.5f, 1613.3f, 721.5f)
                    curveTo(1603.4f, 721.5f, 1595.5f, 729.4f, 1595.5f, 739.1f)
                    curveTo(1595.5f, 748.8f, 1603.4f, 756.7f, 1613.3f, 756.7f)
                    close()
                    moveTo(1654.5f, 756.7f)
                    curveTo(1664.3f, 756.7f, 1672.3f, 748.8f, 1672.3f, 739.1f)
                    curveTo(1672.3f, 729.4f, 1664.3f, 721.5f, 1654.5f, 721.5f)
                    curveTo(1644.7f, 721.5f, 1636.7f, 729.4f, 1636.7f, 739.1f)
                    curveTo(1636.7f, 748.8f, 1644.7f, 756.7f, 1654.5f, 756.7f)
                    close()
                    moveTo(1572.1f, 756.7f)
                    curveTo(1581.9f, 756.7f, 1589.9f, 748.8f, 1589.9f, 739.1f)
                    curveTo(1589.9f, 729.4f, 1581.9f, 721.5f, 1572.1f, 721.5f)
                    curveTo(1562.3f, 721.5f, 1554.3f, 729.4f, 1554.3f, 739.1f)
                    curveTo(1554.3f, 748.8f, 1562.3f, 756.7f, 1572.1f, 756.7f)
                    close()
                    moveTo(1613.3f, 798.1f)
                    curveTo(1623.1f, 798.1f, 1631.1f, 790.2f, 1631.1f, 780.5f)
                    curveTo(1631.1f, 770.8f, 1623.1f, 763.0f, 1613.3f, 763.0f)
                    curveTo(1603.4f, 763.0f, 1595.5f, 770.8f, 1595.5f, 780.5f)
                    curveTo(1595.5f, 790.2f, 1603.4f, 798.1f, 1613.3f, 798.1f)
                    close()
                }
                // A single circle at (1613.3, 444.1), with one moveTo and four curves. Being its
                // own path, it can be moved or recoloured without touching the cross below it.
                path(fill = SolidColor(Color(0xFF344156)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(1613.3f, 461.7f)
                    curveTo(1623.1f, 461.7f, 1631.1f, 453.8f, 1631.1f, 444.1f)
                    curveTo(1631.1f, 434.4f, 1623.1f, 426.6f, 1613.3f, 426.6f)
                    curveTo(1603.4f, 426.6f, 1595.5f, 434.4f, 1595.5f, 444.1f)
                    curveTo(1595.5f, 453.8f, 1603.4f, 461.7f, 1613.3f, 461.7f)
                    close()
                }
                // Sixth column at x 1737.2, with only the upper cross (centre row y 615.2). No
                // bottom-row cross is drawn in this column; the seventh column's bottom cross at
                // 1861.2 begins directly to its right.
                path(fill = SolidColor(Color(0xFF344156)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(1737.2f, 591.3f)
                    curveTo(1747.1f, 591.3f, 1755.0f, 583.4f, 1755.0f, 573.7f)
                    curveTo(1755.0f, 564.0f, 1747.1f, 556.1f, 1737.2f, 556.1f)
                    curveTo(1727.4f, 556.1f, 1719.4f, 564.0f, 1719.4f, 573.7f)
                    curveTo(1719.4f, 583.4f, 1727.4f, 591.3f, 1737.2f, 591.3f)
                    close()
                    moveTo(1737.2f, 632.7f)
                    curveTo(1747.1f, 632.7f, 1755.0f, 624.9f, 1755.0f, 615.2f)
                    curveTo(1755.0f, 605.5f, 1747.1f, 597.6f, 1737.2f, 597.6f)
                    curveTo(1727.4f, 597.6f, 1719.4f, 605.5f, 1719.4f, 615.2f)
                    curveTo(1719.4f, 624.9f, 1727.4f, 632.7f, 1737.2f, 632.7f)
                    close()
                    moveTo(1778.4f, 632.7f)
                    curveTo(1788.3f, 632.7f, 1796.3f, 624.9f, 1796.3f, 615.2f)
                    curveTo(1796.3f, 605.5f, 1788.3f, 597.6f, 1778.4f, 597.6f)
                    curveTo(1768.6f, 597.6f, 1760.6f, 605.5f, 1760.6f, 615.2f)
                    curveTo(1760.6f, 624.9f, 1768.6f, 632.7f, 1778.4f, 632.7f)
                    close()
                    moveTo(1696.0f, 632.7f)
                    curveTo(1705.8f, 632.7f, 1713.8f, 624.9f, 1713.8f, 615.2f)
                    curveTo(1713.8f, 605.5f, 1705.8f, 597.6f, 1696.0f, 597.6f)
                    curveTo(1686.2f, 597.6f, 1678.2f, 605.5f, 1678.2f, 615.2f)
                    curveTo(1678.2f, 624.9f, 1686.2f, 632.7f, 1696.0f, 632.7f)
                    close()
                    moveTo(1737.2f, 674.2f)
                    curveTo(1747.1f, 674.2f, 1755.0f, 666.3f, 1755.0f, 656.6f)
                    curveTo(1755.0f, 646.9f, 1747.1f, 639.0f, 1737.2f, 639.0f)
                    curveTo(1727.4f, 639.0f, 1719.4f, 646.9f, 1719.4f, 656.6f)
                    curveTo(1719.4f, 666.3f, 1727.4f, 674.2f, 1737.2f, 674.2f)
                    close()
                }
                // Rightmost bottom-row cross at x 1861.2. Its right circle is centred at 1902.4
                // with radius 17.8, so it reaches 1920.2, just past the viewport's right edge at
                // 1920.
                path(fill = SolidColor(Color(0xFF344156)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(1861.2f, 715.2f)
                    curveTo(1871.0f, 715.2f, 1879.0f, 707.4f, 1879.0f, 697.7f)
                    curveTo(1879.0f, 688.0f, 1871.0f, 680.1f, 1861.2f, 680.1f)
                    curveTo(1851.3f, 680.1f, 1843.3f, 688.0f, 1843.3f, 697.7f)
                    curveTo(1843.3f, 707.4f, 1851.3f, 715.2f, 1861.2f, 715.2f)
                    close()
                    moveTo(1861.2f, 756.7f)
                    curveTo(1871.0f, 756.7f, 1879.0f, 748.8f, 1879.0f, 739.1f)
                    curveTo(1879.0f, 729.4f, 1871.0f, 721.5f, 1861.2f, 721.5f)
                    curveTo(1851.3f, 721.5f, 1843.3f, 729.4f, 1843.3f, 739.1f)
                    curveTo(1843.3f, 748.8f, 1851.3f, 756.7f, 1861.2f, 756.7f)
                    close()
                    // Right circle of the middle row. Together with the 798.1 bottom, this cluster
                    // pokes past both the right and the bottom edges of the viewport.
                    moveTo(1902.4f, 756.7f)
                    curveTo(1912.2f, 756.7f, 1920.2f, 748.8f, 1920.2f, 739.1f)
                    curveTo(1920.2f, 729.4f, 1912.2f, 721.5f, 1902.4f, 721.5f)
                    curveTo(1892.5f, 721.5f, 1884.6f, 729.4f, 1884.6f, 739.1f)
                    curveTo(1884.6f, 748.8f, 1892.5f, 756.7f, 1902.4f, 756.7f)
                    close()
                    moveTo(1819.9f, 756.7f)
                    curveTo(1829.8f, 756.7f, 1837.8f, 748.8f, 1837.8f, 739.1f)
                    curveTo(1837.8f, 729.4f, 1829.8f, 721.5f, 1819.9f, 721.5f)
                    curveTo(1810.1f, 721.5f, 1802.2f, 729.4f, 1802.2f, 739.1f)
                    curveTo(1802.2f, 748.8f, 1810.1f, 756.7f, 1819.9f, 756.7f)
                    close()
                    moveTo(1861.2f, 798.1f)
                    curveTo(1871.0f, 798.1f, 1879.0f, 790.2f, 1879.0f, 780.5f)
                    curveTo(1879.0f, 770.8f, 1871.0f, 763.0f, 1861.2f, 763.0f)
                    curveTo(1851.3f, 763.0f, 1843.3f, 770.8f, 1843.3f, 780.5f)
                    curveTo(1843.3f, 790.2f, 1851.3f, 798.1f, 1861.2f, 798.1f)
                    close()
                }
                // Upper cross in the rightmost column, centred at (1861.2, 615.2). Its right
                // circle again ends at x 1920.2.
                path(fill = SolidColor(Color(0xFF344156)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(1861.2f, 591.3f)
                    curveTo(1871.0f, 591.3f, 1879.0f, 583.4f, 1879.0f, 573.7f)
                    curveTo(1879.0f, 564.0f, 1871.0f, 556.1f, 1861.2f, 556.1f)
                    curveTo(1851.3f, 556.1f, 1843.3f, 564.0f, 1843.3f, 573.7f)
                    curveTo(1843.3f, 583.4f, 1851.3f, 591.3f, 1861.2f, 591.3f)
                    close()
                    moveTo(1861.2f, 632.7f)
                    curveTo(1871.0f, 632.7f, 1879.0f, 624.9f, 1879.0f, 615.2f)
                    curveTo(1879.0f, 605.5f, 1871.0f, 597.6f, 1861.2f, 597.6f)
                    curveTo(1851.3f, 597.6f, 1843.3f, 605.5f, 1843.3f, 615.2f)
                    curveTo(1843.3f, 624.9f, 1851.3f, 632.7f, 1861.2f, 632.7f)
                    close()
                    moveTo(1902.4f, 632.7f)
                    curveTo(1912.2f, 632.7f, 1920.2f, 624.9f, 1920.2f, 615.2f)
                    curveTo(1920.2f, 605.5f, 1912.2f, 597.6f, 1902.4f, 597.6f)
                    curveTo(1892.5f, 597.6f, 1884.6f, 605.5f, 1884.6f, 615.2f)
                    curveTo(1884.6f, 624.9f, 1892.5f, 632.7f, 1902.4f, 632.7f)
                    close()
                    moveTo(1819.9f, 632.7f)
                    curveTo(1829.8f, 632.7f, 1837.8f, 624.9f, 1837.8f, 615.2f)
                    curveTo(1837.8f, 605.5f, 1829.8f, 597.6f, 1819.9f, 597.6f)
                    curveTo(1810.1f, 597.6f, 1802.2f, 605.5f, 1802.2f, 615.2f)
                    curveTo(1802.2f, 624.9f, 1810.1f, 632.7f, 1819.9f, 632.7f)
                    close()
                    moveTo(1861.2f, 674.2f)
                    curveTo(1871.0f, 674.2f, 1879.0f, 666.3f, 1879.0f, 656.6f)
                    curveTo(1879.0f, 646.9f, 1871.0f, 639.0f, 1861.2f, 639.0f)
                    curveTo(1851.3f, 639.0f, 1843.3f, 646.9f, 1843.3f, 656.6f)
                    curveTo(1843.3f, 666.3f, 1851.3f, 674.2f, 1861.2f, 674.2f)
                    close()
                }
                // Partial cross with three circles: a top circle at (1861.2, 449.8) and a middle
                // row of two at y 491.2 (x 1861.2 and 1902.4). There is no left or bottom circle
                // in this path.
                path(fill = SolidColor(Color(0xFF344156)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    // Top of the partial cross. It is 41.4 above the middle row at 491.2, so it
                    // stays on the same vertical spacing as the full crosses.
                    moveTo(1861.2f, 467.4f)
                    curveTo(1871.0f, 467.4f, 1879.0f, 459.5f, 1879.0f, 449.8f)
                    curveTo(1879.0f, 440.1f, 1871.0f, 432.2f, 1861.2f, 432.2f)
                    curveTo(1851.3f, 432.2f, 1843.3f, 440.1f, 1843.3f, 449.8f)
                    curveTo(1843.3f, 459.5f, 1851.3f, 467.4f, 1861.2f, 467.4f)
                    close()
                    moveTo(1861.2f, 508.8f)
                    curveTo(1871.0f, 508.8f, 1879.0f, 500.9f, 1879.0f, 491.2f)
                    curveTo(1879.0f, 481.5f, 1871.0f, 473.6f, 1861.2f, 473.6f)
                    curveTo(1851.3f, 473.6f, 1843.3f, 481.5f, 1843.3f, 491.2f)
                    curveTo(1843.3f, 500.9f, 1851.3f, 508.8f, 1861.2f, 508.8f)
                    close()
                    moveTo(1902.4f, 508.8f)
                    curveTo(1912.2f, 508.8f, 1920.2f, 500.9f, 1920.2f, 491.2f)
                    curveTo(1920.2f, 481.5f, 1912.2f, 473.6f, 1902.4f, 473.6f)
                    curveTo(1892.5f, 473.6f, 1884.6f, 481.5f, 1884.6f, 491.2f)
                    curveTo(1884.6f, 500.9f, 1892.5f, 508.8f, 1902.4f, 508.8f)
                    close()
                }
                // Single circle at (1737.2, 532.4). With the next path, it forms a two-circle
                // column like the one at x 1489.3, although its y values differ from those by up
                // to 0.3.
                path(fill = SolidColor(Color(0xFF344156)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(1737.2f, 550.0f)
                    curveTo(1747.1f, 550.0f, 1755.0f, 542.1f, 1755.0f, 532.4f)
                    curveTo(1755.0f, 522.7f, 1747.1f, 514.8f, 1737.2f, 514.8f)
                    curveTo(1727.4f, 514.8f, 1719.4f, 522.7f, 1719.4f, 532.4f)
                    curveTo(1719.4f, 542.1f, 1727.4f, 550.0f, 1737.2f, 550.0f)
                    close()
                }
                // Single circle at (1737.2, 491.1), 41.3 above the previous one. It is kept as a
                // separate path, unlike the pair at x 1489.3, which shares one path.
                path(fill = SolidColor(Color(0xFF344156)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(1737.2f, 508.7f)
                    curveTo(1747.1f, 508.7f, 1755.0f, 500.8f, 1755.0f, 491.1f)
                    curveTo(1755.0f, 481.4f, 1747.1f, 473.5f, 1737.2f, 473.5f)
                    curveTo(1727.4f, 473.5f, 1719.4f, 481.4f, 1719.4f, 491.1f)
                    curveTo(1719.4f, 500.8f, 1727.4f, 508.7f, 1737.2f, 508.7f)
                    close()
                }
                // Foreground path, the last child of the group, so it paints over the dots and the
                // background. It uses a third fill colour and EvenOdd. Under EvenOdd a point is
                // filled only when a ray from it crosses the outline an odd number of times.
                // Nested subpaths therefore alternate filled and empty, whatever direction each
                // subpath is wound in.
                path(fill = SolidColor(Color(0xFF535D6F)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = EvenOdd) {
                    // Outer circle of a small ring centred at (1043.5, 334.6) with a radius of
                    // about 9.6 (325.0 to 344.2). It uses eight curves, one per 45-degree arc, not
                    // the four used for the dots.
                    moveTo(1043.5f, 344.2f)
                    curveTo(1042.2f, 344.2f, 1040.9f, 343.9f, 1039.8f, 343.4f)
                    curveTo(1038.6f, 342.9f, 1037.6f, 342.2f, 1036.8f, 341.4f)
                    curveTo(1035.9f, 340.5f, 1035.2f, 339.5f, 1034.7f, 338.3f)
                    curveTo(1034.2f, 337.1f, 1033.9f, 335.9f, 1033.9f, 334.6f)
                    curveTo(1033.9f, 333.3f, 1034.2f, 332.0f, 1034.7f, 330.8f)
                    curveTo(1035.2f, 329.7f, 1035.9f, 328.7f, 1036.8f, 327.8f)
                    curveTo(1037.6f, 326.9f, 1038.6f, 326.2f, 1039.8f, 325.7f)
                    curveTo(1040.9f, 325.2f, 1042.2f, 325.0f, 1043.5f, 325.0f)
                    curveTo(1044.8f, 325.0f, 1046.1f, 325.2f, 1047.2f, 325.7f)
                    curveTo(1048.4f, 326.2f, 1049.4f, 326.9f, 1050.3f, 327.8f)
                    curveTo(1051.1f, 328.7f, 1051.8f, 329.7f, 1052.3f, 330.8f)
                    curveTo(1052.8f, 332.0f, 1053.1f, 333.3f, 1053.1f, 334.6f)
                    curveTo(1053.1f, 335.9f, 1052.8f, 337.2f, 1052.3f, 338.3f)
                    curveTo(1051.8f, 339.5f, 1051.1f, 340.5f, 1050.3f, 341.4f)
                    curveTo(1049.4f, 342.2f, 1048.4f, 342.9f, 1047.2f, 343.4f)
                    curveTo(1046.1f, 343.9f, 1044.8f, 344.2f, 1043.5f, 344.2f)
                    close()
                    // Inner circle with a radius of about 7.7 (326.9 to 342.3). Points between the
                    // two circles see one crossing and are filled; points inside both see two and
                    // stay empty. The result is a ring about 1.9 units thick, not a solid disc.
                    moveTo(1043.5f, 342.3f)
                    curveTo(1044.5f, 342.3f, 1045.5f, 342.2f, 1046.3f, 341.8f)
                    curveTo(1047.2f, 341.4f, 1048.0f, 340.9f, 1048.6f, 340.2f)
                    curveTo(1049.3f, 339.5f, 1049.8f, 338.7f, 1050.2f, 337.7f)
                    curveTo(1050.6f, 336.8f, 1050.8f, 335.7f, 1050.8f, 334.6f)
                    curveTo(1050.8f, 333.5f, 1050.6f, 332.5f, 1050.2f, 331.5f)
                    curveTo(1049.8f, 330.6f, 1049.3f, 329.8f, 1048.6f, 329.1f)
                    curveTo(1048.0f, 328.4f, 1047.2f, 327.8f, 1046.3f, 327.5f)
                    curveTo(1045.5f, 327.1f, 1044.5f, 326.9f, 1043.5f, 326.9f)
                    curveTo(1042.5f, 326.9f, 1041.6f, 327.1f, 1040.7f, 327.5f)
                    curveTo(1039.8f, 327.9f, 1039.1f, 328.4f, 1038.4f, 329.1f)
                    curveTo(1037.7f, 329.8f, 1037.2f, 330.6f, 1036.8f, 331.5f)
                    curveTo(1036.4f, 332.5f, 1036.3f, 333.5f, 1036.3f, 334.6f)
                    curveTo(1036.3f, 335.7f, 1036.4f, 336.8f, 1036.8f, 337.7f)
                    curveTo(1037.2f, 338.7f, 1037.7f, 339.5f, 1038.4f, 340.2f)
                    curveTo(1039.1f, 340.9f, 1039.8f, 341.4f, 1040.7f, 341.8f)
                    curveTo(1041.6f, 342.2f, 1042.5f, 342.3f, 1043.5f, 342.3f)
                    close()
                    // Glyph drawn inside the empty inner disc of the ring, from x 1039.8 to 1047.9
                    // and y 329.1 to 340.0. Points inside it see three crossings (outer circle,
                    // inner circle, glyph), which is odd, so the glyph fills again.
                    moveTo(1039.8f, 329.1f)
                    horizontalLineTo(1043.8f)
                    curveTo(1045.1f, 329.1f, 1046.1f, 329.4f, 1046.8f, 329.8f)
                    curveTo(1047.5f, 330.3f, 1047.8f, 331.1f, 1047.8f, 332.3f)
                    curveTo(1047.8f, 333.2f, 1047.6f, 333.9f, 1047.1f, 334.4f)
                    curveTo(1046.6f, 334.9f, 1045.9f, 335.1f, 1045.0f, 335.2f)
                    lineTo(1047.9f, 340.0f)
                    horizontalLineTo(1045.9f)
                    lineTo(1043.1f, 335.3f)
                    horizontalLineTo(1041.8f)
                    verticalLineTo(340.0f)
                    horizontalLineTo(1039.8f)
                    verticalLineTo(329.1f)
                    close()
                    // Small closed counter inside the glyph, from x 1041.9 to about 1045.9 and y
                    // 330.7 to 333.8. It adds a fourth crossing, so EvenOdd leaves it empty and
                    // the background shows through.
                    moveTo(1043.6f, 333.8f)
                    horizontalLineTo(1041.9f)
                    verticalLineTo(330.7f)
                    horizontalLineTo(1043.7f)
                    curveTo(1043.9f, 330.7f, 1044.2f, 330.7f, 1044.5f, 330.7f)
                    curveTo(1044.7f, 330.8f, 1044.9f, 330.8f, 1045.2f, 331.0f)
                    curveTo(1045.4f, 331.1f, 1045.6f, 331.2f, 1045.7f, 331.4f)
                    curveTo(1045.8f, 331.6f, 1045.9f, 331.8f, 1045.9f, 332.2f)
                    curveTo(1045.9f, 332.5f, 1045.8f, 332.8f, 1045.7f, 333.0f)
                    curveTo(1045.6f, 333.3f, 1045.4f, 333.4f, 1045.2f, 333.5f)
                    curveTo(1045.0f, 333.6f, 1044.7f, 333.7f, 1044.5f, 333.7f)
                    curveTo(1044.2f, 333.8f, 1043.9f, 333.8f, 1043.6f, 333.8f)
                    close()
                    // First straight-edged shape, 96 units tall (y 325 to 421), with its left edge
                    // at x 764. It runs up, right to 837.4, then down and back along two slanted
                    // steps, (837.4, 325) to (829.8, 345.9) and (822.8, 365.3) to (815.2, 386.3).
                    // Every slant drops about 21 units for a 7.6 horizontal shift.
                    moveTo(764.0f, 421.0f)
                    verticalLineTo(325.0f)
                    horizontalLineTo(837.4f)
                    lineTo(829.8f, 345.9f)
                    horizontalLineTo(793.8f)
                    verticalLineTo(365.3f)
                    horizontalLineTo(822.8f)
                    lineTo(815.2f, 386.3f)
                    horizontalLineTo(793.8f)
                    verticalLineTo(421.0f)
                    horizontalLineTo(764.0f)
                    close()
                    // Plain rectangle 29.8 wide (846.5 to 876.3) and 96 tall. It shares the 325 to
                    // 421 band with the shapes on either side, so all of them align top and
                    // bottom.
                    moveTo(846.5f, 325.0f)
                    horizontalLineTo(876.3f)
                    verticalLineTo(421.0f)
                    horizontalLineTo(846.5f)
                    verticalLineTo(325.0f)
                    close()
                    // Same outline as the shape at 764, shifted right by 132.7 units (896.7 −
                    // 764.0; 970.2 − 837.4 = 132.8). It is traced starting downward instead of
                    // upward, which changes its winding direction. Under EvenOdd that makes no
                    // difference, so both shapes fill the same way.
                    moveTo(896.7f, 325.0f)
                    verticalLineTo(421.0f)
                    horizontalLineTo(926.5f)
                    verticalLineTo(386.3f)
                    horizontalLineTo(947.9f)
                    lineTo(955.5f, 365.3f)
                    horizontalLineTo(926.5f)
                    verticalLineTo(345.9f)
                    horizontalLineTo(962.6f)
                    lineTo(970.2f, 325.0f)
                    horizontalLineTo(896.7f)
                    close()
                    // Outer outline of a shape with a slanted left and right side: from (1025.3,
                    // 421) across to 1055.3, up to (1020.5, 325), across to 989.6, and down to
                    // (954.8, 421). Its left foot at 954.8 overlaps the 955.5 corner of the
                    // previous shape in x, but the y ranges differ at that point.
                    moveTo(1025.3f, 421.0f)
                    horizontalLineTo(1055.3f)
                    lineTo(1020.5f, 325.0f)
                    horizontalLineTo(989.6f)
                    lineTo(954.8f, 421.0f)
                    horizontalLineTo(984.1f)
                    lineTo(987.8f, 408.1f)
                    horizontalLineTo(1021.4f)
                    lineTo(1025.3f, 421.0f)
                    close()
                    // Triangle with corners (1004.6, 349.7), (1016.5, 389.7) and (993.1, 389.7).
                    // It lies wholly inside the outline above, so EvenOdd counts two crossings
                    // there and leaves it as a hole.
                    moveTo(1004.6f, 349.7f)
                    lineTo(1016.5f, 389.7f)
                    horizontalLineTo(993.1f)
                    lineTo(1004.6f, 349.7f)
                    close()
                    // Five-circle cross in the foreground colour, a smaller copy of the background
                    // dot clusters. The circles have radius 14.4 (1123.3 − 1108.9) and the cross
                    // is centred at (1108.9, 373.0). This one is the bottom circle, centred at y
                    // 406.7, and its lower edge at 421.0 lines up with the 421 baseline of the
                    // straight-edged shapes.
                    moveTo(1094.5f, 406.7f)
                    curveTo(1094.5f, 398.8f, 1100.9f, 392.4f, 1108.9f, 392.4f)
                    curveTo(1116.9f, 392.4f, 1123.3f, 398.8f, 1123.3f, 406.7f)
                    curveTo(1123.3f, 414.6f, 1116.9f, 421.0f, 1108.9f, 421.0f)
                    curveTo(1100.9f, 421.0f, 1094.5f, 414.6f, 1094.5f, 406.7f)
                    close()
                    // Centre circle of the small cross. Its side neighbours are 33.4 units away
                    // (1142.3 − 1108.9) and the top and bottom ones about 33.7. 33.4 / 14.4 ≈ 2.32
                    // against 41.2 / 17.8 ≈ 2.31 for the background dots, so the spacing-to-radius
                    // ratio matches. The circles do not overlap (gap ≈ 4.6), so EvenOdd fills each
                    // one as a plain disc.
                    moveTo(1094.5f, 373.0f)
                    curveTo(1094.5f, 365.1f, 1100.9f, 358.7f, 1108.9f, 358.7f)
                    curveTo(1116.9f, 358.7f, 1123.3f, 365.1f, 1123.3f, 373.0f)
                    curveTo(1123.3f, 380.9f, 1116.9f, 387.3f, 1108.9f, 387.3f)
                    curveTo(1100.9f, 387.3f, 1094.5f, 380.9f, 1094.5f, 373.0f)
                    close()
                    moveTo(1061.1f, 373.0f)
                    curveTo(1061.1f, 365.1f, 1067.5f, 358.7f, 1075.5f, 358.7f)
                    curveTo(1083.5f, 358.7f, 1089.9f, 365.1f, 1089.9f, 373.0f)
                    curveTo(1089.9f, 380.9f, 1083.5f, 387.3f, 1075.5f, 387.3f)
                    curveTo(1067.5f, 387.3f, 1061.1f, 380.9f, 1061.1f, 373.0f)
                    close()
                    moveTo(1127.9f, 373.0f)
                    curveTo(1127.9f, 365.1f, 1134.3f, 358.7f, 1142.3f, 358.7f)
                    curveTo(1150.3f, 358.7f, 1156.7f, 365.1f, 1156.7f, 373.0f)
                    curveTo(1156.7f, 380.9f, 1150.3f, 387.3f, 1142.3f, 387.3f)
                    curveTo(1134.3f, 387.3f, 1127.9f, 380.9f, 1127.9f, 373.0f)
                    close()
                    // Top circle of the small cross. Its upper edge at y 325.0 meets the 325 top
                    // line of the other shapes, so the whole foreground group spans the same
                    // 96-unit band.
                    moveTo(1094.5f, 339.3f)
                    curveTo(1094.5f, 331.4f, 1100.9f, 325.0f, 1108.9f, 325.0f)
                    curveTo(1116.9f, 325.0f, 1123.3f, 331.4f, 1123.3f, 339.3f)
                    curveTo(1123.3f, 347.2f, 1116.9f, 353.6f, 1108.9f, 353.6f)
                    curveTo(1100.9f, 353.6f, 1094.5f, 347.2f, 1094.5f, 339.3f)
                    close()
                }
            }
        }
        .build()
        // Returns the instance just stored. Building and storing come before this read, so the
        // assertion holds on the first call as well as on later ones.
        return _placeholderTablet41!!
    }

/**
 * Suppresses the naming warning on the underscore-prefixed property. The field is private to this
 * file and starts at null. Only the getter above reads or writes it, and the getter fills it on
 * first access.
 */
@Suppress("ObjectPropertyName")
private var _placeholderTablet41: ImageVector? = null
