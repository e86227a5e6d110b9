/*
 * Supplies a GetShowcaseVideoAssetUseCase from a ShowcasesApi via the module's
 * provideGetShowcaseVideoAssetUseCase. It consumes the same api type as the other showcase
 * factories, but it receives its own provider and calls a different module method.
 */
package tv.chili.catalog.android.components.content_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.catalog.android.services.retrofit.api.ShowcasesApi;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseVideoAssetUseCase;

public final class RetrofitContentDetailsModule_ProvideGetShowcaseVideoAssetUseCaseFactory implements Factory<GetShowcaseVideoAssetUseCase> {
  private final RetrofitContentDetailsModule module;

  private final Provider<ShowcasesApi> apiProvider;

  private RetrofitContentDetailsModule_ProvideGetShowcaseVideoAssetUseCaseFactory(
      RetrofitContentDetailsModule module, Provider<ShowcasesApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetShowcaseVideoAssetUseCase get() {
    // Resolves the api at call time and delegates to the static method below, so both paths share
    // the null check.
    return provideGetShowcaseVideoAssetUseCase(module, apiProvider.get());
  }

  public static RetrofitContentDetailsModule_ProvideGetShowcaseVideoAssetUseCaseFactory create(
      RetrofitContentDetailsModule module, Provider<ShowcasesApi> apiProvider) {
    return new RetrofitContentDetailsModule_ProvideGetShowcaseVideoAssetUseCaseFactory(module, apiProvider);
  }

  public static GetShowcaseVideoAssetUseCase provideGetShowcaseVideoAssetUseCase(
      RetrofitContentDetailsModule module, ShowcasesApi api) {
    // Throws NullPointerException when the module returns null instead of passing it on.
    return Preconditions.checkNotNullFromProvides(module.provideGetShowcaseVideoAssetUseCase(api));
  }
}
