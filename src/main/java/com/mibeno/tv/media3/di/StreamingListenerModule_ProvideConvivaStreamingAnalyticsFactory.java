/*
 * Produces a ConvivaStreamingAnalytics through
 * StreamingListenerModule.provideConvivaStreamingAnalytics, combining a Context, a Configuration,
 * a ChiliAccountManager, an AppConfig and an AdModuleListenerManager. create stores the module and
 * five providers. get resolves the providers in that order and passes the values, with the module,
 * to the static method, which applies Dagger's null check to the result.
 */
package com.mibeno.tv.media3.di;

import android.content.Context;

import com.mibeno.tv.media3.ads.AdModuleListenerManager;
import com.mibeno.tv.media3.conviva.ConvivaStreamingAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.data.configuration.Configuration;

public final class StreamingListenerModule_ProvideConvivaStreamingAnalyticsFactory implements Factory<ConvivaStreamingAnalytics> {
  /**
   * Fixed when create is called and reused for every analytics object this factory builds.
   */
  private final StreamingListenerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Resolved last in get, after the context, configuration, account manager and app config.
   */
  private final Provider<AdModuleListenerManager> adModuleListenerManagerProvider;

  private StreamingListenerModule_ProvideConvivaStreamingAnalyticsFactory(
      StreamingListenerModule module, Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<AdModuleListenerManager> adModuleListenerManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.adModuleListenerManagerProvider = adModuleListenerManagerProvider;
  }

  @Override
  public ConvivaStreamingAnalytics get() {
    // Builds a new analytics object on each call unless the module itself returns a shared one. A
    // throwing provider prevents the module method from running.
    return provideConvivaStreamingAnalytics(module, contextProvider.get(), configurationProvider.get(), chiliAccountManagerProvider.get(), appConfigProvider.get(), adModuleListenerManagerProvider.get());
  }

  public static StreamingListenerModule_ProvideConvivaStreamingAnalyticsFactory create(
      StreamingListenerModule module, Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<AdModuleListenerManager> adModuleListenerManagerProvider) {
    return new StreamingListenerModule_ProvideConvivaStreamingAnalyticsFactory(module, contextProvider, configurationProvider, chiliAccountManagerProvider, appConfigProvider, adModuleListenerManagerProvider);
  }

  /**
   * Static, so that callers holding resolved values can reach the module without going through
   * providers.
   */
  public static ConvivaStreamingAnalytics provideConvivaStreamingAnalytics(
      StreamingListenerModule instance, Context context, Configuration configuration,
      ChiliAccountManager chiliAccountManager, AppConfig appConfig,
      AdModuleListenerManager adModuleListencerManager) {
    // Throws a NullPointerException if the module returns null; otherwise the analytics object is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideConvivaStreamingAnalytics(context, configuration, chiliAccountManager, appConfig, adModuleListencerManager));
  }
}
