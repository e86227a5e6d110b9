/*
 * Provides CerebroApi to the app-wide component, built by ApiBuilder.createService from the named
 * standard OkHttpClient, the named base URL and a Gson made here. It carries no scope annotation,
 * so each injection runs this provider anew.
 */
package tv.chili.common.android.libs.configuration.di

import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import okhttp3.OkHttpClient
import tv.chili.common.android.libs.configuration.retrofit.CerebroApi
import tv.chili.services.utils.ApiBuilder

/**
 * Hilt Module for Developer Mode API dependencies.
 */
@InstallIn(SingletonComponent::class)
@Module
class DeveloperModeModule {
    
    @Provides
    fun provideDeveloperModeApi(
        @Named("standardClient") client: OkHttpClient,
        @Named("baseUrl") baseUrl: String
    ): CerebroApi {
        // With complex map key serialization on, Gson writes maps with object keys as arrays of
        // key/value pairs instead of using each key's toString.
        val gson = GsonBuilder().enableComplexMapKeySerialization().create()
        return ApiBuilder.createService(
            baseUrl = baseUrl,
            service = CerebroApi::class.java,
            client = client,
            gson = gson
        )
    }
}
