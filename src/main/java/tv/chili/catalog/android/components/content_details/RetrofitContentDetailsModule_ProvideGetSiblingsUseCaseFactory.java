/*
 * Supplies a GetSiblingsUseCase by resolving a SiblingsApi from its provider and passing it to the
 * module's provideGetSiblingsUseCase. create wires the module and provider, and every get()
 * repeats the resolution and the module call.
 */
package tv.chili.catalog.android.components.content_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.catalog.android.services.retrofit.api.SiblingsApi;
import tv.chili.catalog.android.services.retrofit.usecases.GetSiblingsUseCase;

public final class RetrofitContentDetailsModule_ProvideGetSiblingsUseCaseFactory implements Factory<GetSiblingsUseCase> {
  private final RetrofitContentDetailsModule module;

  private final Provider<SiblingsApi> apiProvider;

  private RetrofitContentDetailsModule_ProvideGetSiblingsUseCaseFactory(
      RetrofitContentDetailsModule module, Provider<SiblingsApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetSiblingsUseCase get() {
    // Nothing is cached, so two get() calls make two module calls.
    return provideGetSiblingsUseCase(module, apiProvider.get());
  }

  public static RetrofitContentDetailsModule_ProvideGetSiblingsUseCaseFactory create(
      RetrofitContentDetailsModule module, Provider<SiblingsApi> apiProvider) {
    return new RetrofitContentDetailsModule_ProvideGetSiblingsUseCaseFactory(module, apiProvider);
  }

  public static GetSiblingsUseCase provideGetSiblingsUseCase(
      RetrofitContentDetailsModule module, SiblingsApi api) {
    // Guards the module's result, so a null becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGetSiblingsUseCase(api));
  }
}
