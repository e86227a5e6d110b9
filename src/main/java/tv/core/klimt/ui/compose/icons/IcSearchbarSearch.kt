/*
 * Lazily builds and caches a 40 by 40 dp magnifying-glass vector and returns the same ImageVector
 * on every read after the first. The getter is exposed as IcSearchbarSearch, but the vector is
 * named Container and cached in a field called _container. The shape is a single even-odd path
 * inside a group.
 */
package tv.core.klimt.ui.compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import tv.core.klimt.ui.compose.KlimtIcons

public val KlimtIcons.IcSearchbarSearch: ImageVector
	get() {
		if (_container != null) {
			return _container!!
		}
		_container = ImageVector.Builder(name = "Container", defaultWidth = 40.dp, defaultHeight = 40.dp,
				viewportWidth = 40f, viewportHeight = 40f).apply {
			// The group takes no arguments, so it adds no rotation, scale or translation, and the
			// path coordinates are used as written.
			group {
				// The fill is a fixed opaque color rather than black. EvenOdd cuts the inner
				// circle out of the outer outline, leaving a 1.5-unit lens rim.
				path(fill = SolidColor(Color(0xFFE4E8F0)), stroke = null, strokeLineWidth = 0.0f,
						strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
						pathFillType = PathFillType.EvenOdd) {
					// The outer outline is a lens circle of radius 7.75 around (18, 18), spanning
					// 10.25 to 25.75 on each axis, broken at the lower right where the handle
					// leaves it.
					moveTo(15.0342f, 10.8399f)
					curveTo(15.9745f, 10.4505f, 16.9823f, 10.25f, 18f, 10.25f)
					curveTo(19.0177f, 10.25f, 20.0255f, 10.4505f, 20.9658f, 10.8399f)
					curveTo(21.9061f, 11.2294f, 22.7604f, 11.8003f, 23.4801f, 12.5199f)
					curveTo(24.1997f, 13.2396f, 24.7706f, 14.0939f, 25.1601f, 15.0342f)
					curveTo(25.5495f, 15.9745f, 25.75f, 16.9823f, 25.75f, 18f)
					curveTo(25.75f, 19.0177f, 25.5495f, 20.0255f, 25.1601f, 20.9658f)
					// From (23.9847, 22.924), the handle runs diagonally to (29.5303, 28.4697).
					// Two curves round its end about (29, 29) with radius 0.75, and the line back
					// to (22.924, 23.9847) rejoins the circle, so the handle is 1.5 units wide.
					curveTo(24.8666f, 21.6743f, 24.4702f, 22.334f, 23.9847f, 22.924f)
					lineTo(29.5303f, 28.4697f)
					curveTo(29.8232f, 28.7626f, 29.8232f, 29.2374f, 29.5303f, 29.5303f)
					curveTo(29.2374f, 29.8232f, 28.7626f, 29.8232f, 28.4697f, 29.5303f)
					lineTo(22.924f, 23.9847f)
					curveTo(22.334f, 24.4702f, 21.6743f, 24.8666f, 20.9658f, 25.1601f)
					curveTo(20.0255f, 25.5495f, 19.0177f, 25.75f, 18f, 25.75f)
					curveTo(16.9823f, 25.75f, 15.9745f, 25.5495f, 15.0342f, 25.1601f)
					curveTo(14.0939f, 24.7706f, 13.2396f, 24.1997f, 12.5199f, 23.4801f)
					curveTo(11.8003f, 22.7604f, 11.2294f, 21.9061f, 10.8399f, 20.9658f)
					curveTo(10.4505f, 20.0255f, 10.25f, 19.0177f, 10.25f, 18f)
					curveTo(10.25f, 16.9823f, 10.4505f, 15.9745f, 10.8399f, 15.0342f)
					curveTo(11.2294f, 14.0939f, 11.8003f, 13.2396f, 12.5199f, 12.5199f)
					curveTo(13.2396f, 11.8003f, 14.0939f, 11.2294f, 15.0342f, 10.8399f)
					close()
					// The inner circle has radius 6.25 and starts at (18, 11.75), running the
					// opposite way round from the outer outline; the even-odd rule makes it a hole
					// whatever its direction.
					moveTo(18f, 11.75f)
					curveTo(17.1792f, 11.75f, 16.3665f, 11.9117f, 15.6082f, 12.2258f)
					curveTo(14.8499f, 12.5398f, 14.1609f, 13.0002f, 13.5806f, 13.5806f)
					curveTo(13.0002f, 14.1609f, 12.5398f, 14.8499f, 12.2258f, 15.6082f)
					curveTo(11.9117f, 16.3665f, 11.75f, 17.1792f, 11.75f, 18f)
					curveTo(11.75f, 18.8208f, 11.9117f, 19.6335f, 12.2258f, 20.3918f)
					curveTo(12.5398f, 21.1501f, 13.0002f, 21.8391f, 13.5806f, 22.4194f)
					curveTo(14.1609f, 22.9998f, 14.8499f, 23.4602f, 15.6082f, 23.7742f)
					curveTo(16.3665f, 24.0883f, 17.1792f, 24.25f, 18f, 24.25f)
					curveTo(18.8208f, 24.25f, 19.6335f, 24.0883f, 20.3918f, 23.7742f)
					curveTo(21.1501f, 23.4602f, 21.8391f, 22.9998f, 22.4194f, 22.4194f)
					curveTo(22.9998f, 21.8391f, 23.4602f, 21.1501f, 23.7742f, 20.3918f)
					curveTo(24.0883f, 19.6335f, 24.25f, 18.8208f, 24.25f, 18f)
					curveTo(24.25f, 17.1792f, 24.0883f, 16.3665f, 23.7742f, 15.6082f)
					curveTo(23.4602f, 14.8499f, 22.9998f, 14.1609f, 22.4194f, 13.5806f)
					curveTo(21.8391f, 13.0002f, 21.1501f, 12.5398f, 20.3918f, 12.2258f)
					curveTo(19.6335f, 11.9117f, 18.8208f, 11.75f, 18f, 11.75f)
					close()
				}
			}
		}.build()
		// The field was set above in the same call and is never cleared, so it is not null here.
		return _container!!
	}

/**
 * This is the cache holding the built search icon; it is assigned only after build() has returned.
 */
private var _container: ImageVector? = null
