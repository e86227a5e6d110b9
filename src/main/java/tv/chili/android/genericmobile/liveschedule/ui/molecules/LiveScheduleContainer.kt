/*
 * Declares the live schedule container composable, which takes a sort option, rail items and a
 * factory that gives inner paged items for a string key, plus a preview that feeds it fixed data.
 */
package tv.chili.android.genericmobile.liveschedule.ui.molecules

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.MutableStateFlow
import tv.chili.android.liveschedule.domain.models.SortOption
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail
import tv.core.klimt.theme.AppTheme

@Composable
fun LiveScheduleContainer(
    option: SortOption,
    items: LazyPagingItems<*>,
    function: @Composable (String) -> LazyPagingItems<*>,
) {
}

@Composable
fun LiveScheduleContainerPreview(
    pair: Pair<List<Rail>, List<LiveContent>>,
) {
    AppTheme {
        // Wraps the fixed rail list in PagingData so the preview runs with no real pager or data
        // source.
        val railFlow = MutableStateFlow(PagingData.from(pair.first)).collectAsLazyPagingItems()

        // The lambda ignores its string argument and builds paged items from the same live content
        // list for every key.
        LiveScheduleContainer(
            option = SortOption.Competition,
            items = railFlow,
        ) { MutableStateFlow(PagingData.from(pair.second)).collectAsLazyPagingItems() }
    }
}
