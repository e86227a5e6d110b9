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
 * Clear button of the search bar: a plain filled disc, in the search icon's colour and 40 x 40
 * viewport. Built on first read, cached in _icSearchbarClear and reused afterwards.
 */
public val KlimtIcons.IcSearchbarClear: ImageVector
	get() {
		if (_icSearchbarClear != null) {
			return _icSearchbarClear!!
		}
		_icSearchbarClear = ImageVector.Builder(name = "IcSearchbarClear", defaultWidth = 40.dp,
				defaultHeight = 40.dp, viewportWidth = 40f, viewportHeight = 40f).apply {
			path(fill = SolidColor(Color(0xFFE4E8F0)), stroke = null, strokeLineWidth = 0.0f,
					strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
					pathFillType = PathFillType.NonZero) {
				// Disc of radius 8 around the centre (20, 20), drawn as two half arcs.
				moveTo(12f, 20f)
				arcTo(8f, 8f, 0f, false, true, 28f, 20f)
				arcTo(8f, 8f, 0f, false, true, 12f, 20f)
				close()
			}
		}.build()
		return _icSearchbarClear!!
	}

private var _icSearchbarClear: ImageVector? = null
