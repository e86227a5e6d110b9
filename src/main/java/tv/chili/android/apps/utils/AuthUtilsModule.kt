/*
 * Builds a new AuthUtils around the given account manager on each call.
 */
package tv.chili.android.apps.utils

import tv.chili.common.android.libs.user.ChiliAccountManager

class AuthUtilsModule {

    fun provideAuthUtils(chiliAccountManager: ChiliAccountManager): AuthUtils = AuthUtils(chiliAccountManager)

}
