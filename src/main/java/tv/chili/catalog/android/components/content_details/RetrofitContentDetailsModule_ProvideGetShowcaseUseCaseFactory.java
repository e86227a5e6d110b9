/*
 * Supplies a GetShowcaseUseCase from a ShowcasesApi through the module's
 * provideGetShowcaseUseCase. create captures the module and provider, and get() resolves the api
 * and calls the static method, which guards against null.
 */
package tv.chili.catalog.android.components.content_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.catalog.android.services.retrofit.api.ShowcasesApi;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase;

public final class RetrofitContentDetailsModule_ProvideGetShowcaseUseCaseFactory implements Factory<GetShowcaseUseCase> {
  private final RetrofitContentDetailsModule module;

  private final Provider<ShowcasesApi> apiProvider;

  private RetrofitContentDetailsModule_ProvideGetShowcaseUseCaseFactory(
      RetrofitContentDetailsModule module, Provider<ShowcasesApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetShowcaseUseCase get() {
    // Each get() makes a fresh module call, so any reuse of the use case has to come from scoping
    // outside this factory.
    return provideGetShowcaseUseCase(module, apiProvider.get());
  }

  public static RetrofitContentDetailsModule_ProvideGetShowcaseUseCaseFactory create(
      RetrofitContentDetailsModule module, Provider<ShowcasesApi> apiProvider) {
    return new RetrofitContentDetailsModule_ProvideGetShowcaseUseCaseFactory(module, apiProvider);
  }

  public static GetShowcaseUseCase provideGetShowcaseUseCase(
      RetrofitContentDetailsModule module, ShowcasesApi api) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(module.provideGetShowcaseUseCase(api));
  }
}
