/*
 * Registers app-wide singletons so every injection point shares one AppConfig and one MenuBuilder.
 * The MenuBuilder made by provideMenuBuilder is the one passed into provideAppConfig.
 */
package com.mibeno.mobile.config.di

import android.content.Context
import com.mibeno.mobile.config.FIFAAppConfig
import com.mibeno.mobile.menu.FIFAMenuBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.app.AppPlatform
import tv.chili.common.android.libs.locale.LocaleProvider
import tv.chili.common.android.libs.menu.MenuBuilder

@Module
@InstallIn(SingletonComponent::class)
class AppConfigModule {
    @Singleton
    @Provides
    fun provideAppConfig(
        menuBuilder: MenuBuilder,
        localeProvider: LocaleProvider,
        appPlatform: AppPlatform,
        context: Context
    ): AppConfig {
        // LocaleProvider, AppPlatform and Context must be bound in the singleton graph, or Hilt
        // cannot build it.
        return FIFAAppConfig(menuBuilder, localeProvider, appPlatform, context)
    }

    @Singleton
    @Provides
    fun provideMenuBuilder(): MenuBuilder{
        return FIFAMenuBuilder()
    }
}
