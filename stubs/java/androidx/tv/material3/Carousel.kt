// Stand-in for androidx.tv:tv-material (not served): the carousel that the catalog's TV home
// banner (tv/chili/catalog/android/home/ui/HomeBanner.kt) calls. Written from that caller.
package androidx.tv.material3

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@RequiresOptIn(message = "This tv-material API is experimental.")
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalTvMaterial3Api

/** Which item of a carousel is shown. */
class CarouselState(initialActiveItemIndex: Int = 0) {
    var activeItemIndex by mutableIntStateOf(initialActiveItemIndex)
        internal set
}

@Composable
fun rememberCarouselState(initialActiveItemIndex: Int = 0): CarouselState =
    remember { CarouselState(initialActiveItemIndex) }

/**
 * Shows one item at a time and moves on to the next every [autoScrollDurationMillis], with
 * [contentTransformStartToEnd]; the indicator is drawn over the items.
 */
@Composable
fun Carousel(
    itemCount: Int,
    modifier: Modifier = Modifier,
    carouselState: CarouselState = rememberCarouselState(),
    autoScrollDurationMillis: Long = 5000L,
    contentTransformStartToEnd: ContentTransform,
    contentTransformEndToStart: ContentTransform,
    carouselIndicator: @Composable BoxScope.() -> Unit = {},
    content: @Composable (index: Int) -> Unit
) {
    if (itemCount <= 0) return
    LaunchedEffect(carouselState, itemCount) {
        while (true) {
            delay(autoScrollDurationMillis)
            carouselState.activeItemIndex = (carouselState.activeItemIndex + 1) % itemCount
        }
    }
    Box(modifier) {
        AnimatedContent(
            targetState = carouselState.activeItemIndex.coerceIn(0, itemCount - 1),
            transitionSpec = {
                if (targetState >= initialState) contentTransformStartToEnd else contentTransformEndToStart
            },
            label = "Carousel"
        ) { index -> content(index) }
        carouselIndicator()
    }
}

object CarouselDefaults {
    /** One [indicator] per item, the active one told so. */
    @Composable
    fun IndicatorRow(
        itemCount: Int,
        activeItemIndex: Int,
        modifier: Modifier = Modifier,
        indicator: @Composable (isActive: Boolean) -> Unit = { IndicatorRowItem(isActive = it) }
    ) {
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            repeat(itemCount) { indicator(it == activeItemIndex) }
        }
    }

    /** A dot, white when active, grey otherwise. */
    @Composable
    fun IndicatorRowItem(isActive: Boolean, modifier: Modifier = Modifier) {
        Box(
            modifier
                .size(8.dp)
                .background(if (isActive) Color.White else Color.Gray, CircleShape)
        )
    }
}
