/*
 * Builds, once, a three-row slider icon in which each row is a horizontal line broken by a ring,
 * drawn as stroke only. The six paths share one style and come in pairs: a ring path, then a line
 * path whose gap ends exactly at that ring's left and right edges. The getter builds the vector on
 * the first read, stores it in a file-private field, and returns the stored instance from then on.
 */
package tv.core.klimt.ui.compose.icons

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import tv.core.klimt.ui.compose.KlimtIcons

/**
 * Null until the first read builds the vector.
 */
private var _icIconTvMenuEsplora: ImageVector? = null

public val KlimtIcons.IcIconTvMenuEsplora: ImageVector
    get() {
        if (_icIconTvMenuEsplora != null) {
            return _icIconTvMenuEsplora!!
        }
        _icIconTvMenuEsplora = ImageVector.Builder(
            name = "IcIconTvMenuEsplora",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Every path uses the same style: a transparent fill and a 1.7-unit round-capped,
            // round-joined stroke.
            path(
                fill = SolidColor(androidx.compose.ui.graphics.Color(0x00000000)),
                fillAlpha = 1.0f,
                stroke = SolidColor(androidx.compose.ui.graphics.Color(0xFFF9F9F9)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.7f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Ring centred at (14.75, 3.75): the relative move puts the pen on its left edge
                // at x 12, then two half-circle arcs of radius 2.75 go 5.5 to the right and back.
                moveTo(14.75f, 3.75f)
                moveToRelative(-2.75f, 0.0f)
                // Two arcs are needed because, under SVG arc rules, an arc whose end point equals
                // its start point draws nothing.
                arcToRelative(2.75f, 2.75f, 0.0f, true, true, 5.5f, 0.0f)
                arcToRelative(2.75f, 2.75f, 0.0f, true, true, -5.5f, 0.0f)
            }
            path(
                fill = SolidColor(androidx.compose.ui.graphics.Color(0x00000000)),
                fillAlpha = 1.0f,
                stroke = SolidColor(androidx.compose.ui.graphics.Color(0xFFF9F9F9)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.7f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Top line: 1 + 11 = 12 stops at the ring's left edge, and the second segment
                // resumes at its right edge, 14.75 + 2.75 = 17.5.
                moveTo(1.0f, 3.75f)
                horizontalLineToRelative(11.0f)
                moveTo(17.5f, 3.75f)
                lineTo(23.0f, 3.75f)
            }
            path(
                fill = SolidColor(androidx.compose.ui.graphics.Color(0x00000000)),
                fillAlpha = 1.0f,
                stroke = SolidColor(androidx.compose.ui.graphics.Color(0xFFF9F9F9)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.7f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Middle ring centred at (6.5, 12), with edges at 3.75 and 9.25.
                moveTo(6.5f, 12.0f)
                moveToRelative(-2.75f, 0.0f)
                arcToRelative(2.75f, 2.75f, 0.0f, true, true, 5.5f, 0.0f)
                arcToRelative(2.75f, 2.75f, 0.0f, true, true, -5.5f, 0.0f)
            }
            path(
                fill = SolidColor(androidx.compose.ui.graphics.Color(0x00000000)),
                fillAlpha = 1.0f,
                stroke = SolidColor(androidx.compose.ui.graphics.Color(0xFFF9F9F9)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.7f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // 1 + 2.75 = 3.75 meets the middle ring's left edge, and the line resumes at 9.25.
                moveTo(1.0f, 12.0f)
                horizontalLineToRelative(2.75f)
                moveTo(9.25f, 12.0f)
                lineTo(23.0f, 12.0f)
            }
            path(
                fill = SolidColor(androidx.compose.ui.graphics.Color(0x00000000)),
                fillAlpha = 1.0f,
                stroke = SolidColor(androidx.compose.ui.graphics.Color(0xFFF9F9F9)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.7f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Bottom ring centred at (18.875, 20.25), with edges at 16.125 and 21.625.
                moveTo(18.875f, 20.25f)
                moveToRelative(-2.75f, 0.0f)
                arcToRelative(2.75f, 2.75f, 0.0f, true, true, 5.5f, 0.0f)
                arcToRelative(2.75f, 2.75f, 0.0f, true, true, -5.5f, 0.0f)
            }
            path(
                fill = SolidColor(androidx.compose.ui.graphics.Color(0x00000000)),
                fillAlpha = 1.0f,
                stroke = SolidColor(androidx.compose.ui.graphics.Color(0xFFF9F9F9)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.7f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // 1 + 15.125 = 16.125 reaches the bottom ring, and the short tail from 21.625 to
                // 23 completes the row, so all three rows span x 1 to 23.
                moveTo(1.0f, 20.25f)
                horizontalLineToRelative(15.125f)
                moveTo(21.625f, 20.25f)
                lineTo(23.0f, 20.25f)
            }
        }.build()

        return _icIconTvMenuEsplora!!
    }
