/*
 * Binds DeepLinkParamReader to an unscoped FifaDeepLinkResolver, built anew for each injection.
 */
package tv.chili.android.fifacommon.deeplink

import dagger.Module
import dagger.Provides
import javax.inject.Provider

import tv.chili.common.android.libs.analytics.AnalyticsWrapper
import tv.chili.common.android.libs.authentication.signup.UpdateUtmParameterUseCase
import tv.chili.common.android.libs.deep_link.DeepLinkParamReader

@Module
class DeepLinkModule {

    @Provides
    fun provideDeepLinkResolver(
        updateUtmParameterUseCase: UpdateUtmParameterUseCase,
        wrapper: AnalyticsWrapper
    ): DeepLinkParamReader = FifaDeepLinkResolver(updateUtmParameterUseCase, Provider { wrapper })
}
