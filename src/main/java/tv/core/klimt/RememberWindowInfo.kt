/*
 * Reads the current configuration, density and UI mode inside composition and turns them into a
 * WindowInfo. A Spec built from the dp size and dpi supplies the diagonal in inches, and the
 * orientation and width rules choose the window type.
 */
package tv.core.klimt

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
fun rememberWindowInfo(): WindowInfo {
  val configuration = LocalConfiguration.current
  val uiModeManager = LocalContext.current.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
  val density = LocalDensity.current
  val spec = Spec(
      width = configuration.screenWidthDp,
      height = configuration.screenHeightDp,
      density = density.density,
      dpi = configuration.densityDpi
  )

  return WindowInfo(
          // TVs are always expanded; narrow portrait and not-too-wide landscape screens count as compact
          screenWindowType = when {
      // The television check runs first, so a TV is Expanded whatever its width or orientation.
      uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION -> WindowInfo.WindowType.Expanded
      configuration.screenWidthDp < 600 && configuration.orientation == Configuration.ORIENTATION_PORTRAIT -> WindowInfo.WindowType.Compact
      // For example, a 700dp-wide screen in landscape is Compact, but in portrait it falls through
      // to Medium.
      configuration.screenWidthDp < 840 && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> WindowInfo.WindowType.Compact
      else -> WindowInfo.WindowType.Medium
    },
          screenInches = spec.inches(),
          screenWidth = configuration.screenWidthDp.dp,
          screenHeight = configuration.screenHeightDp.dp,
          ratio = configuration.screenWidthDp.toFloat() / configuration.screenHeightDp.toFloat()
  )
}
