package tv.chili.android.apps.deep_link

import android.content.Context
import dagger.Module
import dagger.Provides
import tv.chili.common.android.libs.authentication.signup.UpdateUtmParameterUseCase

/**
 * This modules will provide all utils that can resolve the deep link information for config or other resource for the application.
 * */
@Module
internal class DeepLinkModule {
    /**
     * The reader gets a listener only if this Context implements IntentManagerInterface.
     */
    @Provides
    fun provideUtmDeepLinkResolver(updateUtmParameterUseCase: UpdateUtmParameterUseCase, context: Context): UtmDeepLinkParamReader {
        return UtmDeepLinkParamReader(updateUtmParameterUseCase, context)
    }
}
