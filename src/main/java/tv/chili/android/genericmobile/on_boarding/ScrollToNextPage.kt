/*
 * Animates the pager one page forward from its current page, suspending until the scroll animation
 * finishes, so it must be called from a coroutine.
 */
package tv.chili.android.genericmobile.on_boarding

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToNextPage(
    pagerState: PagerState,
) {
    pagerState.animateScrollToPage(pagerState.currentPage + 1)
}
