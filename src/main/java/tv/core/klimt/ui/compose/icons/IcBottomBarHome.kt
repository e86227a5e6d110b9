/*
 * Builds, once, the filled house outline used as the home icon and returns that same ImageVector
 * on every later read. The getter checks a file-private cache field, builds the vector only while
 * that field is null, stores the result, and returns the stored value.
 */
package tv.core.klimt.ui.compose.icons

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read fills it.
 */
private var _home: ImageVector? = null

public val icBottomBarHome: ImageVector
    get() {
        if (_home != null) {
            return _home!!
        }
        // The viewport equals the default size, so one unit is one dp; the shape spans about x
        // 3.44 to 21.56, centred on 12.5, which is half the 25-unit width.
        _home = ImageVector.Builder(
            name = "Home",
            defaultWidth = 25.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 25.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(androidx.compose.ui.graphics.Color(0xFFFFFFFF)),
                pathFillType = PathFillType.EvenOdd
            ) {
                // A single closed contour starting at the bottom right, so the doorway is a notch
                // in the outline rather than a separate hole.
                moveTo(18.5002f, 21.0f)
                horizontalLineTo(15.3002f)
                curveTo(15.2207f, 21.0f, 15.1443f, 20.9684f, 15.0881f, 20.9122f)
                curveTo(15.0318f, 20.8559f, 15.0002f, 20.7796f, 15.0002f, 20.7f)
                verticalLineTo(16.5f)
                // Two quarter curves of radius 2.5 about (12.5, 16.5) round the top of the door,
                // from the post at x 15 to the one at x 10.
                curveTo(15.0002f, 15.837f, 14.7368f, 15.2011f, 14.268f, 14.7323f)
                curveTo(13.7991f, 14.2634f, 13.1633f, 14.0f, 12.5002f, 14.0f)
                curveTo(11.8372f, 14.0f, 11.2013f, 14.2634f, 10.7325f, 14.7323f)
                curveTo(10.2636f, 15.2011f, 10.0002f, 15.837f, 10.0002f, 16.5f)
                verticalLineTo(20.7f)
                curveTo(10.0002f, 20.7796f, 9.9686f, 20.8559f, 9.9123f, 20.9122f)
                curveTo(9.8561f, 20.9684f, 9.7798f, 21.0f, 9.7002f, 21.0f)
                horizontalLineTo(6.5002f)
                curveTo(6.0927f, 21.0582f, 5.6773f, 21.0207f, 5.2868f, 20.8905f)
                curveTo(4.8963f, 20.7602f, 4.5415f, 20.5409f, 4.2504f, 20.2499f)
                curveTo(3.9593f, 19.9588f, 3.74f, 19.604f, 3.6098f, 19.2135f)
                curveTo(3.4796f, 18.823f, 3.4421f, 18.4075f, 3.5002f, 18.0f)
                verticalLineTo(11.651f)
                curveTo(3.5002f, 9.651f, 4.0232f, 9.351f, 4.9302f, 8.586f)
                // Straight roof edge up towards the peak, which the next two curves round over
                // (12.5, 3.002).
                lineTo(10.8942f, 3.586f)
                curveTo(11.3443f, 3.2087f, 11.9129f, 3.002f, 12.5002f, 3.002f)
                curveTo(13.0875f, 3.002f, 13.6561f, 3.2087f, 14.1062f, 3.586f)
                lineTo(20.0702f, 8.586f)
                curveTo(20.9772f, 9.346f, 21.5002f, 9.652f, 21.5002f, 11.651f)
                verticalLineTo(18.0f)
                curveTo(21.5584f, 18.4075f, 21.5208f, 18.823f, 21.3906f, 19.2135f)
                curveTo(21.2604f, 19.604f, 21.0411f, 19.9588f, 20.7501f, 20.2499f)
                curveTo(20.459f, 20.5409f, 20.1042f, 20.7602f, 19.7137f, 20.8905f)
                curveTo(19.3232f, 21.0207f, 18.9077f, 21.0582f, 18.5002f, 21.0f)
                close()
            }
        }.build()

        return _home!!
    }
