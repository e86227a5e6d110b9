/*
 * Hilt module wiring the streaming backend. It builds Retrofit services through ApiBuilder on the
 * qualified OkHttp clients, use cases that wrap those services, and player-side singletons such as
 * the DRM builder, session holders, WPlayer.Builder and StreamTypesBuilder. Data flows from the
 * base URL and client chosen for each API, through the service, into its use cases. Every provider
 * is scoped @Singleton, so values read at creation time, such as the stored bandwidth and device
 * codec support, stay fixed for the life of the process.
 */
package com.mibeno.tv.media3.di

import android.content.Context
import android.content.SharedPreferences

import com.mibeno.plus.data.repo.UserPreferencesRepository
import com.mibeno.tv.media3.R
import com.mibeno.tv.media3.StreamingUtils
import com.mibeno.tv.media3.WPlayer
import com.mibeno.tv.media3.ads.AdManager
import com.mibeno.tv.media3.ads.AdModuleListenerManager
import com.mibeno.tv.media3.api.AdManagerApi
import com.mibeno.tv.media3.api.ContentApi
import com.mibeno.tv.media3.api.GetBookmarkApi
import com.mibeno.tv.media3.api.StreamingApi
import com.mibeno.tv.media3.api.usecase.CreateSessionUseCase
import com.mibeno.tv.media3.api.usecase.GetSeasonEpisodesMetadataUseCase
import com.mibeno.tv.media3.api.usecase.GetStreamingBookmarkUseCase
import com.mibeno.tv.media3.api.usecase.GetUrlsSessionUseCase
import com.mibeno.tv.media3.api.usecase.GetVideoAssetUseCase
import com.mibeno.tv.media3.api.usecase.RefreshSessionUseCase
import com.mibeno.tv.media3.drm.DrmBuilder
import com.mibeno.tv.media3.drm.StreamTypesBuilder
import com.mibeno.tv.media3.repositories.StreamingRepository
import com.mibeno.tv.media3.session.MediaSessionHolder
import com.mibeno.tv.media3.session.StreamingSessionHolder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import tv.chili.common.android.libs.CoreApplicationInterface
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.utm.domain.usecases.GetUtmParametersUseCase
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.utils.ApiBuilder

@Module
@InstallIn(SingletonComponent::class)
abstract class StreamingModule {
    /**
     * The providers live in the companion object so Hilt can call them statically while the module
     * class itself stays abstract.
     */
    @Module
    companion object {
        @Singleton
        @Provides
        fun provideStreamingRepository(
            @ApplicationContext context: Context,
        ): StreamingRepository {
            return StreamingRepository(context)
        }

        @Singleton
        @Provides
        fun provideStreamingApi(
            @StreamingHttpClient streamingHttpClient: OkHttpClient,
            @Named("api.endpoint") baseUrl: String,
        ): StreamingApi {
            // StreamingApi and ContentApi share the api.endpoint base URL and the authenticated
            // client, so their calls carry auth headers and go through the token authenticator.
            return ApiBuilder.createService(
                baseUrl,
                StreamingApi::class.java,
                streamingHttpClient,
            )
        }

        @Singleton
        @Provides
        fun provideAdManagerApi(
            @NoAuthStreamingHttpClient streamingHttpClient: OkHttpClient,
            @Named("chili.admanager.api.baseUrl") baseUrl: String,
        ): AdManagerApi {
            // The ad manager service uses the no-auth client, whose first interceptor removes
            // x-chili and Authorization headers before the request is sent.
            return ApiBuilder.createService(
                baseUrl,
                AdManagerApi::class.java,
                streamingHttpClient,
            )
        }

        @Singleton
        @Provides
        fun provideContentApi(
            @StreamingHttpClient streamingHttpClient: OkHttpClient,
            @Named("api.endpoint") baseUrl: String,
        ): ContentApi {
            return ApiBuilder.createService(
                baseUrl,
                ContentApi::class.java,
                streamingHttpClient,
            )
        }

        @Singleton
        @Provides
        fun provideStreamingBookmarkApi(
            @Named("bookmark.api.url") baseUrl: String,
            @StreamingHttpClient okHttpClient: OkHttpClient,
        ): GetBookmarkApi {
            // Bookmarks use their own base URL but still go through the authenticated client.
            return ApiBuilder.createService(
                baseUrl,
                GetBookmarkApi::class.java,
                okHttpClient,
            )
        }

        @Provides
        @Singleton
        fun provideGetStreamingBookmarkUseCase(
            api: GetBookmarkApi,
        ): GetStreamingBookmarkUseCase {
            return GetStreamingBookmarkUseCase(api)
        }

        @Singleton
        @Provides
        fun provideCreateSessionUseCase(
            api: StreamingApi,
            gupuc: GetUtmParametersUseCase,
            configuration: Configuration,
        ): CreateSessionUseCase {
            // Session creation also receives UTM parameters and the configuration, unlike the
            // refresh and asset use cases, which take only the API.
            return CreateSessionUseCase(api, gupuc, configuration)
        }

        @Singleton
        @Provides
        fun provideRefreshSessionUseCase(
            api: StreamingApi,
        ): RefreshSessionUseCase {
            return RefreshSessionUseCase(api)
        }

        @Singleton
        @Provides
        fun provideGetVideoAssetUseCase(
            api: StreamingApi,
        ): GetVideoAssetUseCase {
            return GetVideoAssetUseCase(api)
        }

        @Singleton
        @Provides
        fun provideGetSeasonEpisodeMetadataUseCase(api: ContentApi): GetSeasonEpisodesMetadataUseCase {
            return GetSeasonEpisodesMetadataUseCase(api)
        }

        @Singleton
        @Provides
        fun provideGetGetUrlsSessionUseCase(
            api: StreamingApi,
            @ApplicationContext context: Context,
            confUtils: StreamingUtils,
            appConfig: AppConfig,
            userPrefs: UserPreferencesRepository,
        ): GetUrlsSessionUseCase {
            // The preferences file name comes from a string resource, and the file is opened in
            // private mode.
            val sharedPref: SharedPreferences = context.getSharedPreferences(
                context.getString(R.string.prefs_key),
                Context.MODE_PRIVATE,
            )

            // On TV the bandwidth is always "1"; elsewhere it is the stored player setting, or the
            // default resource string when none is saved. The result is passed as a String? and
            // read only once, so later changes to the setting do not reach this singleton.
            val bandwidth = if (appConfig.isTv) {
                "1"
            } else {
                sharedPref.getString(
                    context.getString(R.string.general_player_setting_bandwidth_key),
                    context.getString(R.string.settings_streaming_bandwidth_default),
                )
            }
            return GetUrlsSessionUseCase(api, bandwidth, confUtils, userPrefs)
        }

        @Provides
        @Singleton
        fun getDrmBuilder(
            @Named("chiliBaseUrlDRM") baseDRMUrl: String,
            @StreamingHttpClient streamingHttpClient: OkHttpClient,
        ): DrmBuilder {
            // DRM requests go through the authenticated streaming client against the
            // chiliBaseUrlDRM base.
            return DrmBuilder(baseDRMUrl, streamingHttpClient)
        }

        @Provides
        @Singleton
        fun getSessionHolder(): StreamingSessionHolder {
            return StreamingSessionHolder()
        }

        @Provides
        @Singleton
        fun provideWPlayerBuilder(
            @ApplicationContext context: Context,
            adModuleListenerManager: AdModuleListenerManager,
        ): WPlayer.Builder {
            // The builder is a singleton, so every injection point shares it, and any property one
            // caller sets on it is visible to the others.
            val builder = WPlayer.Builder()
            builder.isTv = (context as CoreApplicationInterface).appConfig.isTv
            builder.adModuleListenerManager = adModuleListenerManager
            return builder
        }

        @Provides
        @Singleton
        fun getMediaSessionHolder(
            @ApplicationContext context: Context,
        ): MediaSessionHolder {
            return MediaSessionHolder(context)
        }

        @Provides
        @Singleton
        fun getStreamTypeBuilder(
            @ApplicationContext context: Context,
        ): StreamTypesBuilder {
            // Codec support is taken from the application object. If the cast or a property read
            // throws, a fixed fallback of true and false is used instead.
            return try {
                (context as CoreApplicationInterface).let {
                    StreamTypesBuilder(
                        isH265Supported = it.isH265CodecSupported,
                        isHDRSupported = it.isHDR10Supported,
                    )
                }
            } catch (e: Exception) {
                StreamTypesBuilder(true, false)
            }
        }

        @Provides
        @Singleton
        fun getAdManager(api: AdManagerApi): AdManager {
            // AdManager wraps the no-auth AdManagerApi provided above.
            return AdManager(api)
        }

        @Provides
        @Singleton
        fun getStreamingUtils(
            @ApplicationContext context: Context,
            configuration: Configuration,
            @StreamingHttpClient streamingHttpClient: OkHttpClient,
        ): StreamingUtils {
            // StreamingUtils also receives the authenticated client, and it feeds both
            // GetUrlsSessionUseCase and the pre-initializer.
            return StreamingUtils(configuration, context, streamingHttpClient)
        }
    }
}
