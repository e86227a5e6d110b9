/*
 * Hilt module that builds LogoutUtils for the application-wide singleton component from four
 * injected dependencies.
 */
package tv.chili.userdata.android.utils

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import tv.chili.common.android.libs.analytics.AnalyticsEvents
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.utils.AuthUtils

@Module
@InstallIn(SingletonComponent::class)
class LogoutUtilsModule {

    /**
     * Not scoped, so Dagger calls this for each injection point and each gets its own LogoutUtils.
     * The application context keeps it from holding an Activity.
     */
    @Provides
    fun provideLogoutUtils(
        @ApplicationContext context: Context,
        chiliAccountManager: ChiliAccountManager,
        analyticsEvents: AnalyticsEvents,
        authUtils: AuthUtils,
    ): LogoutUtils {
        return LogoutUtils(context, chiliAccountManager, analyticsEvents, authUtils)
    }
}
