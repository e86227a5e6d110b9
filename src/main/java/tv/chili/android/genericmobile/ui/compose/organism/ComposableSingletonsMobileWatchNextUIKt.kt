/*
 * Holds two spacer lambdas that can be used as lazy list item content through their LazyItemScope
 * receiver. They differ only in size.
 */
package tv.chili.android.genericmobile.ui.compose.organism

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$MobileWatchNextUIKt` {
  /**
   * size sets both width and height, giving a 32dp square gap; the other spacer gives 16dp.
   */
  internal val largeSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.size(32.dp))
  }

  internal val smallSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.size(16.dp))
  }
}
