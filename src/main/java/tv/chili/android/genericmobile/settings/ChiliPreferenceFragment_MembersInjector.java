/*
 * Writes seven dependencies into a ChiliPreferenceFragment. Each field has its own Provider, and
 * injectMembers pulls one value from each provider and stores it through a static setter that
 * assigns the fragment's field directly. The static setters can also be called alone to set a
 * single field. Instances come only from create, since the constructor is private. The providers
 * are held but not called until injectMembers runs, so building the injector creates no
 * dependency.
 */
package tv.chili.android.genericmobile.settings;

import com.mibeno.plus.data.repo.UserPreferencesRepository;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.configuration.usecases.GetEnvironmentsUseCase;
import tv.chili.common.android.libs.locale.LocaleProvider;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.data.configuration.Configuration;

public final class ChiliPreferenceFragment_MembersInjector implements MembersInjector<ChiliPreferenceFragment> {
  /**
   * One provider per injected field; the fields are final, so an injector always serves the same
   * providers.
   */
  private final Provider<LocaleProvider> localeProviderProvider;

  private final Provider<SettingsContract.Presenter> settingsPresenterProvider;

  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<GetEnvironmentsUseCase> environmentsUseCaseProvider;

  private ChiliPreferenceFragment_MembersInjector(Provider<LocaleProvider> localeProviderProvider,
      Provider<SettingsContract.Presenter> settingsPresenterProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<Configuration> configurationProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<GetEnvironmentsUseCase> environmentsUseCaseProvider) {
    this.localeProviderProvider = localeProviderProvider;
    this.settingsPresenterProvider = settingsPresenterProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.configurationProvider = configurationProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.environmentsUseCaseProvider = environmentsUseCaseProvider;
  }

  /**
   * Each argument has a distinct type, so passing two arguments in swapped order fails to compile
   * instead of wiring the wrong field.
   */
  public static MembersInjector<ChiliPreferenceFragment> create(Provider<LocaleProvider> localeProviderProvider,
      Provider<SettingsContract.Presenter> settingsPresenterProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<Configuration> configurationProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<GetEnvironmentsUseCase> environmentsUseCaseProvider) {
    return new ChiliPreferenceFragment_MembersInjector(localeProviderProvider, settingsPresenterProvider, chiliAccountManagerProvider, analyticsEventsProvider, configurationProvider, userPreferencesRepositoryProvider, environmentsUseCaseProvider);
  }

  /**
   * Calls get() on every provider once per injection, in field order: locale, presenter, account
   * manager, analytics, configuration, user preferences, environments. Whether get() returns a
   * shared or a fresh object depends on each binding's scope, not on this class. If a get()
   * throws, the fields before it are already written and the fields after it stay unset.
   */
  @Override
  public void injectMembers(ChiliPreferenceFragment instance) {
    injectLocaleProvider(instance, localeProviderProvider.get());
    injectSettingsPresenter(instance, settingsPresenterProvider.get());
    injectChiliAccountManager(instance, chiliAccountManagerProvider.get());
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    injectEnvironmentsUseCase(instance, environmentsUseCaseProvider.get());
  }

  /**
   * The annotation records the fully qualified fragment field that this setter writes.
   */
  @InjectedFieldSignature("tv.chili.android.genericmobile.settings.ChiliPreferenceFragment.localeProvider")
  public static void injectLocaleProvider(ChiliPreferenceFragment instance, LocaleProvider localeProvider) {
    // This is a plain assignment with no null check, so the fragment field must be visible from
    // this package, and a null value is stored as is.
    instance.localeProvider = localeProvider;
  }

  @InjectedFieldSignature("tv.chili.android.genericmobile.settings.ChiliPreferenceFragment.settingsPresenter")
  public static void injectSettingsPresenter(ChiliPreferenceFragment instance, SettingsContract.Presenter settingsPresenter) {
    instance.settingsPresenter = settingsPresenter;
  }

  @InjectedFieldSignature("tv.chili.android.genericmobile.settings.ChiliPreferenceFragment.chiliAccountManager")
  public static void injectChiliAccountManager(ChiliPreferenceFragment instance, ChiliAccountManager chiliAccountManager) {
    instance.chiliAccountManager = chiliAccountManager;
  }

  @InjectedFieldSignature("tv.chili.android.genericmobile.settings.ChiliPreferenceFragment.analyticsEvents")
  public static void injectAnalyticsEvents(ChiliPreferenceFragment instance, AnalyticsEvents analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }

  @InjectedFieldSignature("tv.chili.android.genericmobile.settings.ChiliPreferenceFragment.configuration")
  public static void injectConfiguration(ChiliPreferenceFragment instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  @InjectedFieldSignature("tv.chili.android.genericmobile.settings.ChiliPreferenceFragment.userPreferencesRepository")
  public static void injectUserPreferencesRepository(ChiliPreferenceFragment instance, UserPreferencesRepository userPreferencesRepository) {
    instance.userPreferencesRepository = userPreferencesRepository;
  }

  @InjectedFieldSignature("tv.chili.android.genericmobile.settings.ChiliPreferenceFragment.environmentsUseCase")
  public static void injectEnvironmentsUseCase(ChiliPreferenceFragment instance, GetEnvironmentsUseCase environmentsUseCase) {
    // Last of the seven writes; once it finishes, all seven fields hold values from this call.
    instance.environmentsUseCase = environmentsUseCase;
  }
}
