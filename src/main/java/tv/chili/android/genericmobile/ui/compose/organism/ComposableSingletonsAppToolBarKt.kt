package tv.chili.android.genericmobile.ui.compose.organism

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Icon

object `ComposableSingletons$AppToolBarKt` {
  /**
   * Renders nothing, so any slot given this lambda stays empty.
   */
  internal val `lambda$240564904`: @Composable () -> Unit = {
  }

  /**
   * "cart" is the icon's content description, read out by accessibility services.
   */
  internal val `lambda$_2127005219`: @Composable BoxScope.() -> Unit = {
    Icon(painterResource(KlimtTheme.icons.toolbarCart), "cart")
  }
}
