/*
 * Dagger factory that builds a DeveloperToolsEnvironmentsRepositoryImpl from a provided
 * DeveloperToolsEnvironmentsApi. create wraps the provider. Each get call asks the provider for
 * the API and passes it to newInstance, which callers can also use directly when they already hold
 * an API.
 */
package tv.chili.services.data.developertools.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.services.api.DeveloperToolsEnvironmentsApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeveloperToolsEnvironmentsRepositoryImpl_Factory implements Factory<DeveloperToolsEnvironmentsRepositoryImpl> {
  private final Provider<DeveloperToolsEnvironmentsApi> apiServiceProvider;

  private DeveloperToolsEnvironmentsRepositoryImpl_Factory(
      Provider<DeveloperToolsEnvironmentsApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DeveloperToolsEnvironmentsRepositoryImpl get() {
    // No caching here: every get yields a new repository, though whether the API object is shared
    // depends on the provider's scope.
    return newInstance(apiServiceProvider.get());
  }

  public static DeveloperToolsEnvironmentsRepositoryImpl_Factory create(
      Provider<DeveloperToolsEnvironmentsApi> apiServiceProvider) {
    return new DeveloperToolsEnvironmentsRepositoryImpl_Factory(apiServiceProvider);
  }

  public static DeveloperToolsEnvironmentsRepositoryImpl newInstance(
      DeveloperToolsEnvironmentsApi apiService) {
    return new DeveloperToolsEnvironmentsRepositoryImpl(apiService);
  }
}
