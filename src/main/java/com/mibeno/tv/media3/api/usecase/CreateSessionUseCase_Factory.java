/*
 * Supplies CreateSessionUseCase objects to Dagger by combining a StreamingApi, a
 * GetUtmParametersUseCase and a Configuration. create wraps the three providers in a factory. Its
 * get resolves them and passes the values to newInstance, which calls the use case constructor
 * directly.
 */
package com.mibeno.tv.media3.api.usecase;

import com.mibeno.tv.media3.api.StreamingApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.common.android.libs.utm.domain.usecases.GetUtmParametersUseCase;
import tv.chili.services.data.configuration.Configuration;

public final class CreateSessionUseCase_Factory implements Factory<CreateSessionUseCase> {
  private final Provider<StreamingApi> apiProvider;

  private final Provider<GetUtmParametersUseCase> getUtmParametersUseCaseProvider;

  private final Provider<Configuration> configurationProvider;

  private CreateSessionUseCase_Factory(Provider<StreamingApi> apiProvider,
      Provider<GetUtmParametersUseCase> getUtmParametersUseCaseProvider,
      Provider<Configuration> configurationProvider) {
    this.apiProvider = apiProvider;
    this.getUtmParametersUseCaseProvider = getUtmParametersUseCaseProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public CreateSessionUseCase get() {
    // Resolves apiProvider, then getUtmParametersUseCaseProvider, then configurationProvider,
    // because Java evaluates arguments left to right. If one of them throws, the later ones are
    // not called and no use case is built.
    return newInstance(apiProvider.get(), getUtmParametersUseCaseProvider.get(), configurationProvider.get());
  }

  public static CreateSessionUseCase_Factory create(Provider<StreamingApi> apiProvider,
      Provider<GetUtmParametersUseCase> getUtmParametersUseCaseProvider,
      Provider<Configuration> configurationProvider) {
    return new CreateSessionUseCase_Factory(apiProvider, getUtmParametersUseCaseProvider, configurationProvider);
  }

  /**
   * Takes values that are already resolved, so a caller holding the dependencies can skip the
   * providers. Each call returns a new instance.
   */
  public static CreateSessionUseCase newInstance(StreamingApi api,
      GetUtmParametersUseCase getUtmParametersUseCase, Configuration configuration) {
    return new CreateSessionUseCase(api, getUtmParametersUseCase, configuration);
  }
}
