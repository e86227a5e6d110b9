package tv.chili.common.android.libs.configuration.di

import android.content.Context
import androidx.startup.AppInitializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import tv.chili.common.android.libs.configuration.usecases.GetOptionsClientUseCase
import tv.chili.common.android.libs.initializers.ConfigurationInitializer
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.optionsclient.repo.OptionsClientRepository

/**
 * The remote configuration of the app, and the use case that fetches it.
 */
@Module
@InstallIn(SingletonComponent::class)
class ConfigurationModule {

    /**
     * The configuration fetched at start-up by [ConfigurationInitializer]; App Startup keeps the
     * one instance it made, so the graph hands out that instance (fetching it first if start-up
     * has not). Its API base URL, which the user-data (Volley) requests read, is the REST host the graph's APIs use.
     */
    @Provides
    @Singleton
    fun provideConfiguration(@ApplicationContext context: Context, @Named("baseUrl") baseUrl: String): Configuration =
        AppInitializer.getInstance(context).initializeComponent(ConfigurationInitializer::class.java)
            .apply { androidChiliApiBaseUrl = baseUrl }

    @Provides
    @Singleton
    fun provideGetOptionsClientUseCase(optionsClientRepository: OptionsClientRepository): GetOptionsClientUseCase =
        GetOptionsClientUseCase(optionsClientRepository)
}
