package tv.core.klimt.utils

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

/**
 * A state object that can be hoisted to observe the pager state. It allows you to perform scroll or
 * animated scroll actions on the pager. A [PagerStateImpl] instance can be obtained by using [rememberCustomPagerState].
 *
 * @param initialPage Initial page to be displayed
 * @param initialPageOffsetFraction Initial offset to be applied to the page. this offset is proportional to the page size.
 * When restored, an offset outside -0.5 to 0.5 inclusive is replaced by 0.
 * @param pageCount Supplies the current number of pages
 */
@OptIn(ExperimentalFoundationApi::class)
@Stable
class PagerStateImpl internal constructor(
    initialPage: Int,
    initialPageOffsetFraction: Float,
    pageCount: () -> Int
): PagerState(initialPage, initialPageOffsetFraction) {

    /**
     * The count comes from the supplier on every read, so it can change without creating a new
     * state.
     */
    override val pageCount: Int
        get() = pageCountState.value.invoke()

    // Holds the page count supplier so it can be replaced on recomposition.
    val pageCountState = mutableStateOf(pageCount)

    /**
     * The page count is saved as a plain number. After restore the supplier returns that fixed
     * value until rememberCustomPagerState replaces it. A saved offset such as 0.7 falls outside
     * -0.5..0.5 and restores as 0.
     */
    companion object {
        /**
         * To keep states of the pager across config change
         */
        val Saver: Saver<PagerStateImpl, *> = listSaver(
            save = {
                listOf(
                    it.currentPage,
                    it.currentPageOffsetFraction,
                    it.pageCount
                )
            },
            restore = {
                PagerStateImpl(
                    initialPage = it[0] as Int,
                    initialPageOffsetFraction = if (it[1] as Float !in -0.5f..0.5f) 0f else it[1] as Float
                ) { it[2] as Int }
            }
        )
    }
}
