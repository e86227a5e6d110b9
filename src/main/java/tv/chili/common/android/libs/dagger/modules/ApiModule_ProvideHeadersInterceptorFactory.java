/*
 * Produces the HeadersInterceptor from an AppConfig, a UserPreferencesRepository, a service
 * Configuration and an AuthUtils. Each input comes from its own provider, stored at construction
 * and read only when get runs. The static provideHeadersInterceptor forwards them to the module in
 * the same order and turns a null result into a NullPointerException. The interceptor it yields is
 * also an input to the analytics, main and refresh-token client factories in this package. A
 * change to how it is built therefore reaches all three clients.
 */
package tv.chili.common.android.libs.dagger.modules;

import com.mibeno.plus.data.repo.UserPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.common.android.libs.authentication.retrofit.HeadersInterceptor;
import tv.chili.common.android.libs.utils.AuthUtils;
import tv.chili.services.data.configuration.Configuration;

public final class ApiModule_ProvideHeadersInterceptorFactory implements Factory<HeadersInterceptor> {
  private final ApiModule module;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<Configuration> serviceConfigurationProvider;

  private final Provider<AuthUtils> authUtilsProvider;

  private ApiModule_ProvideHeadersInterceptorFactory(ApiModule module,
      Provider<AppConfig> appConfigProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<Configuration> serviceConfigurationProvider,
      Provider<AuthUtils> authUtilsProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.serviceConfigurationProvider = serviceConfigurationProvider;
    this.authUtilsProvider = authUtilsProvider;
  }

  /**
   * Reads the providers in constructor order on every call. A provider that throws stops the build
   * before the module is called.
   */
  @Override
  public HeadersInterceptor get() {
    return provideHeadersInterceptor(module, appConfigProvider.get(), userPreferencesRepositoryProvider.get(), serviceConfigurationProvider.get(), authUtilsProvider.get());
  }

  public static ApiModule_ProvideHeadersInterceptorFactory create(ApiModule module,
      Provider<AppConfig> appConfigProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<Configuration> serviceConfigurationProvider,
      Provider<AuthUtils> authUtilsProvider) {
    return new ApiModule_ProvideHeadersInterceptorFactory(module, appConfigProvider, userPreferencesRepositoryProvider, serviceConfigurationProvider, authUtilsProvider);
  }

  /**
   * Same null rejection as get, for callers that already hold the resolved values.
   */
  public static HeadersInterceptor provideHeadersInterceptor(ApiModule instance,
      AppConfig appConfig, UserPreferencesRepository userPreferencesRepository,
      Configuration serviceConfiguration, AuthUtils authUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideHeadersInterceptor(appConfig, userPreferencesRepository, serviceConfiguration, authUtils));
  }
}
