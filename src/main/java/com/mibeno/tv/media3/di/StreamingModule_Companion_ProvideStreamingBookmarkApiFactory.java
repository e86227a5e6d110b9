/*
 * Supplies a GetBookmarkApi built by StreamingModule.Companion.provideStreamingBookmarkApi from a
 * base URL string and an OkHttpClient. create stores the two providers. Each get resolves them and
 * calls the static helper, which rejects a null result with NullPointerException.
 */
package com.mibeno.tv.media3.di;

import com.mibeno.tv.media3.api.GetBookmarkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class StreamingModule_Companion_ProvideStreamingBookmarkApiFactory implements Factory<GetBookmarkApi> {
  /**
   * The URL provider comes first in the fields, constructor, create and helper, the reverse of the
   * client-first order in the other api factories here.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private StreamingModule_Companion_ProvideStreamingBookmarkApiFactory(
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public GetBookmarkApi get() {
    // The base URL is resolved before the client, and both are resolved again on each call.
    return provideStreamingBookmarkApi(baseUrlProvider.get(), clientProvider.get());
  }

  public static StreamingModule_Companion_ProvideStreamingBookmarkApiFactory create(
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    return new StreamingModule_Companion_ProvideStreamingBookmarkApiFactory(baseUrlProvider, clientProvider);
  }

  public static GetBookmarkApi provideStreamingBookmarkApi(String baseUrl, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(StreamingModule.Companion.provideStreamingBookmarkApi(baseUrl, client));
  }
}
