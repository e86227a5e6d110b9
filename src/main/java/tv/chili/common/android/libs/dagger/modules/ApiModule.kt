package tv.chili.common.android.libs.dagger.modules

import android.content.Context
import com.mibeno.plus.data.repo.UserPreferencesRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager
import tv.chili.common.android.libs.authentication.refreshtoken.RefreshTokenHandler
import tv.chili.common.android.libs.authentication.retrofit.AuthenticationHeadersInterceptor
import tv.chili.common.android.libs.authentication.retrofit.HeadersInterceptor
import tv.chili.common.android.libs.authentication.retrofit.TokenAuthenticator
import tv.chili.common.android.libs.utils.AuthUtils
import tv.chili.common.android.libs.utils.NetworkConnectionInterceptor
import tv.chili.services.data.configuration.Configuration

/**
 * The REST host's base URL and the HTTP clients the APIs are built on.
 */
@Module
@InstallIn(SingletonComponent::class)
class ApiModule {

    /**
     * The base URL saved in the DataStore (developer options, or a run's stand-in host) wins;
     * without one the app's own API base URL is used.
     */
    @Provides
    @Singleton
    @Named("baseUrl")
    fun provideConfigurationBaseUrl(
        userPreferencesRepository: UserPreferencesRepository,
        appConfig: AppConfig,
    ): String = chooseBaseUrl(runBlocking { userPreferencesRepository.getConfigurationBaseUrl() }, appConfig.apiBaseUrl)

    @Provides
    @Singleton
    fun provideHeadersInterceptor(
        appConfig: AppConfig,
        userPreferencesRepository: UserPreferencesRepository,
        serviceConfiguration: Configuration,
        authUtils: AuthUtils,
    ): HeadersInterceptor = HeadersInterceptor(appConfig, serviceConfiguration, userPreferencesRepository, authUtils)

    @Provides
    @Singleton
    fun provideTokenAuthenticator(refreshTokenHandler: RefreshTokenHandler): TokenAuthenticator =
        TokenAuthenticator(refreshTokenHandler)

    /** The client of the user's calls: app headers, bearer token, and a token refresh on 401. */
    @Provides
    @Singleton
    @Named("standardClient")
    fun provideOkHttpClient(
        @ApplicationContext context: Context,
        chiliAccessTokenManager: ChiliAccessTokenManager,
        tokenAuthenticator: TokenAuthenticator,
        headersInterceptor: HeadersInterceptor,
    ): OkHttpClient = authenticatedClient(context, chiliAccessTokenManager, tokenAuthenticator, headersInterceptor)

    /** The same as the standard client, kept apart for the analytics calls. */
    @Provides
    @Singleton
    @Named("analyticsClient")
    fun provideAnalyticsClient(
        @ApplicationContext context: Context,
        chiliAccessTokenManager: ChiliAccessTokenManager,
        tokenAuthenticator: TokenAuthenticator,
        headersInterceptor: HeadersInterceptor,
    ): OkHttpClient = authenticatedClient(context, chiliAccessTokenManager, tokenAuthenticator, headersInterceptor)

    /** The client of the start-up configuration calls: no user, no headers of its own. */
    @Provides
    @Singleton
    @Named("configurationClient")
    fun provideConfigurationClient(@ApplicationContext context: Context): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(NetworkConnectionInterceptor(context))
            .build()

    /** The client of the token refresh itself: app headers, and no authenticator (no refresh loop). */
    @Provides
    @Singleton
    @Named("refreshTokenClient")
    fun provideRefreshTokenClient(
        @ApplicationContext context: Context,
        headersInterceptor: HeadersInterceptor,
    ): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(headersInterceptor)
            .addInterceptor(NetworkConnectionInterceptor(context))
            .build()

    private fun authenticatedClient(
        context: Context,
        chiliAccessTokenManager: ChiliAccessTokenManager,
        tokenAuthenticator: TokenAuthenticator,
        headersInterceptor: HeadersInterceptor,
    ): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .authenticator(tokenAuthenticator)
            .addInterceptor(headersInterceptor)
            .addInterceptor(AuthenticationHeadersInterceptor(chiliAccessTokenManager))
            .addInterceptor(NetworkConnectionInterceptor(context))
            .build()

    companion object {
        private const val TIMEOUT_SECONDS = 30L

        /** The stored base URL unless it is missing or blank, else the app's default. */
        fun chooseBaseUrl(storedBaseUrl: String?, defaultBaseUrl: String): String =
            if (storedBaseUrl.isNullOrBlank()) defaultBaseUrl else storedBaseUrl
    }
}
