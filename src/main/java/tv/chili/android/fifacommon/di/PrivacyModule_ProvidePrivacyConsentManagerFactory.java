/*
 * Produces the PrivacyConsentManager binding from seven providers, including the OneTrust headless
 * SDK, an environment repository, a notification interface, app config, user preferences, a
 * coroutine dispatcher and the configuration. It passes them to
 * PrivacyModule.providePrivacyConsentManager. Each get() resolves all seven again. The legacy
 * login service factory in this package takes a PrivacyConsentManager provider, so that service
 * depends on this binding.
 */
package tv.chili.android.fifacommon.di;

import com.mibeno.plus.data.repo.UserPreferencesRepository;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tv.chili.common.android.libs.analytics.PrivacyConsentManager;
import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.common.android.libs.notifications.NotificationInterface;
import tv.chili.services.data.configuration.Configuration;
import tv.chili.services.data.configuration.EnvironmentRepository;

public final class PrivacyModule_ProvidePrivacyConsentManagerFactory implements Factory<PrivacyConsentManager> {
  private final PrivacyModule module;

  /**
   * Holds the OneTrust SDK provider; the SDK instance is obtained only when get() runs.
   */
  private final Provider<OTPublishersHeadlessSDK> oneTrustProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<NotificationInterface> notificationInterfaceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  /**
   * The dispatcher is injected rather than chosen inside the module method, so tests can supply
   * their own by binding a different CoroutineDispatcher.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<Configuration> configurationProvider;

  private PrivacyModule_ProvidePrivacyConsentManagerFactory(PrivacyModule module,
      Provider<OTPublishersHeadlessSDK> oneTrustProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<NotificationInterface> notificationInterfaceProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.oneTrustProvider = oneTrustProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.notificationInterfaceProvider = notificationInterfaceProvider;
    this.appConfigProvider = appConfigProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PrivacyConsentManager get() {
    // The arguments are resolved left to right in the order the fields are declared. If the
    // OneTrust provider throws, none of the later providers run.
    return providePrivacyConsentManager(module, oneTrustProvider.get(), environmentRepositoryProvider.get(), notificationInterfaceProvider.get(), appConfigProvider.get(), userPreferencesRepositoryProvider.get(), coroutineDispatcherProvider.get(), configurationProvider.get());
  }

  public static PrivacyModule_ProvidePrivacyConsentManagerFactory create(PrivacyModule module,
      Provider<OTPublishersHeadlessSDK> oneTrustProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<NotificationInterface> notificationInterfaceProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<Configuration> configurationProvider) {
    return new PrivacyModule_ProvidePrivacyConsentManagerFactory(module, oneTrustProvider, environmentRepositoryProvider, notificationInterfaceProvider, appConfigProvider, userPreferencesRepositoryProvider, coroutineDispatcherProvider, configurationProvider);
  }

  public static PrivacyConsentManager providePrivacyConsentManager(PrivacyModule instance,
      OTPublishersHeadlessSDK oneTrust, EnvironmentRepository environmentRepository,
      NotificationInterface notificationInterface, AppConfig appConfig,
      UserPreferencesRepository userPreferencesRepository,
      CoroutineDispatcher coroutineDispatcher, Configuration configuration) {
    // A null result from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePrivacyConsentManager(oneTrust, environmentRepository, notificationInterface, appConfig, userPreferencesRepository, coroutineDispatcher, configuration));
  }
}
