/*
 * Supplies GetContentUseCase to Dagger by passing the ContentDetailsApi from
 * contentDetailsApiProvider into the module's provideGetContentUseCase. get() resolves that
 * provider per call and defers to the static provideGetContentUseCase, which also serves callers
 * holding a module and API already.
 */
package tv.chili.catalog.android.components.content_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.catalog.android.services.retrofit.api.ContentDetailsApi;
import tv.chili.catalog.android.services.retrofit.usecases.GetContentUseCase;

public final class RetrofitContentDetailsModule_ProvideGetContentUseCaseFactory implements Factory<GetContentUseCase> {
  private final RetrofitContentDetailsModule module;

  private final Provider<ContentDetailsApi> contentDetailsApiProvider;

  private RetrofitContentDetailsModule_ProvideGetContentUseCaseFactory(
      RetrofitContentDetailsModule module, Provider<ContentDetailsApi> contentDetailsApiProvider) {
    this.module = module;
    this.contentDetailsApiProvider = contentDetailsApiProvider;
  }

  @Override
  public GetContentUseCase get() {
    // The provider is asked for the API on every call, so nothing is cached between invocations of
    // this factory.
    return provideGetContentUseCase(module, contentDetailsApiProvider.get());
  }

  public static RetrofitContentDetailsModule_ProvideGetContentUseCaseFactory create(
      RetrofitContentDetailsModule module, Provider<ContentDetailsApi> contentDetailsApiProvider) {
    return new RetrofitContentDetailsModule_ProvideGetContentUseCaseFactory(module, contentDetailsApiProvider);
  }

  public static GetContentUseCase provideGetContentUseCase(RetrofitContentDetailsModule module,
      ContentDetailsApi api) {
    // checkNotNullFromProvides converts a null from the module into a NullPointerException,
    // keeping null out of the object graph.
    return Preconditions.checkNotNullFromProvides(module.provideGetContentUseCase(api));
  }
}
