/*
 * Wires the FIFA login stack for view models. A WayApi client built on the authentication base URL
 * feeds a FifaLoginRepository, and that repository feeds the authorize use case. The use case,
 * together with user lookup, analytics, Adobe analytics and privacy consent, goes into
 * LegacyFifaLoginService. The provider then combines the legacy service with the OpenID service
 * into a FifaLoginServiceProvider. The OpenID service, the consent manager and GetUserUseCase come
 * from the other modules shown here.
 */
package tv.chili.android.fifacommon.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Named
import okhttp3.OkHttpClient
import tv.chili.android.fifacommon.analytics.AdobeAnalyticsProvider
import tv.chili.android.fifacommon.login.FifaLoginAuthorizeUseCase
import tv.chili.android.fifacommon.login.FifaLoginRepository
import tv.chili.android.fifacommon.login.services.FifaLoginServiceProvider
import tv.chili.android.fifacommon.login.services.LegacyFifaLoginService
import tv.chili.android.fifacommon.login.services.OpenIDFifaLoginService
import tv.chili.android.fifacommon.user.usecases.GetUserUseCase
import tv.chili.common.android.libs.analytics.AnalyticsWrapper
import tv.chili.common.android.libs.analytics.PrivacyConsentManager
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.authentication.api.WayApi
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.utils.ApiBuilder

@Module
@InstallIn(ViewModelComponent::class)
class FifaAuthModule {

    /**
     * The providers here are unscoped in the view model component, so each view model gets its
     * own WayApi, repository and use case.
     */
    @Provides
    fun provideWayApi(
        @Named("resAuthenticationServiceBaseUrlApi") baseUrl: String,
        client: OkHttpClient,
    ): WayApi {
        // WayApi uses the authentication base URL, while the legacy service and UserApi use the
        // separate "resCfaBaseUrlApi" string.
        return ApiBuilder.createService(baseUrl, WayApi::class.java, client)
    }

    @Provides
    fun provideFifaLoginRepository(wayApi: WayApi): FifaLoginRepository {
        return FifaLoginRepository(wayApi)
    }

    @Provides
    fun provideFifaLoginAuthorizeUseCase(repository: FifaLoginRepository): FifaLoginAuthorizeUseCase {
        return FifaLoginAuthorizeUseCase(repository)
    }

    @Provides
    fun provideLegacyFifaLoginService(
        @Named("resCfaBaseUrlApi") cfaUrl: String,
        authorizeUseCase: FifaLoginAuthorizeUseCase,
        getUserUseCase: GetUserUseCase,
        analytics: AnalyticsWrapper,
        adobeAnalyticsProvider: AdobeAnalyticsProvider,
        privacyConsentManager: PrivacyConsentManager,
    ): LegacyFifaLoginService {
        // The constructor takes these values positionally, so their order here must follow the
        // constructor and not be rearranged to match names.
        return LegacyFifaLoginService(
            cfaUrl,
            authorizeUseCase,
            getUserUseCase,
            analytics,
            adobeAnalyticsProvider,
            privacyConsentManager,
        )
    }

    /**
     * OpenIDFifaLoginService is the singleton from FifaRefreshAuthModule, so every provider shares
     * it, while the legacy service is built anew for each injection.
     */
    @Provides
    fun provideFifaLoginServiceProvider(
        configuration: Configuration,
        appConfig: AppConfig,
        service: LegacyFifaLoginService,
        openIDFifaLoginService: OpenIDFifaLoginService,
    ): FifaLoginServiceProvider {
        // appConfig goes last here although it is second in this method's parameters; the order
        // follows the constructor, not the signature.
        return FifaLoginServiceProvider(
            configuration,
            service,
            openIDFifaLoginService,
            appConfig,
        )
    }
}
