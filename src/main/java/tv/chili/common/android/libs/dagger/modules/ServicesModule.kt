/*
 * Hilt module that binds AuthorizationService to its Volley-based implementation. It supplies the
 * application context and ChiliAccountManager.
 */
package tv.chili.common.android.libs.dagger.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import tv.chili.common.android.libs.user.AuthorizationService
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.volley.VolleyAuthorizationServiceImpl

@Module
@InstallIn(SingletonComponent::class)
class ServicesModule {

    @Provides
    fun provideAuthorizationService(@ApplicationContext context: Context, chiliAccountManager: ChiliAccountManager): AuthorizationService {
        // Unscoped, so every injection point receives a separate instance.
        return VolleyAuthorizationServiceImpl(context, chiliAccountManager)
    }
}
