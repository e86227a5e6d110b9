/*
 * Supplies AnalyticsEvents by resolving eleven providers and passing their values, with the
 * module, to provideAnalyticsEvents. create stores the providers unresolved; each get resolves all
 * eleven in declaration order and funnels them through the static provide method, which rejects a
 * null result.
 */
package tv.chili.common.android.libs.analytics.di;

import android.content.Context;
import com.mibeno.plus.data.repo.UserPreferencesRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.analytics.AnalyticsWrapper;
import tv.chili.common.android.libs.analytics.PrivacyConsentManager;
import tv.chili.common.android.libs.analytics.retrofit.TraceBiRequestUseCase;
import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.common.android.libs.notifications.NotificationInterface;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.data.configuration.Configuration;

/**
 * Each get() asks the module for new analytics events; the component's scope makes the one instance.
 */
public final class AnalyticsModule_ProvideAnalyticsEventsFactory implements Factory<AnalyticsEvents> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ChiliAccountManager> accountManagerProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<TraceBiRequestUseCase> traceBiRequestUseCaseProvider;

  private final Provider<AnalyticsWrapper> analyticsProvider;

  /**
   * Two providers share the NotificationInterface type, this one and notificationHelperProvider;
   * since the compiler cannot tell them apart, swapping them in any of the argument lists below
   * would still build.
   */
  private final Provider<NotificationInterface> notificationProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * The dispatcher handed to the module; which dispatcher it is depends on the binding, not on
   * this factory.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<PrivacyConsentManager> privacyConsentManagerProvider;

  private final Provider<NotificationInterface> notificationHelperProvider;

  /**
   * Resolved on each get, so the value passed is whatever the Configuration binding returns at
   * that moment.
   */
  private final Provider<Configuration> configurationProvider;

  /**
   * Arguments are positional and keep the same order in the constructor, create, get and
   * provideAnalyticsEvents.
   */
  private AnalyticsModule_ProvideAnalyticsEventsFactory(AnalyticsModule module, Provider<Context> contextProvider, Provider<ChiliAccountManager> accountManagerProvider, Provider<UserPreferencesRepository> userPreferencesRepositoryProvider, Provider<TraceBiRequestUseCase> traceBiRequestUseCaseProvider, Provider<AnalyticsWrapper> analyticsProvider, Provider<NotificationInterface> notificationProvider, Provider<AppConfig> appConfigProvider, Provider<CoroutineDispatcher> coroutineDispatcherProvider, Provider<PrivacyConsentManager> privacyConsentManagerProvider, Provider<NotificationInterface> notificationHelperProvider, Provider<Configuration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.traceBiRequestUseCaseProvider = traceBiRequestUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.notificationProvider = notificationProvider;
    this.appConfigProvider = appConfigProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.privacyConsentManagerProvider = privacyConsentManagerProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AnalyticsEvents get() {
    // Java evaluates these arguments left to right, so each provider is asked once per call in
    // that order; a provider that throws stops the rest and no AnalyticsEvents is built.
    return provideAnalyticsEvents(module, contextProvider.get(), accountManagerProvider.get(), userPreferencesRepositoryProvider.get(), traceBiRequestUseCaseProvider.get(), analyticsProvider.get(), notificationProvider.get(), appConfigProvider.get(), coroutineDispatcherProvider.get(), privacyConsentManagerProvider.get(), notificationHelperProvider.get(), configurationProvider.get());
  }

  /**
   * Nothing is resolved here; the providers are first asked in get.
   */
  public static AnalyticsModule_ProvideAnalyticsEventsFactory create(AnalyticsModule module, Provider<Context> contextProvider, Provider<ChiliAccountManager> accountManagerProvider, Provider<UserPreferencesRepository> userPreferencesRepositoryProvider, Provider<TraceBiRequestUseCase> traceBiRequestUseCaseProvider, Provider<AnalyticsWrapper> analyticsProvider, Provider<NotificationInterface> notificationProvider, Provider<AppConfig> appConfigProvider, Provider<CoroutineDispatcher> coroutineDispatcherProvider, Provider<PrivacyConsentManager> privacyConsentManagerProvider, Provider<NotificationInterface> notificationHelperProvider, Provider<Configuration> configurationProvider) {
    return new AnalyticsModule_ProvideAnalyticsEventsFactory(module, contextProvider, accountManagerProvider, userPreferencesRepositoryProvider, traceBiRequestUseCaseProvider, analyticsProvider, notificationProvider, appConfigProvider, coroutineDispatcherProvider, privacyConsentManagerProvider, notificationHelperProvider, configurationProvider);
  }

  /**
   * Static so the component can pass already resolved values without a factory instance;
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static AnalyticsEvents provideAnalyticsEvents(AnalyticsModule instance, Context context, ChiliAccountManager accountManager, UserPreferencesRepository userPreferencesRepository, TraceBiRequestUseCase traceBiRequestUseCase, AnalyticsWrapper analytics, NotificationInterface notification, AppConfig appConfig, CoroutineDispatcher coroutineDispatcher, PrivacyConsentManager privacyConsentManager, NotificationInterface notificationHelper, Configuration configuration) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsEvents(context, accountManager, userPreferencesRepository, traceBiRequestUseCase, analytics, notification, appConfig, coroutineDispatcher, privacyConsentManager, notificationHelper, configuration));
  }
}
