/*
 * Binds Navigator in the singleton component to a MobileNavigator built on the application
 * context. The provider is unscoped, so each injection gets a new instance with its own
 * currentActivity state.
 */
package tv.chili.android.genericmobile.navigator

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import tv.chili.common.android.libs.navigator.Navigator

@Module
@InstallIn(SingletonComponent::class)
class MobileNavigatorModule {
    @Provides
    fun provideNavigator(@ApplicationContext context: Context): Navigator {
        return MobileNavigator(context)
    }
}
