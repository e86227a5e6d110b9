package myiconpack

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import tv.core.klimt.ui.compose.KlimtIcons

/**
 * Cached vector, built on the first read and reused on later ones.
 */
private var _vector: ImageVector? = null

/**
 * The placeholder drawn where an event or content image is missing or fails to load (live
 * schedule search results, content header logos): one plain grey square.
 */
public val KlimtIcons.IcLiveScheduleSearchEmpty: ImageVector
    get() {
        _vector?.let { return it }
        val vector = ImageVector.Builder(
            name = "IcLiveScheduleSearchEmpty",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f,
        ).apply {
            path(fill = SolidColor(Color(0xFF5A5F69))) {
                moveTo(0f, 0f)
                horizontalLineTo(48f)
                verticalLineTo(48f)
                horizontalLineTo(0f)
                close()
            }
        }.build()
        _vector = vector
        return vector
    }
