/*
 * Builds a right-pointing chevron as one filled path on a 40 by 40 viewport and exposes it as a
 * KlimtIcons extension property. The first read constructs the ImageVector and stores it in the
 * file-private variable below; every later read returns that stored instance without rebuilding
 * the path.
 */
package tv.core.klimt.ui.compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import tv.core.klimt.ui.compose.KlimtIcons

public val KlimtIcons.ChevronRight: ImageVector
    get() {
        // The `!!` is needed because Kotlin never smart-casts a mutable top-level var after a null
        // check, even in the same file.
        if (_ChevronRight != null) return _ChevronRight!!

        _ChevronRight = ImageVector.Builder(
            name = "Tabler-icon-chevron-right",
            defaultWidth = 40.0.dp,
            defaultHeight = 40.0.dp,
            viewportWidth = 40.0f,
            viewportHeight = 40.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF02122C)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                // One closed contour traces a band 2.5 units thick. The outer edge runs along y =
                // x - 6.77 and the inner edge along y = x - 3.23, which are 3.54 / √2 = 2.5 apart.
                // The band has a rounded tip near (26.4, 20) and an inner notch at (23.2322, 20).
                // Because the contour never crosses itself, EvenOdd fills it the same as NonZero
                // would.
                moveTo(14.1161f, 9.1161f)
                curveTo(14.6043f, 8.628f, 15.3957f, 8.628f, 15.8839f, 9.1161f)
                lineTo(25.8839f, 19.1161f)
                curveTo(26.372f, 19.6043f, 26.372f, 20.3957f, 25.8839f, 20.8839f)
                lineTo(15.8839f, 30.8839f)
                curveTo(15.3957f, 31.372f, 14.6043f, 31.372f, 14.1161f, 30.8839f)
                curveTo(13.628f, 30.3957f, 13.628f, 29.6043f, 14.1161f, 29.1161f)
                lineTo(23.2322f, 20.0f)
                lineTo(14.1161f, 10.8839f)
                curveTo(13.628f, 10.3957f, 13.628f, 9.6043f, 14.1161f, 9.1161f)
                close()
            }
        }.build()

        return _ChevronRight!!
    }

/**
 * Holds the built chevron; it stays null until the getter's first call.
 */
private var _ChevronRight: ImageVector? = null
