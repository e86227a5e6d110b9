/*
 * Supplies GetContentUserAlsoLikeUseCase to Dagger by resolving a ContentDetailsApi from its
 * provider and handing it to the module's provideGetContentUserAlsoLikeUseCase. The static
 * provideGetContentUserAlsoLikeUseCase performs the module call and null check for both get() and
 * direct callers.
 */
package tv.chili.catalog.android.components.content_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.catalog.android.services.retrofit.api.ContentDetailsApi;
import tv.chili.catalog.android.services.retrofit.usecases.GetContentUserAlsoLikeUseCase;

public final class RetrofitContentDetailsModule_ProvideGetContentUserAlsoLikeUseCaseFactory implements Factory<GetContentUserAlsoLikeUseCase> {
  private final RetrofitContentDetailsModule module;

  private final Provider<ContentDetailsApi> apiProvider;

  private RetrofitContentDetailsModule_ProvideGetContentUserAlsoLikeUseCaseFactory(
      RetrofitContentDetailsModule module, Provider<ContentDetailsApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetContentUserAlsoLikeUseCase get() {
    // The API provider is consulted on each get(), and the module method is invoked again every
    // time.
    return provideGetContentUserAlsoLikeUseCase(module, apiProvider.get());
  }

  public static RetrofitContentDetailsModule_ProvideGetContentUserAlsoLikeUseCaseFactory create(
      RetrofitContentDetailsModule module, Provider<ContentDetailsApi> apiProvider) {
    return new RetrofitContentDetailsModule_ProvideGetContentUserAlsoLikeUseCaseFactory(module, apiProvider);
  }

  public static GetContentUserAlsoLikeUseCase provideGetContentUserAlsoLikeUseCase(
      RetrofitContentDetailsModule module, ContentDetailsApi api) {
    // A null use case from the module makes checkNotNullFromProvides throw a NullPointerException
    // rather than returning null.
    return Preconditions.checkNotNullFromProvides(module.provideGetContentUserAlsoLikeUseCase(api));
  }
}
