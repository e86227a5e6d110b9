/*
 * Hilt module in the activity component that builds a UtmDeepLinkParamReader from the injected
 * UpdateUtmParameterUseCase and the activity Context. The binding has no scope annotation, so each
 * injection gets a new instance.
 */
package tv.chili.common.android.libs.deep_link

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import tv.chili.common.android.libs.authentication.signup.UpdateUtmParameterUseCase

@InstallIn(ActivityComponent::class)
@Module
class DeepLinkModule {
    @Provides
    fun provideUtmDeepLinkResolver(
        updateUtmParameterUseCase: UpdateUtmParameterUseCase,
        @ActivityContext context: Context,
    ): UtmDeepLinkParamReader = UtmDeepLinkParamReader(updateUtmParameterUseCase, context)
}
