/*
 * Builds a SettingsViewModel from nine dependencies, each held as a Dagger provider. A caller gets
 * a factory through create, which only stores the providers. Each get() then pulls one value from
 * every provider and hands them, in a fixed order, to newInstance, which calls the view-model
 * constructor. newInstance can also be called directly with values already in hand, which skips
 * the providers entirely.
 */
package tv.chili.android.fifacommon.settings;

import android.content.Context;

import com.mibeno.plus.data.repo.UserPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.configuration.usecases.GetDeveloperModeUseCase;
import tv.chili.common.android.libs.configuration.usecases.GetEnvironmentsUseCase;
import tv.chili.common.android.libs.featuremanager.AppFeatureManager;
import tv.chili.common.android.libs.locale.LocaleProvider;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.data.configuration.Configuration;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * The providers are only stored here and are not queried until get(), so building the factory
   * builds none of the dependencies.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  /**
   * Unlike its siblings, this field's name lacks a Provider suffix, yet it still wraps a Dagger
   * provider of LocaleProvider values.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<GetDeveloperModeUseCase> getDeveloperModeUseCaseProvider;

  private final Provider<GetEnvironmentsUseCase> environmentsUseCaseProvider;

  private final Provider<AppFeatureManager> appFeatureManagerProvider;

  /**
   * The constructor is private, so instances come only from create. It does no null checks, so a
   * null provider is accepted here and fails with a NullPointerException only when get()
   * dereferences it.
   */
  private SettingsViewModel_Factory(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider, Provider<LocaleProvider> localeProvider,
      Provider<GetDeveloperModeUseCase> getDeveloperModeUseCaseProvider,
      Provider<GetEnvironmentsUseCase> environmentsUseCaseProvider,
      Provider<AppFeatureManager> appFeatureManagerProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.localeProvider = localeProvider;
    this.getDeveloperModeUseCaseProvider = getDeveloperModeUseCaseProvider;
    this.environmentsUseCaseProvider = environmentsUseCaseProvider;
    this.appFeatureManagerProvider = appFeatureManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each call asks every provider once, in constructor order from context to feature manager,
    // and returns a new view model. Whether two view models share a dependency depends on how that
    // provider is bound, not on this code.
    return newInstance(contextProvider.get(), configurationProvider.get(), userPreferencesRepositoryProvider.get(), chiliAccountManagerProvider.get(), analyticsEventsProvider.get(), localeProvider.get(), getDeveloperModeUseCaseProvider.get(), environmentsUseCaseProvider.get(), appFeatureManagerProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider, Provider<LocaleProvider> localeProvider,
      Provider<GetDeveloperModeUseCase> getDeveloperModeUseCaseProvider,
      Provider<GetEnvironmentsUseCase> environmentsUseCaseProvider,
      Provider<AppFeatureManager> appFeatureManagerProvider) {
    // Passes the nine providers straight through in the same order the private constructor
    // declares them.
    return new SettingsViewModel_Factory(contextProvider, configurationProvider, userPreferencesRepositoryProvider, chiliAccountManagerProvider, analyticsEventsProvider, localeProvider, getDeveloperModeUseCaseProvider, environmentsUseCaseProvider, appFeatureManagerProvider);
  }

  public static SettingsViewModel newInstance(Context context, Configuration configuration,
      UserPreferencesRepository userPreferencesRepository,
      ChiliAccountManager chiliAccountManager, AnalyticsEvents analyticsEvents,
      LocaleProvider localeProvider, GetDeveloperModeUseCase getDeveloperModeUseCase,
      GetEnvironmentsUseCase getEnvironments, AppFeatureManager appFeatureManager) {
    // The argument order must match the SettingsViewModel constructor. Swapping two arguments of
    // the same type would still compile but wire the wrong dependency.
    return new SettingsViewModel(context, configuration, userPreferencesRepository, chiliAccountManager, analyticsEvents, localeProvider, getDeveloperModeUseCase, getEnvironments, appFeatureManager);
  }
}
