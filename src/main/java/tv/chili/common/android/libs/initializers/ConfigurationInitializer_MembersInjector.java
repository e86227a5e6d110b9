/*
 * Fills three injected fields of ConfigurationInitializer from their providers: the options client
 * use case, the app config and the user preferences repository. injectMembers calls get() on each
 * provider in that fixed order and hands the results to the static inject methods, which assign
 * the fields directly. That assignment compiles only while those fields stay visible to this
 * package. The constructor is private, so create() is the only way to build the injector.
 */
package tv.chili.common.android.libs.initializers;

import com.mibeno.plus.data.repo.UserPreferencesRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.common.android.libs.configuration.usecases.GetOptionsClientUseCase;

public final class ConfigurationInitializer_MembersInjector implements MembersInjector<ConfigurationInitializer> {
  private final Provider<GetOptionsClientUseCase> getOptionsClientUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private ConfigurationInitializer_MembersInjector(
      Provider<GetOptionsClientUseCase> getOptionsClientUseCaseProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.getOptionsClientUseCaseProvider = getOptionsClientUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  public static MembersInjector<ConfigurationInitializer> create(
      Provider<GetOptionsClientUseCase> getOptionsClientUseCaseProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new ConfigurationInitializer_MembersInjector(getOptionsClientUseCaseProvider, appConfigProvider, userPreferencesRepositoryProvider);
  }

  /**
   * Providers are asked for values at injection time, not in create(), so a dependency that cannot
   * be built fails here rather than when the injector is made.
   */
  @Override
  public void injectMembers(ConfigurationInitializer instance) {
    injectGetOptionsClientUseCase(instance, getOptionsClientUseCaseProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
  }

  public static void injectGetOptionsClientUseCase(ConfigurationInitializer instance,
      GetOptionsClientUseCase getOptionsClientUseCase) {
    instance.getOptionsClientUseCase = getOptionsClientUseCase;
  }

  public static void injectAppConfig(ConfigurationInitializer instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * Each static setter can be called on its own to set one field without touching the others.
   */
  public static void injectUserPreferencesRepository(ConfigurationInitializer instance,
      UserPreferencesRepository userPreferencesRepository) {
    instance.userPreferencesRepository = userPreferencesRepository;
  }
}
