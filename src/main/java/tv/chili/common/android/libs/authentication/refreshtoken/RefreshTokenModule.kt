/*
 * Hilt module for the singleton component. It builds the refresh-token API over the named client
 * and base URL, and supplies a RefreshTokenHandler that always gets a non-null account manager, so
 * the handler's token update and account removal steps run.
 */
package tv.chili.common.android.libs.authentication.refreshtoken

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import okhttp3.OkHttpClient
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager
import tv.chili.common.android.libs.authentication.api.RefreshTokenApi
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.services.utils.ApiBuilder

@Module
@InstallIn(SingletonComponent::class)
class RefreshTokenModule {

    @Provides
    fun provideRefreshTokenApi(
        @Named("refreshTokenClient") client: OkHttpClient,
        @Named("baseUrl") baseUrl: String
    ): RefreshTokenApi {
        // The named qualifiers pick which OkHttpClient and base URL bindings are used, so both
        // names must be bound in the same graph.
        return ApiBuilder.createService(baseUrl, RefreshTokenApi::class.java, client)
    }

    @Provides
    fun provideRefreshTokenHandler(
        refreshTokenService: RefreshTokenService,
        chiliAccessTokenManager: ChiliAccessTokenManager,
        chiliAccountManager: ChiliAccountManager
    ): RefreshTokenHandler {
        return RefreshTokenHandler(refreshTokenService, chiliAccessTokenManager, chiliAccountManager)
    }
}
