/*
 * Supplies a GetShowcaseChildrenUseCase from a ShowcasesApi and leaves its construction to the
 * module's provideGetShowcaseChildrenUseCase. The same module and provider are kept for the
 * factory's life, and each get() asks the provider for an api before calling the module.
 */
package tv.chili.catalog.android.components.content_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.catalog.android.services.retrofit.api.ShowcasesApi;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase;

public final class RetrofitContentDetailsModule_ProvideGetShowcaseChildrenUseCaseFactory implements Factory<GetShowcaseChildrenUseCase> {
  private final RetrofitContentDetailsModule module;

  /**
   * Consulted on every get(), never in the constructor.
   */
  private final Provider<ShowcasesApi> apiProvider;

  private RetrofitContentDetailsModule_ProvideGetShowcaseChildrenUseCaseFactory(
      RetrofitContentDetailsModule module, Provider<ShowcasesApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetShowcaseChildrenUseCase get() {
    return provideGetShowcaseChildrenUseCase(module, apiProvider.get());
  }

  public static RetrofitContentDetailsModule_ProvideGetShowcaseChildrenUseCaseFactory create(
      RetrofitContentDetailsModule module, Provider<ShowcasesApi> apiProvider) {
    return new RetrofitContentDetailsModule_ProvideGetShowcaseChildrenUseCaseFactory(module, apiProvider);
  }

  public static GetShowcaseChildrenUseCase provideGetShowcaseChildrenUseCase(
      RetrofitContentDetailsModule module, ShowcasesApi api) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideGetShowcaseChildrenUseCase(api));
  }
}
