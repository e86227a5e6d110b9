/*
 * Provides DevicesApi to the app-wide component, built through ApiBuilder.createService from the
 * named standard client and base URL, with its own Gson.
 */
package tv.chili.common.android.libs.configuration.di

import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import okhttp3.OkHttpClient
import tv.chili.common.android.libs.configuration.retrofit.DevicesApi
import tv.chili.services.utils.ApiBuilder

/**
 * Hilt Module for Device API dependencies.
 */
@InstallIn(SingletonComponent::class)
@Module
class DeviceApiModule {
    
    /**
     * This provider has no scope annotation, so Dagger builds a new Gson and service each time
     * DevicesApi is injected.
     */
    @Provides
    fun provideConfigurationApi(
        @Named("standardClient") client: OkHttpClient,
        @Named("baseUrl") baseUrl: String
    ): DevicesApi {
        val gson = GsonBuilder().enableComplexMapKeySerialization().create()
        return ApiBuilder.createService(
            baseUrl = baseUrl,
            service = DevicesApi::class.java,
            client = client,
            gson = gson
        )
    }
}
