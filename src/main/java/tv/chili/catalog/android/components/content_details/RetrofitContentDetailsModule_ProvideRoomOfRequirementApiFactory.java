/*
 * Supplies a RoomOfRequirementApi from an OkHttpClient and a base URL string via the module's
 * provideRoomOfRequirementApi. The library content and streaming rights use-case factories consume
 * this api type. Each get() resolves both providers and asks the module for a new api.
 */
package tv.chili.catalog.android.components.content_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import tv.chili.catalog.android.services.retrofit.api.RoomOfRequirementApi;

public final class RetrofitContentDetailsModule_ProvideRoomOfRequirementApiFactory implements Factory<RoomOfRequirementApi> {
  private final RetrofitContentDetailsModule module;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * This is bound as a plain String, so whichever String binding is supplied decides the URL this
   * api uses.
   */
  private final Provider<String> baseUrlProvider;

  private RetrofitContentDetailsModule_ProvideRoomOfRequirementApiFactory(
      RetrofitContentDetailsModule module, Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public RoomOfRequirementApi get() {
    // The client is resolved before the base URL, matching the parameter order of the module
    // method.
    return provideRoomOfRequirementApi(module, clientProvider.get(), baseUrlProvider.get());
  }

  public static RetrofitContentDetailsModule_ProvideRoomOfRequirementApiFactory create(
      RetrofitContentDetailsModule module, Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider) {
    return new RetrofitContentDetailsModule_ProvideRoomOfRequirementApiFactory(module, clientProvider, baseUrlProvider);
  }

  public static RoomOfRequirementApi provideRoomOfRequirementApi(RetrofitContentDetailsModule module,
      OkHttpClient client, String baseUrl) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideRoomOfRequirementApi(client, baseUrl));
  }
}
