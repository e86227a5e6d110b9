/*
 * Supplies a MediaAnalyticsListener by calling provideMediaAnalyticsListener on a held
 * StreamingListenerModule instance. The graph builds this factory through create, passing the
 * module and two providers. Each get pulls a fresh AnalyticsEvents and Configuration from those
 * providers and passes them, in that order, to the static helper. The helper rejects a null
 * result.
 */
package com.mibeno.tv.media3.di;

import com.mibeno.tv.media3.analytics.MediaAnalyticsListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.services.data.configuration.Configuration;

public final class StreamingListenerModule_ProvideMediaAnalyticsListenerFactory implements Factory<MediaAnalyticsListener> {
  private final StreamingListenerModule module;

  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  private final Provider<Configuration> configurationProvider;

  private StreamingListenerModule_ProvideMediaAnalyticsListenerFactory(
      StreamingListenerModule module, Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public MediaAnalyticsListener get() {
    // Dependencies are resolved on every call rather than at construction, and the factory keeps
    // no instance. Whether the listener sees shared or new dependencies is therefore decided by
    // the providers' own bindings.
    return provideMediaAnalyticsListener(module, analyticsEventsProvider.get(), configurationProvider.get());
  }

  public static StreamingListenerModule_ProvideMediaAnalyticsListenerFactory create(
      StreamingListenerModule module, Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<Configuration> configurationProvider) {
    return new StreamingListenerModule_ProvideMediaAnalyticsListenerFactory(module, analyticsEventsProvider, configurationProvider);
  }

  public static MediaAnalyticsListener provideMediaAnalyticsListener(StreamingListenerModule instance,
      AnalyticsEvents analyticsEvents, Configuration configuration) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null listener from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaAnalyticsListener(analyticsEvents, configuration));
  }
}
