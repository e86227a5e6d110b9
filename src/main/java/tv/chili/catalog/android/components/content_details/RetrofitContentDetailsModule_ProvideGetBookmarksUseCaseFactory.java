/*
 * Supplies GetBookmarksUseCase to Dagger by handing a RoomOfRequirementApi from its provider to
 * the module's provideGetBookmarksUseCase. The static provideGetBookmarksUseCase can also be
 * called directly with an explicit module and API.
 */
package tv.chili.catalog.android.components.content_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.catalog.android.services.retrofit.api.RoomOfRequirementApi;
import tv.chili.catalog.android.services.retrofit.usecases.GetBookmarksUseCase;

public final class RetrofitContentDetailsModule_ProvideGetBookmarksUseCaseFactory implements Factory<GetBookmarksUseCase> {
  private final RetrofitContentDetailsModule module;

  private final Provider<RoomOfRequirementApi> apiProvider;

  private RetrofitContentDetailsModule_ProvideGetBookmarksUseCaseFactory(
      RetrofitContentDetailsModule module, Provider<RoomOfRequirementApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetBookmarksUseCase get() {
    // The API is fetched on each get(), and the module method runs again every time, so whether a
    // new object comes back depends on the module.
    return provideGetBookmarksUseCase(module, apiProvider.get());
  }

  public static RetrofitContentDetailsModule_ProvideGetBookmarksUseCaseFactory create(
      RetrofitContentDetailsModule module, Provider<RoomOfRequirementApi> apiProvider) {
    return new RetrofitContentDetailsModule_ProvideGetBookmarksUseCaseFactory(module, apiProvider);
  }

  public static GetBookmarksUseCase provideGetBookmarksUseCase(RetrofitContentDetailsModule module,
      RoomOfRequirementApi api) {
    // A null from the module triggers a NullPointerException here rather than reaching injection
    // sites.
    return Preconditions.checkNotNullFromProvides(module.provideGetBookmarksUseCase(api));
  }
}
