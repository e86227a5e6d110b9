/*
 * Supplies GetContentDetailsUseCase to Dagger by giving the module's
 * provideGetContentDetailsUseCase a ContentDetailsApi resolved from the stored provider. The
 * static provideGetContentDetailsUseCase carries the actual call and its null check, so get() and
 * direct callers behave the same.
 */
package tv.chili.catalog.android.components.content_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.catalog.android.services.retrofit.api.ContentDetailsApi;
import tv.chili.catalog.android.services.retrofit.usecases.GetContentDetailsUseCase;

public final class RetrofitContentDetailsModule_ProvideGetContentDetailsUseCaseFactory implements Factory<GetContentDetailsUseCase> {
  private final RetrofitContentDetailsModule module;

  private final Provider<ContentDetailsApi> apiProvider;

  private RetrofitContentDetailsModule_ProvideGetContentDetailsUseCaseFactory(
      RetrofitContentDetailsModule module, Provider<ContentDetailsApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetContentDetailsUseCase get() {
    // Each get() resolves the API provider again and reruns the module method.
    return provideGetContentDetailsUseCase(module, apiProvider.get());
  }

  public static RetrofitContentDetailsModule_ProvideGetContentDetailsUseCaseFactory create(
      RetrofitContentDetailsModule module, Provider<ContentDetailsApi> apiProvider) {
    return new RetrofitContentDetailsModule_ProvideGetContentDetailsUseCaseFactory(module, apiProvider);
  }

  public static GetContentDetailsUseCase provideGetContentDetailsUseCase(
      RetrofitContentDetailsModule module, ContentDetailsApi api) {
    // If the module yields null, checkNotNullFromProvides throws a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(module.provideGetContentDetailsUseCase(api));
  }
}
