/*
 * Draws a promotional "top picks" panel for a live-schedule rail: a darkened wallpaper image, the
 * rail's advert title, title, "see more" link and subtitle, then a horizontal row of content
 * cards. The caller supplies the rail and a composable provider that turns a rail id into paged
 * LiveContent. Until that paging data reports a finished refresh, the row shows placeholder cards.
 * Clicks on the link and on cards are sent back through the two callbacks.
 */
package tv.chili.android.genericmobile.liveschedule.ui.molecules

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import kotlinx.coroutines.flow.MutableStateFlow
import tv.chili.android.fifacommon.ui.molecules.ContentCard
import tv.chili.android.fifacommon.ui.molecules.ContentCardMode
import tv.chili.android.genericmobile.R
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.ShimmerableText
import tv.core.klimt.ui.compose.molecules.ContentImage
import tv.core.klimt.ui.compose.molecules.ImageParams
import tv.core.klimt.utils.Shape

/**
 * Every parameter has a default, so it can be called with nothing. With no rail and no
 * itemsProvider, the panel shows only empty text slots and three placeholder cards.
 */
@Composable
fun TopPicksRow(
    modifier: Modifier = Modifier,
    rail: Rail? = null,
    state: LazyListState = rememberLazyListState(),
    itemsProvider: (@Composable (railId: String?) -> LazyPagingItems<LiveContent>?)? = null,
    onSeeAllClick: () -> Unit = {},
    onItemClick: (LiveContent) -> Unit = { _ -> }
) {
    // Runs on every recomposition. The provider is itself composable, so it can remember and
    // collect its own paging flow. It gets the id from Rail's idForContents, or null when rail is
    // null. A null provider leaves topPickItems null, which the row below treats as still loading.
    val topPickItems = itemsProvider?.invoke(rail?.let { with(Rail) { it.idForContents() } })
    Box(
        modifier = modifier
            .wrapContentHeight()
            .clip(MaterialTheme.shapes.small),
        contentAlignment = Alignment.CenterStart,
    ) {
        // matchParentSize children don't count toward the outer Box's size. The Column decides the
        // panel's height, and the wallpaper then stretches to cover it.
        Box(modifier = Modifier.matchParentSize(), contentAlignment = Alignment.TopStart) {
            ContentImage(
                modifier = Modifier
                    .clip(MaterialTheme.shapes.small)
                    .align(Alignment.Center)
                    .drawWithCache {
                        // Darkens the wallpaper so the text on top stays readable
                        onDrawWithContent {
                            drawContent()
                            // The overlay is drawn after drawContent, so it sits on top of the
                            // image rather than under it. Alpha 0.6 blends 60% black over every
                            // pixel.
                            drawRect(Color.Black.copy(alpha = 0.6f), size = size)
                        }
                    },
                url = rail?.wallpaperUrl,
                shape = Shape.RECTANGLE,
                height = 325.dp,
                alignment = Alignment.TopStart,
                scale = ContentScale.Crop,
                params = ImageParams(heightDp = 325.dp),
            )
        }
        // The 325.dp minimum matches the image's requested height, so the panel is never shorter
        // than the wallpaper asked for. Taller content makes the panel grow, and the cropped image
        // grows with it.
        Column(
            modifier = Modifier
                .padding(
                    start = KlimtTheme.dimensions.largePadding,
                    top = KlimtTheme.dimensions.normalPadding,
                )
                .heightIn(min = 325.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The text is null when the rail or its advertTitle is missing, and it is passed to
            // ShimmerableText unchanged.
            ShimmerableText(
                text = rail?.advertTitle?.uppercase(),
                style = KlimtTheme.textStyle.subhead.copy(fontWeight = FontWeight.Medium),
                modifier = Modifier
                    .padding(vertical = KlimtTheme.dimensions.normalPadding),
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The title is the only weighted child in this Row. It takes whatever width
                    // the unweighted "see more" text leaves, and the 0.8 value has no effect on
                    // its own.
                    ShimmerableText(
                        text = rail?.title,
                        style = KlimtTheme.textStyle.headline.copy(fontWeight = FontWeight.Medium),
                        modifier = Modifier
                            .weight(0.8f)
                            .padding(end = KlimtTheme.dimensions.largePadding),
                    )
                    // The link is shown only when a rail exists. Without a rail there is nothing
                    // to open, so onSeeAllClick can't fire.
                    rail?.let {
                        Text(
                            modifier = Modifier
                                .padding(end = KlimtTheme.dimensions.largePadding)
                                .alignByBaseline()
                                .clickable { onSeeAllClick() },
                            text = stringResource(R.string.see_more),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = KlimtTheme.textStyle.caption1,
                            color = KlimtTheme.colors.seeAllColor,
                            textAlign = TextAlign.End,
                        )
                    }
                }

                // orEmpty makes the subtitle text non-null, unlike the title and advert title,
                // which may reach ShimmerableText as null.
                ShimmerableText(
                    text = rail?.subtitle.orEmpty(),
                    style = KlimtTheme.textStyle.subhead,
                    modifier = Modifier.padding(bottom = 4.dp),
                )

                LazyRow(
                    state = state,
                    horizontalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.normalPadding),
                ) {
                    // A null items object is mapped to Loading, so a missing provider looks the
                    // same as a first load in progress. NotLoading and Error both fall into the
                    // else branch. That branch draws however many items itemCount reports, keyed
                    // by id so scroll position follows items across refreshes. Compose requires
                    // those ids to be unique within the row.
                    when (topPickItems?.loadState?.refresh ?: LoadState.Loading) {
                        LoadState.Loading -> {
                            // Three fixed-width placeholder cards without an item stand in for
                            // content while the refresh is loading.
                            items(3) {
                                ContentCard(
                                    width = KlimtTheme.dimensions.cardWidthLiveScheduleLarge,
                                    mode = ContentCardMode.LiveScheduleTopPicks,
                                ) {
                                    onItemClick(with(LiveContent) { it.toLiveContent() })
                                }
                            }
                        }

                        else -> items(
                            count = topPickItems?.itemCount ?: 0,
                            key = topPickItems?.itemKey { it.id },
                        ) { index ->
                            topPickItems?.get(index)?.let {
                                // Each LiveContent is converted with toNewBrowsableItem for the
                                // shared ContentCard. Slots whose item is not yet loaded (get
                                // returns null) draw nothing, but they still occupy an index.
                                ContentCard(
                                    item = with(LiveContent) { it.toNewBrowsableItem() },
                                    width = KlimtTheme.dimensions.cardWidthLiveScheduleLarge,
                                    mode = ContentCardMode.LiveScheduleTopPicks,
                                ) {
                                    onItemClick(with(LiveContent) { it.toLiveContent() })
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}


/**
 * Only the second element of the preview pair, the LiveContent list, is used here.
 */
@Preview
@Composable
internal fun TopPicksRowPreview(
    @PreviewParameter(TopPicksPreviewProvider::class) pair: Pair<List<Rail>, List<LiveContent>>,
) {
    AppTheme {
        // PagingData.from builds static data whose refresh state is already NotLoading. The
        // preview therefore skips the placeholder cards and shows the real list at once.
        TopPicksRow(
            rail = Rail(
                id = "rail_1",
                title = "Club World Cup 26",
                advertTitle = "Organizer Country",
                kind = "livestream",
            ),
            itemsProvider = { _ ->
                MutableStateFlow(PagingData.from(pair.second)).collectAsLazyPagingItems()
            },
        )
    }
}
