/*
 * Supplies a RefreshSessionUseCase from StreamingModule.Companion, given a StreamingApi. create
 * stores the provider. get resolves it anew on each call and passes it to the static helper, which
 * turns a null result into NullPointerException instead of returning it.
 */
package com.mibeno.tv.media3.di;

import com.mibeno.tv.media3.api.StreamingApi;
import com.mibeno.tv.media3.api.usecase.RefreshSessionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StreamingModule_Companion_ProvideRefreshSessionUseCaseFactory implements Factory<RefreshSessionUseCase> {
  private final Provider<StreamingApi> apiProvider;

  private StreamingModule_Companion_ProvideRefreshSessionUseCaseFactory(
      Provider<StreamingApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RefreshSessionUseCase get() {
    // Every call goes back through the provider and the companion method; nothing is stored
    // between calls.
    return provideRefreshSessionUseCase(apiProvider.get());
  }

  public static StreamingModule_Companion_ProvideRefreshSessionUseCaseFactory create(
      Provider<StreamingApi> apiProvider) {
    return new StreamingModule_Companion_ProvideRefreshSessionUseCaseFactory(apiProvider);
  }

  public static RefreshSessionUseCase provideRefreshSessionUseCase(StreamingApi api) {
    return Preconditions.checkNotNullFromProvides(StreamingModule.Companion.provideRefreshSessionUseCase(api));
  }
}
