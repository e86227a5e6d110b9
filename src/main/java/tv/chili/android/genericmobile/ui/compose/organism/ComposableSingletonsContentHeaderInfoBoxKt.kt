/*
 * Holds three composable lambdas for the content header info box. One is a shimmering placeholder
 * made of two full-width text lines. The other two render the originals and generic header info
 * with fixed literal data. Each is a val on a singleton object, so the same lambda instance is
 * reused.
 */
package tv.chili.android.genericmobile.ui.compose.organism

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.mibeno.tv.media3.analytics.VideoQuality

import tv.chili.common.android.libs.models.ParentalInfo
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.ShimmerableText

object `ComposableSingletons$ContentHeaderInfoBoxKt` {
  internal val shimmerPlaceholder: @Composable () -> Unit = {
    Column(
      Modifier.fillMaxWidth().padding(24.dp, 24.dp, 24.dp, 16.dp),
      Arrangement.spacedBy(KlimtTheme.dimensions.largePadding),
      Alignment.Start,
    ) {
      ShimmerableText(Modifier.fillMaxWidth())
      // The second line is allowed up to three lines.
      ShimmerableText(
        modifier = Modifier.fillMaxWidth(),
        maxLines = 3,
      )
    }
  }

  internal val originalsHeaderInfoSample: @Composable () -> Unit = {
    OriginalsHeaderInfo(
      title = "Movie title",
      parentalInfo = ParentalInfo(code = "NC", image = "NC"),
      videoQuality = VideoQuality.HD,
      year = "2023",
      duration = 120000L,
    )
  }

  internal val genericHeaderInfoSample: @Composable () -> Unit = {
    GenericHeaderInfo(
      title = "Event title",
      id = 12348786L,
      subtitle = "UEFA Champions League",
    )
  }
}
