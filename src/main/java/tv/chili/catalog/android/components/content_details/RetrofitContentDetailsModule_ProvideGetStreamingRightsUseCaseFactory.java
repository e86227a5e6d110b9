/*
 * Supplies a GetStreamingRightsUseCase built by the module's provideGetStreamingRightsUseCase from
 * a RoomOfRequirementApi, the same api type the library content factory consumes. The factory
 * keeps the module and api provider, resolves the api on each get(), and rejects a null result.
 */
package tv.chili.catalog.android.components.content_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.catalog.android.services.retrofit.api.RoomOfRequirementApi;
import tv.chili.catalog.android.services.retrofit.usecases.GetStreamingRightsUseCase;

public final class RetrofitContentDetailsModule_ProvideGetStreamingRightsUseCaseFactory implements Factory<GetStreamingRightsUseCase> {
  private final RetrofitContentDetailsModule module;

  private final Provider<RoomOfRequirementApi> apiProvider;

  private RetrofitContentDetailsModule_ProvideGetStreamingRightsUseCaseFactory(
      RetrofitContentDetailsModule module, Provider<RoomOfRequirementApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetStreamingRightsUseCase get() {
    // Delegating to the static method keeps a single null check for both the instance path and the
    // static path.
    return provideGetStreamingRightsUseCase(module, apiProvider.get());
  }

  public static RetrofitContentDetailsModule_ProvideGetStreamingRightsUseCaseFactory create(
      RetrofitContentDetailsModule module, Provider<RoomOfRequirementApi> apiProvider) {
    return new RetrofitContentDetailsModule_ProvideGetStreamingRightsUseCaseFactory(module, apiProvider);
  }

  public static GetStreamingRightsUseCase provideGetStreamingRightsUseCase(
      RetrofitContentDetailsModule module, RoomOfRequirementApi api) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideGetStreamingRightsUseCase(api));
  }
}
