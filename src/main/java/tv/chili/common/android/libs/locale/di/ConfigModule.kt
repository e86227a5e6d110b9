/*
 * Registers app-wide Hilt bindings, so every injection of AppPlatform or LocaleProvider in the
 * singleton component gets one shared instance.
 */
package tv.chili.common.android.libs.locale.di

import android.content.Context
import com.mibeno.plus.data.repo.UserPreferencesRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import tv.chili.common.android.libs.app.AppPlatform
import tv.chili.common.android.libs.locale.FIFAAppPlatform
import tv.chili.common.android.libs.locale.FifaLocaleProvider
import tv.chili.common.android.libs.locale.LocaleProvider

@Module
@InstallIn(SingletonComponent::class)
class ConfigModule {
    @Singleton
    @Provides
    fun provideFifaAppPlatform(): AppPlatform = FIFAAppPlatform()

    /**
     * The locale provider is built once from the application context, not an activity context, and
     * the injected user preferences repository.
     */
    @Singleton
    @Provides
    fun provideLocaleProvider(
        @ApplicationContext context: Context,
        userPreferencesRepository: UserPreferencesRepository,
    ): LocaleProvider = FifaLocaleProvider(context, userPreferencesRepository)
}
