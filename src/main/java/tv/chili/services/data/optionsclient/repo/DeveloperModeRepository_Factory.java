/*
 * Dagger factory for DeveloperModeRepository: create stores a DeveloperModeApi provider, and get
 * resolves it and calls newInstance, the same constructor call available to code that already
 * holds an API.
 */
package tv.chili.services.data.optionsclient.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.services.api.DeveloperModeApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeveloperModeRepository_Factory implements Factory<DeveloperModeRepository> {
  private final Provider<DeveloperModeApi> apiServiceProvider;

  private DeveloperModeRepository_Factory(Provider<DeveloperModeApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DeveloperModeRepository get() {
    // A new repository is built on every call; only the provider decides whether the API is
    // shared.
    return newInstance(apiServiceProvider.get());
  }

  public static DeveloperModeRepository_Factory create(
      Provider<DeveloperModeApi> apiServiceProvider) {
    return new DeveloperModeRepository_Factory(apiServiceProvider);
  }

  public static DeveloperModeRepository newInstance(DeveloperModeApi apiService) {
    return new DeveloperModeRepository(apiService);
  }
}
