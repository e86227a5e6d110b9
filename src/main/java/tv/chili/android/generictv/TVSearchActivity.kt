/*
 * Shows a search bar screen and renders its paged results according to the refresh load state: a
 * loading indicator while loading, nothing on error, and otherwise an empty-state prompt and the
 * results list. Tapping a result sends its catalog redirect type and id to a dispatcher that opens
 * either a showcase screen or a detail screen. When the activity stops, it asks Api to stop the
 * service for the inherited client.
 */
package tv.chili.android.generictv

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import empty.EmptyState
import loading.LoadingIndicator
import logging.LoggerFactory
import results.SearchResults
import theme.AppTheme
import tv.chili.android.generictv.singleshowcase.TVSingleShowcaseActivity
import tv.chili.catalog.android.R
import tv.chili.catalog.android.search.SearchPageViewModel
import tv.chili.catalog.android.ui.compose.organism.SearchBarScreen
import tv.chili.common.android.libs.Api
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.utils.startActivity

class TVSearchActivity : BaseActivity() {

    private val viewModel by viewModels<SearchPageViewModel>()

    private val logger = LoggerFactory.getLogger(this)

    // Opens the showcase or the detail screen matching the redirect type; unknown types are ignored.
    private fun launchByRedirectType(redirectType: String?, id: String?) {
        // The when yields an Intent or null, and the safe call below starts only a non-null
        // Intent, so a null redirect type also does nothing.
        when (redirectType) {
            "SHOWCASE" -> {
                Intent(this, TVSingleShowcaseActivity::class.java).apply {
                    // Showcase ids go under a different extra key from the one used for the detail
                    // screen below.
                    putExtra("arg_showcase_id", id)
                }
            }
            "SEASON", "SERIES", "SIMPLE", "COLLECTION", "EVENT", "MOVIE", "CHAPTER" -> {
                Intent(this, TVDetailActivity::class.java).apply {
                    putExtra("content_id", id)
                }
            }
            else -> null
        }?.run {
            // Here this is the Intent, and the labelled receiver passes the activity as the
            // launching context.
            startActivity(this@TVSearchActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                renderContent()
            }
        }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    private fun renderContent() {
        Scaffold(
            modifier = Modifier.semantics {
                // Exposes Compose test tags as resource ids so that UI automation outside the app
                // can find elements.
                testTagsAsResourceId = true
            }
        ) {
            renderSearchBar()
        }
    }

    @Composable
    private fun renderSearchBar() {

        // Only the paged results are used; the lambda ignores the other two arguments the search
        // bar passes.
        SearchBarScreen(
            modifier = Modifier.padding(PaddingValues(24.dp))
        ) { searchResult, _, _ ->
            renderResults(searchResult)
        }
    }

    @Composable
    private fun renderResults(searchResult: LazyPagingItems<NewBrowsableItem>) {
        // Only the refresh state is checked, so append loading or append errors still fall through
        // to the else branch.
        when (searchResult.loadState.refresh) {
            is LoadState.Loading -> LoadingIndicator()
            is LoadState.Error -> Unit
            else -> {
                // With zero items the empty state is drawn and SearchResults is still composed
                // after it, not instead of it.
                if (searchResult.itemCount == 0) {
                    EmptyState(
                        modifier = Modifier,
                        title = stringResource(R.string.search_no_items_found),
                        buttonText = stringResource(R.string.browse_our_catalog),
                        onButtonClick = {
                            finishActivity()
                        }
                    )
                }
                SearchResults(
                    searchResult,
                    onItemClick = { item: NewBrowsableItem ->
                        openSearchResult(item)
                    }
                )
            }
        }
    }

    private fun finishActivity() {
        finish()
    }

    private fun openSearchResult(item: NewBrowsableItem) {
        // The item's catalog redirect type picks the target screen; its id becomes the intent
        // extra.
        launchByRedirectType(
            redirectType = item.catalogRedirectType,
            id = item.id
        )
    }

    override fun onStop() {
        super.onStop()
        try {
            // Catching Throwable keeps a failed stop from crashing the lifecycle callback; the
            // failure is only logged.
            Api.stopChiliService(this, client)
        } catch (e: Throwable) {
            logger.error("stopChiliService error: ${e.message}")
        }
    }
}
