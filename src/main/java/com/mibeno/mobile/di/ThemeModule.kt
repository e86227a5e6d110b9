/*
 * Hilt module that binds each theme interface (colors, dimensions, text styles, theme config and
 * icons) to one concrete instance, scoped to the singleton component so it lives as long as the
 * application. No provider takes arguments, so none depends on another and their creation order
 * does not matter.
 */
package com.mibeno.mobile.di

import com.mibeno.mobile.theme.MobileFifaAppDimensions
import com.mibeno.mobile.theme.MobileFifaTextStyle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import tv.chili.android.fifacommon.theme.FIFAThemeConfig
import tv.chili.android.fifacommon.theme.FifaIcons
import tv.core.klimt.theme.AppColors
import tv.core.klimt.theme.ColorInterface
import tv.core.klimt.theme.DimInterface
import tv.core.klimt.theme.IconsInterface
import tv.core.klimt.theme.TextStyleInterface
import tv.core.klimt.theme.ThemeConfig

@Module
@InstallIn(SingletonComponent::class)
class ThemeModule {

    @Provides
    @Singleton
    fun provideAppColors(): ColorInterface = AppColors()

    /**
     * Consumers receive only DimInterface, so the extra non-override fields on the concrete class
     * are not reachable through this binding without a cast.
     */
    @Provides
    @Singleton
    fun provideAppDims(): DimInterface = MobileFifaAppDimensions()

    @Provides
    @Singleton
    fun provideTextStyle(): TextStyleInterface = MobileFifaTextStyle()

    @Provides
    @Singleton
    fun provideThemeConfig(): ThemeConfig = FIFAThemeConfig()

    @Provides
    @Singleton
    fun provideAppIcons(): IconsInterface = FifaIcons()

}
