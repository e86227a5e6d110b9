package com.mibeno.mobile;
import com.mibeno.mobile.config.di.AppConfigModule;
import com.mibeno.mobile.di.NotificationModule;
import com.mibeno.mobile.di.ThemeModule;
import com.mibeno.plus.dagger.KpiModule;
import com.mibeno.tv.media3.api.ContentApi;
import com.mibeno.tv.media3.api.usecase.GetSeasonEpisodesMetadataUseCase;
import com.mibeno.tv.media3.di.StreamingHttpClientModule;
import com.mibeno.tv.media3.di.StreamingListenerModule;
import com.mibeno.tv.media3.di.StreamingModule_Companion_ProvideContentApiFactory;
import com.mibeno.tv.media3.di.StreamingModule_Companion_ProvideGetSeasonEpisodeMetadataUseCaseFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import tv.chili.android.fifacommon.di.FifaRefreshAuthModule;
import tv.chili.android.fifacommon.di.PrivacyModule;
import tv.chili.android.genericmobile.player.VoidWatchDAOModule;
import tv.chili.android.genericmobile.settings.SettingsModule;
import tv.chili.android.genericmobile.utils.dagger.MobileLogoutUtilsModule;
import tv.chili.android.liveschedule.di.LiveScheduleModule;
import tv.chili.catalog.android.archive.usecase.GetFiltersByKindUseCase;
import tv.chili.catalog.android.archive.usecase.GetKindsUseCase;
import tv.chili.catalog.android.archive.usecase.SearchCountUseCase;
import tv.chili.catalog.android.archive.usecase.SearchFiltersByTagGroupUseCase;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideFluxCapacitorApiFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetBookmarksUseCaseFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetContentChildrenUseCaseFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetContentUseCaseFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetContentUserAlsoLikeUseCaseFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetInfoButtonsUseCaseFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetParentUseCaseFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetRelatedContentsUseCaseFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetShowcaseVideoAssetUseCaseFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetSiblingsUseCaseFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetStreamingRightsUseCaseFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetVideoAssetUseCaseFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideRoomOfRequirementApiFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideSiblingsApiFactory;
import tv.chili.catalog.android.components.home.HomeModule;
import tv.chili.catalog.android.di.ArchiveModule;
import tv.chili.catalog.android.di.ArchiveModule_ProvideArchiveLocalRepositoryFactory;
import tv.chili.catalog.android.di.ArchiveModule_ProvideGetFiltersByKindUseCaseFactory;
import tv.chili.catalog.android.di.ArchiveModule_ProvideGetFiltersByTagGroupUseCaseFactory;
import tv.chili.catalog.android.di.ArchiveModule_ProvideGetKindsUseCaseFactory;
import tv.chili.catalog.android.di.ArchiveModule_ProvideSearchCountUseCaseFactory;
import tv.chili.catalog.android.di.ArchiveModule_ProvideSearchUseCaseFactory;
import tv.chili.catalog.android.search.SearchModule;
import tv.chili.catalog.android.search.usecase.SearchUseCase;
import tv.chili.catalog.android.services.retrofit.api.FluxCapacitorApi;
import tv.chili.catalog.android.services.retrofit.api.RoomOfRequirementApi;
import tv.chili.catalog.android.services.retrofit.api.SiblingsApi;
import tv.chili.catalog.android.services.retrofit.usecases.GetBookmarksUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetContentChildrenUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetContentUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetContentUserAlsoLikeUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetInfoButtonsUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetParentFromChapterUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetRelatedContentsUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseVideoAssetUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetSiblingsUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetStreamingRightsUseCase;
import tv.chili.common.android.libs.analytics.di.AnalyticsModule;
import tv.chili.common.android.libs.authentication.refreshtoken.RefreshTokenModule;
import tv.chili.common.android.libs.authentication.signup.RegistrationModule;
import tv.chili.common.android.libs.components.application.coroutine.CoroutineModule;
import tv.chili.common.android.libs.configuration.di.ConfigurationModule;
import tv.chili.common.android.libs.configuration.di.DeviceApiModule;
import tv.chili.common.android.libs.cookie.CookieDatabaseModule;
import tv.chili.common.android.libs.dagger.modules.ApiModule;
import tv.chili.common.android.libs.dagger.modules.ApplicationModule;
import tv.chili.common.android.libs.dagger.modules.PairingModule;
import tv.chili.common.android.libs.dagger.modules.ServicesModule;
import tv.chili.common.android.libs.locale.di.ConfigModule;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.common.android.libs.utils.AuthUtilsModule;
import tv.chili.services.data.configuration.Configuration;
import tv.chili.userdata.android.address.AddressesRepository;
import tv.chili.userdata.android.bookmark.BookmarkRepository;
import tv.chili.userdata.android.dagger.UserDataDatabaseModule;
import tv.chili.userdata.android.dagger.UserDataDatabaseModule_ProvideAddressesRepositoryFactory;
import tv.chili.userdata.android.dagger.UserDataDatabaseModule_ProvideBookmarkRepositoryFactory;
import tv.chili.userdata.android.dagger.UserDataDatabaseModule_ProvideLikePersonDaoFactory;
import tv.chili.userdata.android.dagger.UserDataDatabaseModule_ProvideShippingsRepositoryFactory;
import tv.chili.userdata.android.dagger.UserDataModule;
import tv.chili.userdata.android.likes.LikePersonDao;
import tv.chili.userdata.android.shippings.ShippingsRepository;
import tv.chili.userdata.android.utils.LogoutUtilsModule;
import tv.chili.userdata.android.wishlist.WishListModule;
import tv.core.chromecast.di.StreamingModule;

/**
 * Root singleton component. Bindings held in the Provider fields below live as long as this
 * component, while the public accessor methods build a fresh object on every call.
 */
public final class DaggerFIFAMobileApplication_HiltComponents_SingletonC {
    /**
     * Each binding is either a scoped Provider field, resolved lazily through a numbered
     * SwitchingProvider, or an accessor method that calls the module's factory directly.
     */
    public static final class SingletonCImpl extends FIFAMobileApplication_HiltComponents.SingletonC {
        /**
         * Handed to every SwitchingProvider so that, when it is resolved, it can reach back into
         * this component's fields and accessor methods.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * Instance modules. Their factories take the module object as the first argument, so these
         * must be set before any accessor runs.
         */
        private final UserDataDatabaseModule userDataDatabaseModule;

        private final RetrofitContentDetailsModule retrofitContentDetailsModule;

        private final ArchiveModule archiveModule;

        /**
         * The Provider fields are raw types, so get() returns Object and every caller casts. The
         * compiler does not check the cast against what the SwitchingProvider id really builds; a
         * mismatch only shows up as a ClassCastException at run time.
         */
        Provider provideGlobalExceptionHandlerProvider;

        Provider provideAccountManagerProvider;

        Provider provideChiliAccountManagerProvider;

        Provider provideDateFormatterISO8601Provider;

        Provider provideConfigurationProvider;

        Provider provideDataStoreProvider;

        /**
         * Singleton view of userPreferencesRepositoryImplProvider. Consumers of the bound type
         * share one instance.
         */
        Provider bindDataStoreProvider;

        /**
         * Not wrapped in DoubleCheck. Each get() on this field builds a new repository; only
         * bindDataStoreProvider caches one.
         */
        Provider userPreferencesRepositoryImplProvider;

        Provider providePicassoProvider;

        Provider provideRequestQueueProvider;

        Provider provideAppColorsProvider;

        Provider provideTextStyleProvider;

        Provider provideAppDimsProvider;

        Provider provideAppIconsProvider;

        Provider provideThemeConfigProvider;

        Provider provideMenuBuilderProvider;

        Provider provideContextProvider;

        Provider provideLocaleProvider;

        Provider provideFifaAppPlatformProvider;

        Provider provideAppConfigProvider;

        Provider provideConfigurationBaseUrlProvider;

        Provider provideConfigurationClientProvider;

        Provider provideOpenIDFifaLoginServiceProvider;

        Provider provideAuthUtilsProvider;

        Provider provideRefreshTokenClientProvider;

        /**
         * Two separate HTTP clients. contentApi() uses the streaming one, while the catalog APIs
         * below use this general one. Swapping them changes which client configuration a request
         * goes through.
         */
        Provider provideOkHttpClientProvider;

        Provider provideStreamingOkHttpClientProvider;

        /**
         * Unscoped: every call creates a new use case, a new API data source contract and a new
         * local repository from provideArchiveLocalRepository. Cache the result if one instance
         * must be shared.
         */
        public GetFiltersByKindUseCase getFiltersByKindUseCase() {
            return ArchiveModule_ProvideGetFiltersByKindUseCaseFactory.provideGetFiltersByKindUseCase(archiveModule, aPIDataSourceArchiveRepositoryContract(), ArchiveModule_ProvideArchiveLocalRepositoryFactory.provideArchiveLocalRepository(archiveModule));
        }

        public SearchFiltersByTagGroupUseCase searchFiltersByTagGroupUseCase() {
            return ArchiveModule_ProvideGetFiltersByTagGroupUseCaseFactory.provideGetFiltersByTagGroupUseCase(archiveModule, aPIDataSourceArchiveRepositoryContract(), ArchiveModule_ProvideArchiveLocalRepositoryFactory.provideArchiveLocalRepository(archiveModule));
        }

        public GetKindsUseCase getKindsUseCase() {
            return ArchiveModule_ProvideGetKindsUseCaseFactory.provideGetKindsUseCase(archiveModule, aPIDataSourceArchiveRepositoryContract());
        }

        public SearchCountUseCase searchCountUseCase() {
            return ArchiveModule_ProvideSearchCountUseCaseFactory.provideSearchCountUseCase(archiveModule, aPIDataSourceArchiveRepositoryContract());
        }

        public SearchUseCase searchUseCase() {
            return ArchiveModule_ProvideSearchUseCaseFactory.provideSearchUseCase(archiveModule, aPIDataSourceArchiveRepositoryContract());
        }

        /**
         * Builds a new SiblingsApi on each call, reusing the singleton base URL and OkHttpClient.
         * The factory takes the URL first, whereas fluxCapacitorApi and roomOfRequirementApi take
         * the client first.
         */
        public SiblingsApi siblingsApi() {
            return RetrofitContentDetailsModule_ProvideSiblingsApiFactory.provideSiblingsApi(retrofitContentDetailsModule, (String) provideConfigurationBaseUrlProvider.get(), (OkHttpClient) provideOkHttpClientProvider.get());
        }

        /**
         * A new SiblingsApi is created for each use case, because siblingsApi() is not cached.
         */
        public GetSiblingsUseCase getSiblingsUseCase() {
            return RetrofitContentDetailsModule_ProvideGetSiblingsUseCaseFactory.provideGetSiblingsUseCase(retrofitContentDetailsModule, siblingsApi());
        }

        public GetContentUseCase getContentUseCase() {
            return RetrofitContentDetailsModule_ProvideGetContentUseCaseFactory.provideGetContentUseCase(retrofitContentDetailsModule, contentDetailsApi());
        }

        public GetContentChildrenUseCase getContentChildrenUseCase() {
            return RetrofitContentDetailsModule_ProvideGetContentChildrenUseCaseFactory.provideGetContentChildrenUseCase(retrofitContentDetailsModule, contentDetailsApi());
        }

        /**
         * Called again by getVideoAssetUseCase3 and getInfoButtonsUseCase, so each of them ends up
         * with its own FluxCapacitorApi instance.
         */
        public FluxCapacitorApi fluxCapacitorApi() {
            return RetrofitContentDetailsModule_ProvideFluxCapacitorApiFactory.provideFluxCapacitorApi(retrofitContentDetailsModule, (OkHttpClient) provideOkHttpClientProvider.get(), (String) provideConfigurationBaseUrlProvider.get());
        }

        public tv.chili.catalog.android.services.retrofit.usecases.GetVideoAssetUseCase getVideoAssetUseCase3(
                ) {
            return RetrofitContentDetailsModule_ProvideGetVideoAssetUseCaseFactory.provideGetVideoAssetUseCase(retrofitContentDetailsModule, fluxCapacitorApi());
        }

        /**
         * The use case itself is new on each call, but the Configuration and ChiliAccountManager
         * come from scoped providers and are shared app-wide.
         */
        public GetInfoButtonsUseCase getInfoButtonsUseCase() {
            return RetrofitContentDetailsModule_ProvideGetInfoButtonsUseCaseFactory.provideGetInfoButtonsUseCase(retrofitContentDetailsModule, fluxCapacitorApi(), (Configuration) provideConfigurationProvider.get(), (ChiliAccountManager) provideChiliAccountManagerProvider.get());
        }

        public GetRelatedContentsUseCase getRelatedContentsUseCase() {
            return RetrofitContentDetailsModule_ProvideGetRelatedContentsUseCaseFactory.provideGetRelatedContentsUseCase(retrofitContentDetailsModule, contentDetailsApi());
        }

        public GetContentUserAlsoLikeUseCase getContentUserAlsoLikeUseCase() {
            return RetrofitContentDetailsModule_ProvideGetContentUserAlsoLikeUseCaseFactory.provideGetContentUserAlsoLikeUseCase(retrofitContentDetailsModule, contentDetailsApi());
        }

        /**
         * Shared source for getStreamingRightsUseCase and getBookmarksUseCase. Each call still
         * yields a separate RoomOfRequirementApi.
         */
        public RoomOfRequirementApi roomOfRequirementApi() {
            return RetrofitContentDetailsModule_ProvideRoomOfRequirementApiFactory.provideRoomOfRequirementApi(retrofitContentDetailsModule, (OkHttpClient) provideOkHttpClientProvider.get(), (String) provideConfigurationBaseUrlProvider.get());
        }

        public GetStreamingRightsUseCase getStreamingRightsUseCase() {
            return RetrofitContentDetailsModule_ProvideGetStreamingRightsUseCaseFactory.provideGetStreamingRightsUseCase(retrofitContentDetailsModule, roomOfRequirementApi());
        }

        public GetBookmarksUseCase getBookmarksUseCase() {
            return RetrofitContentDetailsModule_ProvideGetBookmarksUseCaseFactory.provideGetBookmarksUseCase(retrofitContentDetailsModule, roomOfRequirementApi());
        }

        public GetParentFromChapterUseCase getParentFromChapterUseCase() {
            return RetrofitContentDetailsModule_ProvideGetParentUseCaseFactory.provideGetParentUseCase(retrofitContentDetailsModule, contentDetailsApi());
        }

        public GetShowcaseVideoAssetUseCase getShowcaseVideoAssetUseCase() {
            return RetrofitContentDetailsModule_ProvideGetShowcaseVideoAssetUseCaseFactory.provideGetShowcaseVideoAssetUseCase(retrofitContentDetailsModule, showcasesApi());
        }

        /**
         * The streaming module's companion factory is static and takes no module instance, unlike
         * the Retrofit and archive factories.
         */
        public ContentApi contentApi() {
            return StreamingModule_Companion_ProvideContentApiFactory.provideContentApi((OkHttpClient) provideStreamingOkHttpClientProvider.get(), (String) provideConfigurationBaseUrlProvider.get());
        }

        /**
         * Builds a new ContentApi, and with it a new use case, on each call.
         */
        public GetSeasonEpisodesMetadataUseCase getSeasonEpisodesMetadataUseCase() {
            return StreamingModule_Companion_ProvideGetSeasonEpisodeMetadataUseCaseFactory.provideGetSeasonEpisodeMetadataUseCase(contentApi());
        }

        /**
         * All four user-data accessors below pass userDataDatabase() to the same module instance.
         * Which database object they share depends on that method.
         */
        public BookmarkRepository bookmarkRepository() {
            return UserDataDatabaseModule_ProvideBookmarkRepositoryFactory.provideBookmarkRepository(userDataDatabaseModule, userDataDatabase());
        }

        public LikePersonDao likePersonDao() {
            return UserDataDatabaseModule_ProvideLikePersonDaoFactory.provideLikePersonDao(userDataDatabaseModule, userDataDatabase());
        }

        public AddressesRepository addressesRepository() {
            return UserDataDatabaseModule_ProvideAddressesRepositoryFactory.provideAddressesRepository(userDataDatabaseModule, userDataDatabase());
        }

        public ShippingsRepository shippingsRepository() {
            return UserDataDatabaseModule_ProvideShippingsRepositoryFactory.provideShippingsRepository(userDataDatabaseModule, userDataDatabase());
        }

        /**
         * Unchecked because SwitchingProvider<Object> instances are stored in raw Provider fields.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final tv.chili.android.fifacommon.analytics.AnalyticsModule analyticsModuleParam,
                final AnalyticsModule analyticsModuleParam0, final ApiModule apiModuleParam,
                final AppConfigModule appConfigModuleParam,
                final ApplicationContextModule applicationContextModuleParam,
                final tv.chili.common.android.libs.components.application.ApplicationContextModule applicationContextModuleParam0,
                final ApplicationModule applicationModuleParam, final ArchiveModule archiveModuleParam,
                final AuthUtilsModule authUtilsModuleParam, final ConfigModule configModuleParam,
                final ConfigurationModule configurationModuleParam,
                final CookieDatabaseModule cookieDatabaseModuleParam,
                final CoroutineModule coroutineModuleParam, final DeviceApiModule deviceApiModuleParam,
                final FifaRefreshAuthModule fifaRefreshAuthModuleParam, final HomeModule homeModuleParam,
                final KpiModule kpiModuleParam, final LiveScheduleModule liveScheduleModuleParam,
                final LogoutUtilsModule logoutUtilsModuleParam,
                final MobileLogoutUtilsModule mobileLogoutUtilsModuleParam,
                final NotificationModule notificationModuleParam, final PairingModule pairingModuleParam,
                final PrivacyModule privacyModuleParam, final RefreshTokenModule refreshTokenModuleParam,
                final RegistrationModule registrationModuleParam,
                final RetrofitContentDetailsModule retrofitContentDetailsModuleParam,
                final SearchModule searchModuleParam, final ServicesModule servicesModuleParam,
                final SettingsModule settingsModuleParam,
                final StreamingHttpClientModule streamingHttpClientModuleParam,
                final StreamingListenerModule streamingListenerModuleParam,
                final StreamingModule streamingModuleParam, final ThemeModule themeModuleParam,
                final UserDataDatabaseModule userDataDatabaseModuleParam,
                final UserDataModule userDataModuleParam, final VoidWatchDAOModule voidWatchDAOModuleParam,
                final WishListModule wishListModuleParam) {
            // DoubleCheck makes each binding lazy and created at most once, with thread-safe
            // locking, on the first get(). Nothing is built here; only the provider graph is
            // wired. Every field must still be assigned before the first get(), because a
            // SwitchingProvider reads these fields when it is resolved. If a scoped binding
            // re-enters itself during creation and returns a different result, DoubleCheck throws
            // IllegalStateException.
            this.provideGlobalExceptionHandlerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 0));
            // The numeric id selects which binding the SwitchingProvider builds. Ids need not
            // follow field order: 1 is assigned after 2 and 3 here, and 14 after 15 to 18. When
            // adding or moving a field, keep its id; do not renumber it to match its position.
            this.provideAccountManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 2));
            this.provideDateFormatterISO8601Provider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 3));
            // Assigned after ids 2 and 3. Since resolution is lazy, this order is safe as long as
            // no get() happens before initialize returns.
            this.provideChiliAccountManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 1));
            this.provideConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 4));
            this.provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 6));
            // Deliberately left unwrapped and then wrapped separately on the next line. Changing
            // this field to DoubleCheck would turn direct requests for the repository
            // implementation into a singleton as well.
            this.userPreferencesRepositoryImplProvider = new SwitchingProvider<Object>(singletonCImpl, 5);
            // Wraps the existing field instead of a new SwitchingProvider(5), so id 5 has one
            // definition while being exposed both unscoped and scoped.
            this.bindDataStoreProvider = DoubleCheck.provider(userPreferencesRepositoryImplProvider);
            this.providePicassoProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 7));
            this.provideRequestQueueProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 8));
            this.provideAppColorsProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 9));
            this.provideTextStyleProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 10));
            this.provideAppDimsProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 11));
            this.provideAppIconsProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 12));
            this.provideThemeConfigProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 13));
            // Ids 15 to 18 are wired before id 14 in provideAppConfigProvider. Lazy DoubleCheck
            // resolution makes the textual order irrelevant at runtime.
            this.provideMenuBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 15));
            this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 17));
            this.provideLocaleProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 16));
            this.provideFifaAppPlatformProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 18));
            this.provideAppConfigProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 14));
            // The base URL is a scoped String read by every Retrofit API accessor. Its value is
            // fixed at first use for the component's lifetime.
            this.provideConfigurationBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 21));
            this.provideConfigurationClientProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 22));
            // Id 20 is assigned after 21 and 22, and id 23 after 24. The ids alone say nothing
            // about construction order, which follows first use.
            this.provideOpenIDFifaLoginServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 20));
            this.provideAuthUtilsProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 24));
            this.provideRefreshTokenClientProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 23));
        }
    }
}
