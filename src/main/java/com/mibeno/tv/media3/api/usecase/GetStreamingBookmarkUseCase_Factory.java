/*
 * Hands Dagger a GetStreamingBookmarkUseCase built around a GetBookmarkApi: create stores the
 * provider, get resolves it, and newInstance calls the use case constructor.
 */
package com.mibeno.tv.media3.api.usecase;

import com.mibeno.tv.media3.api.GetBookmarkApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetStreamingBookmarkUseCase_Factory implements Factory<GetStreamingBookmarkUseCase> {
  private final Provider<GetBookmarkApi> bookmarkApiProvider;

  private GetStreamingBookmarkUseCase_Factory(Provider<GetBookmarkApi> bookmarkApiProvider) {
    this.bookmarkApiProvider = bookmarkApiProvider;
  }

  @Override
  public GetStreamingBookmarkUseCase get() {
    // The api provider is read on every call, so each get builds a new use case around whatever
    // instance the provider returns at that moment.
    return newInstance(bookmarkApiProvider.get());
  }

  public static GetStreamingBookmarkUseCase_Factory create(
      Provider<GetBookmarkApi> bookmarkApiProvider) {
    return new GetStreamingBookmarkUseCase_Factory(bookmarkApiProvider);
  }

  public static GetStreamingBookmarkUseCase newInstance(GetBookmarkApi bookmarkApi) {
    return new GetStreamingBookmarkUseCase(bookmarkApi);
  }
}
