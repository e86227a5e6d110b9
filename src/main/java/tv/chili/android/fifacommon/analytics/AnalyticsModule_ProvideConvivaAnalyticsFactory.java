/*
 * Supplies the Conviva analytics provider through the module, which receives a coroutine
 * dispatcher, the app configuration, authentication utilities and the privacy consent manager.
 * get() resolves the four providers once per call, in that order, and forwards the values to the
 * static provideConvivaAnalytics. That method calls the module and rejects a null result with an
 * exception. Nothing is cached, so each get() returns whatever a fresh module call produces.
 */
package tv.chili.android.fifacommon.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tv.chili.common.android.libs.analytics.PrivacyConsentManager;
import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.common.android.libs.utils.AuthUtils;

public final class AnalyticsModule_ProvideConvivaAnalyticsFactory implements Factory<ConvivaAnalyticsProvider> {
  private final AnalyticsModule module;

  /**
   * The dispatcher is handed to the module unchanged, and which dispatcher it is comes from the
   * binding rather than from this factory.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AuthUtils> authUtilsProvider;

  private final Provider<PrivacyConsentManager> privacyConsentManagerProvider;

  private AnalyticsModule_ProvideConvivaAnalyticsFactory(AnalyticsModule module,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<AppConfig> appConfigProvider, Provider<AuthUtils> authUtilsProvider,
      Provider<PrivacyConsentManager> privacyConsentManagerProvider) {
    this.module = module;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.appConfigProvider = appConfigProvider;
    this.authUtilsProvider = authUtilsProvider;
    this.privacyConsentManagerProvider = privacyConsentManagerProvider;
  }

  @Override
  public ConvivaAnalyticsProvider get() {
    return provideConvivaAnalytics(module, coroutineDispatcherProvider.get(), appConfigProvider.get(), authUtilsProvider.get(), privacyConsentManagerProvider.get());
  }

  public static AnalyticsModule_ProvideConvivaAnalyticsFactory create(AnalyticsModule module,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<AppConfig> appConfigProvider, Provider<AuthUtils> authUtilsProvider,
      Provider<PrivacyConsentManager> privacyConsentManagerProvider) {
    return new AnalyticsModule_ProvideConvivaAnalyticsFactory(module, coroutineDispatcherProvider, appConfigProvider, authUtilsProvider, privacyConsentManagerProvider);
  }

  /**
   * This is public and static so wiring code can call the module directly with values it has
   * already resolved, and the null check still applies.
   */
  public static ConvivaAnalyticsProvider provideConvivaAnalytics(AnalyticsModule instance,
      CoroutineDispatcher coroutineDispatcher, AppConfig appConfig, AuthUtils authUtils,
      PrivacyConsentManager privacyConsentManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideConvivaAnalytics(coroutineDispatcher, appConfig, authUtils, privacyConsentManager));
  }
}
