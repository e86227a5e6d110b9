/*
 * Shows the wish list inside an analytics screen wrapper, passing ScreenType.MyLibrary as both the
 * type string and the type. The view model's LiveData is observed as Compose state. Until it
 * emits, a centred Loader is shown; after that, the list is rendered as a grid whose item clicks
 * go to onItemClick.
 */
package tv.chili.android.genericmobile.ui.compose.organism

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import tv.chili.android.genericmobile.ui.compose.molecules.WishListMobileGrid
import tv.chili.common.android.libs.analytics.AnalyticsScreen
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.userdata.android.wishlist.WishListItem
import tv.chili.userdata.android.wishlist.WishListViewModel
import tv.core.klimt.ui.compose.atoms.Loader

@Composable
fun WishlistScreen(
  modifier: Modifier = Modifier,
  model: WishListViewModel = viewModel(),
  onSearch: (String) -> Unit = {},
  onItemClick: (NewBrowsableItem) -> Unit = {}
) {
  AnalyticsScreen(ScreenViewParams(ScreenType.MyLibrary.screenType, ScreenType.MyLibrary)) {
    // observeAsState starts at null and recomposes this block each time the LiveData emits a new
    // list.
    val wishList by model.wishListLiveData.observeAsState()

    // Fills the available space with 8dp side padding. Top-start alignment places the grid, and
    // the Loader overrides it with its own centre alignment.
    Box(
        modifier = modifier
        .fillMaxSize()
        .padding(horizontal = 8.dp),
      contentAlignment = Alignment.TopStart
    ) {
      // Only null shows the Loader; an emitted empty list still goes to the grid.
      wishList
        ?.let {
          WishListMobileGrid(
              // The data source loads the wish list rows as WishListItem.
              list = @Suppress("UNCHECKED_CAST") (it as List<WishListItem>),
              contentClick = onItemClick
          )
        } ?: Loader(modifier = Modifier.align(Alignment.Center))
    }
  }
}
