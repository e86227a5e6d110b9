/*
 * Keeps two composable lambdas for the toolbar in one object, so each is created once and the same
 * instance is reused.
 */
package tv.chili.android.genericmobile.ui.compose.organism

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Icon

object `ComposableSingletons$AppToolBarKt` {
  internal val emptyContent: @Composable () -> Unit = {
  }

  /**
   * The BoxScope receiver lets this serve as box content; the icon image comes from the theme.
   */
  internal val cartIcon: @Composable BoxScope.() -> Unit = {
    Icon(painterResource(KlimtTheme.icons.toolbarCart), "cart")
  }
}
