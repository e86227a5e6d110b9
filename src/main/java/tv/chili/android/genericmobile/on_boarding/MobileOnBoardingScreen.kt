/*
 * Shows an onboarding carousel: a horizontal pager of full-bleed images with optional title and
 * subtitle, page-indicator dots, and action buttons that change on the last page. The pager state
 * is shared by the pager, the dots and the button area, so swiping or tapping Next updates all
 * three. On the last page, two buttons build Intents, one for the main activity and one for
 * sign-up. Each is tagged as coming from onboarding with the MobileOnboarding campaign entrypoint
 * and handed to the caller's navigateTo, so this screen never starts activities itself.
 */
package tv.chili.android.genericmobile.on_boarding

import android.content.Intent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import tv.chili.android.genericmobile.MainActivity
import tv.chili.catalog.android.R
import tv.chili.catalog.android.models.OnBoardingItem
import tv.chili.common.android.libs.Api
import tv.chili.common.android.libs.analytics.AnalyticsScreen
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.services.data.optionsclient.CampaignEntrypoint
import tv.chili.services.data.optionsclient.CampaignEntrypoint.Companion.putEntrypointExtra
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.buttons.ButtonFillType
import tv.core.klimt.ui.compose.atoms.buttons.PrimaryButton
import tv.core.klimt.ui.compose.molecules.ContentImage
import tv.core.klimt.ui.compose.molecules.ImageParams
import tv.core.klimt.utils.Orientation
import tv.core.klimt.utils.Shape

/**
 * The whole UI is passed as the trailing content lambda of AnalyticsScreen, with ScreenViewParams
 * built from ScreenType.Landing.
 */
@Composable
fun MobileOnBoardingScreen(
    items: List<OnBoardingItem>,
    navigateTo: (intent: Intent) -> Unit,
) = AnalyticsScreen(
    params = ScreenViewParams(
        ScreenType.Landing.screenType,
        ScreenType.Landing,
    ),
) {
    // The context is needed both to resolve button strings and to build the Intents for
    // navigation.
    val context = LocalContext.current
    // The scope follows this composition and is used to run the suspending page-scroll animation
    // from a click handler.
    val coroutineScope = rememberCoroutineScope()
    // The page count is read lazily from items, so the pager, the dots and the last-page check all
    // agree on the same size.
    val pagerState = rememberPagerState(pageCount = { items.size })
    val windowInfo = rememberWindowInfo()

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The pager takes 85% of the column height, and the bottom column fills the remaining 15%.
        // One extra page on each side is composed beyond the viewport, so the next image can load
        // before it is swiped in.
        HorizontalPager(
            state = pagerState,
            beyondViewportPageCount = 1,
            modifier = Modifier
                .fillMaxHeight(0.85f),
        ) { pageIndex ->
            val item = items[pageIndex]
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.BottomCenter,
            ) {
                ContentImage(
                    modifier = Modifier
                        .fillMaxHeight()
                        .drawWithCache {
                            // The gradient runs from transparent to the container colour over the
                            // bottom of the image, measured in raw pixels from the drawn height.
                            // For example, at a height of 2000 px a phone starts the fade at 800
                            // px, while a tablet starts it at 1800 px. A drawn height under 1200
                            // px gives a negative start, so on a phone the fade begins above the
                            // top edge.
                            val gradient = Brush.verticalGradient(
                                colors = listOf(Color.Transparent, KlimtTheme.colors.colorContainer),
                                startY = size.height - if (windowInfo.isTablet) {
                                    200
                                } else {
                                    1200
                                },
                                endY = size.height,
                            )
                            // The content is drawn first and the gradient rectangle second, so the
                            // fade covers the image and the text below stays readable against it.
                            onDrawWithContent {
                                drawContent()
                                drawRect(gradient)
                            }
                        },
                    url = if (windowInfo.isTablet) {
                        item.landscapeImageUrl
                    } else {
                        item.portraitSmartphoneImageUrl
                    },
                    shape = Shape.RECTANGLE,
                    orientation = if (windowInfo.isTablet) {
                        Orientation.LANDSCAPE_16_9
                    } else {
                        Orientation.PORTRAIT_9_16
                    },
                    alignment = Alignment.Center,
                    painter = painterResource(R.drawable.placeholder_portrait),
                    params = ImageParams(
                        widthDp = if (windowInfo.isTablet) 1440.dp * 0.85f else 1080.dp * 0.85f,
                    ),
                    scale = ContentScale.FillWidth,
                )
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(4.dp),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Title and subtitle are optional. A null value skips its Text entirely
                    // instead of leaving an empty line.
                    item.title?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(4.dp),
                            color = KlimtTheme.colors.onBackground,
                            textAlign = TextAlign.Center,
                            style = KlimtTheme.textStyle.title1,
                        )
                    }
                    item.subtitle?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(4.dp),
                            textAlign = TextAlign.Center,
                            style = KlimtTheme.textStyle.headline,
                        )
                    }
                }
            }
        }
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier.wrapContentSize(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // One dot is drawn per item. The dot whose index equals the pager's current page
                // is white and all others are dark grey, so the indicator follows swipes too.
                items.indices.forEach { iteration ->
                    val color = if (pagerState.currentPage == iteration) Color.White else Color.DarkGray
                    Box(
                        modifier = Modifier
                            .padding(4.dp)
                            .clip(CircleShape)
                            .background(color)
                            .size(10.dp),
                    )
                }
            }
            Crossfade(
                targetState = pagerState,
                modifier = Modifier
                    .padding(4.dp),
                animationSpec = tween(200),
                label = "on boarding buttons animation",
            ) { pager ->
                val currentItem = pager.currentPage
                // Only the last page shows the two final actions. For example, with three items
                // the check matches currentPage 2, and with a single item it matches on the first
                // page.
                if (currentItem == items.size - 1) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Both final buttons take weight 0.5 in the row, so each gets half of its
                        // width. The test tag identifies the explore button for UI tests.
                        PrimaryButton(
                            modifier = Modifier
                                .testTag("explore_now_button")
                                .weight(0.5f)
                                .padding(4.dp),
                            text = context.getString(
                                tv.chili.android.genericmobile.R.string.on_boarding_explore_app,
                            ),
                            onClick = {
                                Intent(
                                    context,
                                    MainActivity::class.java,
                                ).apply {
                                    // Marks the navigation as coming from the on boarding screen
                                    putExtra("args_from_on_boarding", true)
                                }.run {
                                    // putEntrypointExtra is applied to the Intent that already
                                    // carries the onboarding flag, and its result is what
                                    // navigateTo receives. The caller then decides how to launch
                                    // it.
                                    navigateTo(
                                        putEntrypointExtra(
                                            entrypoint = CampaignEntrypoint.MobileOnboarding,
                                        ),
                                    )
                                }
                            },
                            type = ButtonFillType.OUTLINED,
                        )
                        // The sign-up Intent comes from Api.getSignUpIntent and receives the same
                        // onboarding flag and MobileOnboarding entrypoint as the explore button.
                        PrimaryButton(
                            modifier = Modifier
                                .weight(0.5f)
                                .padding(4.dp),
                            text = context.getString(
                                tv.chili.android.genericmobile.R.string.cil_signup_button,
                            ),
                            onClick = {
                                Api.getSignUpIntent(context).apply {
                                    // Marks the navigation as coming from the on boarding screen
                                    putExtra("args_from_on_boarding", true)
                                }.run {
                                    navigateTo(
                                        putEntrypointExtra(
                                            entrypoint = CampaignEntrypoint.MobileOnboarding,
                                        ),
                                    )
                                }
                            },
                        )
                    }
                } else {
                    // Next appears on every page except the last, so advancing by one never goes
                    // past the final page index.
                    PrimaryButton(
                        modifier = Modifier
                            .weight(0.1f)
                            .padding(4.dp),
                        text = context.getString(tv.chili.android.genericmobile.R.string.on_boarding_next),
                        onClick = {
                            coroutineScope.launch {
                                // The target page is computed from the pager's current page when
                                // the click runs. The scroll animates, and the dots and buttons
                                // update once currentPage changes.
                                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                            }
                        },
                    )
                }
            }
        }
    }
}
