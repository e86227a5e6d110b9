/*
 * Draws a centered row of dots spaced 8 dp apart, one for each of count pages, and marks as active
 * the dot whose index equals the pager state's current page.
 */
package tv.chili.common.android.libs.ui.compose.atoms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tv.core.klimt.theme.AppThemeSurface

@Composable
fun HorizontalPagerIndicator(
    modifier: Modifier = Modifier,
    count: Int,
    isVisible: Boolean = false,
    state: PagerState = rememberPagerState(pageCount = { 0 }),
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top,
    ) {
        // Count is taken as given and is not checked against the state's page count; with the
        // default zero-page state, currentPage is 0, so only the first dot is active.
        repeat(count) { iteration ->
            DotIndicator(
                modifier = Modifier,
                highlighted = isVisible,
                active = state.currentPage == iteration,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun HorizontalPagerIndicatorPreview() {
    AppThemeSurface {
        HorizontalPagerIndicator(count = 10)
    }
}
