/*
 * Draws a centred row of 8 dp circular dots, one per page, with 8 dp gaps. The dot at the pager's
 * current page gets one of two highlight colours chosen by selected, and all other dots use the
 * inactive colour. The preview shows ten dots with the default state.
 */
package tv.chili.android.apps.ui.compose.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import theme.AppTheme
import theme.Surface

@Composable
fun HorizontalPagerIndicator(
    modifier: Modifier = Modifier,
    pageCount: Int,
    selected: Boolean = false,
    pagerState: PagerState = rememberPagerState { 0 }
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
    ) {
        repeat(pageCount) { iteration ->
            val color =
                if (pagerState.currentPage == iteration)
                    // For example, with currentPage 2 only the third dot takes selectedDot or
                    // unselectedDot.
                    if (selected) AppTheme.colors.selectedDot
                    else AppTheme.colors.unselectedDot
                else AppTheme.colors.inactiveDot
            Spacer(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(color)
                    .size(8.dp)
            )
        }
    }

}

@Preview(showBackground = true)
@Composable
fun HorizontalPagerIndicatorPreview() {
    Surface {
        HorizontalPagerIndicator(
            pageCount = 10
        )
    }
}
