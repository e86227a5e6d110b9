/*
 * Builds, once, a check mark filled in opaque black, caches it in a file-private field, and
 * returns that same instance on each later read.
 */
package tv.core.klimt.ui.compose.icons

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import tv.core.klimt.ui.compose.KlimtIcons

private var _icIconCheck: ImageVector? = null

public val KlimtIcons.IcIconCheck: ImageVector
    get() {
        if (_icIconCheck != null) {
            return _icIconCheck!!
        }
        _icIconCheck = ImageVector.Builder(
            name = "IcIconCheck",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(androidx.compose.ui.graphics.Color(0xFF000000)),
            ) {
                // Traces the closed outline of both arms; the relative steps of about 1.41 in each
                // axis give the stroke a thickness of 19 - 16.17 = 2.83, measured vertically at x
                // 9.
                moveTo(9.0f, 16.17f)
                lineTo(4.83f, 12.0f)
                lineToRelative(-1.42f, 1.41f)
                lineTo(9.0f, 19.0f)
                lineTo(21.0f, 7.0f)
                lineToRelative(-1.41f, -1.41f)
                close()
            }
        }.build()

        return _icIconCheck!!
    }
