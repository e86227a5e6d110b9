/*
 * Provides, for each view-model injection, a UserApi client on the "resCfaBaseUrlApi" URL and a
 * GetUserUseCase that wraps it.
 */
package tv.chili.android.fifacommon.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Named
import okhttp3.OkHttpClient
import tv.chili.android.fifacommon.user.retrofit.UserApi
import tv.chili.android.fifacommon.user.usecases.GetUserUseCase
import tv.chili.services.utils.ApiBuilder

@Module
@InstallIn(ViewModelComponent::class)
class UserModule {

    @Provides
    fun provideUserApi(
        client: OkHttpClient,
        @Named("resCfaBaseUrlApi") baseUrl: String,
    ): UserApi {
        // Shares the same OkHttpClient binding as WayApi; only the base URL differs.
        return ApiBuilder.createService(baseUrl, UserApi::class.java, client)
    }

    @Provides
    fun provideGetUserUseCase(api: UserApi): GetUserUseCase {
        // A GetUserUseCase built here is also injected into LegacyFifaLoginService.
        return GetUserUseCase(api)
    }

}
