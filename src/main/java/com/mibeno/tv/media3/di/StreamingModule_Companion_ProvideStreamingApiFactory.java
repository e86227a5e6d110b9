/*
 * Supplies a StreamingApi by passing an OkHttpClient and a base URL string to
 * StreamingModule.Companion.provideStreamingApi. create keeps both providers. Each get resolves
 * the client first and the URL second, then calls the static helper, which throws
 * NullPointerException if the companion returns null.
 */
package com.mibeno.tv.media3.di;

import com.mibeno.tv.media3.api.StreamingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class StreamingModule_Companion_ProvideStreamingApiFactory implements Factory<StreamingApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  private StreamingModule_Companion_ProvideStreamingApiFactory(
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public StreamingApi get() {
    // No result is cached, so each call produces whatever the companion method builds from freshly
    // resolved inputs.
    return provideStreamingApi(clientProvider.get(), baseUrlProvider.get());
  }

  public static StreamingModule_Companion_ProvideStreamingApiFactory create(
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    return new StreamingModule_Companion_ProvideStreamingApiFactory(clientProvider, baseUrlProvider);
  }

  public static StreamingApi provideStreamingApi(OkHttpClient client, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(StreamingModule.Companion.provideStreamingApi(client, baseUrl));
  }
}
