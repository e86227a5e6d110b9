/*
 * Supplies a GetSeasonEpisodesMetadataUseCase built by StreamingModule.Companion from a single
 * ContentApi. create stores the ContentApi provider. get resolves it on each call and passes it to
 * the static helper, which rejects a null use case with NullPointerException. The helper's name,
 * with Episode singular, differs from the returned type's name, and both must stay as they are to
 * match the companion method.
 */
package com.mibeno.tv.media3.di;

import com.mibeno.tv.media3.api.ContentApi;
import com.mibeno.tv.media3.api.usecase.GetSeasonEpisodesMetadataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StreamingModule_Companion_ProvideGetSeasonEpisodeMetadataUseCaseFactory implements Factory<GetSeasonEpisodesMetadataUseCase> {
  private final Provider<ContentApi> apiProvider;

  private StreamingModule_Companion_ProvideGetSeasonEpisodeMetadataUseCaseFactory(
      Provider<ContentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetSeasonEpisodesMetadataUseCase get() {
    // The ContentApi is resolved again on every call; this factory keeps no instance of it or of
    // the use case.
    return provideGetSeasonEpisodeMetadataUseCase(apiProvider.get());
  }

  public static StreamingModule_Companion_ProvideGetSeasonEpisodeMetadataUseCaseFactory create(
      Provider<ContentApi> apiProvider) {
    return new StreamingModule_Companion_ProvideGetSeasonEpisodeMetadataUseCaseFactory(apiProvider);
  }

  public static GetSeasonEpisodesMetadataUseCase provideGetSeasonEpisodeMetadataUseCase(
      ContentApi api) {
    return Preconditions.checkNotNullFromProvides(StreamingModule.Companion.provideGetSeasonEpisodeMetadataUseCase(api));
  }
}
