/*
 * Hilt module in the singleton component that builds one MediaComponentPreInitializer for the
 * whole app. It feeds it the application context, the DRM builder, the authenticated streaming
 * OkHttp client, the app configuration and StreamingUtils, all resolved from other modules.
 */
package com.mibeno.tv.media3.di

import android.content.Context

import com.mibeno.tv.media3.MediaComponentPreInitializer
import com.mibeno.tv.media3.StreamingUtils
import com.mibeno.tv.media3.drm.DrmBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient

import tv.chili.common.android.libs.app.AppConfig

/**
 * Module providing the MediaComponentPreInitializer.
 */
@Module
@InstallIn(SingletonComponent::class)
object PreInitializationModule {

    @Provides
    @Singleton
    fun provideMediaComponentPreInitializer(
        @ApplicationContext context: Context,
        drmBuilder: DrmBuilder,
        @StreamingHttpClient streamingHttpClient: OkHttpClient,
        appConfig: AppConfig,
        streamingUtils: StreamingUtils,
    ): MediaComponentPreInitializer {
        // The client passed on is the @StreamingHttpClient one, so its requests carry the app and
        // auth headers and go through the token authenticator, unlike the NoAuth client.
        return MediaComponentPreInitializer(
            context = context,
            drmBuilder = drmBuilder,
            streamingClient = streamingHttpClient,
            appConfig = appConfig,
            streamingUtils = streamingUtils
        )
    }
}
