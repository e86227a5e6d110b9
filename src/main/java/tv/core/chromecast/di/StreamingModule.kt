/*
 * Hilt bindings for the cast backend. The Retrofit ChromecastApi is built from the standard OkHttp
 * client and the named base URL, and both use cases receive that api.
 */
package tv.core.chromecast.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import okhttp3.OkHttpClient
import tv.chili.services.utils.ApiBuilder
import tv.core.chromecast.retrofit.ChromecastApi
import tv.core.chromecast.usecase.CreateNScreenTokenUseCase
import tv.core.chromecast.usecase.GetVideoAssetUseCase

/**
 * The cast sender's REST api and the use cases built on it.
 */
@Module
@InstallIn(SingletonComponent::class)
class StreamingModule {

    /**
     * The binding is unscoped, so Dagger calls this for each injection of ChromecastApi rather
     * than sharing one instance.
     */
    @Provides
    fun provideChromecastApi(
        @Named("standardClient") client: OkHttpClient,
        @Named("baseUrl") baseUrl: String,
    ): ChromecastApi = ApiBuilder.createService(baseUrl, ChromecastApi::class.java, client)

    @Provides
    fun provideCreateNScreenTokenUseCase(api: ChromecastApi): CreateNScreenTokenUseCase =
        CreateNScreenTokenUseCase(api)

    @Provides
    fun provideGetVideoAssetUseCase(api: ChromecastApi): GetVideoAssetUseCase =
        GetVideoAssetUseCase(api)
}
