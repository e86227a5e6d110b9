/*
 * Renders the home screen from two LiveData streams on HomeViewModel: one for the showcase list
 * and one for the banner title and items. The status of the showcase result chooses between a
 * scrollable list, a retry button and a loader. In the list, the first item draws the banner
 * carousel once its data has succeeded. Each showcase after it becomes either a floating banner or
 * a content row, whose children come from ShowcasesViewModel and are requested while none are
 * cached. A remembered page count links the banner, the pager state and a looping effect that
 * advances the carousel.
 */
package tv.chili.android.genericmobile.ui.compose.organism.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.mibeno.plus.analytics.LocalTracker
import com.mibeno.plus.ui.utils.startTracking
import kotlinx.coroutines.delay
import tv.chili.android.fifacommon.HomeViewModel
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.ui.compose.molecules.MobileContentRow
import tv.chili.catalog.android.content_details.ShowcasesViewModel
import tv.chili.catalog.android.home.ui.HomeBanner
import tv.chili.catalog.android.models.ShowcaseViewType
import tv.chili.catalog.android.models.ShowcaseViewType.Companion.getShowcaseViewType
import tv.chili.catalog.android.ui.compose.molecules.FloatingBanner
import tv.chili.common.android.libs.analytics.AnalyticsScreen
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.extensions.filterShowcases
import tv.chili.common.android.libs.livedata.LiveDataResultStatusType
import tv.core.klimt.entities.LogCompositions
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Loader
import tv.core.klimt.ui.compose.atoms.buttons.PrimaryButton
import tv.core.klimt.utils.Orientation
import tv.core.klimt.utils.rememberCustomPagerState

/**
 * The callbacks only pass ids, types and URLs outward, so navigation is decided by the caller.
 * onRetry defaults to a no-op, so the error button has no effect unless a handler is supplied.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun HomeScreen(
    homeViewModel: HomeViewModel = hiltViewModel(),
    showcasesViewModel: ShowcasesViewModel = hiltViewModel(),
    onContentRowSeeAllClicked: (showcaseId: String) -> Unit,
    onContentRowItemClicked: (contentId: String, contentType: String) -> Unit,
    onOpenShowcase: (redirectType: String, redirectId: String, url: String?) -> Unit,
    onRetry: () -> Unit = {},
    onLiveScheduleClick: () -> Unit
) {

    // Everything below is wrapped in AnalyticsScreen, which uses Home for the screen name and both
    // screen types and reports through homeViewModel.kpiTracker.
    AnalyticsScreen(
        params = ScreenViewParams(
            screenName = ScreenType.Home.screenType,
            screenType = ScreenType.Home,
            screenType2 = ScreenType2.Home
        ),
        tracker = homeViewModel.kpiTracker
    ) {
        val showcases by homeViewModel.homeShowcaseLiveData.observeAsState()
        val bannerChildData by homeViewModel.bannerChildrenLiveData.observeAsState()
        // The page count lives in remembered state so it survives recomposition. It is written
        // inside the banner item and read by both the pager and the auto-advance loop.
        val pageCount = remember { mutableIntStateOf(0) }
        // The page count is passed as a lambda, so the pager reads the current value of pageCount
        // on each use rather than the initial 0.
        val pagerState = rememberCustomPagerState { pageCount.intValue }
        val windowInfo = rememberWindowInfo()
        // Both tracker names are started on the same modifier, and testTagsAsResourceId exposes
        // test tags as resource ids to UI test tooling.
        Scaffold(
            modifier = Modifier
                .startTracking(LocalTracker.current, "LCP_TRACKER")
                .startTracking(LocalTracker.current, "TTI_TRACKER")
                .semantics { testTagsAsResourceId = true },
            topBar = {}
        ) { contentPadding ->
            showcases?.let { res ->
                when (res.status) {
                    LiveDataResultStatusType.SUCCESS -> {
                        // Only the top inset from the scaffold is applied to the list.
                        LazyColumn(modifier = Modifier.padding(top = contentPadding.calculateTopPadding())) {
                            item {
                                LogCompositions("banner")
                                if (bannerChildData?.status == LiveDataResultStatusType.SUCCESS) {
                                    val bannerData = bannerChildData?.data
                                    // The banner data is a pair of a title and an item list. The
                                    // page count follows the list size: four items give pages 0 to
                                    // 3, and a null list gives 0.
                                    pageCount.intValue = bannerData?.second?.size ?: 0
                                    HomeBanner(
                                        modifier = Modifier,
                                        list = bannerData?.second ?: listOf(),
                                        title = bannerData?.first,
                                        state = pagerState,
                                        onSelectCallToAction = {
                                            onOpenShowcase.invoke(
                                                it.redirectType.orEmpty(),
                                                it.redirectId.orEmpty(),
                                                it.link
                                            )
                                        }
                                    )
                                } else {
                                    // While the banner data is anything but a success, a 1dp
                                    // spacer keeps the first list item present without showing
                                    // anything.
                                    Spacer(modifier = Modifier.size(1.dp))
                                }
                            }
                            // Null data falls back to an empty list, which leaves only the banner
                            // item in the column.
                            val showcaseList = showcases?.data ?: listOf()
                            itemsIndexed(items = showcaseList) { index, item ->
                                LogCompositions(item.showcaseType + " - " + item.title)
                                // The match is an exact comparison with the string "BANNER". These
                                // items go straight to FloatingBanner and never request children.
                                if (item.showcaseType == "BANNER") {
                                    FloatingBanner(
                                        modifier = Modifier.padding(horizontal = KlimtTheme.dimensions.normalPadding),
                                        item = item,
                                        function = { type, id, url -> onOpenShowcase(type.orEmpty(), id, url) }
                                    )
                                } else {
                                    // Children are looked up by showcase id in the map held by
                                    // ShowcasesViewModel.
                                    val children = showcasesViewModel.children[item.id]
                                    if (!children.isNullOrEmpty()) {

                                        val viewType = getShowcaseViewType(item.showcaseType)

                                        // Each known view type maps to a fixed aspect ratio. Any
                                        // other type falls back to the theme's ratio for the
                                        // current window info.
                                        val orientation = when (viewType) {
                                            ShowcaseViewType.HORIZONTAL -> Orientation.LANDSCAPE_16_9
                                            ShowcaseViewType.VERTICAL -> Orientation.PORTRAIT_2_3
                                            ShowcaseViewType.ROUNDED -> Orientation.SQUARE
                                            else -> KlimtTheme.config.ratio(windowInfo)
                                        }


                                        // The row receives the filtered children and the showcase
                                        // with its list index as analytics info.
                                        MobileContentRow(
                                            onItemClicked = { content ->
                                                onContentRowItemClicked.invoke(
                                                    content.id,
                                                    content.type
                                                )
                                            },
                                            list = children.filterShowcases(),
                                            title = item.title,
                                            analyticsInfo = Pair(item, index),
                                            onSeeAllClicked = {
                                                item.callToAction?.let {
                                                    // A call to action whose redirectType is "SCHEDULE"
                                                    // opens the live schedule. Any other call to action,
                                                    // or none at all, opens the see-all view for this
                                                    // showcase id.
                                                    if (it.redirectType == "SCHEDULE") {
                                                        onLiveScheduleClick()
                                                    } else {
                                                        onContentRowSeeAllClicked.invoke(item.id)
                                                    }
                                                } ?: onContentRowSeeAllClicked.invoke(item.id)

                                            },
                                            orientation = orientation,
                                        )

                                    } else {
                                        // When no children are cached, up to 12 are requested, and
                                        // the item draws nothing in the meantime. This call runs
                                        // on every composition of the item for as long as the map
                                        // entry stays null or empty.
                                        showcasesViewModel.getChildrenOf(
                                            item, limit = 12
                                        )
                                    }
                                }
                            }
                        }
                    }
                    LiveDataResultStatusType.ERROR -> {
                        // contentPadding is applied both to this Box and to the button inside it,
                        // so the button is offset by the insets twice.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(contentPadding),
                            contentAlignment = Alignment.TopStart
                        ) {
                            PrimaryButton(
                                modifier = Modifier
                                    .padding(contentPadding)
                                    .align(Alignment.TopCenter),
                                text = stringResource(id = R.string.retry),
                                onClick = { onRetry.invoke() }
                            )
                        }
                    }
                    // The loader fills the full height while the showcase result is still loading.
                    LiveDataResultStatusType.LOADING -> {
                        LogCompositions(text = "Loader")
                        Loader(modifier = Modifier.fillMaxHeight())
                    }
                }
            }
        }
        // Advance the banner pager every five seconds, wrapping around at the end.
        LaunchedEffect(Unit) {
            // The effect is keyed on Unit, so this loop starts once and runs until LaunchedEffect
            // cancels it when HomeScreen leaves composition.
            repeat(Int.MAX_VALUE) {
                delay(5000)
                // With three pages and page 2 showing, the next page is (2 + 1) % 3 = 0. A page
                // count of 0 targets page 0 instead, which avoids a modulo by zero before the
                // banner has loaded.
                val nextPage = if (pageCount.intValue == 0) {
                    0
                } else {
                    (pagerState.currentPage + 1) % pageCount.intValue
                }
                // The scroll is animated, and the next delay only begins after the animation call
                // returns.
                pagerState.animateScrollToPage(nextPage)
            }


        }

    }


}
