/*
 * Holds composable lambdas as fields of a singleton object, so each is created once and the same
 * instance is reused on every composition. toolbarWithLogo puts logoImage into the toolbar's
 * upNavigation slot.
 */
package tv.chili.android.genericmobile.ui.compose.organism.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import tv.chili.android.genericmobile.ui.compose.organism.MobileAppToolbar
import tv.core.klimt.theme.KlimtTheme

internal object ComposableSingletonsHomeKt {
  @JvmField
  val logoImage: @Composable () -> Unit = { Image(modifier = Modifier.height(24.dp), painter = painterResource(id = KlimtTheme.icons.logo), contentDescription = "") }

  @JvmField
  val toolbarWithLogo: @Composable () -> Unit = { MobileAppToolbar(upNavigation = logoImage) }

}
