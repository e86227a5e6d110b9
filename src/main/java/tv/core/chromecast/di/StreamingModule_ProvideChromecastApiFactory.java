/*
 * Supplies ChromecastApi instances by pulling an OkHttpClient and a base URL string from their
 * providers and passing both to StreamingModule.provideChromecastApi. Nothing is cached: each get
 * asks both providers again and calls the module again.
 */
package tv.core.chromecast.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import tv.core.chromecast.retrofit.ChromecastApi;

public final class StreamingModule_ProvideChromecastApiFactory implements Factory<ChromecastApi> {
  private final StreamingModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  private StreamingModule_ProvideChromecastApiFactory(StreamingModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public ChromecastApi get() {
    // The providers are read in argument order, client first and then base URL, on every call.
    return provideChromecastApi(module, clientProvider.get(), baseUrlProvider.get());
  }

  public static StreamingModule_ProvideChromecastApiFactory create(StreamingModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    return new StreamingModule_ProvideChromecastApiFactory(module, clientProvider, baseUrlProvider);
  }

  public static ChromecastApi provideChromecastApi(StreamingModule instance, OkHttpClient client,
      String baseUrl) {
    // Throws instead of returning when the module method yields null, so consumers never receive a
    // null API.
    return Preconditions.checkNotNullFromProvides(instance.provideChromecastApi(client, baseUrl));
  }
}
