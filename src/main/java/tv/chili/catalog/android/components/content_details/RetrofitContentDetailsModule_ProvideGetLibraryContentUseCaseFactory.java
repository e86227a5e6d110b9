/*
 * Supplies a GetLibraryContentUseCase by taking a RoomOfRequirementApi from its provider and
 * passing it to the module's provideGetLibraryContentUseCase, rejecting a null result. create
 * builds the factory from the module and provider, and each later get() repeats the lookup and the
 * module call, so nothing is cached here.
 */
package tv.chili.catalog.android.components.content_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.catalog.android.services.retrofit.api.RoomOfRequirementApi;
import tv.chili.catalog.android.services.retrofit.usecases.GetLibraryContentUseCase;

public final class RetrofitContentDetailsModule_ProvideGetLibraryContentUseCaseFactory implements Factory<GetLibraryContentUseCase> {
  private final RetrofitContentDetailsModule module;

  private final Provider<RoomOfRequirementApi> apiProvider;

  private RetrofitContentDetailsModule_ProvideGetLibraryContentUseCaseFactory(
      RetrofitContentDetailsModule module, Provider<RoomOfRequirementApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetLibraryContentUseCase get() {
    // The api is fetched from the provider at every call, so whether instances are shared depends
    // on how that provider is bound.
    return provideGetLibraryContentUseCase(module, apiProvider.get());
  }

  public static RetrofitContentDetailsModule_ProvideGetLibraryContentUseCaseFactory create(
      RetrofitContentDetailsModule module, Provider<RoomOfRequirementApi> apiProvider) {
    return new RetrofitContentDetailsModule_ProvideGetLibraryContentUseCaseFactory(module, apiProvider);
  }

  public static GetLibraryContentUseCase provideGetLibraryContentUseCase(
      RetrofitContentDetailsModule module, RoomOfRequirementApi api) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null use case.
    return Preconditions.checkNotNullFromProvides(module.provideGetLibraryContentUseCase(api));
  }
}
