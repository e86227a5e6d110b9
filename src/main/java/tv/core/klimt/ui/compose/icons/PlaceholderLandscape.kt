/*
 * Builds a 1920 by 1080 vector placeholder image the first time it is asked for and keeps it for
 * reuse. The extension getter checks a file-private nullable cache. When the cache is empty, it
 * runs ImageVector.Builder to add a background rectangle covering the whole viewport. It then adds
 * one group holding thirteen dot-pattern paths along the lower right area and a single logo path
 * near the centre, builds the result and stores it. Paint order follows call order, so the
 * background has to stay first or it would cover everything drawn after it. Every later read
 * returns the same cached instance instead of rebuilding the path data.
 */
package tv.core.klimt.ui.compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import tv.core.klimt.ui.compose.KlimtIcons

/**
 * The getter reads nothing from the KlimtIcons receiver, which only scopes the property name. Its
 * only work is building the image once and then handing out the cached instance.
 */
val KlimtIcons.PlaceholderLandscape: ImageVector
    get() {
        // A non-null cache means an earlier call already built the image, so it is returned
        // unchanged. The !! is needed because Kotlin cannot smart-cast a mutable top-level var
        // after a null check, even though nothing between the check and the return changes it.
        if (_placeholderLandscape != null) {
            return _placeholderLandscape!!
        }
        // The default size in dp equals the viewport size in units, so at the default size one
        // path unit draws as one dp. Drawn at another size, for example 960 by 540, every
        // coordinate below is scaled by 0.5 on both axes, which keeps the 16:9 shape. Changing the
        // viewport means every hard-coded coordinate below must change with it.
        _placeholderLandscape =
            ImageVector.Builder(
                name = "PlaceholderLandscape",
                defaultWidth = 1920.0.dp,
                defaultHeight = 1080.0.dp,
                viewportWidth = 1920.0f,
                viewportHeight = 1080.0f
            ).apply {
                // Background
                path(
                    fill = SolidColor(Color(0xFF28354B)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // The background starts at the origin and uses relative moves: right by 1920,
                    // down by 1080, left by 1920, then close returns to the origin. This covers
                    // exactly the viewport in the opaque colour 0xFF28354B. These three lengths
                    // must track viewportWidth and viewportHeight, or an edge strip would be left
                    // unpainted.
                    moveTo(0.0f, 0.0f)
                    horizontalLineToRelative(1920.0f)
                    verticalLineToRelative(1080.0f)
                    horizontalLineToRelative(-1920.0f)
                    close()
                }
                group {
                    // Every dot path in this group uses the same opaque fill 0xFF344156 and the
                    // NonZero rule. The circles inside one path never overlap, so the fill rule
                    // makes no difference to them. This path draws five circles in a plus shape
                    // centred at (1241.5, 1074.1): one above, three across the middle row and one
                    // below, spaced about 41.3 units apart.
                    path(
                        fill = SolidColor(Color(0xFF344156)),
                        stroke = null,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = Butt,
                        strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = NonZero
                    ) {
                        // Each circle starts at its bottom point and is closed with four cubic
                        // Bézier quarter arcs. This one is centred at (1241.5, 1032.7). Its
                        // horizontal radius is 17.8 (1259.3 minus 1241.5) and its vertical radius
                        // is 17.5 (1050.2 minus 1032.7), so the dots are very slightly wider than
                        // tall.
                        moveTo(1241.5f, 1050.2f)
                        // The control points sit 9.8 units from the arc's end point along the
                        // tangent. That is 17.8 times about 0.55, the usual factor for
                        // approximating a quarter circle with a single cubic curve. If a radius
                        // changes, these offsets must scale with it, or the dot flattens or
                        // bulges.
                        curveTo(1251.3f, 1050.2f, 1259.3f, 1042.4f, 1259.3f, 1032.7f)
                        curveTo(1259.3f, 1023.0f, 1251.3f, 1015.1f, 1241.5f, 1015.1f)
                        curveTo(1231.7f, 1015.1f, 1223.7f, 1023.0f, 1223.7f, 1032.7f)
                        curveTo(1223.7f, 1042.4f, 1231.7f, 1050.2f, 1241.5f, 1050.2f)
                        close()
                        // The second circle starts at (1241.5, 1091.7), the bottom of the middle
                        // dot at (1241.5, 1074.1). That middle dot is also the centre of the whole
                        // plus, 41.4 below the upper dot's centre of 1032.7.
                        moveTo(1241.5f, 1091.7f)
                        curveTo(1251.3f, 1091.7f, 1259.3f, 1083.8f, 1259.3f, 1074.1f)
                        curveTo(1259.3f, 1064.4f, 1251.3f, 1056.5f, 1241.5f, 1056.5f)
                        curveTo(1231.7f, 1056.5f, 1223.7f, 1064.4f, 1223.7f, 1074.1f)
                        curveTo(1223.7f, 1083.8f, 1231.7f, 1091.7f, 1241.5f, 1091.7f)
                        close()
                        // Right arm of the plus, centred 41.2 units to the right of the middle dot
                        // at (1282.7, 1074.1).
                        moveTo(1282.7f, 1091.7f)
                        curveTo(1292.5f, 1091.7f, 1300.5f, 1083.8f, 1300.5f, 1074.1f)
                        curveTo(1300.5f, 1064.4f, 1292.5f, 1056.5f, 1282.7f, 1056.5f)
                        curveTo(1272.9f, 1056.5f, 1264.9f, 1064.4f, 1264.9f, 1074.1f)
                        curveTo(1264.9f, 1083.8f, 1272.9f, 1091.7f, 1282.7f, 1091.7f)
                        close()
                        // Left arm of the plus, centred at (1200.3, 1074.1), which is 41.2 to the
                        // left of the middle dot.
                        moveTo(1200.3f, 1091.7f)
                        curveTo(1210.1f, 1091.7f, 1218.1f, 1083.8f, 1218.1f, 1074.1f)
                        curveTo(1218.1f, 1064.4f, 1210.1f, 1056.5f, 1200.3f, 1056.5f)
                        curveTo(1190.4f, 1056.5f, 1182.5f, 1064.4f, 1182.5f, 1074.1f)
                        curveTo(1182.5f, 1083.8f, 1190.4f, 1091.7f, 1200.3f, 1091.7f)
                        close()
                        // The lower arm is centred at (1241.5, 1115.5), and its whole circle, from
                        // 1098.0 to 1133.1, lies below the viewport's bottom edge at 1080. The
                        // middle row, from 1056.5 to 1091.7, also crosses that edge, so only the
                        // top part of this plus falls inside the viewport.
                        moveTo(1241.5f, 1133.1f)
                        curveTo(1251.3f, 1133.1f, 1259.3f, 1125.2f, 1259.3f, 1115.5f)
                        curveTo(1259.3f, 1105.8f, 1251.3f, 1098.0f, 1241.5f, 1098.0f)
                        curveTo(1231.7f, 1098.0f, 1223.7f, 1105.8f, 1223.7f, 1115.5f)
                        curveTo(1223.7f, 1125.2f, 1231.7f, 1133.1f, 1241.5f, 1133.1f)
                        close()
                    }
                    // Same five-dot plus as the first path, moved 123.9 units right to centre
                    // (1365.4, 1074.1). The pluses in this group sit on a grid of about 124 units
                    // in both directions: 1241.5 plus 123.9 gives 1365.4, and another 124.0 gives
                    // 1489.4.
                    path(
                        fill = SolidColor(Color(0xFF344156)),
                        stroke = null,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = Butt,
                        strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = NonZero
                    ) {
                        moveTo(1365.4f, 1050.2f)
                        curveTo(1375.3f, 1050.2f, 1383.2f, 1042.4f, 1383.2f, 1032.7f)
                        curveTo(1383.2f, 1023.0f, 1375.3f, 1015.1f, 1365.4f, 1015.1f)
                        curveTo(1355.6f, 1015.1f, 1347.6f, 1023.0f, 1347.6f, 1032.7f)
                        curveTo(1347.6f, 1042.4f, 1355.6f, 1050.2f, 1365.4f, 1050.2f)
                        close()
                        moveTo(1365.4f, 1091.7f)
                        curveTo(1375.3f, 1091.7f, 1383.2f, 1083.8f, 1383.2f, 1074.1f)
                        curveTo(1383.2f, 1064.4f, 1375.3f, 1056.5f, 1365.4f, 1056.5f)
                        curveTo(1355.6f, 1056.5f, 1347.6f, 1064.4f, 1347.6f, 1074.1f)
                        curveTo(1347.6f, 1083.8f, 1355.6f, 1091.7f, 1365.4f, 1091.7f)
                        close()
                        moveTo(1406.6f, 1091.7f)
                        curveTo(1416.5f, 1091.7f, 1424.4f, 1083.8f, 1424.4f, 1074.1f)
                        curveTo(1424.4f, 1064.4f, 1416.5f, 1056.5f, 1406.6f, 1056.5f)
                        curveTo(1396.8f, 1056.5f, 1388.8f, 1064.4f, 1388.8f, 1074.1f)
                        curveTo(1388.8f, 1083.8f, 1396.8f, 1091.7f, 1406.6f, 1091.7f)
                        close()
                        moveTo(1324.2f, 1091.7f)
                        curveTo(1334.1f, 1091.7f, 1342.0f, 1083.8f, 1342.0f, 1074.1f)
                        curveTo(1342.0f, 1064.4f, 1334.1f, 1056.5f, 1324.2f, 1056.5f)
                        curveTo(1314.4f, 1056.5f, 1306.4f, 1064.4f, 1306.4f, 1074.1f)
                        curveTo(1306.4f, 1083.8f, 1314.4f, 1091.7f, 1324.2f, 1091.7f)
                        close()
                        moveTo(1365.4f, 1133.1f)
                        curveTo(1375.3f, 1133.1f, 1383.2f, 1125.2f, 1383.2f, 1115.5f)
                        curveTo(1383.2f, 1105.8f, 1375.3f, 1098.0f, 1365.4f, 1098.0f)
                        curveTo(1355.6f, 1098.0f, 1347.6f, 1105.8f, 1347.6f, 1115.5f)
                        curveTo(1347.6f, 1125.2f, 1355.6f, 1133.1f, 1365.4f, 1133.1f)
                        close()
                    }
                    // Plus centred at (1365.4, 950.2), one grid step above the previous one
                    // (1074.1 minus 123.9). Its circles keep the 17.8 radius, so the whole plus,
                    // from 891.1 to 1009.2, lies inside the viewport.
                    path(
                        fill = SolidColor(Color(0xFF344156)),
                        stroke = null,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = Butt,
                        strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = NonZero
                    ) {
                        // The upper dot of this plus starts at its bottom point (1365.4, 926.3),
                        // the same bottom-first order used by every circle in these dot paths.
                        moveTo(1365.4f, 926.3f)
                        curveTo(1375.3f, 926.3f, 1383.2f, 918.4f, 1383.2f, 908.7f)
                        curveTo(1383.2f, 899.0f, 1375.3f, 891.1f, 1365.4f, 891.1f)
                        curveTo(1355.6f, 891.1f, 1347.6f, 899.0f, 1347.6f, 908.7f)
                        curveTo(1347.6f, 918.4f, 1355.6f, 926.3f, 1365.4f, 926.3f)
                        close()
                        moveTo(1365.4f, 967.7f)
                        curveTo(1375.3f, 967.7f, 1383.2f, 959.9f, 1383.2f, 950.2f)
                        curveTo(1383.2f, 940.5f, 1375.3f, 932.6f, 1365.4f, 932.6f)
                        curveTo(1355.6f, 932.6f, 1347.6f, 940.5f, 1347.6f, 950.2f)
                        curveTo(1347.6f, 959.9f, 1355.6f, 967.7f, 1365.4f, 967.7f)
                        close()
                        moveTo(1406.6f, 967.7f)
                        curveTo(1416.5f, 967.7f, 1424.4f, 959.9f, 1424.4f, 950.2f)
                        curveTo(1424.4f, 940.5f, 1416.5f, 932.6f, 1406.6f, 932.6f)
                        curveTo(1396.8f, 932.6f, 1388.8f, 940.5f, 1388.8f, 950.2f)
                        curveTo(1388.8f, 959.9f, 1396.8f, 967.7f, 1406.6f, 967.7f)
                        close()
                        moveTo(1324.2f, 967.7f)
                        curveTo(1334.1f, 967.7f, 1342.0f, 959.9f, 1342.0f, 950.2f)
                        curveTo(1342.0f, 940.5f, 1334.1f, 932.6f, 1324.2f, 932.6f)
                        curveTo(1314.4f, 932.6f, 1306.4f, 940.5f, 1306.4f, 950.2f)
                        curveTo(1306.4f, 959.9f, 1314.4f, 967.7f, 1324.2f, 967.7f)
                        close()
                        moveTo(1365.4f, 1009.2f)
                        curveTo(1375.3f, 1009.2f, 1383.2f, 1001.3f, 1383.2f, 991.6f)
                        curveTo(1383.2f, 981.9f, 1375.3f, 974.0f, 1365.4f, 974.0f)
                        curveTo(1355.6f, 974.0f, 1347.6f, 981.9f, 1347.6f, 991.6f)
                        curveTo(1347.6f, 1001.3f, 1355.6f, 1009.2f, 1365.4f, 1009.2f)
                        close()
                    }
                    // Plus centred at (1489.4, 1074.1), the third column of the bottom row. As
                    // with the other bottom-row pluses, its lower dot lies entirely below 1080.
                    path(
                        fill = SolidColor(Color(0xFF344156)),
                        stroke = null,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = Butt,
                        strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = NonZero
                    ) {
                        moveTo(1489.4f, 1050.2f)
                        curveTo(1499.2f, 1050.2f, 1507.2f, 1042.4f, 1507.2f, 1032.7f)
                        curveTo(1507.2f, 1023.0f, 1499.2f, 1015.1f, 1489.4f, 1015.1f)
                        curveTo(1479.5f, 1015.1f, 1471.6f, 1023.0f, 1471.6f, 1032.7f)
                        curveTo(1471.6f, 1042.4f, 1479.5f, 1050.2f, 1489.4f, 1050.2f)
                        close()
                        moveTo(1489.4f, 1091.7f)
                        curveTo(1499.2f, 1091.7f, 1507.2f, 1083.8f, 1507.2f, 1074.1f)
                        curveTo(1507.2f, 1064.4f, 1499.2f, 1056.5f, 1489.4f, 1056.5f)
                        curveTo(1479.5f, 1056.5f, 1471.6f, 1064.4f, 1471.6f, 1074.1f)
                        curveTo(1471.6f, 1083.8f, 1479.5f, 1091.7f, 1489.4f, 1091.7f)
                        close()
                        moveTo(1530.6f, 1091.7f)
                        curveTo(1540.4f, 1091.7f, 1548.4f, 1083.8f, 1548.4f, 1074.1f)
                        curveTo(1548.4f, 1064.4f, 1540.4f, 1056.5f, 1530.6f, 1056.5f)
                        curveTo(1520.7f, 1056.5f, 1512.8f, 1064.4f, 1512.8f, 1074.1f)
                        curveTo(1512.8f, 1083.8f, 1520.7f, 1091.7f, 1530.6f, 1091.7f)
                        close()
                        moveTo(1448.2f, 1091.7f)
                        curveTo(1458.0f, 1091.7f, 1465.9f, 1083.8f, 1465.9f, 1074.1f)
                        curveTo(1465.9f, 1064.4f, 1458.0f, 1056.5f, 1448.2f, 1056.5f)
                        curveTo(1438.3f, 1056.5f, 1430.3f, 1064.4f, 1430.3f, 1074.1f)
                        curveTo(1430.3f, 1083.8f, 1438.3f, 1091.7f, 1448.2f, 1091.7f)
                        close()
                        moveTo(1489.4f, 1133.1f)
                        curveTo(1499.2f, 1133.1f, 1507.2f, 1125.2f, 1507.2f, 1115.5f)
                        curveTo(1507.2f, 1105.8f, 1499.2f, 1098.0f, 1489.4f, 1098.0f)
                        curveTo(1479.5f, 1098.0f, 1471.6f, 1105.8f, 1471.6f, 1115.5f)
                        curveTo(1471.6f, 1125.2f, 1479.5f, 1133.1f, 1489.4f, 1133.1f)
                        close()
                    }
                    // Only two dots, stacked in the 1489.4 column at y 826.2 and 867.7, which are
                    // 41.5 apart. They match the centre and lower dot of a plus centred at 826.2,
                    // about two grid steps above 1074.1 (1074.1 minus 2 times 123.9 gives 826.3).
                    path(
                        fill = SolidColor(Color(0xFF344156)),
                        stroke = null,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = Butt,
                        strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = NonZero
                    ) {
                        moveTo(1489.4f, 843.8f)
                        curveTo(1499.2f, 843.8f, 1507.2f, 835.9f, 1507.2f, 826.2f)
                        curveTo(1507.2f, 816.5f, 1499.2f, 808.6f, 1489.4f, 808.6f)
                        curveTo(1479.5f, 808.6f, 1471.6f, 816.5f, 1471.6f, 826.2f)
                        curveTo(1471.6f, 835.9f, 1479.5f, 843.8f, 1489.4f, 843.8f)
                        close()
                        moveTo(1489.4f, 885.2f)
                        curveTo(1499.2f, 885.2f, 1507.2f, 877.4f, 1507.2f, 867.7f)
                        curveTo(1507.2f, 858.0f, 1499.2f, 850.1f, 1489.4f, 850.1f)
                        curveTo(1479.5f, 850.1f, 1471.6f, 858.0f, 1471.6f, 867.7f)
                        curveTo(1471.6f, 877.4f, 1479.5f, 885.2f, 1489.4f, 885.2f)
                        close()
                    }
                    // Plus centred at (1613.3, 1074.1), 123.9 to the right of the previous
                    // bottom-row plus at 1489.4.
                    path(
                        fill = SolidColor(Color(0xFF344156)),
                        stroke = null,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = Butt,
                        strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = NonZero
                    ) {
                        moveTo(1613.3f, 1050.2f)
                        curveTo(1623.1f, 1050.2f, 1631.1f, 1042.4f, 1631.1f, 1032.7f)
                        curveTo(1631.1f, 1023.0f, 1623.1f, 1015.1f, 1613.3f, 1015.1f)
                        curveTo(1603.4f, 1015.1f, 1595.5f, 1023.0f, 1595.5f, 1032.7f)
                        curveTo(1595.5f, 1042.4f, 1603.4f, 1050.2f, 1613.3f, 1050.2f)
                        close()
                        moveTo(1613.3f, 1091.7f)
                        curveTo(1623.1f, 1091.7f, 1631.1f, 1083.8f, 1631.1f, 1074.1f)
                        curveTo(1631.1f, 1064.4f, 1623.1f, 1056.5f, 1613.3f, 1056.5f)
                        curveTo(1603.4f, 1056.5f, 1595.5f, 1064.4f, 1595.5f, 1074.1f)
                        curveTo(1595.5f, 1083.8f, 1603.4f, 1091.7f, 1613.3f, 1091.7f)
                        close()
                        moveTo(1654.5f, 1091.7f)
                        curveTo(1664.3f, 1091.7f, 1672.3f, 1083.8f, 1672.3f, 1074.1f)
                        curveTo(1672.3f, 1064.4f, 1664.3f, 1056.5f, 1654.5f, 1056.5f)
                        curveTo(1644.7f, 1056.5f, 1636.7f, 1064.4f, 1636.7f, 1074.1f)
                        curveTo(1636.7f, 1083.8f, 1644.7f, 1091.7f, 1654.5f, 1091.7f)
                        close()
                        moveTo(1572.1f, 1091.7f)
                        curveTo(1581.9f, 1091.7f, 1589.9f, 1083.8f, 1589.9f, 1074.1f)
                        curveTo(1589.9f, 1064.4f, 1581.9f, 1056.5f, 1572.1f, 1056.5f)
                        curveTo(1562.3f, 1056.5f, 1554.3f, 1064.4f, 1554.3f, 1074.1f)
                        curveTo(1554.3f, 1083.8f, 1562.3f, 1091.7f, 1572.1f, 1091.7f)
                        close()
                        moveTo(1613.3f, 1133.1f)
                        curveTo(1623.1f, 1133.1f, 1631.1f, 1125.2f, 1631.1f, 1115.5f)
                        curveTo(1631.1f, 1105.8f, 1623.1f, 1098.0f, 1613.3f, 1098.0f)
                        curveTo(1603.4f, 1098.0f, 1595.5f, 1105.8f, 1595.5f, 1115.5f)
                        curveTo(1595.5f, 1125.2f, 1603.4f, 1133.1f, 1613.3f, 1133.1f)
                        close()
                    }
                    // A single dot at (1613.3, 779.1). Its top edge at 761.6 is the highest point
                    // reached by any dot in this group.
                    path(
                        fill = SolidColor(Color(0xFF344156)),
                        stroke = null,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = Butt,
                        strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = NonZero
                    ) {
                        moveTo(1613.3f, 796.7f)
                        curveTo(1623.1f, 796.7f, 1631.1f, 788.8f, 1631.1f, 779.1f)
                        curveTo(1631.1f, 769.4f, 1623.1f, 761.6f, 1613.3f, 761.6f)
                        curveTo(1603.4f, 761.6f, 1595.5f, 769.4f, 1595.5f, 779.1f)
                        curveTo(1595.5f, 788.8f, 1603.4f, 796.7f, 1613.3f, 796.7f)
                        close()
                    }
                    // Plus centred at (1737.2, 950.2) on the middle grid row. 1613.3 plus 123.9
                    // gives its column.
                    path(
                        fill = SolidColor(Color(0xFF344156)),
                        stroke = null,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = Butt,
                        strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = NonZero
                    ) {
                        moveTo(1737.2f, 926.3f)
                        curveTo(1747.1f, 926.3f, 1755.0f, 918.4f, 1755.0f, 908.7f)
                        curveTo(1755.0f, 899.0f, 1747.1f, 891.1f, 1737.2f, 891.1f)
                        curveTo(1727.4f, 891.1f, 1719.4f, 899.0f, 1719.4f, 908.7f)
                        curveTo(1719.4f, 918.4f, 1727.4f, 926.3f, 1737.2f, 926.3f)
                        close()
                        moveTo(1737.2f, 967.7f)
                        curveTo(1747.1f, 967.7f, 1755.0f, 959.9f, 1755.0f, 950.2f)
                        curveTo(1755.0f, 940.5f, 1747.1f, 932.6f, 1737.2f, 932.6f)
                        curveTo(1727.4f, 932.6f, 1719.4f, 940.5f, 1719.4f, 950.2f)
                        curveTo(1719.4f, 959.9f, 1727.4f, 967.7f, 1737.2f, 967.7f)
                        close()
                        moveTo(1778.4f, 967.7f)
                        curveTo(1788.3f, 967.7f, 1796.3f, 959.9f, 1796.3f, 950.2f)
                        curveTo(1796.3f, 940.5f, 1788.3f, 932.6f, 1778.4f, 932.6f)
                        curveTo(1768.6f, 932.6f, 1760.6f, 940.5f, 1760.6f, 950.2f)
                        curveTo(1760.6f, 959.9f, 1768.6f, 967.7f, 1778.4f, 967.7f)
                        close()
                        moveTo(1696.0f, 967.7f)
                        curveTo(1705.8f, 967.7f, 1713.8f, 959.9f, 1713.8f, 950.2f)
                        curveTo(1713.8f, 940.5f, 1705.8f, 932.6f, 1696.0f, 932.6f)
                        curveTo(1686.2f, 932.6f, 1678.2f, 940.5f, 1678.2f, 950.2f)
                        curveTo(1678.2f, 959.9f, 1686.2f, 967.7f, 1696.0f, 967.7f)
                        close()
                        moveTo(1737.2f, 1009.2f)
                        curveTo(1747.1f, 1009.2f, 1755.0f, 1001.3f, 1755.0f, 991.6f)
                        curveTo(1755.0f, 981.9f, 1747.1f, 974.0f, 1737.2f, 974.0f)
                        curveTo(1727.4f, 974.0f, 1719.4f, 981.9f, 1719.4f, 991.6f)
                        curveTo(1719.4f, 1001.3f, 1727.4f, 1009.2f, 1737.2f, 1009.2f)
                        close()
                    }
                    // Plus centred at (1861.2, 1074.1). Its right dot spans x 1884.6 to 1920.2, so
                    // 0.2 units of it fall past the right edge of the 1920-wide viewport.
                    path(
                        fill = SolidColor(Color(0xFF344156)),
                        stroke = null,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = Butt,
                        strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = NonZero
                    ) {
                        moveTo(1861.2f, 1050.2f)
                        curveTo(1871.0f, 1050.2f, 1879.0f, 1042.4f, 1879.0f, 1032.7f)
                        curveTo(1879.0f, 1023.0f, 1871.0f, 1015.1f, 1861.2f, 1015.1f)
                        curveTo(1851.3f, 1015.1f, 1843.3f, 1023.0f, 1843.3f, 1032.7f)
                        curveTo(1843.3f, 1042.4f, 1851.3f, 1050.2f, 1861.2f, 1050.2f)
                        close()
                        moveTo(1861.2f, 1091.7f)
                        curveTo(1871.0f, 1091.7f, 1879.0f, 1083.8f, 1879.0f, 1074.1f)
                        curveTo(1879.0f, 1064.4f, 1871.0f, 1056.5f, 1861.2f, 1056.5f)
                        curveTo(1851.3f, 1056.5f, 1843.3f, 1064.4f, 1843.3f, 1074.1f)
                        curveTo(1843.3f, 1083.8f, 1851.3f, 1091.7f, 1861.2f, 1091.7f)
                        close()
                        moveTo(1902.4f, 1091.7f)
                        curveTo(1912.2f, 1091.7f, 1920.2f, 1083.8f, 1920.2f, 1074.1f)
                        curveTo(1920.2f, 1064.4f, 1912.2f, 1056.5f, 1902.4f, 1056.5f)
                        curveTo(1892.5f, 1056.5f, 1884.6f, 1064.4f, 1884.6f, 1074.1f)
                        curveTo(1884.6f, 1083.8f, 1892.5f, 1091.7f, 1902.4f, 1091.7f)
                        close()
                        moveTo(1819.9f, 1091.7f)
                        curveTo(1829.8f, 1091.7f, 1837.8f, 1083.8f, 1837.8f, 1074.1f)
                        curveTo(1837.8f, 1064.4f, 1829.8f, 1056.5f, 1819.9f, 1056.5f)
                        curveTo(1810.1f, 1056.5f, 1802.2f, 1064.4f, 1802.2f, 1074.1f)
                        curveTo(1802.2f, 1083.8f, 1810.1f, 1091.7f, 1819.9f, 1091.7f)
                        close()
                        moveTo(1861.2f, 1133.1f)
                        curveTo(1871.0f, 1133.1f, 1879.0f, 1125.2f, 1879.0f, 1115.5f)
                        curveTo(1879.0f, 1105.8f, 1871.0f, 1098.0f, 1861.2f, 1098.0f)
                        curveTo(1851.3f, 1098.0f, 1843.3f, 1105.8f, 1843.3f, 1115.5f)
                        curveTo(1843.3f, 1125.2f, 1851.3f, 1133.1f, 1861.2f, 1133.1f)
                        close()
                    }
                    // Plus centred at (1861.2, 950.2), directly above the previous one by 123.9.
                    // Its right dot reaches the same 1920.2 as the bottom-row plus below it.
                    path(
                        fill = SolidColor(Color(0xFF344156)),
                        stroke = null,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = Butt,
                        strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = NonZero
                    ) {
                        moveTo(1861.2f, 926.3f)
                        curveTo(1871.0f, 926.3f, 1879.0f, 918.4f, 1879.0f, 908.7f)
                        curveTo(1879.0f, 899.0f, 1871.0f, 891.1f, 1861.2f, 891.1f)
                        curveTo(1851.3f, 891.1f, 1843.3f, 899.0f, 1843.3f, 908.7f)
                        curveTo(1843.3f, 918.4f, 1851.3f, 926.3f, 1861.2f, 926.3f)
                        close()
                        moveTo(1861.2f, 967.7f)
                        curveTo(1871.0f, 967.7f, 1879.0f, 959.9f, 1879.0f, 950.2f)
                        curveTo(1879.0f, 940.5f, 1871.0f, 932.6f, 1861.2f, 932.6f)
                        curveTo(1851.3f, 932.6f, 1843.3f, 940.5f, 1843.3f, 950.2f)
                        curveTo(1843.3f, 959.9f, 1851.3f, 967.7f, 1861.2f, 967.7f)
                        close()
                        moveTo(1902.4f, 967.7f)
                        curveTo(1912.2f, 967.7f, 1920.2f, 959.9f, 1920.2f, 950.2f)
                        curveTo(1920.2f, 940.5f, 1912.2f, 932.6f, 1902.4f, 932.6f)
                        curveTo(1892.5f, 932.6f, 1884.6f, 940.5f, 1884.6f, 950.2f)
                        curveTo(1884.6f, 959.9f, 1892.5f, 967.7f, 1902.4f, 967.7f)
                        close()
                        moveTo(1819.9f, 967.7f)
                        curveTo(1829.8f, 967.7f, 1837.8f, 959.9f, 1837.8f, 950.2f)
                        curveTo(1837.8f, 940.5f, 1829.8f, 932.6f, 1819.9f, 932.6f)
                        curveTo(1810.1f, 932.6f, 1802.2f, 940.5f, 1802.2f, 950.2f)
                        curveTo(1802.2f, 959.9f, 1810.1f, 967.7f, 1819.9f, 967.7f)
                        close()
                        moveTo(1861.2f, 1009.2f)
                        curveTo(1871.0f, 1009.2f, 1879.0f, 1001.3f, 1879.0f, 991.6f)
                        curveTo(1879.0f, 981.9f, 1871.0f, 974.0f, 1861.2f, 974.0f)
                        curveTo(1851.3f, 974.0f, 1843.3f, 981.9f, 1843.3f, 991.6f)
                        curveTo(1843.3f, 1001.3f, 1851.3f, 1009.2f, 1861.2f, 1009.2f)
                        close()
                    }
                    // Three dots forming an L: (1861.2, 784.8) on top, then (1861.2, 826.2) with
                    // (1902.4, 826.2) to its right. They use the same 41.4 and 41.2 spacings as
                    // the plus arms, making this a plus centred at 826.2 that lacks its left and
                    // lower dots.
                    path(
                        fill = SolidColor(Color(0xFF344156)),
                        stroke = null,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = Butt,
                        strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = NonZero
                    ) {
                        // The top dot's centre at 784.8 is 41.4 above the 826.2 row. Its top edge
                        // at 767.2 is only 5.6 lower than the single dot at 761.6 two columns to
                        // the left.
                        moveTo(1861.2f, 802.4f)
                        curveTo(1871.0f, 802.4f, 1879.0f, 794.5f, 1879.0f, 784.8f)
                        curveTo(1879.0f, 775.1f, 1871.0f, 767.2f, 1861.2f, 767.2f)
                        curveTo(1851.3f, 767.2f, 1843.3f, 775.1f, 1843.3f, 784.8f)
                        curveTo(1843.3f, 794.5f, 1851.3f, 802.4f, 1861.2f, 802.4f)
                        close()
                        moveTo(1861.2f, 843.8f)
                        curveTo(1871.0f, 843.8f, 1879.0f, 835.9f, 1879.0f, 826.2f)
                        curveTo(1879.0f, 816.5f, 1871.0f, 808.6f, 1861.2f, 808.6f)
                        curveTo(1851.3f, 808.6f, 1843.3f, 816.5f, 1843.3f, 826.2f)
                        curveTo(1843.3f, 835.9f, 1851.3f, 843.8f, 1861.2f, 843.8f)
                        close()
                        moveTo(1902.4f, 843.8f)
                        curveTo(1912.2f, 843.8f, 1920.2f, 835.9f, 1920.2f, 826.2f)
                        curveTo(1920.2f, 816.5f, 1912.2f, 808.6f, 1902.4f, 808.6f)
                        curveTo(1892.5f, 808.6f, 1884.6f, 816.5f, 1884.6f, 826.2f)
                        curveTo(1884.6f, 835.9f, 1892.5f, 843.8f, 1902.4f, 843.8f)
                        close()
                    }
                    // Single dot at (1737.2, 867.4). It sits 41.3 below the dot drawn by the next
                    // path at 826.1, so the two form a vertical pair like the one in the 1489.4
                    // column.
                    path(
                        fill = SolidColor(Color(0xFF344156)),
                        stroke = null,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = Butt,
                        strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = NonZero
                    ) {
                        moveTo(1737.2f, 885.0f)
                        curveTo(1747.1f, 885.0f, 1755.0f, 877.1f, 1755.0f, 867.4f)
                        curveTo(1755.0f, 857.7f, 1747.1f, 849.8f, 1737.2f, 849.8f)
                        curveTo(1727.4f, 849.8f, 1719.4f, 857.7f, 1719.4f, 867.4f)
                        curveTo(1719.4f, 877.1f, 1727.4f, 885.0f, 1737.2f, 885.0f)
                        close()
                    }
                    // Single dot at (1737.2, 826.1). It is the last dot path, so it paints after
                    // all the others but before the logo, which stays on top of every dot.
                    path(
                        fill = SolidColor(Color(0xFF344156)),
                        stroke = null,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = Butt,
                        strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = NonZero
                    ) {
                        moveTo(1737.2f, 843.7f)
                        curveTo(1747.1f, 843.7f, 1755.0f, 835.8f, 1755.0f, 826.1f)
                        curveTo(1755.0f, 816.4f, 1747.1f, 808.5f, 1737.2f, 808.5f)
                        curveTo(1727.4f, 808.5f, 1719.4f, 816.4f, 1719.4f, 826.1f)
                        curveTo(1719.4f, 835.8f, 1727.4f, 843.7f, 1737.2f, 843.7f)
                        close()
                    }
                    // Logo
                    path(
                        fill = SolidColor(Color(0xFF535D6F)),
                        stroke = null,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = Butt,
                        strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = EvenOdd
                    ) {
                        // The logo is one path filled in 0xFF535D6F with the EvenOdd rule, so a
                        // subpath lying inside an odd number of others is filled and one inside an
                        // even number becomes a hole. This first subpath is a circle around
                        // (1043.5, 501.6) with radius 9.6, built from sixteen short cubic
                        // segments.
                        moveTo(1043.5f, 511.2f)
                        curveTo(1042.2f, 511.2f, 1040.9f, 510.9f, 1039.8f, 510.4f)
                        curveTo(1038.6f, 509.9f, 1037.6f, 509.2f, 1036.8f, 508.4f)
                        curveTo(1035.9f, 507.5f, 1035.2f, 506.5f, 1034.7f, 505.3f)
                        curveTo(1034.2f, 504.1f, 1033.9f, 502.9f, 1033.9f, 501.6f)
                        curveTo(1033.9f, 500.3f, 1034.2f, 499.0f, 1034.7f, 497.8f)
                        curveTo(1035.2f, 496.7f, 1035.9f, 495.7f, 1036.8f, 494.8f)
                        curveTo(1037.6f, 493.9f, 1038.6f, 493.2f, 1039.8f, 492.7f)
                        curveTo(1040.9f, 492.2f, 1042.2f, 492.0f, 1043.5f, 492.0f)
                        curveTo(1044.8f, 492.0f, 1046.1f, 492.2f, 1047.2f, 492.7f)
                        curveTo(1048.4f, 493.2f, 1049.4f, 493.9f, 1050.3f, 494.8f)
                        curveTo(1051.1f, 495.7f, 1051.8f, 496.7f, 1052.3f, 497.8f)
                        curveTo(1052.8f, 499.0f, 1053.1f, 500.3f, 1053.1f, 501.6f)
                        curveTo(1053.1f, 502.9f, 1052.8f, 504.2f, 1052.3f, 505.3f)
                        curveTo(1051.8f, 506.5f, 1051.1f, 507.5f, 1050.3f, 508.4f)
                        curveTo(1049.4f, 509.2f, 1048.4f, 509.9f, 1047.2f, 510.4f)
                        curveTo(1046.1f, 510.9f, 1044.8f, 511.2f, 1043.5f, 511.2f)
                        close()
                        // A second circle, radius 7.7, around the same centre. Because it lies
                        // inside the first, EvenOdd leaves only a ring 1.9 units wide (9.6 minus
                        // 7.7) rather than a solid disc.
                        moveTo(1043.5f, 509.3f)
                        curveTo(1044.5f, 509.3f, 1045.5f, 509.2f, 1046.3f, 508.8f)
                        curveTo(1047.2f, 508.4f, 1048.0f, 507.9f, 1048.6f, 507.2f)
                        curveTo(1049.3f, 506.5f, 1049.8f, 505.7f, 1050.2f, 504.7f)
                        curveTo(1050.6f, 503.8f, 1050.8f, 502.7f, 1050.8f, 501.6f)
                        curveTo(1050.8f, 500.5f, 1050.6f, 499.5f, 1050.2f, 498.5f)
                        curveTo(1049.8f, 497.6f, 1049.3f, 496.8f, 1048.6f, 496.1f)
                        curveTo(1048.0f, 495.4f, 1047.2f, 494.8f, 1046.3f, 494.5f)
                        curveTo(1045.5f, 494.1f, 1044.5f, 493.9f, 1043.5f, 493.9f)
                        curveTo(1042.5f, 493.9f, 1041.6f, 494.1f, 1040.7f, 494.5f)
                        curveTo(1039.8f, 494.9f, 1039.1f, 495.4f, 1038.4f, 496.1f)
                        curveTo(1037.7f, 496.8f, 1037.2f, 497.6f, 1036.8f, 498.5f)
                        curveTo(1036.4f, 499.5f, 1036.3f, 500.5f, 1036.3f, 501.6f)
                        curveTo(1036.3f, 502.7f, 1036.4f, 503.8f, 1036.8f, 504.7f)
                        curveTo(1037.2f, 505.7f, 1037.7f, 506.5f, 1038.4f, 507.2f)
                        curveTo(1039.1f, 507.9f, 1039.8f, 508.4f, 1040.7f, 508.8f)
                        curveTo(1041.6f, 509.2f, 1042.5f, 509.3f, 1043.5f, 509.3f)
                        close()
                        // A closed outline inside the ring, running from (1039.8, 496.1) down to y
                        // 507.0, with straight sides, a curved bulge on the right and a slanted
                        // leg from (1045.0, 502.2) to (1047.9, 507.0). A point inside it is within
                        // three subpaths (outer circle, inner circle, outline), an odd count, so
                        // it is filled again.
                        moveTo(1039.8f, 496.1f)
                        horizontalLineTo(1043.8f)
                        curveTo(1045.1f, 496.1f, 1046.1f, 496.4f, 1046.8f, 496.8f)
                        curveTo(1047.5f, 497.3f, 1047.8f, 498.1f, 1047.8f, 499.3f)
                        curveTo(1047.8f, 500.2f, 1047.6f, 500.9f, 1047.1f, 501.4f)
                        curveTo(1046.6f, 501.9f, 1045.9f, 502.1f, 1045.0f, 502.2f)
                        lineTo(1047.9f, 507.0f)
                        horizontalLineTo(1045.9f)
                        lineTo(1043.1f, 502.3f)
                        horizontalLineTo(1041.8f)
                        verticalLineTo(507.0f)
                        horizontalLineTo(1039.8f)
                        verticalLineTo(496.1f)
                        close()
                        // This small loop lies inside the previous outline, so a point in it is
                        // within four subpaths. That even count makes EvenOdd cut the loop out as
                        // a hole in the filled outline.
                        moveTo(1043.6f, 500.8f)
                        horizontalLineTo(1041.9f)
                        verticalLineTo(497.7f)
                        horizontalLineTo(1043.7f)
                        curveTo(1043.9f, 497.7f, 1044.2f, 497.7f, 1044.5f, 497.7f)
                        curveTo(1044.7f, 497.8f, 1044.9f, 497.8f, 1045.2f, 498.0f)
                        curveTo(1045.4f, 498.1f, 1045.6f, 498.2f, 1045.7f, 498.4f)
                        curveTo(1045.8f, 498.6f, 1045.9f, 498.8f, 1045.9f, 499.2f)
                        curveTo(1045.9f, 499.5f, 1045.8f, 499.8f, 1045.7f, 500.0f)
                        curveTo(1045.6f, 500.3f, 1045.4f, 500.4f, 1045.2f, 500.5f)
                        curveTo(1045.0f, 500.6f, 1044.7f, 500.7f, 1044.5f, 500.7f)
                        curveTo(1044.2f, 500.8f, 1043.9f, 500.8f, 1043.6f, 500.8f)
                        close()
                        // A closed polygon spanning x 764.0 to 837.4 and y 492.0 to 588.0, made of
                        // horizontal, vertical and two slanted edges. Its 96-unit height matches
                        // the other large shapes after it, and the 492 to 588 band is centred on
                        // 540, the vertical middle of the 1080 viewport.
                        moveTo(764.0f, 588.0f)
                        verticalLineTo(492.0f)
                        horizontalLineTo(837.4f)
                        lineTo(829.8f, 512.9f)
                        horizontalLineTo(793.8f)
                        verticalLineTo(532.3f)
                        horizontalLineTo(822.8f)
                        lineTo(815.2f, 553.3f)
                        horizontalLineTo(793.8f)
                        verticalLineTo(588.0f)
                        horizontalLineTo(764.0f)
                        close()
                        // A plain rectangle 29.8 wide (876.3 minus 846.5) and 96 high, the same
                        // width as the vertical bar of the polygons on either side of it.
                        moveTo(846.5f, 492.0f)
                        horizontalLineTo(876.3f)
                        verticalLineTo(588.0f)
                        horizontalLineTo(846.5f)
                        verticalLineTo(492.0f)
                        close()
                        // The same outline as the polygon at 764.0, shifted right by 132.7 and
                        // traced in the opposite order. Its bar is 29.8 wide (926.5 minus 896.7)
                        // and it spans 73.5 across (970.2 minus 896.7), against 73.4 for the first
                        // polygon.
                        moveTo(896.7f, 492.0f)
                        verticalLineTo(588.0f)
                        horizontalLineTo(926.5f)
                        verticalLineTo(553.3f)
                        horizontalLineTo(947.9f)
                        lineTo(955.5f, 532.3f)
                        horizontalLineTo(926.5f)
                        verticalLineTo(512.9f)
                        horizontalLineTo(962.6f)
                        lineTo(970.2f, 492.0f)
                        horizontalLineTo(896.7f)
                        close()
                        // A polygon spanning x 954.8 to 1055.3, whose two slanted sides meet a
                        // flat top running from 989.6 to 1020.5. The short edges at y 575.1 form a
                        // notch in its base between x 987.8 and 1021.4.
                        moveTo(1025.3f, 588.0f)
                        horizontalLineTo(1055.3f)
                        lineTo(1020.5f, 492.0f)
                        horizontalLineTo(989.6f)
                        lineTo(954.8f, 588.0f)
                        horizontalLineTo(984.1f)
                        lineTo(987.8f, 575.1f)
                        horizontalLineTo(1021.4f)
                        lineTo(1025.3f, 588.0f)
                        close()
                        // A triangle with vertices (1004.6, 516.7), (1016.5, 556.7) and (993.1,
                        // 556.7). It lies inside the previous polygon, so EvenOdd cuts it out as a
                        // hole; moved outside that polygon, it would become a filled triangle
                        // instead.
                        moveTo(1004.6f, 516.7f)
                        lineTo(1016.5f, 556.7f)
                        horizontalLineTo(993.1f)
                        lineTo(1004.6f, 516.7f)
                        close()
                        // Five circles of radius 14.4 (1123.3 minus 1108.9) in a plus shape
                        // centred at (1108.9, 540.0), the same layout as the background dots. This
                        // one is the lower dot, centred at 573.7, 33.7 below the middle. Its
                        // control offsets of 8.0 are about 0.55 times 14.4.
                        moveTo(1094.5f, 573.7f)
                        curveTo(1094.5f, 565.8f, 1100.9f, 559.4f, 1108.9f, 559.4f)
                        curveTo(1116.9f, 559.4f, 1123.3f, 565.8f, 1123.3f, 573.7f)
                        curveTo(1123.3f, 581.6f, 1116.9f, 588.0f, 1108.9f, 588.0f)
                        curveTo(1100.9f, 588.0f, 1094.5f, 581.6f, 1094.5f, 573.7f)
                        close()
                        // The middle circle at (1108.9, 540.0). Its left and right neighbours are
                        // centred 33.4 units away, leaving a gap of 4.6 between edges (1094.5
                        // minus 1089.9). Because no two circles overlap, EvenOdd cuts no holes
                        // between them.
                        moveTo(1094.5f, 540.0f)
                        curveTo(1094.5f, 532.1f, 1100.9f, 525.7f, 1108.9f, 525.7f)
                        curveTo(1116.9f, 525.7f, 1123.3f, 532.1f, 1123.3f, 540.0f)
                        curveTo(1123.3f, 547.9f, 1116.9f, 554.3f, 1108.9f, 554.3f)
                        curveTo(1100.9f, 554.3f, 1094.5f, 547.9f, 1094.5f, 540.0f)
                        close()
                        moveTo(1061.1f, 540.0f)
                        curveTo(1061.1f, 532.1f, 1067.5f, 525.7f, 1075.5f, 525.7f)
                        curveTo(1083.5f, 525.7f, 1089.9f, 532.1f, 1089.9f, 540.0f)
                        curveTo(1089.9f, 547.9f, 1083.5f, 554.3f, 1075.5f, 554.3f)
                        curveTo(1067.5f, 554.3f, 1061.1f, 547.9f, 1061.1f, 540.0f)
                        close()
                        moveTo(1127.9f, 540.0f)
                        curveTo(1127.9f, 532.1f, 1134.3f, 525.7f, 1142.3f, 525.7f)
                        curveTo(1150.3f, 525.7f, 1156.7f, 532.1f, 1156.7f, 540.0f)
                        curveTo(1156.7f, 547.9f, 1150.3f, 554.3f, 1142.3f, 554.3f)
                        curveTo(1134.3f, 554.3f, 1127.9f, 547.9f, 1127.9f, 540.0f)
                        close()
                        // Upper circle centred at (1108.9, 506.3). Its top at 492.0 and the lower
                        // circle's bottom at 588.0 match the 492 to 588 band of the other large
                        // shapes. The whole logo spans x 764.0 to 1156.7, whose midpoint of 960.35
                        // is within half a unit of 960, the horizontal middle of the viewport.
                        moveTo(1094.5f, 506.3f)
                        curveTo(1094.5f, 498.4f, 1100.9f, 492.0f, 1108.9f, 492.0f)
                        curveTo(1116.9f, 492.0f, 1123.3f, 498.4f, 1123.3f, 506.3f)
                        curveTo(1123.3f, 514.2f, 1116.9f, 520.6f, 1108.9f, 520.6f)
                        curveTo(1100.9f, 520.6f, 1094.5f, 514.2f, 1094.5f, 506.3f)
                        close()
                    }
                }
            }.build()

        // The assignment just above makes the cache non-null, so the !! cannot fail here.
        // Returning the cached field means the first caller gets the same instance that every
        // later call receives from the early return.
        return _placeholderLandscape!!
    }

/**
 * Cache for the built image, private to this file so only the getter above writes it. It is
 * assigned once, when still null, and nothing in this file clears it, so the same ImageVector
 * stays referenced for as long as this top-level property exists.
 */
private var _placeholderLandscape: ImageVector? = null
