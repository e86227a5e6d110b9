/*
 * Lazily builds a 24 by 24 dp outline icon and caches it in the private field below, so only the
 * first read runs the path builder and later reads return that same ImageVector. The fill color
 * has zero alpha, so only the round-capped 1.7-wide stroke shows.
 */
package tv.core.klimt.ui.compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Round
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import tv.core.klimt.ui.compose.KlimtIcons

val KlimtIcons.IcIconTvMenuWishlist: ImageVector
    get() {
        if (_icIconTvMenuWishlist != null) {
            return _icIconTvMenuWishlist!!
        }
        _icIconTvMenuWishlist = Builder(name = "IcIconTvMenuWishlist", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFFF9F9F9)),
                    strokeLineWidth = 1.7f, strokeLineCap = Round, strokeLineJoin =
                    StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                moveTo(21.172f, 12.485f)
                lineTo(12.01f, 21.56f)
                // From the bottom point (12.01, 21.56) this reaches (2.848, 12.486), mirroring the
                // first line about x 12.01.
                lineToRelative(-9.162f, -9.074f)
                // A zero-length move opens a new subpath here, so this corner gets round caps
                // instead of a join.
                moveToRelative(0.0f, 0.0f)
                // Two large arcs of radius 6.108 close the top: the first ends at (12.01, 4.466)
                // and the second at (21.172, 12.494), a hundredth below the start, which the round
                // caps cover since no close() is issued.
                arcToRelative(6.108f, 6.108f, 0.0f, true, true, 9.162f, -8.02f)
                arcToRelative(6.108f, 6.108f, 0.0f, true, true, 9.162f, 8.028f)
            }
        }
        .build()
        return _icIconTvMenuWishlist!!
    }

private var _icIconTvMenuWishlist: ImageVector? = null
