/*
 * Hilt module that builds the pairing network APIs and picks the pairing strategy. Both APIs share
 * the base URL but use different OkHttp clients. OpenIdRepository wraps the OpenID API with the
 * configuration. providePairingUseCase then returns a legacy or OpenID use case depending on the
 * configuration. No provider is scoped, so each injection builds new instances.
 */
package tv.chili.common.android.libs.dagger.modules

import android.content.Context
import com.mibeno.plus.data.repo.UserPreferencesRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import okhttp3.OkHttpClient
import tv.chili.common.android.libs.authentication.FifaLoginService
import tv.chili.common.android.libs.authentication.pairing.LegacyPairingUseCase
import tv.chili.common.android.libs.authentication.pairing.OpenIdApi
import tv.chili.common.android.libs.authentication.pairing.OpenIdPairingUsecase
import tv.chili.common.android.libs.authentication.pairing.OpenIdRepository
import tv.chili.common.android.libs.authentication.pairing.PairingApi
import tv.chili.common.android.libs.authentication.pairing.PairingUseCase
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.utils.ApiBuilder

@Module
@InstallIn(SingletonComponent::class)
class PairingModule {

    @Provides
    fun providePairingApi(
        @Named("baseUrl") baseUrl: String,
        @Named("standardClient") client: OkHttpClient
    ): PairingApi {
        // Uses the standard client, unlike the OpenID API below, which uses the configuration
        // client.
        return ApiBuilder.createService(
            baseUrl = baseUrl,
            service = PairingApi::class.java,
            client = client
        )
    }

    @Provides
    fun provideOpenIdApi(
        @Named("baseUrl") baseUrl: String,
        @Named("configurationClient") client: OkHttpClient
    ): OpenIdApi {
        return ApiBuilder.createService(
            baseUrl = baseUrl,
            service = OpenIdApi::class.java,
            client = client
        )
    }

    @Provides
    fun provideOpenIdRepository(
        openIdApi: OpenIdApi,
        configuration: Configuration
    ): OpenIdRepository {
        return OpenIdRepository(
            openIdApi = openIdApi,
            configuration = configuration
        )
    }

    @Provides
    fun providePairingUseCase(
        @ApplicationContext context: Context,
        api: PairingApi,
        userPreferencesRepository: UserPreferencesRepository,
        accountManager: ChiliAccountManager,
        @Named("openIdFifaLoginService") fifaLoginService: FifaLoginService,
        configuration: Configuration,
        openIdRepository: OpenIdRepository
    ): PairingUseCase {
        // Dagger resolves every parameter before this runs, so both branches' dependencies get
        // built even though only one is used. Legacy mode uses the context, PairingApi and user
        // preferences. Otherwise the OpenID use case uses the named FIFA login service and the
        // repository.
        return if (configuration.isLegacyAuth) {
            LegacyPairingUseCase(
                context,
                api,
                accountManager,
                userPreferencesRepository,
                configuration
            )
        } else {
            OpenIdPairingUsecase(
                configuration,
                accountManager,
                fifaLoginService,
                openIdRepository
            )
        }
    }
}
