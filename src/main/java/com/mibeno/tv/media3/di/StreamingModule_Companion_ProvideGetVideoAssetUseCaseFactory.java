/*
 * Supplies a GetVideoAssetUseCase by handing a StreamingApi to
 * StreamingModule.Companion.provideGetVideoAssetUseCase. create keeps the single provider. get
 * resolves it each time and delegates to the static helper, which throws NullPointerException on a
 * null result.
 */
package com.mibeno.tv.media3.di;

import com.mibeno.tv.media3.api.StreamingApi;
import com.mibeno.tv.media3.api.usecase.GetVideoAssetUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StreamingModule_Companion_ProvideGetVideoAssetUseCaseFactory implements Factory<GetVideoAssetUseCase> {
  private final Provider<StreamingApi> apiProvider;

  private StreamingModule_Companion_ProvideGetVideoAssetUseCaseFactory(
      Provider<StreamingApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetVideoAssetUseCase get() {
    // No caching takes place here; every call resolves the api and asks the companion method for a
    // use case again.
    return provideGetVideoAssetUseCase(apiProvider.get());
  }

  public static StreamingModule_Companion_ProvideGetVideoAssetUseCaseFactory create(
      Provider<StreamingApi> apiProvider) {
    return new StreamingModule_Companion_ProvideGetVideoAssetUseCaseFactory(apiProvider);
  }

  public static GetVideoAssetUseCase provideGetVideoAssetUseCase(StreamingApi api) {
    return Preconditions.checkNotNullFromProvides(StreamingModule.Companion.provideGetVideoAssetUseCase(api));
  }
}
