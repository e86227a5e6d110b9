/*
 * Lazily builds a 24 by 24 dp stroke-only icon and caches it, so only the first read runs the
 * builder. It draws three open subpaths with a 1.5-wide round-capped stroke. The fill has zero
 * alpha, so the EvenOdd rule has no visible effect.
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

val KlimtIcons.IcNoContentDownload: ImageVector
    get() {
        if (_icNoContentDownload != null) {
            return _icNoContentDownload!!
        }
        _icNoContentDownload = Builder(name = "IcNoContentDownload", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 1.5f, strokeLineCap = Round, strokeLineJoin =
                    StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                // Open tray: from (4, 17) down to (4, 19), a radius-2 corner to (6, 21), across to
                // (18, 21), a corner to (20, 19) and up to (20, 17), left unclosed so the top ends
                // get round caps.
                moveTo(4.0f, 17.0f)
                verticalLineToRelative(2.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f)
                horizontalLineToRelative(12.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, -2.0f)
                verticalLineToRelative(-2.0f)
                // Chevron from (7, 11) to its tip at (12, 16) and up to (17, 11), which meets the
                // lower end of the shaft.
                moveTo(7.0f, 11.0f)
                lineToRelative(5.0f, 5.0f)
                lineToRelative(5.0f, -5.0f)
                // Shaft from (12, 4) to (12, 16); it is drawn after the chevron, and both use the
                // same stroke, so the overlap at the tip looks seamless.
                moveTo(12.0f, 4.0f)
                verticalLineToRelative(12.0f)
            }
        }
        .build()
        return _icNoContentDownload!!
    }

private var _icNoContentDownload: ImageVector? = null
