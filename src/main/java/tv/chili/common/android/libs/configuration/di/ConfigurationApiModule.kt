/*
 * Builds the Retrofit service for the configuration endpoints for dependency injection. It first
 * assembles a Gson instance with custom adapters for several configuration types whose values
 * arrive as JSON-encoded strings. It then hands the base URL, the named standard OkHttp client and
 * that Gson to ApiBuilder, which creates the ConfigurationApi implementation.
 */
package tv.chili.common.android.libs.configuration.di

import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.configuration.retrofit.ConfigurationApi
import tv.chili.common.android.libs.utils.ApiBuilder
import tv.chili.services.data.configuration.AdobeCampaignsMap
import tv.chili.services.data.configuration.CatalogueConfigurations
import tv.chili.services.data.configuration.ConvivaEcoConfiguration
import tv.chili.services.data.configuration.RenditionSemanticTag
import tv.chili.services.data.configuration.WatchFromStartConfiguration

@Module
class ConfigurationApiModule {
    @Provides
    fun provideConfigurationApi(
        appConfig: AppConfig,
        @Named("standardClient") client: OkHttpClient,
        @Named("baseUrl") baseUrl: String,
    ): ConfigurationApi {
        // Each adapter is keyed by exact class, so the array adapter applies only to
        // Array<RenditionSemanticTag> fields. A field whose string fails to parse is set to null
        // instead of failing the whole response.
        val gson =
            GsonBuilder()
                .enableComplexMapKeySerialization()
                .registerTypeAdapter(AdobeCampaignsMap::class.java, ConfigurationApi.adobeCampaignsMapDeserializer)
                .registerTypeAdapter(ConvivaEcoConfiguration::class.java, ConfigurationApi.convivaEcoConfigurationDeserializer)
                .registerTypeAdapter(CatalogueConfigurations::class.java, ConfigurationApi.catalogueConfigurationDeserializer)
                .registerTypeAdapter(WatchFromStartConfiguration::class.java, ConfigurationApi.watchFromStartConfigurationDeserializer)
                .registerTypeAdapter(Array<RenditionSemanticTag>::class.java, ConfigurationApi.renditionTagsDeserializer)
                .create()
        return ApiBuilder.createService(
            baseUrl = baseUrl,
            service = ConfigurationApi::class.java, client = client, gson = gson,
        )
    }
}
