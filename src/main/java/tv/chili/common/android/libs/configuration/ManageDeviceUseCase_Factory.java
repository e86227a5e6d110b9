/*
 * Builds ManageDeviceUseCase for Dagger from providers of the devices API, the app configuration
 * and the user preferences repository. create captures the three providers. Each get draws one
 * value from every provider and hands them to newInstance, which calls the constructor. The
 * factory keeps no instance of its own, so repeated get calls construct separate use cases.
 */
package tv.chili.common.android.libs.configuration;

import com.mibeno.plus.data.repo.UserPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.common.android.libs.configuration.retrofit.DevicesApi;

public final class ManageDeviceUseCase_Factory implements Factory<ManageDeviceUseCase> {
  private final Provider<DevicesApi> apiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private ManageDeviceUseCase_Factory(Provider<DevicesApi> apiProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.appConfigProvider = appConfigProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public ManageDeviceUseCase get() {
    // All three providers are queried on every call, so any dependency that is not scoped is built
    // again for each new use case.
    return newInstance(apiProvider.get(), appConfigProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static ManageDeviceUseCase_Factory create(Provider<DevicesApi> apiProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new ManageDeviceUseCase_Factory(apiProvider, appConfigProvider, userPreferencesRepositoryProvider);
  }

  /**
   * Constructs the use case straight from dependencies that are already built, skipping the
   * providers and taking its arguments in constructor order.
   */
  public static ManageDeviceUseCase newInstance(DevicesApi api, AppConfig appConfig,
      UserPreferencesRepository userPreferencesRepository) {
    return new ManageDeviceUseCase(api, appConfig, userPreferencesRepository);
  }
}
