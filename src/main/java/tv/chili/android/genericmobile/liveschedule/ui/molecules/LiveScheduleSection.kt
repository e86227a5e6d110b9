/*
 * Renders one live-schedule section as a header row, an optional subtitle and a vertical stack of
 * content cards fed by paged live content. The caller passes a Pair whose first value is the rail
 * behind the header and whose second is the LazyPagingItems that supply the cards. A header tap
 * hands that rail to onRailClick, and a card tap hands its LiveContent to onContentClick.
 * Placeholder cards stand in while the first refresh is loading. The previews wrap an in-memory
 * list as paged items to show the section with and without a subtitle.
 */
package tv.chili.android.genericmobile.liveschedule.ui.molecules

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.MutableStateFlow
import tv.chili.android.fifacommon.ui.molecules.SectionContentCard
import tv.chili.android.fifacommon.ui.molecules.SectionContentCardPlaceholder
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail
import tv.chili.common.android.libs.analytics.AnalyticsAppTheme
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Icon

@Composable
fun LiveScheduleSection(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    pair: Pair<Rail?, LazyPagingItems<LiveContent>>,
    onRailClick: ((Rail) -> Unit)? = null,
    onContentClick: ((LiveContent) -> Unit)? = null
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header row is only clickable when a rail and a rail click handler are both present
        val clickableTitleModifier = pair.takeIf { onRailClick != null }
            ?.first?.let {
                // Inside let the rail is non-null, so the click always receives a real Rail; the
                // safe call is still needed because onRailClick is typed nullable.
                Modifier.clickable { onRailClick?.invoke(it) }
            } ?: Modifier
        Row(
            modifier = clickableTitleModifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.normalPadding),
            verticalAlignment = Alignment.Bottom
        ) {
            title?.let {
                Text(
                    text = it,
                    modifier = Modifier.weight(1f, fill = false),
                    style = KlimtTheme.textStyle.headline.copy(fontWeight = FontWeight.Medium),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // The chevron depends only on onRailClick, so it appears even when the rail is null
            // and the row is not clickable.
            onRailClick?.let {
                Icon(painterResource(KlimtTheme.icons.chevronRight), contentDescription = null)
            }
        }
        subtitle?.let {
            Text(
                text = it,
                style = KlimtTheme.textStyle.subhead.copy(fontWeight = FontWeight.Normal)
            )
        }
        val pairSecond = pair.second
        // Only the refresh state is checked, so the initial load always shows exactly three
        // placeholders, and loading further pages adds none.
        if (pairSecond.loadState.refresh == LoadState.Loading) {
            repeat(3) { SectionContentCardPlaceholder() }
        } else {
            for (index in pairSecond.itemSnapshotList) {
                // Despite its name, the loop variable holds an item, not a position; a null entry
                // is a slot that has not loaded yet, and it is drawn as a placeholder.
                if (index == null) {
                    SectionContentCardPlaceholder()
                } else {
                    // Using the LiveContent companion as the receiver brings its
                    // toNewBrowsableItem extension into scope for this item.
                    val newBrowsableItem = with(LiveContent) { index.toNewBrowsableItem() }
                    SectionContentCard(
                        modifier = Modifier.padding(vertical = 8.dp),
                        item = newBrowsableItem,
                        onClick = {
                            onContentClick?.invoke(index)
                        }
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun LiveScheduleSectionPreview(pair: Pair<List<Rail>, List<LiveContent>>) {
    AnalyticsAppTheme {
        // PagingData.from builds fixed data that is not in a loading state, so the preview shows
        // real cards; the rail list in pair.first is never used.
        val lazyPagingItems = MutableStateFlow(PagingData.from(pair.second)).collectAsLazyPagingItems()
        LiveScheduleSection(
            title = "Title",
            subtitle = "Subtitle",
            pair = Pair(null, lazyPagingItems)
        )
    }
}

@Preview
@Composable
fun LiveScheduleSectionLiveNowPreview(pair: Pair<List<Rail>, List<LiveContent>>) {
    AnalyticsAppTheme {
        val lazyPagingItems = MutableStateFlow(PagingData.from(pair.second)).collectAsLazyPagingItems()
        // Without a subtitle, the subtitle Text is skipped and the cards sit directly below the
        // title.
        LiveScheduleSection(
            title = "Live Now",
            pair = Pair(null, lazyPagingItems)
        )
    }
}
