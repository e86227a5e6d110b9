/*
 * Builds app-wide singletons for OpenID login and token refresh. One OpenIDFifaLoginService is
 * created and reused both as the refresh service's dependency and as the FifaLoginService binding.
 * Because all three providers are @Singleton, every consumer of either type gets the same
 * instance, including the view-model-level FifaLoginServiceProvider.
 */
package tv.chili.android.fifacommon.di

import android.content.Context
import com.mibeno.plus.data.repo.UserPreferencesRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import tv.chili.android.fifacommon.login.services.FIFARefreshTokenService
import tv.chili.android.fifacommon.login.services.OpenIDFifaLoginService
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.authentication.FifaLoginService
import tv.chili.common.android.libs.authentication.api.RefreshTokenApi
import tv.chili.common.android.libs.authentication.pairing.OpenIdRepository
import tv.chili.common.android.libs.authentication.refreshtoken.RefreshTokenService
import tv.chili.services.data.configuration.Configuration

@Module
@InstallIn(SingletonComponent::class)
class FifaRefreshAuthModule {

    @Provides
    @Singleton
    fun provideOpenIDFifaLoginService(
        @ApplicationContext context: Context,
        appConfig: AppConfig,
        userPreferencesRepository: UserPreferencesRepository,
        configuration: Configuration,
        fifaLoginRepository: OpenIdRepository,
    ): OpenIDFifaLoginService {
        // The parameter named fifaLoginRepository is an OpenIdRepository, not the
        // FifaLoginRepository built in FifaAuthModule.
        return OpenIDFifaLoginService(
            context,
            appConfig,
            userPreferencesRepository,
            configuration,
            fifaLoginRepository,
        )
    }

    @Provides
    @Singleton
    fun provideRefreshTokenService(
        configuration: Configuration,
        openIDFifaLoginService: OpenIDFifaLoginService,
        refreshTokenApi: RefreshTokenApi,
        appConfig: AppConfig,
    ): RefreshTokenService {
        // RefreshTokenService resolves to the FIFA implementation, which receives the same OpenID
        // service instance.
        return FIFARefreshTokenService(
            configuration,
            openIDFifaLoginService,
            refreshTokenApi,
            appConfig,
        )
    }

    @Provides
    @Singleton
    fun provideOpenIDFifaLoginServiceInterface(
        openIDFifaLoginService: OpenIDFifaLoginService,
    ): FifaLoginService {
        // Returns the existing singleton rather than a new object, so FifaLoginService and
        // OpenIDFifaLoginService resolve to one instance.
        return openIDFifaLoginService
    }
}
