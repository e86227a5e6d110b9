/*
 * Renders a paged list of live-schedule cards as part of a LazyColumn, and provides three previews
 * of it. The extension checks only the refresh load state of the LazyPagingItems. While that state
 * is Loading it emits the optional header followed by placeholder cards. Otherwise, and only if
 * items exist, it emits an optional divider, the header, and one card per position. The config
 * decides between compact section cards and full-width content cards, and placeholders follow the
 * same choice.
 */
package tv.chili.android.genericmobile.liveschedule.ui.molecules

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import kotlinx.coroutines.flow.MutableStateFlow
import tv.chili.android.fifacommon.ui.molecules.ContentCard
import tv.chili.android.fifacommon.ui.molecules.ContentCardMode
import tv.chili.android.fifacommon.ui.molecules.SectionContentCard
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent.Companion.toNewBrowsableItem
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme

fun LazyListScope.liveScheduleLazySection(
    contents: LazyPagingItems<LiveContent>,
    showDivider: Boolean = false,
    showOrganizer: Boolean = false,
    config: LiveScheduleCardConfig = LiveScheduleCardConfig.Small,
    onContentClick: ((LiveContent) -> Unit)? = null,
    header: (@Composable () -> Unit)? = null
) {
    // Declared as a composable lambda so it can read the theme and window info; it can only be
    // called inside composable item content. A non-Small config uses the full screen width, so a
    // 360 screen width gives Dp(360f).
    val cardWidth = @Composable {
        val windowInfo = rememberWindowInfo()
        if (config == LiveScheduleCardConfig.Small) {
            KlimtTheme.dimensions.cardWidthLiveSchedule
        } else {
            Dp(windowInfo.screenWidth.value)
        }
    }
    // Adds placeholder items to the list while content is not available yet
    val placeholders = {
        if (config == LiveScheduleCardConfig.Small) {
            // Small placeholders are three compact LivingCards, while the wide layout below shows
            // a single ContentCard with no item.
            items(3) {
                LivingCard(modifier = Modifier.padding(vertical = 8.dp))
            }
        } else {
            items(1) {
                ContentCard(
                    width = cardWidth(),
                    orientation = KlimtTheme.config.ratio(rememberWindowInfo())
                )
            }
        }
    }

    // Append and prepend states are ignored, so placeholders appear only during a refresh. Error
    // and NotLoading both fall into the else branch.
    when (contents.loadState.refresh) {
        LoadState.Loading -> {
            header?.run {
                // The key is the header lambda's hash, so the header keeps the same list identity
                // when the section switches from loading to loaded, as long as the same lambda is
                // passed.
                item(key = header.hashCode()) {
                    header()
                }
            }
            placeholders()
        }

        else -> {
            // When a refresh ends with zero items, including after an error, the section emits
            // nothing at all, not even the header or divider.
            val container = contents.itemCount > 0
            if (container) {
                if (showDivider) {
                    item {
                        HorizontalDivider(
                            modifier = Modifier.padding(bottom = 12.dp),
                            thickness = 1.dp
                        )
                    }
                }
                header?.run {
                    item(key = header.hashCode()) {
                        header()
                    }
                }
                // The index prefix keeps keys unique even if two contents share an id; for
                // example, index 2 with id "abc" becomes "2_abc".
                items(
                    count = contents.itemCount,
                    key = { index -> "$index" + "_" + contents.itemKey { it.id }(index) }
                ) { index ->
                    contents[index]?.run {
                        if (config == LiveScheduleCardConfig.Small) {
                            SectionContentCard(
                                modifier = Modifier.padding(vertical = 8.dp),
                                item = this.toNewBrowsableItem(),
                                showSubtitle = showOrganizer,
                                onClick = remember(onContentClick, this) { { onContentClick?.invoke(this) } }
                            )
                        } else {
                            ContentCard(
                                item = this.toNewBrowsableItem(),
                                width = cardWidth(),
                                mode = config.cardMode,
                                orientation = KlimtTheme.config.ratio(rememberWindowInfo()),
                                onClick = remember(onContentClick, this) { { onContentClick?.invoke(this) } }
                            )
                        }
                    } ?: run {
                        // Placeholders for unloaded positions mirror the card type of the current
                        // config.
                        if (config == LiveScheduleCardConfig.Small) {
                            LivingCard(modifier = Modifier.padding(vertical = 8.dp))
                        } else {
                            ContentCard(
                                width = cardWidth(),
                                orientation = KlimtTheme.config.ratio(rememberWindowInfo())
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun LiveScheduleLazySectionPreview(
    @PreviewParameter(
        LiveScheduleContentPreviewProvider::class,
        limit = 1
    ) contents: Pair<List<Rail>, List<LiveContent>>
) {
    // PagingData.from wraps a fixed list, so refresh is not Loading and the preview renders the
    // loaded branch with Small cards.
    val items = MutableStateFlow(PagingData.from(contents.second)).collectAsLazyPagingItems()
    AppTheme {
        LazyColumn {
            liveScheduleLazySection(
                contents = items,
            )
        }
    }
}

@Preview
@Composable
fun LiveScheduleLazySectionCompetitionBigCardsPreview(
    @PreviewParameter(
        LiveScheduleContentPreviewProvider::class,
        limit = 1
    ) contents: Pair<List<Rail>, List<LiveContent>>
) {
    val items = MutableStateFlow(PagingData.from(contents.second)).collectAsLazyPagingItems()
    AppTheme {
        LazyColumn {
            liveScheduleLazySection(
                contents = items,
                config = LiveScheduleCardConfig.Big(cardMode = ContentCardMode.CompetitionDetail)
            )
        }
    }
}

@Preview
@Composable
fun LiveScheduleLazySectionTBigCardsPreview(
    @PreviewParameter(
        LiveScheduleContentPreviewProvider::class,
        limit = 1
    ) contents: Pair<List<Rail>, List<LiveContent>>
) {
    val items = MutableStateFlow(PagingData.from(contents.second)).collectAsLazyPagingItems()
    AppTheme {
        LazyColumn {
            liveScheduleLazySection(
                contents = items,
                config = LiveScheduleCardConfig.Big(cardMode = ContentCardMode.TeamDetail)
            )
        }
    }
}
