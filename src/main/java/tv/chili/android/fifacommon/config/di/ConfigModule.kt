/*
 * Dagger module that binds the AppPlatform and LocaleProvider as singletons; the locale provider
 * takes the Context that Dagger supplies, so the graph must bind one.
 */
package tv.chili.android.fifacommon.config.di

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import tv.chili.android.fifacommon.config.FIFAAppPlatform
import tv.chili.android.fifacommon.config.FifaLocaleProvider
import tv.chili.common.android.libs.app.AppPlatform
import tv.chili.common.android.libs.locale.LocaleProvider

@Module
class ConfigModule {

    @Singleton
    @Provides
    fun provideFifaAppPlatform(): AppPlatform = FIFAAppPlatform()

    @Singleton
    @Provides
    fun provideLocaleProvider(context: Context): LocaleProvider = FifaLocaleProvider(context)
}
