package tv.chili.drm.android.utils.commons;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/** An AnalyticsListener that ignores every event; subclasses override the events they want. */
public class DefaultAnalyticsListener implements AnalyticsListener {
}
