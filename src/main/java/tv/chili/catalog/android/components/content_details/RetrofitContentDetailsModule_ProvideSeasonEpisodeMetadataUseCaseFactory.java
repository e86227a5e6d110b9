/*
 * Supplies a GetSeasonEpisodesMetadataUseCase, which needs two apis, a SiblingsApi and a
 * ContentDetailsApi, and passes both to the module's provideSeasonEpisodeMetadataUseCase. The
 * factory keeps one provider per api. Each get() resolves the siblings api first, then the content
 * details api, and delegates to the static method, which rejects a null result.
 */
package tv.chili.catalog.android.components.content_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.catalog.android.services.retrofit.api.ContentDetailsApi;
import tv.chili.catalog.android.services.retrofit.api.SiblingsApi;
import tv.chili.catalog.android.services.retrofit.usecases.GetSeasonEpisodesMetadataUseCase;

public final class RetrofitContentDetailsModule_ProvideSeasonEpisodeMetadataUseCaseFactory implements Factory<GetSeasonEpisodesMetadataUseCase> {
  private final RetrofitContentDetailsModule module;

  private final Provider<SiblingsApi> siblingsApiProvider;

  /**
   * Despite its generic name, this field holds the ContentDetailsApi provider, while the siblings
   * api has its own field.
   */
  private final Provider<ContentDetailsApi> apiProvider;

  private RetrofitContentDetailsModule_ProvideSeasonEpisodeMetadataUseCaseFactory(
      RetrofitContentDetailsModule module, Provider<SiblingsApi> siblingsApiProvider,
      Provider<ContentDetailsApi> apiProvider) {
    this.module = module;
    this.siblingsApiProvider = siblingsApiProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetSeasonEpisodesMetadataUseCase get() {
    // The argument order matches the module method, with the siblings api first and the content
    // details api second.
    return provideSeasonEpisodeMetadataUseCase(module, siblingsApiProvider.get(), apiProvider.get());
  }

  public static RetrofitContentDetailsModule_ProvideSeasonEpisodeMetadataUseCaseFactory create(
      RetrofitContentDetailsModule module, Provider<SiblingsApi> siblingsApiProvider,
      Provider<ContentDetailsApi> apiProvider) {
    return new RetrofitContentDetailsModule_ProvideSeasonEpisodeMetadataUseCaseFactory(module, siblingsApiProvider, apiProvider);
  }

  public static GetSeasonEpisodesMetadataUseCase provideSeasonEpisodeMetadataUseCase(
      RetrofitContentDetailsModule module, SiblingsApi siblingsApi, ContentDetailsApi contentDetailsApi) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSeasonEpisodeMetadataUseCase(siblingsApi, contentDetailsApi));
  }
}
