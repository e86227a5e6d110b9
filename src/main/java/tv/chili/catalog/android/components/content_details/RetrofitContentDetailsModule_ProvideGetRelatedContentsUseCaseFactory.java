/*
 * Supplies a GetRelatedContentsUseCase built by the module's provideGetRelatedContentsUseCase from
 * a ContentDetailsApi. create stores the module and the api provider, and get() then resolves the
 * api and delegates, with nothing cached between calls.
 */
package tv.chili.catalog.android.components.content_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.catalog.android.services.retrofit.api.ContentDetailsApi;
import tv.chili.catalog.android.services.retrofit.usecases.GetRelatedContentsUseCase;

public final class RetrofitContentDetailsModule_ProvideGetRelatedContentsUseCaseFactory implements Factory<GetRelatedContentsUseCase> {
  private final RetrofitContentDetailsModule module;

  private final Provider<ContentDetailsApi> apiProvider;

  private RetrofitContentDetailsModule_ProvideGetRelatedContentsUseCaseFactory(
      RetrofitContentDetailsModule module, Provider<ContentDetailsApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetRelatedContentsUseCase get() {
    return provideGetRelatedContentsUseCase(module, apiProvider.get());
  }

  /**
   * The constructor is private, so every instance comes through this method.
   */
  public static RetrofitContentDetailsModule_ProvideGetRelatedContentsUseCaseFactory create(
      RetrofitContentDetailsModule module, Provider<ContentDetailsApi> apiProvider) {
    return new RetrofitContentDetailsModule_ProvideGetRelatedContentsUseCaseFactory(module, apiProvider);
  }

  public static GetRelatedContentsUseCase provideGetRelatedContentsUseCase(
      RetrofitContentDetailsModule module, ContentDetailsApi api) {
    // Callers that already hold an api can use this static form directly, and it still throws
    // NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideGetRelatedContentsUseCase(api));
  }
}
