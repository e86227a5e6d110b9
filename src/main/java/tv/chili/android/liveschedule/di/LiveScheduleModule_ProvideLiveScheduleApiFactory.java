/*
 * Dagger factory that yields a LiveScheduleApi from the module's provideLiveScheduleApi, given an
 * OkHttpClient and a base URL string. create stores the module and both providers; get resolves
 * the client and URL and routes them through the static provideLiveScheduleApi.
 */
package tv.chili.android.liveschedule.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import tv.chili.android.liveschedule.services.retrofit.api.LiveScheduleApi;

public final class LiveScheduleModule_ProvideLiveScheduleApiFactory implements Factory<LiveScheduleApi> {
  private final LiveScheduleModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  private LiveScheduleModule_ProvideLiveScheduleApiFactory(LiveScheduleModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public LiveScheduleApi get() {
    // The client is resolved before the base URL, and both are fetched again on every call.
    return provideLiveScheduleApi(module, clientProvider.get(), baseUrlProvider.get());
  }

  public static LiveScheduleModule_ProvideLiveScheduleApiFactory create(LiveScheduleModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    return new LiveScheduleModule_ProvideLiveScheduleApiFactory(module, clientProvider, baseUrlProvider);
  }

  public static LiveScheduleApi provideLiveScheduleApi(LiveScheduleModule instance,
      OkHttpClient client, String baseUrl) {
    // A null from the module method raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveScheduleApi(client, baseUrl));
  }
}
