/*
 * Supplies a GetStreamingBookmarkUseCase from StreamingModule.Companion using one GetBookmarkApi.
 * create stores the provider. Each get resolves the api and calls the static helper, which returns
 * the companion's result or throws NullPointerException when that result is null.
 */
package com.mibeno.tv.media3.di;

import com.mibeno.tv.media3.api.GetBookmarkApi;
import com.mibeno.tv.media3.api.usecase.GetStreamingBookmarkUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StreamingModule_Companion_ProvideGetStreamingBookmarkUseCaseFactory implements Factory<GetStreamingBookmarkUseCase> {
  private final Provider<GetBookmarkApi> apiProvider;

  private StreamingModule_Companion_ProvideGetStreamingBookmarkUseCaseFactory(
      Provider<GetBookmarkApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetStreamingBookmarkUseCase get() {
    // The GetBookmarkApi is fetched per call, so whatever scoping its binding has decides whether
    // use cases share one api instance.
    return provideGetStreamingBookmarkUseCase(apiProvider.get());
  }

  public static StreamingModule_Companion_ProvideGetStreamingBookmarkUseCaseFactory create(
      Provider<GetBookmarkApi> apiProvider) {
    return new StreamingModule_Companion_ProvideGetStreamingBookmarkUseCaseFactory(apiProvider);
  }

  public static GetStreamingBookmarkUseCase provideGetStreamingBookmarkUseCase(
      GetBookmarkApi api) {
    return Preconditions.checkNotNullFromProvides(StreamingModule.Companion.provideGetStreamingBookmarkUseCase(api));
  }
}
