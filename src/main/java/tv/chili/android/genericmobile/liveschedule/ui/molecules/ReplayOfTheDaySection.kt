/*
 * Draws a card with an 8 dp rounded, elevated background, holding a title, a subtitle and then a
 * LiveScheduleSection fed the paged replay items with a null first pair element. The click
 * callback is forwarded unchanged to that section. The preview builds its paging items from a
 * fixed list, so it can render without a live pager.
 */
package tv.chili.android.genericmobile.liveschedule.ui.molecules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale
import kotlin.Pair
import tv.chili.android.genericmobile.R
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail
import tv.chili.common.android.libs.analytics.AnalyticsAppTheme
import tv.core.klimt.theme.KlimtTheme

@Composable
fun ReplayOfTheDaySection(
    modifier: Modifier = Modifier,
    items: LazyPagingItems<LiveContent>,
    onItemClicked: ((LiveContent) -> Unit)? = null
) {
    // The clip comes before background, so the fill is painted inside the rounded shape; the other
    // order would leave square corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(KlimtTheme.colors.primaryElevation)
    ) {
        Column(
            modifier = Modifier.padding(KlimtTheme.dimensions.largePadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Locale.ROOT keeps the uppercasing the same on every device, so locale-specific case
            // rules, such as Turkish dotted i, do not change the title.
            Text(
                text = stringResource(id = R.string.live_schedule_replay_of_day_title)
                    .uppercase(Locale.ROOT),
                style = KlimtTheme.textStyle.subhead.copy(fontWeight = FontWeight.Medium),
                modifier = Modifier.padding(vertical = 4.dp)
            )

            Text(
                text = stringResource(id = R.string.live_schedule_replay_of_day_subtiitle),
                style = KlimtTheme.textStyle.body.copy(fontWeight = FontWeight.Medium),
                modifier = Modifier.padding(top = 4.dp)
            )

            // No rails here, only the paged replay contents
            LiveScheduleSection(
                pair = null to items,
                onContentClick = onItemClicked
            )
        }
    }
}

@Composable
fun ReplayOfTheDaySectionPreview(
    result: Pair<List<Rail>, List<LiveContent>>
) {
    AnalyticsAppTheme {
        // Only result.second reaches the section; the rails in result.first are ignored.
        // PagingData.from wraps the static list as one page, and the state flow lets it be
        // collected as LazyPagingItems.
        ReplayOfTheDaySection(
            items = MutableStateFlow(PagingData.from(result.second)).collectAsLazyPagingItems()
        )
    }
}
