/*
 * Lazily builds and caches a 24 by 16.5 dp vector of a dot flanked by two pairs of curved bands,
 * like waves spreading left and right, and returns the same ImageVector on later reads. The getter
 * fills a private file-level field on first access. All five shapes sit in one black path filled
 * with the non-zero rule.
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

public val KlimtIcons.IcLivePatch: ImageVector
	get() {
		if (_icLivePatch != null) {
			return _icLivePatch!!
		}
		// The 16 by 11 viewport scales by 1.5 on both axes (24 / 16 and 16.5 / 11), so the shape
		// is not stretched and each path unit becomes 1.5 dp.
		_icLivePatch = ImageVector.Builder(name = "IcLivePatch", defaultWidth = 24.dp, defaultHeight = 16.5.dp,
				viewportWidth = 16f, viewportHeight = 11f).apply {
			path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
					strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
					pathFillType = PathFillType.NonZero) {
				// In the outer right band, the outer edge bulges from (12.435, 0.235) to x 14.507
				// at mid-height, and a rounded end turns it back. The inner edge bulges only to x
				// 12.934 before a second rounded end returns to the start.
				moveTo(12.435f, 0.235f)
				curveToRelative(1.336f, 1.362f, 2.072f, 3.172f, 2.072f, 5.098f)
				curveToRelative(0.0f, 1.926f, -0.736f, 3.737f, -2.072f, 5.099f)
				curveToRelative(-0.154f, 0.156f, -0.355f, 0.235f, -0.556f, 0.235f)
				curveToRelative(-0.2f, 0.0f, -0.402f, -0.079f, -0.555f, -0.235f)
				curveToRelative(-0.307f, -0.313f, -0.307f, -0.82f, 0.0f, -1.133f)
				curveToRelative(1.039f, -1.06f, 1.61f, -2.468f, 1.61f, -3.966f)
				curveToRelative(0.0f, -1.498f, -0.571f, -2.906f, -1.61f, -3.965f)
				curveToRelative(-0.307f, -0.313f, -0.307f, -0.82f, 0.0f, -1.133f)
				curveToRelative(0.306f, -0.313f, 0.804f, -0.313f, 1.111f, 0.0f)
				close()
				// The outer left band mirrors the right one; its outer edge reaches x 0 at
				// mid-height through absolute curves, making this the icon's leftmost point.
				moveTo(2.072f, 0.235f)
				curveToRelative(0.307f, -0.313f, 0.804f, -0.313f, 1.111f, 0.0f)
				curveToRelative(0.307f, 0.313f, 0.307f, 0.82f, 0.0f, 1.133f)
				curveToRelative(-1.039f, 1.059f, -1.611f, 2.467f, -1.611f, 3.965f)
				curveToRelative(0.0f, 1.498f, 0.572f, 2.907f, 1.611f, 3.966f)
				curveToRelative(0.307f, 0.313f, 0.307f, 0.82f, 0.0f, 1.133f)
				curveToRelative(-0.153f, 0.156f, -0.354f, 0.235f, -0.556f, 0.235f)
				curveToRelative(-0.2f, 0.0f, -0.402f, -0.079f, -0.555f, -0.235f)
				curveTo(0.736f, 9.07f, 0f, 7.259f, 0f, 5.333f)
				curveTo(0f, 3.407f, 0.736f, 1.597f, 2.072f, 0.235f)
				close()
				// The inner right and left bands are shorter arcs that sit between the centre dot
				// and the outer bands.
				moveTo(9.912f, 2.362f)
				curveToRelative(1.575f, 1.52f, 1.575f, 3.995f, 0.0f, 5.516f)
				curveToRelative(-0.157f, 0.152f, -0.364f, 0.229f, -0.57f, 0.229f)
				curveToRelative(-0.208f, 0.0f, -0.414f, -0.076f, -0.572f, -0.229f)
				curveToRelative(-0.316f, -0.304f, -0.316f, -0.798f, 0.0f, -1.103f)
				curveToRelative(0.945f, -0.913f, 0.945f, -2.397f, 0.0f, -3.31f)
				curveToRelative(-0.316f, -0.305f, -0.316f, -0.799f, 0.0f, -1.103f)
				curveToRelative(0.315f, -0.305f, 0.827f, -0.305f, 1.142f, 0.0f)
				close()
				moveTo(4.594f, 2.362f)
				curveToRelative(0.316f, -0.305f, 0.827f, -0.305f, 1.143f, 0.0f)
				curveToRelative(0.315f, 0.304f, 0.315f, 0.798f, 0.0f, 1.103f)
				curveToRelative(-0.945f, 0.913f, -0.945f, 2.397f, 0.0f, 3.31f)
				curveToRelative(0.315f, 0.305f, 0.315f, 0.799f, 0.0f, 1.103f)
				curveToRelative(-0.158f, 0.153f, -0.365f, 0.229f, -0.571f, 0.229f)
				curveToRelative(-0.207f, 0.0f, -0.414f, -0.077f, -0.572f, -0.229f)
				curveToRelative(-1.574f, -1.52f, -1.574f, -3.995f, 0.0f, -5.516f)
				close()
				// The centre dot is four curves of radius about 0.853 around (7.254, 5.12); the
				// reflective curves reuse the mirrored control point, so the quarters join
				// smoothly.
				moveTo(7.254f, 4.267f)
				curveToRelative(0.47f, 0.0f, 0.853f, 0.382f, 0.853f, 0.853f)
				reflectiveCurveToRelative(-0.382f, 0.853f, -0.854f, 0.853f)
				curveToRelative(-0.47f, 0.0f, -0.853f, -0.382f, -0.853f, -0.853f)
				reflectiveCurveToRelative(0.382f, -0.853f, 0.853f, -0.853f)
				close()
			}
		}.build()
		// The field was set just above, so the assertion always finds a value.
		return _icLivePatch!!
	}

/**
 * This is the cache for IcLivePatch, null until the getter is first read.
 */
private var _icLivePatch: ImageVector? = null
