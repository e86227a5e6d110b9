/*
 * Builds a ContentDetailsUseCase for a Dagger graph from a RetrofitContentDetailsModule and
 * providers of ContentDetailsApi and MorpheusApi. get() resolves both APIs when it is called, then
 * delegates to the static provideContentDetailsUseCase. That method calls the module and throws
 * instead of returning a null use case. create() is the static entry point that wires the module
 * and the two providers together.
 */
package tv.chili.catalog.android.components.content_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.chili.catalog.android.services.retrofit.api.ContentDetailsApi;
import tv.chili.catalog.android.services.retrofit.api.MorpheusApi;
import tv.chili.catalog.android.services.retrofit.usecases.ContentDetailsUseCase;

public final class RetrofitContentDetailsModule_ProvideContentDetailsUseCaseFactory implements Factory<ContentDetailsUseCase> {
  private final RetrofitContentDetailsModule module;

  private final Provider<ContentDetailsApi> apiProvider;

  private final Provider<MorpheusApi> morpheusApiProvider;

  public RetrofitContentDetailsModule_ProvideContentDetailsUseCaseFactory(
      RetrofitContentDetailsModule module, Provider<ContentDetailsApi> apiProvider,
      Provider<MorpheusApi> morpheusApiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.morpheusApiProvider = morpheusApiProvider;
  }

  @Override
  public ContentDetailsUseCase get() {
    // Both providers are queried on every call, ContentDetailsApi first and MorpheusApi second, so
    // any reuse of instances depends on those providers and not on this factory.
    return provideContentDetailsUseCase(module, apiProvider.get(), morpheusApiProvider.get());
  }

  public static RetrofitContentDetailsModule_ProvideContentDetailsUseCaseFactory create(
      RetrofitContentDetailsModule module, Provider<ContentDetailsApi> apiProvider,
      Provider<MorpheusApi> morpheusApiProvider) {
    return new RetrofitContentDetailsModule_ProvideContentDetailsUseCaseFactory(module, apiProvider, morpheusApiProvider);
  }

  public static ContentDetailsUseCase provideContentDetailsUseCase(
      RetrofitContentDetailsModule instance, ContentDetailsApi api, MorpheusApi morpheusApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentDetailsUseCase(api, morpheusApi));
  }
}
