/*
 * Hilt module creating the singleton playback listeners: the ad listener manager, Conviva
 * analytics, media analytics, bookmarks and Watch Next. Several providers cast the application
 * context to CoreApplicationInterface, so the application class must implement it or creation
 * fails with a ClassCastException.
 */
package com.mibeno.tv.media3.di

import android.content.Context

import com.mibeno.tv.media3.ads.AdModuleListenerManager
import com.mibeno.tv.media3.analytics.MediaAnalyticsListener
import com.mibeno.tv.media3.bookmark.BookmarkListener
import com.mibeno.tv.media3.conviva.ConvivaStreamingAnalytics
import com.mibeno.tv.media3.tv.WatchNextDAO
import com.mibeno.tv.media3.tv.WatchNextListener

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import tv.chili.common.android.libs.CoreApplicationInterface
import tv.chili.common.android.libs.analytics.AnalyticsEvents
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.bookmark.CreateBookmarkUseCase

@Module
@InstallIn(SingletonComponent::class)
class StreamingListenerModule {

    /**
     * One shared instance; the same manager is also handed to ConvivaStreamingAnalytics below and
     * to WPlayer.Builder in StreamingModule.
     */
    @Provides
    @Singleton
    fun provideAdModuleListenerManager(): AdModuleListenerManager {
        return AdModuleListenerManager()
    }

    @Singleton
    @Provides
    fun provideConvivaStreamingAnalytics(
        @ApplicationContext context: Context,
        configuration: Configuration,
        chiliAccountManager: ChiliAccountManager,
        appConfig: AppConfig,
        adModuleListenerManager: AdModuleListenerManager,
    ): ConvivaStreamingAnalytics {
        // Account info is read once, when the singleton is first created. With no account the id
        // falls back to "anonymous", and a later sign-in does not change the value already passed
        // in.
        val account = chiliAccountManager.getAccountInfo()
        val uuid = account?.id ?: "anonymous"
        // The device label comes from the injected AppConfig, while the version name below comes
        // from the application's own appConfig.
        val device = if (appConfig.isTv) "Android TV" else "Android Mobile"
        val app = (context as CoreApplicationInterface).appConfig
        return ConvivaStreamingAnalytics(
            context,
            configuration,
            device,
            app.appVersionName,
            uuid,
            appConfig,
            adModuleListenerManager,
        )
    }

    @Singleton
    @Provides
    fun provideMediaAnalyticsListener(
        analytics: AnalyticsEvents,
        configuration: Configuration,
    ): MediaAnalyticsListener {
        return MediaAnalyticsListener(configuration, analytics)
    }

    @Singleton
    @Provides
    fun provideBookmarkListener(
        @ApplicationContext context: Context,
        createBookmarkUserCase: CreateBookmarkUseCase,
        chiliAccountManager: ChiliAccountManager,
    ): BookmarkListener {
        return BookmarkListener(context, createBookmarkUserCase, chiliAccountManager)
    }

    @Singleton
    @Provides
    fun provideWatchNextListener(
        @ApplicationContext context: Context,
        watchNextDAO: WatchNextDAO,
    ): WatchNextListener {
        // isTv is read from the application's config rather than from an injected AppConfig, and
        // it is fixed at creation time.
        val isTv = (context as CoreApplicationInterface).appConfig.isTv
        return WatchNextListener(context, watchNextDAO, isTv)
    }
}
