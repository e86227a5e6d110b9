package tv.chili.android.genericmobile.content_details

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import tv.chili.android.fifacommon.ui.ContentDetailsViewModel
import tv.chili.android.genericmobile.ui.compose.organism.ContentDescriptionBox
import tv.chili.android.genericmobile.ui.compose.organism.ContentHeaderScreen
import tv.chili.android.genericmobile.ui.compose.organism.MobileAppToolbar
import tv.chili.android.genericmobile.ui.compose.organism.home.openShowcase
import tv.chili.android.genericmobile.ui.compose.organism.tabs.RelatedContents

/**
 * The content of [DetailComposeActivity]: its detail screen, traced with the activity's KPI
 * tracker.
 */
@Composable
internal fun DetailComposeActivityContent(context: DetailComposeActivity) {
    DetailAnalyticsContent(context)
}

/**
 * The tool bar of the detail screen; its back button closes the activity.
 */
@Composable
internal fun DetailTopBarContent(activity: DetailComposeActivity) {
    MobileAppToolbar(
        title = {},
        onNavigationClick = activity::finish,
        tag = "detail_back",
    )
}

/**
 * The body of the detail screen, as the program's detail route composes it: the header (backdrop,
 * trailer, info and buttons, countdown, chapters), the description and the related contents.
 * Buttons and the trailer go through [viewModel]; a showcase opens the showcase page, a related
 * content its own detail page.
 */
@Composable
internal fun DetailBodyContent(
    contentPadding: PaddingValues,
    viewModel: ContentDetailsViewModel,
) {
    val context = LocalContext.current
    LazyColumn(modifier = Modifier.padding(contentPadding)) {
        item {
            ContentHeaderScreen(viewModel)
        }
        item {
            ContentDescriptionBox(
                state = viewModel.uiStateContent.value,
                onShowcaseClick = { id -> openShowcase(context, "SHOWCASE", id) },
                onEpisodeClick = { episode -> viewModel.reloadContent(episode.id) },
            )
        }
        item {
            RelatedContents(
                model = viewModel,
                onItemClick = { item -> openShowcase(context, item.catalogRedirectType, item.catalogRedirectId) },
            )
        }
    }
}
