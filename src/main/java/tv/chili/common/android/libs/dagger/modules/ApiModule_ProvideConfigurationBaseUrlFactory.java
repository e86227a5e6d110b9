/*
 * Yields the configuration base URL string by passing a UserPreferencesRepository and an AppConfig
 * to the module's provideConfigurationBaseUrl. get resolves both providers in that order on each
 * call and caches nothing, so the module works out the URL again every time. A null URL is
 * rejected by checkNotNullFromProvides with a NullPointerException, so a String injected through
 * this factory is never null.
 */
package tv.chili.common.android.libs.dagger.modules;

import com.mibeno.plus.data.repo.UserPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.app.AppConfig;

public final class ApiModule_ProvideConfigurationBaseUrlFactory implements Factory<String> {
  private final ApiModule module;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  private ApiModule_ProvideConfigurationBaseUrlFactory(ApiModule module,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public String get() {
    return provideConfigurationBaseUrl(module, userPreferencesRepositoryProvider.get(), appConfigProvider.get());
  }

  public static ApiModule_ProvideConfigurationBaseUrlFactory create(ApiModule module,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppConfig> appConfigProvider) {
    return new ApiModule_ProvideConfigurationBaseUrlFactory(module, userPreferencesRepositoryProvider, appConfigProvider);
  }

  /**
   * Usable directly with arguments that are already resolved; it applies the same null rejection
   * as get.
   */
  public static String provideConfigurationBaseUrl(ApiModule instance,
      UserPreferencesRepository userPreferencesRepository, AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationBaseUrl(userPreferencesRepository, appConfig));
  }
}
