/*
 * Registers, in the app-wide Hilt component, the objects the analytics layer is built from: the
 * OneTrust consent SDK, the Adobe, Conviva and AppsFlyer providers, the deep-link reader and
 * store, and the AnalyticsWrapper that combines them. The wrapper is built as FifaAnalyticsEvents
 * from the three providers. The AppsFlyer provider needs the DeepLinkStore, the store wraps the
 * DeepLinkParamReader, and that reader reaches the wrapper back through a Provider. Only the
 * OneTrust SDK, the reader and the store are singletons, and every other binding is built anew on
 * each injection.
 */
package tv.chili.android.fifacommon.analytics

import android.content.Context
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import tv.chili.android.fifacommon.deeplink.FifaDeepLinkResolver
import tv.chili.common.android.libs.analytics.AnalyticsWrapper
import tv.chili.common.android.libs.analytics.PrivacyConsentManager
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.authentication.signup.UpdateUtmParameterUseCase
import tv.chili.common.android.libs.cookie.CookieRepository
import tv.chili.common.android.libs.deep_link.DeepLinkParamReader
import tv.chili.common.android.libs.deep_link.DeepLinkStore
import tv.chili.common.android.libs.notifications.NotificationInterface
import tv.chili.common.android.libs.utils.AuthUtils
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.EnvironmentRepository

@InstallIn(SingletonComponent::class)
@Module
class AnalyticsModule {

    /**
     * One SDK instance serves the whole app, and it is built from the application context rather
     * than an activity.
     */
    @Singleton
    @Provides
    fun provideOnetrust(
        @ApplicationContext context: Context
    ): OTPublishersHeadlessSDK {
        return OTPublishersHeadlessSDK(context)
    }

    /**
     * This binding has no scope, so each injection point, including every AnalyticsWrapper built
     * below, gets its own provider instance.
     */
    @Provides
    fun provideAdobeAnalyticsProvider(): AdobeAnalyticsProvider {
        return AdobeAnalyticsProvider()
    }

    @Provides
    fun provideConvivaAnalytics(
        dispatcherProvider: CoroutineDispatcher,
        appConfig: AppConfig,
        authUtils: AuthUtils,
        privacyConsentManager: PrivacyConsentManager,
    ): ConvivaAnalyticsProvider {
        return ConvivaAnalyticsProvider(
            dispatcherProvider,
            appConfig,
            authUtils,
            privacyConsentManager
        )
    }

    /**
     * The resolver takes Provider<AnalyticsWrapper> instead of the wrapper itself. The wrapper
     * needs AppsFlyer, which needs the store built from this reader, so a direct dependency would
     * form a cycle that Dagger rejects. The Provider defers the lookup until get() is called.
     */
    @Singleton
    @Provides
    fun provideDeepLinkParamReader(
        updateUtmParameterUseCase: UpdateUtmParameterUseCase,
        clientInfoProvider: Provider<AnalyticsWrapper>
    ): DeepLinkParamReader {
        return FifaDeepLinkResolver(
            updateUtmParameterUseCase,
            clientInfoProvider
        )
    }

    /**
     * The store is given a one-element list holding the singleton reader above.
     */
    @Singleton
    @Provides
    fun provideDeepLinkStore(
        fifaDeepLinkResolver: DeepLinkParamReader
    ) = DeepLinkStore(listOf(fifaDeepLinkResolver))

    @Provides
    fun provideAppsFlyerAnalyticsProvider(
        deepLinkStore: DeepLinkStore,
        privacyConsentManager: PrivacyConsentManager,
        configuration: Configuration
    ): AppsFlyerAnalyticsProvider {
        return AppsFlyerAnalyticsProvider(
            deepLinkStore,
            privacyConsentManager,
            configuration
        )
    }

    /**
     * Each injection builds a fresh FifaAnalyticsEvents together with fresh Adobe, Conviva and
     * AppsFlyer providers.
     */
    @Provides
    fun provideAnalyticsWrapper(
        environmentRepository: EnvironmentRepository,
        privacyConsent: PrivacyConsentManager,
        appConfig: AppConfig,
        cookieRepository: CookieRepository,
        dispatcherProvider: CoroutineDispatcher,
        adobeProvider: AdobeAnalyticsProvider,
        convivaProvider: ConvivaAnalyticsProvider,
        appsFlyer: AppsFlyerAnalyticsProvider,
        notificationInterface: NotificationInterface,
        configuration: Configuration
    ): AnalyticsWrapper = FifaAnalyticsEvents(
        environmentRepository = environmentRepository,
        privacyConsent = privacyConsent,
        appConfig = appConfig,
        cookieRepository = cookieRepository,
        dispatcher = dispatcherProvider,
        adobeAnalyticsProvider = adobeProvider,
        appsFlyerAnalyticsProvider = appsFlyer,
        convivaAnalyticsProvider = convivaProvider,
        notification = notificationInterface,
        configuration = configuration
    )

}
