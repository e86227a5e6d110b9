/*
 * Supplies a ContentApi built by StreamingModule.Companion.provideContentApi from an OkHttpClient
 * and a base URL string. The two providers are stored by create. Each get resolves both and
 * delegates to the static helper, which throws NullPointerException if the companion returns null.
 */
package com.mibeno.tv.media3.di;

import com.mibeno.tv.media3.api.ContentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class StreamingModule_Companion_ProvideContentApiFactory implements Factory<ContentApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  private StreamingModule_Companion_ProvideContentApiFactory(
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public ContentApi get() {
    // Both dependencies are fetched on every call and nothing is kept, so repeated calls build
    // whatever the companion method returns each time.
    return provideContentApi(clientProvider.get(), baseUrlProvider.get());
  }

  public static StreamingModule_Companion_ProvideContentApiFactory create(
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    return new StreamingModule_Companion_ProvideContentApiFactory(clientProvider, baseUrlProvider);
  }

  public static ContentApi provideContentApi(OkHttpClient client, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(StreamingModule.Companion.provideContentApi(client, baseUrl));
  }
}
