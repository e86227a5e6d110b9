/*
 * Holds one lambda that draws the live-now patch. Its AnimatedVisibilityScope receiver lets it
 * serve as animated-visibility content.
 */
package tv.chili.android.genericmobile.ui.compose.organism

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import tv.chili.catalog.android.ui.compose.molecules.LiveNowPatch

object `ComposableSingletons$ImageHeaderBoxKt` {
  internal val liveNowPatch: @Composable AnimatedVisibilityScope.() -> Unit = {
    LiveNowPatch()
  }
}
