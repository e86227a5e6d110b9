/*
 * Holds one lambda that shows the search result screen, called with no arguments.
 */
package tv.chili.android.genericmobile.ui.compose.organism

import androidx.compose.runtime.Composable

object `ComposableSingletons$SearchResultScreenKt` {
  internal val searchResultScreen: @Composable () -> Unit = {
    SearchResultScreen()
  }
}
