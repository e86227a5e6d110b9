/*
 * Wraps the detail screen content in an analytics screen bound to the activity's KPI tracker.
 */
package tv.chili.android.genericmobile.content_details

import androidx.compose.runtime.Composable

import tv.chili.common.android.libs.analytics.AnalyticsScreen

@Composable
internal fun DetailAnalyticsContent(
    activity: DetailComposeActivity
) {
    AnalyticsScreen(
        tracker = activity.kpiTracker,
    ) {
        DetailScreenContent(activity)
    }
}
