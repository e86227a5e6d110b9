/*
 * Full-screen error page with a retry action, reported to analytics as a courtesy page view.
 */
package tv.chili.common.android.libs.activities.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tv.chili.common.android.libs.R
import tv.chili.common.android.libs.analytics.AnalyticsScreen
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.core.klimt.ui.compose.organism.EmptyScreen

@Composable
fun ErrorScreen(
  onRetry: () -> Unit,
  description: String,
  title: String,
  modifier: Modifier = Modifier
) {
  // Wraps the content in AnalyticsScreen with the CourtesyPage screen types, so that a screen view
  // is tracked for this page.
  AnalyticsScreen(
    params = ScreenViewParams(
      ScreenType.CourtesyPage.screenType,
      ScreenType.CourtesyPage,
      ScreenType2.CourtesyPage
    )
  ) {
    // The tracker comes from a composition local and may be null. In that case the retry trace is
    // skipped but onRetry still runs. Otherwise the trace is recorded before onRetry.
    val tracker = ContentTracker.localAnalytics.current
    EmptyScreen(
      modifier = modifier.fillMaxSize().padding(16.dp),
      icon = R.drawable.ic_info,
      title = title,
      color = MaterialTheme.colorScheme.onTertiary,
      descriptionPadding = 0.dp,
      description = description,
      iconSize = 32.dp,
      onPrimaryClick = {
        tracker?.traceServerErrorRetry()
        onRetry()
      }
    )
  }
}
