/*
 * Supplies a GetVideoAssetUseCase from a FluxCapacitorApi through the module's
 * provideGetVideoAssetUseCase. Unlike the showcase video asset factory, it takes its api from a
 * FluxCapacitorApi provider. create stores the dependencies, and get() resolves the api and
 * delegates.
 */
package tv.chili.catalog.android.components.content_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.catalog.android.services.retrofit.api.FluxCapacitorApi;
import tv.chili.catalog.android.services.retrofit.usecases.GetVideoAssetUseCase;

public final class RetrofitContentDetailsModule_ProvideGetVideoAssetUseCaseFactory implements Factory<GetVideoAssetUseCase> {
  private final RetrofitContentDetailsModule module;

  private final Provider<FluxCapacitorApi> apiProvider;

  private RetrofitContentDetailsModule_ProvideGetVideoAssetUseCaseFactory(
      RetrofitContentDetailsModule module, Provider<FluxCapacitorApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetVideoAssetUseCase get() {
    // The api is resolved again on every call.
    return provideGetVideoAssetUseCase(module, apiProvider.get());
  }

  public static RetrofitContentDetailsModule_ProvideGetVideoAssetUseCaseFactory create(
      RetrofitContentDetailsModule module, Provider<FluxCapacitorApi> apiProvider) {
    return new RetrofitContentDetailsModule_ProvideGetVideoAssetUseCaseFactory(module, apiProvider);
  }

  public static GetVideoAssetUseCase provideGetVideoAssetUseCase(
      RetrofitContentDetailsModule module, FluxCapacitorApi api) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideGetVideoAssetUseCase(api));
  }
}
