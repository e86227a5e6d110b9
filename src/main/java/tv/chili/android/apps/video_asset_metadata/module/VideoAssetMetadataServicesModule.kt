/*
 * Wires the video asset metadata feature into Dagger. Anything that asks for the repository
 * interface receives the network datasource. The use case is built on that repository, with the IO
 * scheduler for the work and the Android main thread for delivering results.
 */
package tv.chili.android.apps.video_asset_metadata.module

import dagger.Binds
import dagger.Module
import dagger.Provides
import tv.chili.android.apps.video_asset_metadata.repository.VideoAssetMetadataNetworkDatasource
import tv.chili.android.apps.video_asset_metadata.repository.VideoAssetMetadataRepository
import tv.chili.android.apps.video_asset_metadata.use_cases.GetVideoAssetMetadataUseCase

@Module
abstract class VideoAssetMetadataServicesModule {

    @Binds
    abstract fun provideVideoAssetMetadataRepository(
        repo: VideoAssetMetadataNetworkDatasource
    ): VideoAssetMetadataRepository

    /**
     * Providers in the companion object can be called by Dagger without an instance of this
     * abstract module, which holds only the binding above.
     */
    @Module
    companion object {
        @Provides
        fun provideGetVideoAssetMetadataUseCase(videoAssetMetadataRepository: VideoAssetMetadataRepository): GetVideoAssetMetadataUseCase {
            // io scheduler for the work, main thread scheduler for the results
            return GetVideoAssetMetadataUseCase(
                videoAssetMetadataRepository,
                io.reactivex.schedulers.Schedulers.io(),
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            )
        }
    }
}
