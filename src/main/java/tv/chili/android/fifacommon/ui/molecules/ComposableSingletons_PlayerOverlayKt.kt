/*
 * Keeps composable lambdas in an object, each created once, that supply preview content for
 * PlayerOverlayContainer. Two of them build full overlays by passing a card composable into the
 * container's videoPreview slot. One overlay has a background image address and a white play card,
 * and the other has a null address and a gray icon card. The remaining two lambdas render nothing.
 */
package tv.chili.android.fifacommon.ui.molecules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Icon

import tv.chili.android.fifacommon.R

internal object ComposableSingletons_PlayerOverlayKt {
  internal val emptyContent: @Composable () -> Unit = {
  }

  /**
   * Draws a 200 by 100 dp card at 90% white with 12 dp corners and a 48 dp black play icon centred
   * on it.
   */
  internal val playButtonPreviewContent: @Composable () -> Unit = {
      Box(
          modifier = Modifier.size(width = 200.dp, height = 100.dp).background(Color.White.copy(alpha = 0.9f),
              RoundedCornerShape(12.dp)),
          contentAlignment = Alignment.Center,
          content = {
            Icon(
                painter = painterResource(R.drawable.ic_play_arrow_white_18px),
                contentDescription = "Play button",
                modifier = Modifier.size(48.dp),
                tint = Color.Black
            )
          }
      )
  }

  /**
   * The non-null address lets the preview cover the container's case with a background image.
   */
  internal val playerOverlayWithImagePreview: @Composable () -> Unit = {
      PlayerOverlayContainer(
          backgroundImageUrl = "https://example.com/sample-image.jpg",
          videoPreview = playButtonPreviewContent
      )
  }

  /**
   * Draws a 120 dp square at 80% gray with 8 dp corners and a 32 dp white icon in the centre.
   */
  internal val loadingPreviewContent: @Composable () -> Unit = {
      Box(
          modifier = Modifier.size(120.dp).background(Color.Gray.copy(alpha = 0.8f), RoundedCornerShape(8.dp)),
          contentAlignment = Alignment.Center,
          content = {
            Icon(
                painter = painterResource(R.drawable.ic_pause_white_18px),
                contentDescription = "Loading",
                modifier = Modifier.size(32.dp),
                tint = Color.White
            )
          }
      )
  }

  /**
   * The null address shows the container with no background image behind the gray card.
   */
  internal val playerOverlayLoadingPreview: @Composable () -> Unit = {
      PlayerOverlayContainer(
          backgroundImageUrl = null,
          videoPreview = loadingPreviewContent
      )
  }

  internal val emptyPreviewContent: @Composable () -> Unit = {
  }
}
