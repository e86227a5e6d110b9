/*
 * Supplies an AdManagerApi by passing an OkHttpClient and a base URL string to
 * StreamingModule.Companion.provideAdManagerApi. create captures the two providers. Each get
 * resolves both and calls the static helper, and this factory caches nothing between calls.
 */
package com.mibeno.tv.media3.di;

import com.mibeno.tv.media3.api.AdManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class StreamingModule_Companion_ProvideAdManagerApiFactory implements Factory<AdManagerApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  private StreamingModule_Companion_ProvideAdManagerApiFactory(
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public AdManagerApi get() {
    // The client is resolved before the URL, and both are passed positionally. The factory neither
    // inspects nor validates the URL string it receives.
    return provideAdManagerApi(clientProvider.get(), baseUrlProvider.get());
  }

  public static StreamingModule_Companion_ProvideAdManagerApiFactory create(
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    return new StreamingModule_Companion_ProvideAdManagerApiFactory(clientProvider, baseUrlProvider);
  }

  public static AdManagerApi provideAdManagerApi(OkHttpClient client, String baseUrl) {
    // A null result from the companion method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(StreamingModule.Companion.provideAdManagerApi(client, baseUrl));
  }
}
