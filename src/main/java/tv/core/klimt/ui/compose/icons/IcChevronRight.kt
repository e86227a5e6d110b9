/*
 * Builds, once, a right-pointing chevron as a filled outline and returns the same ImageVector on
 * every later read of this KlimtIcons extension, using a file-private field as the cache.
 */
package tv.core.klimt.ui.compose.icons

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import tv.core.klimt.ui.compose.KlimtIcons

/**
 * Null until the first read builds the vector.
 */
private var _icChevronRight: ImageVector? = null

public val KlimtIcons.IcChevronRight: ImageVector
    get() {
        if (_icChevronRight != null) {
            return _icChevronRight!!
        }
        _icChevronRight = ImageVector.Builder(
            name = "IcChevronRight",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(androidx.compose.ui.graphics.Color(0xFFFFFFFF)),
                pathFillType = PathFillType.EvenOdd
            ) {
                // Traces the outline of a 1.5-unit-thick stroke: the offset between the parallel
                // edges starting at (8.47, 6.53) and (9.53, 5.47) is (1.06, -1.06), which has
                // length 1.5.
                moveTo(8.47f, 5.47f)
                curveTo(8.763f, 5.177f, 9.237f, 5.177f, 9.53f, 5.47f)
                lineTo(15.53f, 11.47f)
                curveTo(15.823f, 11.763f, 15.823f, 12.237f, 15.53f, 12.53f)
                lineTo(9.53f, 18.53f)
                curveTo(9.237f, 18.823f, 8.763f, 18.823f, 8.47f, 18.53f)
                curveTo(8.177f, 18.237f, 8.177f, 17.763f, 8.47f, 17.47f)
                // Inner vertex of the point, on the centre line y 12.
                lineTo(13.939f, 12.0f)
                lineTo(8.47f, 6.53f)
                curveTo(8.177f, 6.237f, 8.177f, 5.763f, 8.47f, 5.47f)
                close()
            }
        }.build()

        return _icChevronRight!!
    }
