/*
 * Constructs a RefreshSessionUseCase for Dagger from a single StreamingApi provider, resolving it
 * in get and passing it to newInstance.
 */
package com.mibeno.tv.media3.api.usecase;

import com.mibeno.tv.media3.api.StreamingApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshSessionUseCase_Factory implements Factory<RefreshSessionUseCase> {
  private final Provider<StreamingApi> apiProvider;

  private RefreshSessionUseCase_Factory(Provider<StreamingApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RefreshSessionUseCase get() {
    // Nothing is cached here: each call yields a separate use case, even when the provider returns
    // the same StreamingApi.
    return newInstance(apiProvider.get());
  }

  public static RefreshSessionUseCase_Factory create(Provider<StreamingApi> apiProvider) {
    return new RefreshSessionUseCase_Factory(apiProvider);
  }

  public static RefreshSessionUseCase newInstance(StreamingApi api) {
    return new RefreshSessionUseCase(api);
  }
}
