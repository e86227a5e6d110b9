/*
 * Supplies the AppsFlyer analytics provider, which the module builds from a deep-link store, the
 * privacy consent manager and the configuration. get() resolves those three providers in that
 * order and passes the values to the static provideAppsFlyerAnalyticsProvider, which calls the
 * module and turns a null result into an exception. When the store is bound through this module's
 * store factory, resolving it also builds a deep-link parameter reader.
 */
package tv.chili.android.fifacommon.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.analytics.PrivacyConsentManager;
import tv.chili.common.android.libs.deep_link.DeepLinkStore;
import tv.chili.services.data.configuration.Configuration;

public final class AnalyticsModule_ProvideAppsFlyerAnalyticsProviderFactory implements Factory<AppsFlyerAnalyticsProvider> {
  private final AnalyticsModule module;

  private final Provider<DeepLinkStore> deepLinkStoreProvider;

  private final Provider<PrivacyConsentManager> privacyConsentManagerProvider;

  private final Provider<Configuration> configurationProvider;

  private AnalyticsModule_ProvideAppsFlyerAnalyticsProviderFactory(AnalyticsModule module,
      Provider<DeepLinkStore> deepLinkStoreProvider,
      Provider<PrivacyConsentManager> privacyConsentManagerProvider,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.deepLinkStoreProvider = deepLinkStoreProvider;
    this.privacyConsentManagerProvider = privacyConsentManagerProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AppsFlyerAnalyticsProvider get() {
    // All three dependencies are resolved eagerly on every call, before the module runs.
    return provideAppsFlyerAnalyticsProvider(module, deepLinkStoreProvider.get(), privacyConsentManagerProvider.get(), configurationProvider.get());
  }

  public static AnalyticsModule_ProvideAppsFlyerAnalyticsProviderFactory create(
      AnalyticsModule module, Provider<DeepLinkStore> deepLinkStoreProvider,
      Provider<PrivacyConsentManager> privacyConsentManagerProvider,
      Provider<Configuration> configurationProvider) {
    return new AnalyticsModule_ProvideAppsFlyerAnalyticsProviderFactory(module, deepLinkStoreProvider, privacyConsentManagerProvider, configurationProvider);
  }

  /**
   * A null from the module raises NullPointerException here rather than reaching the injection
   * site.
   */
  public static AppsFlyerAnalyticsProvider provideAppsFlyerAnalyticsProvider(AnalyticsModule instance,
      DeepLinkStore deepLinkStore, PrivacyConsentManager privacyConsentManager,
      Configuration configuration) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerAnalyticsProvider(deepLinkStore, privacyConsentManager, configuration));
  }
}
