/*
 * Builds the analytics wrapper for injection from ten dependencies, three of which are the Adobe,
 * Conviva and AppsFlyer analytics providers that sibling factories of the same module produce.
 * create() stores the module and one provider per dependency. get() pulls a value from each
 * provider and hands them all to the static provideAnalyticsWrapper, which calls the module and
 * rejects a null result. Apart from those references the factory holds no state, so the module
 * alone decides what is built each time.
 */
package tv.chili.android.fifacommon.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tv.chili.common.android.libs.analytics.AnalyticsWrapper;
import tv.chili.common.android.libs.analytics.PrivacyConsentManager;
import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.common.android.libs.cookie.CookieRepository;
import tv.chili.common.android.libs.notifications.NotificationInterface;
import tv.chili.services.data.configuration.Configuration;
import tv.chili.services.data.configuration.EnvironmentRepository;

/**
 * Every get() resolves all ten dependencies and calls the module again. No instance is kept here,
 * so any single-instance guarantee must come from the module or an enclosing scope.
 */
public final class AnalyticsModule_ProvideAnalyticsWrapperFactory implements Factory<AnalyticsWrapper> {
  /**
   * This is the receiver of the provideAnalyticsWrapper call, and the factory itself constructs
   * nothing.
   */
  private final AnalyticsModule module;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<PrivacyConsentManager> privacyConsentManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<CookieRepository> cookieRepositoryProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Like every provider field here, this is resolved again on each get(), so the cost and identity
   * of what it returns depend on how that binding is scoped.
   */
  private final Provider<AdobeAnalyticsProvider> adobeAnalyticsProvider;

  private final Provider<ConvivaAnalyticsProvider> convivaAnalyticsProvider;

  private final Provider<AppsFlyerAnalyticsProvider> appsFlyerAnalyticsProvider;

  private final Provider<NotificationInterface> notificationInterfaceProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * It is private, so instances come only through create(), and it stores the providers without
   * calling them, which means no dependency is built until get().
   */
  private AnalyticsModule_ProvideAnalyticsWrapperFactory(AnalyticsModule module,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<PrivacyConsentManager> privacyConsentManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<CookieRepository> cookieRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<AdobeAnalyticsProvider> adobeAnalyticsProvider,
      Provider<ConvivaAnalyticsProvider> convivaAnalyticsProvider,
      Provider<AppsFlyerAnalyticsProvider> appsFlyerAnalyticsProvider,
      Provider<NotificationInterface> notificationInterfaceProvider,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.privacyConsentManagerProvider = privacyConsentManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.adobeAnalyticsProvider = adobeAnalyticsProvider;
    this.convivaAnalyticsProvider = convivaAnalyticsProvider;
    this.appsFlyerAnalyticsProvider = appsFlyerAnalyticsProvider;
    this.notificationInterfaceProvider = notificationInterfaceProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AnalyticsWrapper get() {
    // Java evaluates these arguments left to right, so the environment repository is resolved
    // first and the configuration last, and if any provider throws, the module method is never
    // reached.
    return provideAnalyticsWrapper(module, environmentRepositoryProvider.get(), privacyConsentManagerProvider.get(), appConfigProvider.get(), cookieRepositoryProvider.get(), coroutineDispatcherProvider.get(), adobeAnalyticsProvider.get(), convivaAnalyticsProvider.get(), appsFlyerAnalyticsProvider.get(), notificationInterfaceProvider.get(), configurationProvider.get());
  }

  /**
   * This only allocates the factory, so a null provider passed here goes unnoticed until get()
   * dereferences it.
   */
  public static AnalyticsModule_ProvideAnalyticsWrapperFactory create(AnalyticsModule module,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<PrivacyConsentManager> privacyConsentManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<CookieRepository> cookieRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<AdobeAnalyticsProvider> adobeAnalyticsProvider,
      Provider<ConvivaAnalyticsProvider> convivaAnalyticsProvider,
      Provider<AppsFlyerAnalyticsProvider> appsFlyerAnalyticsProvider,
      Provider<NotificationInterface> notificationInterfaceProvider,
      Provider<Configuration> configurationProvider) {
    return new AnalyticsModule_ProvideAnalyticsWrapperFactory(module, environmentRepositoryProvider, privacyConsentManagerProvider, appConfigProvider, cookieRepositoryProvider, coroutineDispatcherProvider, adobeAnalyticsProvider, convivaAnalyticsProvider, appsFlyerAnalyticsProvider, notificationInterfaceProvider, configurationProvider);
  }

  /**
   * This can be used without a factory when all ten values are already in hand. The module
   * receives them in parameter order, and a null return becomes a NullPointerException.
   */
  public static AnalyticsWrapper provideAnalyticsWrapper(AnalyticsModule instance,
      EnvironmentRepository environmentRepository, PrivacyConsentManager privacyConsentManager,
      AppConfig appConfig, CookieRepository cookieRepository,
      CoroutineDispatcher coroutineDispatcher, AdobeAnalyticsProvider adobeAnalyticsProvider,
      ConvivaAnalyticsProvider convivaAnalyticsProvider,
      AppsFlyerAnalyticsProvider appsFlyerAnalyticsProvider,
      NotificationInterface notificationInterface, Configuration configuration) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsWrapper(environmentRepository, privacyConsentManager, appConfig, cookieRepository, coroutineDispatcher, adobeAnalyticsProvider, convivaAnalyticsProvider, appsFlyerAnalyticsProvider, notificationInterface, configuration));
  }
}
