package tv.chili.android.genericmobile.liveschedule.ui.molecules

import androidx.compose.runtime.Composable

/**
 * ComposableSingletons class to keep singleton lambdas
 */
internal object ComposableSingletonsSearchResultItemKt {
  /**
   * SearchResultItemPlaceholder with all defaults, held as one shared lambda instance.
   */
  internal val placeholder: @Composable () -> Unit = {
    SearchResultItemPlaceholder()
  }
}
