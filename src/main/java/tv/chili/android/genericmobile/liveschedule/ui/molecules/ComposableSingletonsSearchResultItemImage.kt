package tv.chili.android.genericmobile.liveschedule.ui.molecules

import androidx.compose.runtime.Composable

/**
 * ComposableSingletons class to keep singleton lambdas
 */
internal object ComposableSingletonsSearchResultItemImageKt {
  /**
   * Every SearchResultItemLogo parameter keeps its default, and one lambda instance is shared.
   */
  internal val defaultLogo: @Composable () -> Unit = {
    SearchResultItemLogo()
  }
}
