/*
 * Dagger factory for OptionsClientRepositoryImpl: create keeps a provider of OptionsClientApi, and
 * get pulls an API from it and passes it to newInstance, which builds the repository directly.
 */
package tv.chili.services.data.optionsclient.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.services.api.OptionsClientApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OptionsClientRepositoryImpl_Factory implements Factory<OptionsClientRepositoryImpl> {
  private final Provider<OptionsClientApi> apiServiceProvider;

  private OptionsClientRepositoryImpl_Factory(Provider<OptionsClientApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OptionsClientRepositoryImpl get() {
    // Each call constructs a fresh repository and queries the provider again, so the provider's
    // scope decides whether the API instance is reused.
    return newInstance(apiServiceProvider.get());
  }

  public static OptionsClientRepositoryImpl_Factory create(
      Provider<OptionsClientApi> apiServiceProvider) {
    return new OptionsClientRepositoryImpl_Factory(apiServiceProvider);
  }

  public static OptionsClientRepositoryImpl newInstance(OptionsClientApi apiService) {
    return new OptionsClientRepositoryImpl(apiService);
  }
}
