/*
 * Lazily builds and caches a filled triangle pointing left, exposed as an ImageVector extension
 * property on KlimtIcons. The first read builds it and stores it in a file-private variable, and
 * every later read returns that same instance.
 */
package tv.core.klimt.ui.compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import tv.core.klimt.ui.compose.KlimtIcons

/**
 * Private at file level, so it does not clash with the same-named cache in IcAlertKt.
 */
private var _vector: ImageVector? = null

public val KlimtIcons.Arrow: ImageVector
    get() {
        if (_vector != null) {
            return _vector!!
        }
        _vector = ImageVector.Builder(
            name = "Vector",
            defaultWidth = 11.0.dp,
            defaultHeight = 12.0.dp,
            viewportWidth = 11.0f,
            viewportHeight = 12.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF03FF5E)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The vertices (10.5,0.844), (10.5,11.156) and (0.875,6.0) give a vertical base at
                // x 10.5 and a tip centred on the 12-unit viewport height, since (0.844+11.156)/2
                // = 6.
                moveTo(10.5f, 0.844f)
                lineTo(10.5f, 11.156f)
                lineTo(0.875f, 6.0f)
                lineTo(10.5f, 0.844f)
                close()
            }
        }.build()

        return _vector!!
    }
