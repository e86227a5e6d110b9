/*
 * Supplies a GetParentFromChapterUseCase by taking a ContentDetailsApi from its provider and
 * handing it to the module's provideGetParentUseCase. The factory holds only the module and the
 * provider, and each get() makes a new call to the module.
 */
package tv.chili.catalog.android.components.content_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.catalog.android.services.retrofit.api.ContentDetailsApi;
import tv.chili.catalog.android.services.retrofit.usecases.GetParentFromChapterUseCase;

public final class RetrofitContentDetailsModule_ProvideGetParentUseCaseFactory implements Factory<GetParentFromChapterUseCase> {
  private final RetrofitContentDetailsModule module;

  private final Provider<ContentDetailsApi> apiProvider;

  private RetrofitContentDetailsModule_ProvideGetParentUseCaseFactory(
      RetrofitContentDetailsModule module, Provider<ContentDetailsApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetParentFromChapterUseCase get() {
    // The api is resolved here rather than in the constructor, so building the factory never
    // creates an api.
    return provideGetParentUseCase(module, apiProvider.get());
  }

  public static RetrofitContentDetailsModule_ProvideGetParentUseCaseFactory create(
      RetrofitContentDetailsModule module, Provider<ContentDetailsApi> apiProvider) {
    return new RetrofitContentDetailsModule_ProvideGetParentUseCaseFactory(module, apiProvider);
  }

  public static GetParentFromChapterUseCase provideGetParentUseCase(
      RetrofitContentDetailsModule module, ContentDetailsApi api) {
    // A null from the module ends in a NullPointerException instead of a null result.
    return Preconditions.checkNotNullFromProvides(module.provideGetParentUseCase(api));
  }
}
