/*
 * Creates a PagerStateImpl whose page and offset survive configuration change through its Saver.
 * Its page count follows the latest lambda.
 */
package tv.core.klimt.utils

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun rememberCustomPagerState(
    initialPage: Int = 0,
    initialPageOffsetFraction: Float = 0f,
    pageCount: () -> Int,
): PagerState {
    return rememberSaveable(
        saver = PagerStateImpl.Saver,
    ) {
        PagerStateImpl(
            initialPage, initialPageOffsetFraction, pageCount
        )
    }.apply {
        // This runs on every recomposition. A restored instance holds only the saved count, and
        // reassigning here keeps pageCount live.
        pageCountState.value = pageCount
    }
}
