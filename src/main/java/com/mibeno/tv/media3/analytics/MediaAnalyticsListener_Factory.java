/*
 * Builds a MediaAnalyticsListener for Dagger from a Configuration and an AnalyticsEvents, each
 * pulled from its own Provider. The constructor is private, so create is the only way to get the
 * factory. get resolves both providers and hands the values to newInstance, which calls the
 * listener's constructor.
 */
package com.mibeno.tv.media3.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.services.data.configuration.Configuration;

public final class MediaAnalyticsListener_Factory implements Factory<MediaAnalyticsListener> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  private MediaAnalyticsListener_Factory(Provider<Configuration> configurationProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider) {
    this.configurationProvider = configurationProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  @Override
  public MediaAnalyticsListener get() {
    // Each call resolves both providers again and constructs a new listener. The configuration
    // provider is read first, because Java evaluates arguments left to right.
    return newInstance(configurationProvider.get(), analyticsEventsProvider.get());
  }

  public static MediaAnalyticsListener_Factory create(
      Provider<Configuration> configurationProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider) {
    return new MediaAnalyticsListener_Factory(configurationProvider, analyticsEventsProvider);
  }

  public static MediaAnalyticsListener newInstance(Configuration configuration,
      AnalyticsEvents analyticsEvents) {
    return new MediaAnalyticsListener(configuration, analyticsEvents);
  }
}
