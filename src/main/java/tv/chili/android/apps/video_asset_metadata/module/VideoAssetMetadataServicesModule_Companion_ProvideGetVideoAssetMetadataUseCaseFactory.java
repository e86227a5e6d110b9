/*
 * Supplies a GetVideoAssetMetadataUseCase to Dagger by resolving a VideoAssetMetadataRepository
 * from the injected provider and passing it to the companion's provide method. Nothing is cached
 * in this class, so whether the use case is reused depends on the scope of the component that
 * wraps this factory.
 */
package tv.chili.android.apps.video_asset_metadata.module;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.android.apps.video_asset_metadata.repository.VideoAssetMetadataRepository;
import tv.chili.android.apps.video_asset_metadata.use_cases.GetVideoAssetMetadataUseCase;

public final class VideoAssetMetadataServicesModule_Companion_ProvideGetVideoAssetMetadataUseCaseFactory implements Factory<GetVideoAssetMetadataUseCase> {
  private final Provider<VideoAssetMetadataRepository> videoAssetMetadataRepositoryProvider;

  public VideoAssetMetadataServicesModule_Companion_ProvideGetVideoAssetMetadataUseCaseFactory(
      Provider<VideoAssetMetadataRepository> videoAssetMetadataRepositoryProvider) {
    this.videoAssetMetadataRepositoryProvider = videoAssetMetadataRepositoryProvider;
  }

  @Override
  public GetVideoAssetMetadataUseCase get() {
    // The repository provider is queried again on every call, so each get() can receive a
    // different repository, depending on how that binding is scoped.
    return provideGetVideoAssetMetadataUseCase(videoAssetMetadataRepositoryProvider.get());
  }

  public static VideoAssetMetadataServicesModule_Companion_ProvideGetVideoAssetMetadataUseCaseFactory create(
      Provider<VideoAssetMetadataRepository> videoAssetMetadataRepositoryProvider) {
    return new VideoAssetMetadataServicesModule_Companion_ProvideGetVideoAssetMetadataUseCaseFactory(videoAssetMetadataRepositoryProvider);
  }

  public static GetVideoAssetMetadataUseCase provideGetVideoAssetMetadataUseCase(
      VideoAssetMetadataRepository videoAssetMetadataRepository) {
    // checkNotNull throws a NullPointerException if the module method returns null, so no caller
    // ever receives a null use case from this factory.
    return Preconditions.checkNotNull(VideoAssetMetadataServicesModule.Companion.provideGetVideoAssetMetadataUseCase(videoAssetMetadataRepository));
  }
}
