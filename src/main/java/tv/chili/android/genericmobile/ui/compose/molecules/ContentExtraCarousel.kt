/*
 * Renders carousels of browsable content inside an analytics scope. ExtraCarouselScreen observes
 * two LiveData lists from ContentDetailsViewModel and derives an orientation from the current
 * window info. It passes their current values to ContentExtraCarousel, which draws up to two
 * titled MobileContentRow rows, one per list, skipping any list that is null or empty.
 * RelatedContentCarousel is a separate single-row variant with an optional header above the row.
 * Item clicks are forwarded to the caller's callback.
 */
package tv.chili.android.genericmobile.ui.compose.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.viewmodel.compose.viewModel
import tv.chili.android.fifacommon.ui.ContentDetailsViewModel
import tv.chili.android.genericmobile.R
import tv.chili.common.android.libs.analytics.AnalyticsContent
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.utils.Orientation
import tv.chili.catalog.android.ui.compose.preview.ListOfItemsPreview

/**
 * Reports a Content screen view keyed by id. Only a null items list draws nothing; an empty list
 * still draws the header and an empty row.
 */
@Composable
fun RelatedContentCarousel(
  id: String? = null,
  header: (@Composable () -> Unit)? = null,
  items: List<NewBrowsableItem>?,
  onContentClick: ((NewBrowsableItem) -> Unit)? = { },
) = AnalyticsContent(params = ScreenViewParams(id, ScreenType.Content), contentName = id) {
  val windowInfo = rememberWindowInfo()
  items?.run {
    Column(
      horizontalAlignment = Alignment.Start,
      verticalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.normalPadding),
    ) {
      header?.invoke()
      MobileContentRow(
        modifier =
          Modifier.semantics(mergeDescendants = false) {
            // The tag embeds the id, so id "abc" gives "content_showcase_related: abc" and a null
            // id gives "content_showcase_related: null".
            testTag = "content_showcase_related: $id"
          },
        list = this@run,
        orientation = KlimtTheme.config.ratio(windowInfo),
        onItemClicked = { item -> onContentClick?.invoke(item) },
      )
    }
  }
}

@Composable
fun ExtraCarouselScreen(
  modifier: Modifier = Modifier,
  id: String? = null,
  header: (@Composable RowScope.() -> Unit)? = { },
  viewModel: ContentDetailsViewModel = viewModel(),
  onContentClick: (NewBrowsableItem) -> Unit = { },
) =
  AnalyticsContent(contentName = id) {
    // observeAsState yields null until the LiveData holds a value, so the first composition may
    // pass null lists and no rows are drawn until data arrives.
    val relatedContents = viewModel.contentsRelated.observeAsState()
    val userAlsoLike = viewModel.usersAlsoLike.observeAsState()
    val windowInfo = rememberWindowInfo()
    ContentExtraCarousel(
      modifier = modifier,
      relatedContents = relatedContents.value,
      userAlsoLike = userAlsoLike.value,
      header = header,
      windowManager = KlimtTheme.config.ratio(windowInfo),
      onContentClicked = onContentClick,
    )
  }

@Composable
fun ContentExtraCarousel(
  modifier: Modifier = Modifier,
  relatedContents: List<NewBrowsableItem>?,
  userAlsoLike: List<NewBrowsableItem>?,
  header: (@Composable RowScope.() -> Unit)? = { },
  windowManager: Orientation? = Orientation.PORTRAIT_2_3,
  onContentClicked: (NewBrowsableItem) -> Unit = { },
) {
  // A row is drawn only when its list is non-null and non-empty. A null windowManager falls back
  // to PORTRAIT_2_3.
  relatedContents?.takeIf { it.isNotEmpty() }?.let {
    MobileContentRow(
      modifier =
        modifier.semantics(mergeDescendants = false) { testTag = "content_showcase_related" },
      list = it,
      title = stringResource(R.string.tab_content_suggested),
      orientation = windowManager ?: Orientation.PORTRAIT_2_3,
      onItemClicked = { item -> onContentClicked(item) },
    )
  }

  // This row starts from a fresh Modifier, so the caller's modifier is applied only to the
  // suggested row above.
  userAlsoLike?.takeIf { it.isNotEmpty() }?.let {
    MobileContentRow(
      modifier =
        Modifier.semantics(mergeDescendants = false) { testTag = "content_showcase_usersAlsoLike" },
      list = it,
      title = stringResource(R.string.users_also_like),
      orientation = windowManager ?: Orientation.PORTRAIT_2_3,
      onItemClicked = { item -> onContentClicked(item) },
    )
  }
}

@Preview
@Composable
fun ContentExtraCarouselPreview(
  @PreviewParameter(ListOfItemsPreview::class) items: List<NewBrowsableItem>?
) {
  AppTheme {
    Column {
      // Both rows receive the same preview list, so both render when it is non-empty.
      ContentExtraCarousel(relatedContents = items, userAlsoLike = items)
    }
  }
}
