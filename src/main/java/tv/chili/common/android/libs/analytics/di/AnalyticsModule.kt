/*
 * Tells Hilt how to build the analytics graph in the application-wide component. The named OkHttp
 * client and base URL become an AnalyticApi. That API is wrapped in AnalyticRemoteRepository,
 * bound as AnalyticRepositoryContract and handed to TraceBiRequestUseCase. The use case, together
 * with the account, preference, consent, configuration and dispatcher dependencies, goes into one
 * AnalyticsEvents instance. The plain Context these providers receive is the application context.
 * Only AnalyticsEvents and that Context are singletons, while the API, repository and use case are
 * built anew for each injection.
 */
package tv.chili.common.android.libs.analytics.di

import android.content.Context
import com.mibeno.plus.data.repo.UserPreferencesRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient
import tv.chili.common.android.libs.analytics.AnalyticsEvents
import tv.chili.common.android.libs.analytics.AnalyticsWrapper
import tv.chili.common.android.libs.analytics.PrivacyConsentManager
import tv.chili.common.android.libs.analytics.retrofit.AnalyticApi
import tv.chili.common.android.libs.analytics.retrofit.AnalyticRemoteRepository
import tv.chili.common.android.libs.analytics.retrofit.AnalyticRepositoryContract
import tv.chili.common.android.libs.analytics.retrofit.TraceBiRequestUseCase
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.notifications.NotificationInterface
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.utils.ApiBuilder

@InstallIn(SingletonComponent::class)
@Module
class AnalyticsModule {

    /**
     * One AnalyticsEvents exists per application component, so every injection site and the entry
     * point share the same instance and any state it keeps.
     */
    @Singleton
    @Provides
    fun provideAnalyticsEvents(
        context: Context,
        accountManager: ChiliAccountManager,
        userPreferencesRepository: UserPreferencesRepository,
        traceBiRequestUseCase: TraceBiRequestUseCase,
        analytics: AnalyticsWrapper,
        notification: NotificationInterface,
        appConfig: AppConfig,
        coroutineDispatcher: CoroutineDispatcher,
        privacyConsentManager: PrivacyConsentManager,
        notificationHelper: NotificationInterface,
        configuration: Configuration
    ): AnalyticsEvents {
        return AnalyticsEvents(
            context = context,
            accountManager = accountManager,
            userPreferencesRepo = userPreferencesRepository,
            traceBiRequestUseCase = traceBiRequestUseCase,
            analytics = analytics,
            notification = notification,
            appConfig = appConfig,
            privacyConsentManager = privacyConsentManager,
            configuration = configuration,
            coroutineDispatcher = coroutineDispatcher
        )
    }

    /**
     * Needs bindings named analyticsClient and baseUrl elsewhere in the graph. ApiBuilder turns
     * them into an AnalyticApi service for that endpoint.
     */
    @Provides
    fun provideAnalyticApi(@Named("analyticsClient") client: OkHttpClient, @Named("baseUrl") baseUrl: String): AnalyticApi {
        return ApiBuilder.createService(baseUrl, AnalyticApi::class.java, client)
    }

    /**
     * Binds the contract to the remote implementation, so consumers depend only on
     * AnalyticRepositoryContract.
     */
    @Provides
    fun provideAnalyticRemoteRepository(analyticApi: AnalyticApi): AnalyticRepositoryContract {
        return AnalyticRemoteRepository(analyticApi)
    }

    /**
     * The return type is inferred as TraceBiRequestUseCase, which is the type Hilt binds here.
     */
    @Provides
    fun provideTraceApiRequestBIUseCase(repo: AnalyticRepositoryContract) = TraceBiRequestUseCase(repo)

    /**
     * Rebinds the qualified application context as an unqualified Context. This is what
     * provideAnalyticsEvents and any other unqualified Context request receive.
     */
    @Singleton
    @Provides
    fun provideContext(@ApplicationContext context: Context): Context {
        return context
    }
}
