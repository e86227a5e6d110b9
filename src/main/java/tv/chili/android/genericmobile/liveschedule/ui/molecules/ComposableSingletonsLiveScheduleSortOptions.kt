/*
 * Holds one composable lambda, created once and reused, that draws the filled close icon with a
 * description that accessibility services can read.
 */
package tv.chili.android.genericmobile.liveschedule.ui.molecules

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * ComposableSingletons class to keep singleton lambdas
 */
internal object ComposableSingletonsLiveScheduleSortOptionsKt {
  internal val closeIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Close, "close sort options modal")
  }
}
