/*
 * Gives Compose content an analytics context. AnalyticsContent nests three providers: a content
 * tracker built from events, params and contentName, the KpiTracker, and the account manager.
 * AnalyticsScreen adds a screen-view trace on resume, and AnalyticsAppTheme passes null events and
 * manager around the theme surface.
 */
package tv.chili.common.android.libs.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.mibeno.plus.analytics.LocalTracker as localTracker
import com.mibeno.plus.kpi.KpiTracker
import tv.chili.common.android.libs.analytics.di.requireAnalyticsEvents
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.dagger.modules.ApplicationModule
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.core.klimt.theme.AppThemeSurface

@Composable
fun AnalyticsContent(
    params: ScreenViewParams = ScreenViewParams.defaultScreenViewParams(),
    contentName: String? = null,
    events: AnalyticsEvents? = requireAnalyticsEvents(),
    manager: ChiliAccountManager? = ApplicationModule.requireAccountManager(),
    tracker: KpiTracker? = localTracker.current,
    content: @Composable () -> Unit,
) {
  // The tracker default reads localTracker.current at the call site, so an omitted tracker passes
  // the outer value on unchanged.
  CompositionLocalProvider(
      ContentTracker.localAnalytics provides ContentTracker.basicContentTracker(events, params, contentName)) {
        CompositionLocalProvider(localTracker provides tracker) {
          CompositionLocalProvider(ApplicationModule.localAccountManager provides manager) { content() }
        }
      }
}

@Composable
fun AnalyticsScreen(
    params: ScreenViewParams = ScreenViewParams.defaultScreenViewParams(),
    contentName: String? = null,
    events: AnalyticsEvents? = requireAnalyticsEvents(),
    tracker: KpiTracker? = null,
    content: @Composable () -> Unit,
) {
  // remember keeps the first tracker across recompositions. Because it is always passed on
  // explicitly, a null here provides null to localTracker inside.
  val tracker = remember { tracker }
  AnalyticsContent(params, contentName, events, tracker = tracker) {
    // Fires on every resume, so returning to the screen traces again. A null or blank screenName
    // skips the trace.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
      if (params.screenName?.isNotBlank() == true) {
        events?.traceScreenView(params)
      }
    }
    content()
  }
}

@Composable
fun AnalyticsAppTheme(content: @Composable () -> Unit) {
  AnalyticsContent(events = null, manager = null) {
    AppThemeSurface { content() }
  }
}
