/*
 * Shows the home screen's carousel of promotional banners and picks a tablet or phone layout from
 * the device size class. HomeBanner creates one PagerState and passes it to the chosen layout.
 * That shared state drives the pager, its page indicator and the timed auto-advance. A banner
 * click with a call-to-action first records a select-promotion event on the tracker, then calls
 * openShowcase. The tablet layout also tracks focus inside the banner and passes it to its
 * indicators.
 */
package tv.chili.android.apps.ui.compose.molecules.home

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import components.BannerActiveIndicator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import preview.ChiliPreviewMobile
import theme.ChiliTheme
import tv.chili.android.apps.analytics.ContentTracker
import tv.chili.android.apps.ui.compose.atoms.HorizontalPagerIndicator
import tv.chili.common.android.libs.models.contentdetails.CallToActionModel
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.catalog.android.home.ui.BannerPageHomeMobile

@ExperimentalFoundationApi
@ExperimentalAnimationApi
@Composable
fun HomeBanner(
    modifier: Modifier = Modifier,
    banners: List<NewBrowsableItem>,
    contentTracker: ContentTracker? = null,
    openShowcase: (CallToActionModel) -> Unit = {}
) {

    // The page count comes from a lambda, so it follows banners.size on recomposition; an empty
    // list gives a pager with zero pages.
    val pagerState: PagerState =
        rememberPagerState(initialPage = 0, initialPageOffsetFraction = 0f) {
            banners.size
        }

    // The scope is bound to this composition, so the auto-advance coroutine is cancelled when
    // HomeBanner leaves it.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()

    val deviceSize = ChiliTheme.materialDeviceSizeClass
    when {
        // Both branches receive the same pagerState, so the auto-advance below scrolls whichever
        // layout is shown.
        deviceSize.isTabletTargetSize() -> {
            TabletHomeBanner(
                modifier = modifier,
                banners = banners,
                contentTracker = contentTracker,
                pagerState = pagerState,
                openShowcase = openShowcase
            )
        }

        else -> {
            MobileHomeBanner(
                modifier = modifier,
                banners = banners,
                pagerState = pagerState,
                openShowcase = openShowcase,
                contentTracker = contentTracker
            )
        }
    }
    // The guard keeps the modulo below from dividing by zero. With a Unit key the effect starts
    // once while the list is non-empty and is not restarted on recomposition.
    if (banners.isNotEmpty()) {
        LaunchedEffect(
            Unit, block = {
                coroutineScope.launch {
                    // Advance to the next banner every five seconds
                    repeat(Int.MAX_VALUE) {
                        delay(5000L)
                        // Reads currentPage at each tick, so the rotation continues from a page
                        // the user swiped to. With 3 banners on page 2, (2 + 1) % 3 = 0 wraps back
                        // to the first banner.
                        pagerState.animateScrollToPage((pagerState.currentPage + 1) % banners.size)
                    }
                }
            }
        )
    }

}


/**
 * Stacks the pager, a centered dot indicator and BannerActiveIndicator in a column on the primary
 * color. The default pager state is used only when a caller omits one; HomeBanner always passes
 * its own.
 */
@ExperimentalFoundationApi
@Composable
private fun MobileHomeBanner(
    modifier: Modifier = Modifier,
    banners: List<NewBrowsableItem>,
    pagerState: PagerState = rememberPagerState {
        banners.size
    },
    openShowcase: (CallToActionModel) -> Unit = {},
    contentTracker: ContentTracker? = null,
) {
    Column(
        modifier.background(color = MaterialTheme.colorScheme.primary)
    ) {
        // Each composed page writes its index into viewPromotionParams.position. The field
        // therefore holds whichever page was composed last, which can be a neighbor the pager lays
        // out ahead.
        HorizontalPager(
            state = pagerState
        ) { page: Int ->
            contentTracker?.viewPromotionParams?.position = page
            BannerPageHomeMobile(
                item = banners[page],
                position = page,
                onClick = {
                    it?.let {
                        // Nothing happens unless the click supplies a non-null call-to-action. A
                        // missing title is sent as an empty string, and creativeSlot is always
                        // empty.
                        val item = banners[page]
                        contentTracker?.traceSelectPromotion(
                            name = item.title ?: "",
                            creativeSlot = "",
                            promotionId = item.id,
                            promotionName = item.title ?: "",
                            position = page
                        )
                        // Navigation runs only after the promotion event has been recorded.
                        openShowcase(it)
                    }
                }
            )
        }
        // Shares pagerState, so the dots follow both swipes and auto-advance.
        HorizontalPagerIndicator(
            pagerState = pagerState,
            pageCount = banners.size,
            modifier = Modifier
                .padding(vertical = 8.dp)
                .align(Alignment.CenterHorizontally)
        )
        BannerActiveIndicator(modifier = Modifier)
    }
}

/**
 * The default pager state here has zero pages, so this layout shows nothing unless a state is
 * passed in, as HomeBanner does.
 */
@ExperimentalFoundationApi
@Composable
private fun TabletHomeBanner(
    modifier: Modifier = Modifier,
    banners: List<NewBrowsableItem>,
    contentTracker: ContentTracker? = null,
    pagerState: PagerState = rememberPagerState {
        0
    },
    openShowcase: (CallToActionModel) -> Unit = {},
) {
    // Set from onFocusChanged: true while this Box or any descendant holds focus. It drives the
    // highlighting of both indicators.
    var hasFocus by remember { mutableStateOf(value = false) }

    Box(
        modifier = modifier.onFocusChanged {
            hasFocus = it.hasFocus
        }
    ) {

        // Pages fill the full width with no spacing. beyondBoundsPageCount = 0 keeps no pages
        // composed outside the visible ones, and swiping uses the default fling for this state.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier,
            contentPadding = PaddingValues(0.dp),
            pageSize = PageSize.Fill,
            beyondBoundsPageCount = 0,
            pageSpacing = 0.dp,
            flingBehavior = PagerDefaults.flingBehavior(
                state = pagerState
            ),
            userScrollEnabled = true,
            reverseLayout = false,
            key = null,
            pageContent = { page: Int ->
                contentTracker?.viewPromotionParams?.position = page
                BannerPageHomeTablet(
                    item = banners[page],
                    tracker = contentTracker,
                    onClick = {
                        it?.let {
                            val item = banners[page]
                            contentTracker?.traceSelectPromotion(
                                name = item.title ?: "",
                                creativeSlot = "",
                                promotionId = item.id,
                                promotionName = item.title ?: "",
                                position = page
                            )
                            openShowcase(it)
                        }
                    }
                )
            }
        )

        // Both indicators overlay the pager at bottom center rather than sitting below it, and
        // both receive the focus flag.
        HorizontalPagerIndicator(
            pagerState = pagerState,
            pageCount = banners.size,
            focus = hasFocus,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(24.dp)
        )
        BannerActiveIndicator(modifier = Modifier.align(alignment = Alignment.BottomCenter), isActive = hasFocus)
    }
}

/**
 * Both previews render the same HomeBanner call; which layout appears depends only on the size
 * class of the preview environment.
 */
@Composable
@ExperimentalFoundationApi
@ExperimentalAnimationApi
fun MobileHomeBannerPreview(banners : List<NewBrowsableItem>) {
    ChiliPreviewMobile {
        HomeBanner(banners = banners)
    }
}

@Composable
@ExperimentalFoundationApi
@ExperimentalAnimationApi
fun MobileHomeBannerTabletPreview(banners : List<NewBrowsableItem>) {
    ChiliPreviewMobile {
        HomeBanner(banners = banners)
    }
}
