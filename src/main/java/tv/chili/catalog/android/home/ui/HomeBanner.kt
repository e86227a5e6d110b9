/*
 * Renders the home screen's promotional banner as a paged list of NewBrowsableItem entries and
 * picks a layout for the device class. HomeBanner opens a Home screen-view analytics scope and
 * builds a promotion tracker from the base tracker. It provides that tracker through
 * ContentTracker.localAnalytics and then hands off to a TV, tablet or mobile variant. Each variant
 * reads the provided tracker and, when an item is clicked, reports a select-promotion event with
 * the item's zero-based position before passing the call to action to onSelectCallToAction. Tablet
 * and mobile share the caller's PagerState with a page indicator, while TV keeps its own carousel
 * state.
 */
package tv.chili.catalog.android.home.ui

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.ContentScale
import androidx.tv.material3.CarouselDefaults
import androidx.tv.material3.ExperimentalTvMaterial3Api
import androidx.tv.material3.Surface
import androidx.tv.material3.SurfaceDefaults
import androidx.tv.material3.rememberCarouselState
import androidx.tv.material3.Carousel
import tv.chili.catalog.android.R
import tv.chili.common.android.libs.analytics.AnalyticsAppTheme
import tv.chili.common.android.libs.analytics.AnalyticsContent
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.analytics.ContentTracker.Companion.extendForPromotion
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.models.contentdetails.CallToActionModel
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.ui.compose.atoms.HorizontalPagerIndicator
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.theme.shapes
import tv.core.klimt.ui.compose.atoms.TagChip
import tv.core.klimt.ui.compose.molecules.ContentImage
import tv.core.klimt.ui.compose.molecules.ImageParams
import tv.core.klimt.utils.Orientation

/**
 * The default state's pageCount lambda reads list.size, so the pager's page count follows the list
 * it is given. The state is passed only to the tablet and mobile layouts, because the TV layout
 * keeps its own carousel state.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HomeBanner(
    modifier: Modifier = Modifier,
    list: List<NewBrowsableItem>,
    title: String? = null,
    state: PagerState = rememberPagerState(pageCount = { list.size }),
    onSelectCallToAction: (CallToActionModel) -> Unit = {},
) {
    // Declares Home as screen name and both screen types, so every layout below is composed inside
    // the same Home screen-view scope.
    AnalyticsContent(
        params = ScreenViewParams(
            screenName = ScreenType.Home.screenType,
            screenType = ScreenType.Home,
            screenType2 = ScreenType2.Home,
        ),
    ) {
        val windowInfo = rememberWindowInfo()
        val tracker = ContentTracker.localAnalytics.current
        // The result can be null, as the fallback below shows. The promotion id is the optional
        // title, so it is null when no title is supplied.
        val promoTracker =
            tracker.extendForPromotion(
                carouselName = "Home Banner",
                promotionId = title,
                creativeSlot = "Banner_Home",
                type = "BANNER",
            )


        // The child layouts read ContentTracker.localAnalytics.current, so they receive the
        // promotion tracker when one was built. Otherwise they receive the unchanged base tracker.
        CompositionLocalProvider(
            ContentTracker.localAnalytics provides (promoTracker ?: tracker)
        ) {
            // The branches are checked in order, so a device that reports both isTV and isTablet
            // gets the TV layout.
            when {
                windowInfo.isTV -> TvHomeBanner(modifier, list, onSelectCallToAction)
                windowInfo.isTablet -> TabletHomeBanner(modifier, list, state, onSelectCallToAction)
                else -> MobileHomeBanner(modifier, list, state, onSelectCallToAction)
            }
        }
    }
}

/**
 * The default PagerState has zero pages. HomeBanner always passes its own list-sized state, so
 * that default only matters for a direct call with no state.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun TabletHomeBanner(modifier: Modifier = Modifier, list: List<NewBrowsableItem>, state: PagerState = rememberPagerState(pageCount = { 0 }),
                             onSelectCallToAction: (CallToActionModel) -> Unit = {}) {
    val tracker = ContentTracker.localAnalytics.current
    // True while focus is anywhere inside the Box. The page indicator below is shown only while
    // this is true.
    var hasFocus by remember { mutableStateOf(false) }
    val heroBannerHorizontalPadding = KlimtTheme.dimensions.heroBannerHorizontalPadding

    // Uses hasFocus rather than isFocused, so focus moving onto a child page also counts.
    Box(
        modifier = modifier
            .padding(bottom = KlimtTheme.dimensions.normalPadding)
            .onFocusChanged { hasFocus = it.hasFocus },
        contentAlignment = Alignment.TopStart
    ) {
        // Each page fills the padded width with no spacing. With beyondViewportPageCount set to 0,
        // no extra pages are kept composed beyond the visible ones.
        HorizontalPager(
            state = state,
            modifier = Modifier
                .padding(horizontal = heroBannerHorizontalPadding)
                .clip(shapes.small),
            contentPadding = PaddingValues(0.dp),
            pageSize = PageSize.Fill,
            beyondViewportPageCount = 0,
            pageSpacing = 0.dp,
            flingBehavior = PagerDefaults.flingBehavior(state = state),
            userScrollEnabled = true,
            reverseLayout = false,
            key = null,
        ) { index ->
            val item = list[index]
            // A null call to action makes the click do nothing: no tracking event is sent and no
            // callback runs. A missing title is reported as an empty string, and position is the
            // zero-based page index.
            val onItemClicked: (CallToActionModel?) -> Unit = {
                if (it != null) {
                    // Shadows the outer item with the same list entry, read again when the click
                    // happens.
                    val item = list[index]
                    tracker?.traceSelectPromotion(
                        creativeName = item.title ?: "",
                        creativeSlot = "-",
                        promotionId = item.id,
                        promotionName = item.title ?: "",
                        position = index
                    )

                    onSelectCallToAction(it)
                }
            }

            // Receives the item, its page index and the click handler built above.
            BannerPageHomeTablet(
                item,
                index,
                onItemClicked,
            )
        }

        // The start padding adds the pager's own horizontal padding, so the indicator lines up
        // with the page's inset edge. For example, with a 16 dp hero padding the start inset is 24
        // + 16 = 40 dp.
        HorizontalPagerIndicator(
            Modifier
                .align(Alignment.BottomStart)
                .padding(
                    top = 24.dp,
                    start = 24.dp + KlimtTheme.dimensions.heroBannerHorizontalPadding,
                    bottom = 24.dp,
                    end = 24.dp,
                ),
            count = list.size,
            isVisible = hasFocus,
            state = state
        )
    }
}

/**
 * Unlike the tablet variant, the default state here takes its page count from list.size.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun MobileHomeBanner(modifier: Modifier = Modifier, list: List<NewBrowsableItem>, state: PagerState = rememberPagerState(pageCount = { list.size }),
                             onSelectCallToAction: (CallToActionModel) -> Unit = {}) {
    val tracker = ContentTracker.localAnalytics.current
    Box (
        modifier = modifier
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.TopStart
    ) {
        // Setting beyondViewportPageCount to state.pageCount keeps every page composed. With 5
        // items, all pages stay composed even when only one is visible. The height wraps the page
        // content.
        HorizontalPager(
            state = state,
            modifier = Modifier
                .wrapContentHeight()
                .padding(
                    start = KlimtTheme.dimensions.heroBannerHorizontalPadding,
                    top = 0.dp,
                    end = KlimtTheme.dimensions.heroBannerHorizontalPadding,
                    bottom = KlimtTheme.dimensions.normalPadding,
                )
                .clip(shapes.small),
            beyondViewportPageCount = state.pageCount
        ) { index ->
            val item = list[index]
            // Same rule as the tablet handler: a null call to action sends no event and triggers
            // no callback.
            val onItemClicked: (CallToActionModel?) -> Unit = {
                if (it != null) {
                    val item = list[index]
                    tracker?.traceSelectPromotion(
                        creativeName = item.title ?: "",
                        creativeSlot = "-",
                        promotionId = item.id,
                        promotionName = item.title ?: "",
                        position = index
                    )

                    onSelectCallToAction(it)
                }
            }
            // The item's call to action reaches onItemClicked through this lambda, which drops
            // null values.
            BannerPageHomeMobile(item, index) { onItemClicked(it) }
        }

        // The negative offset lifts the indicator by veryLargePadding, so it sits over the lower
        // part of the pages instead of below them. No isVisible argument is passed here, unlike
        // the tablet indicator.
        HorizontalPagerIndicator(
            Modifier
                .align(Alignment.BottomCenter)
                .offset(y = -KlimtTheme.dimensions.veryLargePadding),
            count = list.size,
            state = state
        )
    }
}

/**
 * Keeps its own carousel state, so the active item is never synced with a PagerState. The
 * promotion event is sent on every click, including items without a call to action.
 */
@OptIn(ExperimentalTvMaterial3Api::class)
@Composable
fun TvHomeBanner(
    modifier: Modifier = Modifier,
    list: List<NewBrowsableItem>,
    onSelectCallToAction: (CallToActionModel) -> Unit = {}
) {
    val windowInfo = rememberWindowInfo()
    // Set when the carousel itself or any child holds focus. It switches the indicator scale
    // between 0.8 and 0.65.
    var focused by remember { mutableStateOf(false) }
    val tracker = ContentTracker.localAnalytics.current
    val carouselState = rememberCarouselState()

    // Both scroll directions use the same crossfade: fade-in and fade-out together, each lasting
    // 1000 ms.
    Carousel(
        itemCount = list.size,
        modifier =
            modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .onFocusChanged { focused = it.isFocused || it.hasFocus },
        carouselState = carouselState,

        contentTransformStartToEnd =
            fadeIn(animationSpec = tween(1000)) togetherWith
                    fadeOut(animationSpec = tween(1000)),
        contentTransformEndToStart =
            fadeIn(animationSpec = tween(1000)) togetherWith
                    fadeOut(animationSpec = tween(1000)),
        carouselIndicator = {
            Surface(
                modifier =
                    Modifier
                        .padding(16.dp)
                        .scale(if (focused) .8f else .65f)
                        .align(Alignment.BottomCenter),
                shape = RoundedCornerShape(16.dp),
                colors =
                SurfaceDefaults.colors(
                    containerColor = androidx.tv.material3.MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
                    contentColor = Color.White,
                ),
            ) {
                // One indicator is drawn per list item. The highlighted one follows
                // activeItemIndex from the carousel state created above.
                CarouselDefaults.IndicatorRow(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                    itemCount = list.size,
                    activeItemIndex = carouselState.activeItemIndex,
                    indicator = { isActive ->
                        CarouselDefaults.IndicatorRowItem(isActive = isActive)
                    },
                )
            }
        },
    ) { i ->
        val item = list[i]

        // The whole page is clickable. Tracking runs before the call-to-action check, while
        // onSelectCallToAction is called only when the item has a call to action.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .clickable(
                        onClick = {
                            tracker?.traceSelectPromotion(
                                creativeName = item.title ?: "",
                                creativeSlot = "-",
                                promotionId = item.id,
                                promotionName = item.title ?: "",
                                position = i
                            )


                            item.callToAction?.let { onSelectCallToAction(it) }
                        },
                    ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The height is 640 pixels converted to dp, so at density 2.0 the image is 320 dp
            // tall. A missing backdrop URL becomes an empty string, and the placeholder drawable
            // is supplied as the painter.
            ContentImage(
                modifier =
                    Modifier
                        .height(with(LocalDensity.current) { 640.toDp() })
                        .drawWithCache {
                            // Fades from the container color at x 0 to transparent at 1000 px,
                            // shading the left side where the text column sits.
                            val gradientHorizontal =
                                Brush.horizontalGradient(
                                    listOf(KlimtTheme.colors.colorContainer, Color.Transparent),
                                    startX = .0f,
                                    endX = 1000f,
                                )
                            // Covers only the last 40 px of the image height, blending the bottom
                            // edge into the container color.
                            val gradientVertical =
                                Brush.verticalGradient(
                                    listOf(Color.Transparent, KlimtTheme.colors.colorContainer),
                                    startY = size.height - 40f,
                                    endY = size.height,
                                )
                            // The image is drawn first and both gradients are painted on top of
                            // it. Reversing this order would hide the overlay behind the image.
                            onDrawWithContent {
                                drawContent()
                                drawRect(brush = gradientHorizontal)
                                drawRect(brush = gradientVertical)
                            }
                        },
                url = item.backdropUrl ?: "",
                orientation = Orientation.NONE,
                painter = painterResource(R.drawable.placeholder_tablet_4_1),
                scale = ContentScale.Crop,
                alignment = Alignment.TopEnd,
                params = ImageParams(widthDp = windowInfo.screenWidth),
            )
            // The two start paddings add up, so the text starts 8 + 16 = 24 dp from the left edge
            // and is centered vertically.
            Column(
                modifier =
                    Modifier
                        .padding(start = 8.dp)
                        .fillMaxWidth()
                        .align(Alignment.CenterStart)
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // Inside apply, label refers to the call to action's label. The chip row appears
                // only when the item has a call to action, and a null label shows an empty chip
                // text.
                item.callToAction?.apply {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                bottom = 16.dp,
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        val tagChipLabel = label ?: ""
                        TagChip(
                            text = tagChipLabel,
                            imageUrl = item.logoUrl,
                        )
                    }
                }
                // The title is capped by the same config value, homeBannerDescrMaxLines, as the
                // description below.
                val text = item.title ?: ""
                Text(
                    text = text,
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.titleLarge,
                    textAlign = TextAlign.Start,
                    maxLines = KlimtTheme.config.homeBannerDescrMaxLines,
                )
                Spacer(modifier = Modifier.height(4.dp))

                // A missing description is shown as an empty string, which still takes up its
                // place in the column.
                val textDescription = item.description ?: ""
                Text(
                    text = textDescription,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = KlimtTheme.config.homeBannerDescrMaxLines,
                    style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurfaceVariant),
                )
            }
        }
    }
}


/**
 * Wraps HomeBanner in AnalyticsAppTheme and a Surface, so the layout chosen depends on what
 * rememberWindowInfo reports at composition.
 */
@Composable
fun MobileHomeBannerPreview(list: List<NewBrowsableItem>) {
    AnalyticsAppTheme {
        Surface {
            HomeBanner(list = list)
        }
    }
}

/**
 * Calls the TV layout directly, skipping HomeBanner's analytics scope and promotion tracker, on a
 * 1080p landscape TV device.
 */
@Preview(
    device = "spec:parent=tv_1080p,orientation=landscape",
    showBackground = true,
)
@Composable
fun TvHomeBannerPreview(list: List<NewBrowsableItem>) {
    AnalyticsAppTheme {
        Surface {
            TvHomeBanner(list = list)
        }
    }
}

/**
 * Goes through HomeBanner on a 1200 × 800 dp tablet spec, so the tablet or TV layout is chosen
 * from the reported window info.
 */
@Preview(
    device = "spec:shape=Tablet, width=1200, height=800, unit=dp, dpi=240",
    showBackground = true,
)
@Composable
fun MobileHomeBannerTabletPreview(list: List<NewBrowsableItem>) {
    AnalyticsAppTheme {
        Surface {
            HomeBanner(list = list)
        }
    }
}
