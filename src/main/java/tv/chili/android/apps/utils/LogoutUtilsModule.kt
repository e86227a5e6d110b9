/*
 * Dependency-provider class that builds a LogoutUtils from its four collaborators.
 */
package tv.chili.android.apps.utils

import android.content.Context
import com.android.volley.RequestQueue
import tv.chili.common.android.libs.analytics.AnalyticsEvents
import tv.chili.common.android.libs.user.ChiliAccountManager

class LogoutUtilsModule {

    /**
     * Each call returns a new instance; no instance is cached here.
     */
    fun provideLogoutUtils(
            context: Context, requestQueue: RequestQueue,
            chiliAccountManager: ChiliAccountManager, analyticsEvents: AnalyticsEvents

    ): LogoutUtils = LogoutUtils(context, requestQueue, chiliAccountManager, analyticsEvents)

}
