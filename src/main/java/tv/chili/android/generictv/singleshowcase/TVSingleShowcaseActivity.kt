/*
 * Shows a single showcase on TV. It reads the showcase id, a menu flag and a promocode from the
 * launching intent, then draws a Compose screen fed by the LiveData streams of
 * SingleShowcaseViewModel. Details feed the header and the screen-view analytics, children feed a
 * carousel, and aggregated results feed a list. Clicks go through navigateToShowcase, which opens
 * another instance of this activity, or through navigateToDetail, which opens the detail screen
 * and passes the promocode along. Any error event from the view model closes the screen.
 */
package tv.chili.android.generictv.singleshowcase

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import loading.LoadingIndicator
import showcase.ShowcaseCarousel
import showcase.ShowcaseHeader
import showcase.ShowcaseList
import theme.Surface
import tv.chili.android.generictv.TVDetailActivity
import tv.chili.billing.android.promocodes.PromocodeModel
import tv.chili.catalog.android.singleshowcase.SingleShowcaseViewModel
import tv.chili.common.android.libs.analytics.AnalyticsContent
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.utils.startActivity

class TVSingleShowcaseActivity : BaseSingleShowcaseActivity() {
    /**
     * Set from the "arg_showcase_id" extra or from the deep-link path. A null value makes onCreate
     * call finish.
     */
    private var showcaseId: String? = null
    private var promocode: PromocodeModel? = null
    private var fromMenuOption = false
    private val viewModel: SingleShowcaseViewModel by viewModels()

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to the last path segment of a deep link when no id extra is given
        showcaseId = intent.extras?.getString("arg_showcase_id") ?: intent.data?.encodedPath?.split("/")?.last()
        fromMenuOption = intent.extras?.getBoolean("arg_from_menu_option", false) ?: false
        // Kept so navigateToDetail can put it back under the same "ARG_PROMOCODE_ID" key, which
        // carries the promocode into the detail screen.
        promocode = intent.extras?.getParcelable<PromocodeModel>("ARG_PROMOCODE_ID") as? PromocodeModel

        // finish() only asks for the activity to close, so onCreate carries on past this point and
        // still registers the observer and sets the content.
        if (showcaseId == null) {
            finish()
        }

        // Every value the error event emits closes this screen, whatever its payload.
        viewModel.errorEvent.observe(this) {
            finish()
        }

        setContent {
            Surface {
                AnalyticsContent(
                    params = ScreenViewParams(ScreenType.Showcase.screenType, ScreenType.Showcase, ScreenType2.Editorial),
                ) {
                    val tracker = ContentTracker.LocalAnalytics.current
                    val details by viewModel.detailsLiveData.observeAsState()
                    val children by viewModel.childrenLiveData.observeAsState()
                    val aggregated by viewModel.childrenAggregatedLiveData.observeAsState()

                    // Runs each time composition sees non-null details. It fills the screen-view
                    // params with the title, this showcase id and the semantic tags, then sends
                    // the screen view.
                    details?.let {
                        tracker?.apply {
                            screenViewParams.screenName = it.standardTitle
                            screenViewParams.catalogId = showcaseId
                            screenViewParams.contentTags = it.semanticTags
                            traceScreenView()
                        }
                    }

                    Scaffold(
                        modifier =
                            Modifier.semantics {
                                // Marks the scaffold as one traversal group, so accessibility
                                // services move through its contents together.
                                isTraversalGroup = true
                            },
                    ) { paddingValues ->

                        Box(
                            modifier = Modifier.padding(paddingValues).fillMaxSize(),
                            contentAlignment = Alignment.TopCenter,
                        ) {
                            // The spinner shows only while both lists are null. It goes away once
                            // either children or aggregated arrives, even if the other never does.
                            if (children == null && aggregated == null) {
                                LoadingIndicator(
                                    modifier = Modifier.align(Alignment.Center),
                                )
                            }

                            details?.let {
                                ShowcaseHeader(
                                    newBrowsableItem = it,
                                )
                            }

                            // The 130dp top padding places the carousel and list below the header.
                            // The header is drawn in the same outer Box, so without this padding
                            // they would overlap it.
                            Box(
                                modifier = Modifier.padding(top = 130.dp),
                                contentAlignment = Alignment.TopCenter,
                            ) {
                                // The carousel needs both children and details. Details is passed
                                // as the current item at position 0.
                                children?.let { items ->
                                    details?.let {
                                        ShowcaseCarousel(
                                            itemList = items.toImmutableList(),
                                            currentItemAndPosition = Pair(it, 0),
                                            onItemClick = { item ->
                                                if (item.type == "SHOWCASE") {
                                                    navigateToShowcase(item.id)
                                                } else {
                                                    navigateToDetail(item.id)
                                                }
                                            },
                                        )
                                    }
                                }

                                aggregated?.let {
                                    ShowcaseList(
                                        showcaseList = it.toImmutableList(),
                                        onShowcaseClick = { id ->
                                            navigateToShowcase(id)
                                        },
                                        onDetailClick = { id ->
                                            navigateToDetail(id)
                                        },
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The new instance gets only the showcase id. The promocode and menu flag are not passed on. A
     * null id leaves the new intent with neither the extra nor data, so that instance finishes at
     * once.
     */
    private fun navigateToShowcase(showcaseId: String?) {
        val intent = Intent(this, TVSingleShowcaseActivity::class.java)
        intent.putExtra("arg_showcase_id", showcaseId)
        startActivity(intent, this)
    }

    private fun navigateToDetail(itemId: String?) {
        val intent = Intent(this, TVDetailActivity::class.java)
        // "content_id" is the extra key under which the detail screen receives the item id.
        intent.putExtra("content_id", itemId)
        intent.putExtra("ARG_PROMOCODE_ID", promocode)
        startActivity(intent, this)
    }
}
