/*
 * Keeps three toolbar icons and a toolbar built with all default arguments as lambdas that are
 * created once when the object loads and then reused.
 */
package tv.chili.android.genericmobile.liveschedule.ui.molecules

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Icon

/**
 * ComposableSingletons class to keep singleton lambdas
 */
internal object ComposableSingletonsLiveScheduleToolbarKt {
  /**
   * The drawable id comes from KlimtTheme.icons when the lambda composes, so the theme in use
   * decides the icon.
   */
  internal val sortIcon: @Composable () -> Unit = {
    Icon(painterResource(KlimtTheme.icons.iconLiveScheduleSort), "live schedule sort dropdown")
  }

  internal val searchIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Search, "search live matches")
  }

  /**
   * A null description gives the back arrow no label for accessibility, and the auto-mirrored icon
   * flips in right-to-left layouts.
   */
  internal val backIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
  }

  internal val defaultToolbar: @Composable () -> Unit = {
    LiveScheduleToolbar()
  }
}
