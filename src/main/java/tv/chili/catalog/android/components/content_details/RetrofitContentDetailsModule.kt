/*
 * Wires the content-details feature into Hilt's singleton graph. The first group of providers
 * turns the shared "standardClient" OkHttpClient and "baseUrl" string into API interfaces through
 * ApiBuilder.createService. The second group passes those interfaces to use-case constructors.
 * Dagger resolves a use case by walking back through its API provider to the two named bindings,
 * which must be bound somewhere else in the graph. No provider here carries a scope annotation, so
 * Dagger calls the provider method again for every injection request instead of sharing one
 * instance.
 */
package tv.chili.catalog.android.components.content_details

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named

import okhttp3.OkHttpClient

import tv.chili.catalog.android.services.retrofit.api.ContentDetailsApi
import tv.chili.catalog.android.services.retrofit.api.FluxCapacitorApi
import tv.chili.catalog.android.services.retrofit.api.RoomOfRequirementApi
import tv.chili.catalog.android.services.retrofit.api.ShowcasesApi
import tv.chili.catalog.android.services.retrofit.api.SiblingsApi
import tv.chili.catalog.android.services.retrofit.usecases.GetBookmarksUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetContentChildrenUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetContentCountdownUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetContentDetailsUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetContentUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetContentUserAlsoLikeUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetInfoButtonsUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetLibraryContentUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetParentFromChapterUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetRelatedContentsUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetSeasonEpisodesMetadataUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseVideoAssetUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetSiblingsUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetStreamingRightsUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetVideoAssetUseCase
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.utils.ApiBuilder

/**
 * This module is to keep all the ContentDetails's dependencies together.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class RetrofitContentDetailsModule {

    // API Services Building
    @Provides
    fun provideContentDetailsApi(
        @Named("standardClient") client: OkHttpClient,
        @Named("baseUrl") baseUrl: String
    ): ContentDetailsApi =
        ApiBuilder.createService(
            client = client,
            baseUrl = baseUrl,
            service = ContentDetailsApi::class.java
        )

    /**
     * The AppConfig parameter is requested from the graph, so an AppConfig binding must exist or
     * this module fails Dagger's compile-time check. Named arguments make the argument order here
     * irrelevant.
     */
    @Provides
    fun provideShowcasesApi(
        appConfig: AppConfig,
        @Named("standardClient") client: OkHttpClient,
        @Named("baseUrl") baseUrl: String
    ): ShowcasesApi =
        ApiBuilder.createService(
            service = ShowcasesApi::class.java,
            baseUrl = baseUrl,
            client = client
        )

    /**
     * Unlike the other API providers, this call passes its arguments by position, so it depends on
     * createService declaring base URL, service class and client in that order.
     */
    @Provides
    fun provideSiblingsApi(
        @Named("baseUrl") baseUrl: String,
        @Named("standardClient") client: OkHttpClient
    ): SiblingsApi =
        ApiBuilder.createService(baseUrl, SiblingsApi::class.java, client)

    /**
     * The resulting FluxCapacitorApi feeds both GetInfoButtonsUseCase and GetVideoAssetUseCase
     * below.
     */
    @Provides
    fun provideFluxCapacitorApi(
        @Named("standardClient") client: OkHttpClient,
        @Named("baseUrl") baseUrl: String
    ): FluxCapacitorApi =
        ApiBuilder.createService(
            client = client,
            baseUrl = baseUrl,
            service = FluxCapacitorApi::class.java
        )


    /**
     * The resulting RoomOfRequirementApi backs the streaming-rights, bookmarks and library-content
     * use cases.
     */
    @Provides
    fun provideRoomOfRequirementApi(
        @Named("standardClient") client: OkHttpClient,
        @Named("baseUrl") baseUrl: String
    ): RoomOfRequirementApi =
        ApiBuilder.createService(
            client = client,
            baseUrl = baseUrl,
            service = RoomOfRequirementApi::class.java
        )

    // Use cases
    /**
     * Provides GetContentDetailsUseCase.
     *
     * @param api The ContentDetailsApi.
     * @return The GetContentDetailsUseCase.
     */
    @Provides
    fun provideGetContentDetailsUseCase(
        api: ContentDetailsApi
    ): GetContentDetailsUseCase {
        // ContentDetailsApi is the most shared dependency in this module. Seven use cases take it,
        // including the season-episodes one, which pairs it with SiblingsApi.
        return GetContentDetailsUseCase(api)
    }

    /**
     * Provides GetContentUseCase.
     *
     * @param contentDetailsApi The ContentDetailsApi.
     * @return The GetContentUseCase.
     */
    @Provides
    fun provideGetContentUseCase(
        contentDetailsApi: ContentDetailsApi
    ): GetContentUseCase {
        // This gets its own ContentDetailsApi instance, separate from the one given to
        // GetContentDetailsUseCase, because the API provider is unscoped.
        return GetContentUseCase(contentDetailsApi)
    }

    /**
     * Provides GetInfoButtonsUseCase.
     *
     * @param fluxCapacitorApi The FluxCapacitorApi.
     * @param configuration The Configuration.
     * @param chiliAccountManager The ChiliAccountManager.
     * @return The GetInfoButtonsUseCase.
     */
    @Provides
    fun provideGetInfoButtonsUseCase(
        fluxCapacitorApi: FluxCapacitorApi,
        configuration: Configuration,
        chiliAccountManager: ChiliAccountManager
    ): GetInfoButtonsUseCase {
        // This is the only use case here that needs more than API access. Configuration and
        // ChiliAccountManager come from bindings outside this module, and they are passed in the
        // order the constructor expects.
        return GetInfoButtonsUseCase(fluxCapacitorApi, configuration, chiliAccountManager)
    }

    /**
     * Provides GetContentUserAlsoLikeUseCase.
     *
     * @param api The ContentDetailsApi.
     * @return The GetContentUserAlsoLikeUseCase.
     */
    @Provides
    fun provideGetContentUserAlsoLikeUseCase(
        api: ContentDetailsApi
    ): GetContentUserAlsoLikeUseCase {
        // Built from ContentDetailsApi alone.
        return GetContentUserAlsoLikeUseCase(api)
    }

    /**
     * Provides GetRelatedContentsUseCase.
     *
     * @param api The ContentDetailsApi.
     * @return The GetRelatedContentsUseCase.
     */
    @Provides
    fun provideGetRelatedContentsUseCase(
        api: ContentDetailsApi
    ): GetRelatedContentsUseCase {
        // Built from ContentDetailsApi alone.
        return GetRelatedContentsUseCase(api)
    }

    /**
     * Provides GetContentChildrenUseCase.
     *
     * @param api The ContentDetailsApi.
     * @return The GetContentChildrenUseCase.
     */
    @Provides
    fun provideGetContentChildrenUseCase(
        api: ContentDetailsApi
    ): GetContentChildrenUseCase {
        // Built from ContentDetailsApi alone.
        return GetContentChildrenUseCase(api)
    }

    /**
     * Provides GetSiblingsUseCase.
     *
     * @param api The SiblingsApi.
     * @return The GetSiblingsUseCase.
     */

    @Provides
    fun provideGetSiblingsUseCase(
        api: SiblingsApi
    ): GetSiblingsUseCase {
        // SiblingsApi is shared between this use case and GetSeasonEpisodesMetadataUseCase.
        return GetSiblingsUseCase(api)
    }


    /**
     * Dagger keys the binding by return type, so the method name not matching
     * GetSeasonEpisodesMetadataUseCase has no effect on injection.
     */
    @Provides
    fun provideSeasonEpisodeMetadataUseCase(
        siblingsApi: SiblingsApi,
        api: ContentDetailsApi
    ): GetSeasonEpisodesMetadataUseCase {
        // The constructor takes ContentDetailsApi first and SiblingsApi second, the reverse of the
        // provider's parameter list. Because the two types differ, swapping them would fail to
        // compile rather than silently mix them up.
        return GetSeasonEpisodesMetadataUseCase(
            api,
            siblingsApi
        )
    }

    /**
     * Provides GetParentFromChapterUseCase.
     *
     * @param api The ContentDetailsApi.
     * @return The GetParentFromChapterUseCase.
     */
    @Provides
    fun provideGetParentUseCase(
        api: ContentDetailsApi
    ): GetParentFromChapterUseCase {
        // As above, the shorter method name does not matter. The binding is found by the
        // GetParentFromChapterUseCase return type.
        return GetParentFromChapterUseCase(api)
    }

    /**
     * Provides GetShowcaseUseCase.
     *
     * @param api The ShowcasesApi.
     * @return The GetShowcaseUseCase.
     */
    @Provides
    fun provideGetShowcaseUseCase(
        api: ShowcasesApi
    ): GetShowcaseUseCase {
        // All three showcase use cases share the same ShowcasesApi provider.
        return GetShowcaseUseCase(api)
    }

    /**
     * Provides GetShowcaseChildrenUseCase.
     *
     * @param api The ShowcasesApi.
     * @return The GetShowcaseChildrenUseCase.
     */
    @Provides
    fun provideGetShowcaseChildrenUseCase(
        api: ShowcasesApi
    ): GetShowcaseChildrenUseCase {
        // Built from ShowcasesApi alone.
        return GetShowcaseChildrenUseCase(api)
    }

    /**
     * Provides GetShowcaseVideoAssetUseCase.
     *
     * @param api The ShowcasesApi.
     * @return The GetShowcaseVideoAssetUseCase.
     */
    @Provides
    fun provideGetShowcaseVideoAssetUseCase(
        api: ShowcasesApi
    ): GetShowcaseVideoAssetUseCase {
        // Built from ShowcasesApi alone. It is separate from GetVideoAssetUseCase, which uses
        // FluxCapacitorApi.
        return GetShowcaseVideoAssetUseCase(api)
    }

    /**
     * Provides GetVideoAssetUseCase.
     *
     * @param api The FluxCapacitorApi.
     * @return The GetVideoAssetUseCase.
     */
    @Provides
    fun provideGetVideoAssetUseCase(
        api: FluxCapacitorApi
    ): GetVideoAssetUseCase {
        // Built from FluxCapacitorApi alone.
        return GetVideoAssetUseCase(api)
    }

    /**
     * Provides GetStreamingRightsUseCase.
     *
     * @param api The RoomOfRequirementApi.
     * @return The GetStreamingRightsUseCase.
     */
    @Provides
    fun provideGetStreamingRightsUseCase(
        api: RoomOfRequirementApi
    ): GetStreamingRightsUseCase {
        // Built from RoomOfRequirementApi alone.
        return GetStreamingRightsUseCase(api)
    }


    /**
     * Provides GetBookmarksUseCase.
     *
     * @param api The RoomOfRequirementApi.
     * @return The GetBookmarksUseCase.
     */
    @Provides
    fun provideGetBookmarksUseCase(
        api: RoomOfRequirementApi
    ): GetBookmarksUseCase {
        // Built from RoomOfRequirementApi alone.
        return GetBookmarksUseCase(api)
    }


    /**
     * Provides GetContentCountdownUseCase.
     *
     * @return The GetContentCountdownUseCase.
     */
    @Provides
    fun provideGetContentCountdownUseCase(
    ): GetContentCountdownUseCase {
        // This has no dependencies, yet it still goes through Dagger, so each injection point gets
        // a freshly constructed instance.
        return GetContentCountdownUseCase()
    }

    /**
     * Same pattern as the bookmarks and streaming-rights providers: RoomOfRequirementApi is its
     * only input.
     */
    @Provides
    fun provideGetLibraryContentUseCase(
        api: RoomOfRequirementApi
    ): GetLibraryContentUseCase {
        return GetLibraryContentUseCase(api)
    }
}
