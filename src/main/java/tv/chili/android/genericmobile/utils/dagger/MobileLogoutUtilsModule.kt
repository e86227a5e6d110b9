/*
 * Gives Hilt's singleton component a way to build MobileLogoutUtils from the application Context,
 * account manager, auth helpers and analytics events that the graph already supplies.
 */
package tv.chili.android.genericmobile.utils.dagger

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import tv.chili.android.genericmobile.utils.MobileLogoutUtils
import tv.chili.common.android.libs.analytics.AnalyticsEvents
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.utils.AuthUtils

@Module
@InstallIn(SingletonComponent::class)
class MobileLogoutUtilsModule {

    /**
     * Has no scope annotation, so each injection point gets a new instance even though the module
     * is installed in the singleton component.
     */
    @Provides
    fun provideLogoutUtils(
        @ApplicationContext context: Context,
        chiliAccountManager: ChiliAccountManager,
        authUtils: AuthUtils,
        analyticsEvents: AnalyticsEvents
    ): MobileLogoutUtils = MobileLogoutUtils(
        context,
        chiliAccountManager,
        authUtils,
        analyticsEvents
    )
}
