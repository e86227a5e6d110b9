/*
 * Supplies a CreateSessionUseCase that StreamingModule.Companion assembles from a StreamingApi, a
 * GetUtmParametersUseCase and a Configuration. The graph calls create with three providers. Every
 * get resolves all three in the order api, UTM use case, configuration and forwards them to the
 * static helper, whose parameter order matches the companion method. The helper throws
 * NullPointerException if the companion returns null.
 */
package com.mibeno.tv.media3.di;

import com.mibeno.tv.media3.api.StreamingApi;
import com.mibeno.tv.media3.api.usecase.CreateSessionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.utm.domain.usecases.GetUtmParametersUseCase;
import tv.chili.services.data.configuration.Configuration;

public final class StreamingModule_Companion_ProvideCreateSessionUseCaseFactory implements Factory<CreateSessionUseCase> {
  private final Provider<StreamingApi> apiProvider;

  private final Provider<GetUtmParametersUseCase> getUtmParametersUseCaseProvider;

  private final Provider<Configuration> configurationProvider;

  private StreamingModule_Companion_ProvideCreateSessionUseCaseFactory(
      Provider<StreamingApi> apiProvider,
      Provider<GetUtmParametersUseCase> getUtmParametersUseCaseProvider,
      Provider<Configuration> configurationProvider) {
    this.apiProvider = apiProvider;
    this.getUtmParametersUseCaseProvider = getUtmParametersUseCaseProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public CreateSessionUseCase get() {
    // Nothing is cached here, so each call yields whatever the companion method builds from
    // freshly resolved dependencies.
    return provideCreateSessionUseCase(apiProvider.get(), getUtmParametersUseCaseProvider.get(), configurationProvider.get());
  }

  public static StreamingModule_Companion_ProvideCreateSessionUseCaseFactory create(
      Provider<StreamingApi> apiProvider,
      Provider<GetUtmParametersUseCase> getUtmParametersUseCaseProvider,
      Provider<Configuration> configurationProvider) {
    return new StreamingModule_Companion_ProvideCreateSessionUseCaseFactory(apiProvider, getUtmParametersUseCaseProvider, configurationProvider);
  }

  public static CreateSessionUseCase provideCreateSessionUseCase(StreamingApi api,
      GetUtmParametersUseCase getUtmParametersUseCase, Configuration configuration) {
    // Also callable directly by code that already holds the three dependencies and needs no
    // providers.
    return Preconditions.checkNotNullFromProvides(StreamingModule.Companion.provideCreateSessionUseCase(api, getUtmParametersUseCase, configuration));
  }
}
