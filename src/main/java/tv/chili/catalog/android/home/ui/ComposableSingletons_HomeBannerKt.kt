/*
 * Holds a composable lambda that draws one page-indicator dot. An active dot is 10 dp and solid
 * white. An inactive dot is 8 dp and white at 30% alpha. The rounded clip and the circular
 * background make the dot round in both states.
 */
package tv.chili.catalog.android.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Suppress("ObjectPropertyNaming")
internal object ComposableSingletons_HomeBannerKt {

    // Page indicator dot: larger and fully white when active
    val pageIndicatorDot: @Composable (Boolean) -> Unit = { isActive ->
        val active = Color.White
        val alpha = Color.White.copy(alpha = 0.3f)
        val width = (if (isActive) 10.dp else 8.dp)
        Box(
            modifier = Modifier
                .size(width)
                .clip(RoundedCornerShape(10.dp))
                .background(if (!isActive) alpha else active, CircleShape)
        )
    }
}
