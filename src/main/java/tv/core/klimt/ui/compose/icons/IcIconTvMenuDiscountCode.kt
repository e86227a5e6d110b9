/*
 * Builds a 24 dp price-tag icon and keeps it after the first build in a private field that the
 * getter checks before building. The first path is a small filled dot for the tag's hole. The
 * second path is the tag's outline, stroked only. Both use a 1.7 stroke with round caps and joins
 * in one colour.
 */
package tv.core.klimt.ui.compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import tv.core.klimt.ui.compose.KlimtIcons

public val KlimtIcons.IcIconTvMenuDiscountCode: ImageVector
    get() {
        if (_icIconTvMenuDiscountCode != null) {
            return _icIconTvMenuDiscountCode!!
        }
        _icIconTvMenuDiscountCode = Builder(
            name = "IcIconTvMenuDiscountCode", defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // This path is filled and stroked with the same colour, so the dot of radius 1.294 at
            // 6.824,6.824 draws with a radius of about 2.14 once half the 1.7 stroke is added.
            path(
                fill = SolidColor(Color(0xFFF9F9F9)), stroke = SolidColor(Color(0xFFF9F9F9)),
                strokeLineWidth = 1.7f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                StrokeJoin.Round
            ) {
                moveTo(6.824f, 6.824f)
                moveToRelative(-1.294f, 0.0f)
                // The circle is drawn as two half arcs, because a single arc that ends at its
                // start point draws nothing.
                arcToRelative(1.294f, 1.294f, 0.0f, true, true, 2.588f, 0.0f)
                arcToRelative(1.294f, 1.294f, 0.0f, true, true, -2.588f, 0.0f)
            }
            // The fill is transparent, so only the outline shows.
            path(
                fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFFF9F9F9)),
                strokeLineWidth = 1.7f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                StrokeJoin.Round, pathFillType = PathFillType.EvenOdd
            ) {
                // Traced from 1,4.882, the outline goes down to 9.876 and curves to 1.767,11.729.
                // It runs diagonally to 12.27,22.233, then makes a 2.62-radius turn to
                // 15.977,22.233 and goes up the far edge to 22.233,15.977. After another turn to
                // 22.233,12.27 it runs diagonally back to 11.728,1.767.
                moveTo(1.0f, 4.882f)
                verticalLineToRelative(4.994f)
                curveToRelative(0.0f, 0.695f, 0.276f, 1.362f, 0.767f, 1.853f)
                lineTo(12.27f, 22.233f)
                arcToRelative(2.62f, 2.62f, 0.0f, false, false, 3.707f, 0.0f)
                lineToRelative(6.256f, -6.256f)
                arcToRelative(2.62f, 2.62f, 0.0f, false, false, 0.0f, -3.707f)
                lineTo(11.728f, 1.767f)
                // These are absolute arcs, unlike the relative ones above. They round the top edge
                // into 9.876,1 and end with a 3.882-radius corner back at the start point,
                // 1,4.882.
                arcTo(2.62f, 2.62f, 0.0f, false, false, 9.876f, 1.0f)
                lineTo(4.882f, 1.0f)
                arcTo(3.882f, 3.882f, 0.0f, false, false, 1.0f, 4.882f)
                close()
            }
        }.build()
        return _icIconTvMenuDiscountCode!!
    }

private var _icIconTvMenuDiscountCode: ImageVector? = null
