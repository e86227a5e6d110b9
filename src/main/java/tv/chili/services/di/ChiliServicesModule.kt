/*
 * Hilt module, installed in the singleton component, that supplies the configuration-related
 * service interfaces and repositories. Companion @Provides methods build each service with
 * ApiBuilder.createService from a base URL and an OkHttpClient. These need bindings qualified
 * "baseUrl" and "configurationClient" in the graph. The abstract @Binds methods map implementation
 * classes to their interfaces, so Dagger constructs the implementations itself. The real and mock
 * options repositories share one interface and are told apart only by @Named qualifiers.
 */
package tv.chili.services.di

import android.content.Context
import com.google.gson.GsonBuilder
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import tv.chili.services.api.DeveloperModeApi
import tv.chili.services.api.DeveloperToolsEnvironmentsApi
import tv.chili.services.api.OptionsClientApi
import tv.chili.services.data.configuration.EnvironmentDatasource
import tv.chili.services.data.configuration.EnvironmentRepository
import tv.chili.services.data.developertools.repo.DeveloperToolsEnvironmentsRepository
import tv.chili.services.data.developertools.repo.DeveloperToolsEnvironmentsRepositoryImpl
import tv.chili.services.data.optionsclient.CatalogueConfigurations
import tv.chili.services.data.optionsclient.repo.MockOptionsClientRepositoryImpl
import tv.chili.services.data.optionsclient.repo.OptionsClientRepository
import tv.chili.services.data.optionsclient.repo.OptionsClientRepositoryImpl
import tv.chili.services.utils.ApiBuilder

@Module
@InstallIn(SingletonComponent::class)
abstract class ChiliServicesModule {

    companion object {
        @Singleton
        @Provides
        fun provideEnvironmentRepository(context: Context): EnvironmentRepository {
            // Needs a Context binding in the graph; @Singleton means every injection gets this one
            // data source instance.
            return EnvironmentDatasource(context)
        }

        @Singleton
        @Provides
        fun provideDeveloperModeApi(
            @Named("configurationClient") okHttpClient: OkHttpClient,
            @Named("baseUrl") baseUrl: String
        ): DeveloperModeApi = ApiBuilder.createService(baseUrl, DeveloperModeApi::class.java, okHttpClient)

        @Singleton
        @Provides
        fun provideDeveloperToolsEnvironmentsApi(
            @Named("configurationClient") okHttpClient: OkHttpClient,
            @Named("baseUrl") baseUrl: String
        ): DeveloperToolsEnvironmentsApi =
            ApiBuilder.createService(baseUrl, DeveloperToolsEnvironmentsApi::class.java, okHttpClient)

        @Provides
        fun provideOptionsClientApi(
            @Named("configurationClient") okHttpClient: OkHttpClient,
            @Named("baseUrl") baseUrl: String
        ): OptionsClientApi {
            // enableComplexMapKeySerialization makes Gson write maps with non-primitive keys as
            // arrays of key/value pairs. The registered adapter replaces Gson's reflective
            // handling of CatalogueConfigurations.
            var gson = GsonBuilder()
                .enableComplexMapKeySerialization()
                .registerTypeAdapter(
                    CatalogueConfigurations::class.java,
                    OptionsClientApi.catalogueConfigurationDeserializer
                ).create()
            // The gson argument is passed only here; the other two services omit it.
            return ApiBuilder.createService(
                baseUrl,
                OptionsClientApi::class.java,
                okHttpClient,
                gson = gson
            )
        }
    }

    @Binds
    @Named("ConfigurationRepository")
    abstract fun bindOptionsClientRepository(
        optionsClientRepositoryImpl: OptionsClientRepositoryImpl
    ): OptionsClientRepository

    @Binds
    @Named("MockConfigurationRepository")
    abstract fun bindMockOptionsClientRepository(
        optionsClientRepositoryImpl: MockOptionsClientRepositoryImpl
    ): OptionsClientRepository

    @Binds
    abstract fun bindDeveloperToolsEnvironmentsRepository(
        developerToolsEnvironmentsRepositoryImpl: DeveloperToolsEnvironmentsRepositoryImpl
    ): DeveloperToolsEnvironmentsRepository
}
