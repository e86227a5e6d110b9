package com.mibeno.mobile;
import android.content.Context;

import androidx.datastore.core.DataStore;

import com.android.volley.RequestQueue;
import com.mibeno.plus.data.repo.UserPreferencesRepository;
import com.mibeno.tv.media3.WPlayer;
import com.mibeno.tv.media3.ads.AdModuleListenerManager;
import com.mibeno.tv.media3.analytics.MediaAnalyticsListener;
import com.mibeno.tv.media3.bookmark.BookmarkListener;
import com.mibeno.tv.media3.conviva.ConvivaStreamingAnalytics;
import com.mibeno.tv.media3.di.StreamingListenerModule;
import com.mibeno.tv.media3.di.StreamingListenerModule_ProvideBookmarkListenerFactory;
import com.mibeno.tv.media3.di.StreamingListenerModule_ProvideConvivaStreamingAnalyticsFactory;
import com.mibeno.tv.media3.di.StreamingListenerModule_ProvideMediaAnalyticsListenerFactory;
import com.mibeno.tv.media3.di.StreamingModule_Companion_ProvideGetVideoAssetUseCaseFactory;
import com.mibeno.tv.media3.di.StreamingModule_Companion_ProvideWPlayerBuilderFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import tv.chili.android.liveschedule.LiveScheduleSearchRepository;
import tv.chili.android.liveschedule.di.LiveScheduleModule;
import tv.chili.android.liveschedule.di.LiveScheduleModule_ProvideLiveScheduleApiFactory;
import tv.chili.android.liveschedule.di.LiveScheduleModule_ProvideLiveScheduleRepositoryContractFactory;
import tv.chili.android.liveschedule.di.LiveScheduleModule_ProvideLiveScheduleSearchRepositoryFactory;
import tv.chili.android.liveschedule.di.LiveScheduleModule_ProvideLiveScheduleSearchUseCaseFactory;
import tv.chili.android.liveschedule.domain.LiveScheduleRepositoryContract;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleRailsUseCase;
import tv.chili.android.liveschedule.services.retrofit.api.LiveScheduleApi;
import tv.chili.catalog.android.archive.repository.ArchiveRepositoryContract;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideContentDetailsApiFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetContentDetailsUseCaseFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetShowcaseChildrenUseCaseFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetShowcaseUseCaseFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideShowcasesApiFactory;
import tv.chili.catalog.android.components.home.HomeModule;
import tv.chili.catalog.android.components.home.HomeModule_ProvideGetHomeShowcasesUseCaseFactory;
import tv.chili.catalog.android.di.ArchiveModule;
import tv.chili.catalog.android.di.ArchiveModule_ProvideArchiveApiFactory;
import tv.chili.catalog.android.di.ArchiveModule_ProvideArchiveRepositoryContractFactory;
import tv.chili.catalog.android.search.RepositoryContract;
import tv.chili.catalog.android.search.SearchModule;
import tv.chili.catalog.android.search.SearchModule_ProvideSearchApiFactory;
import tv.chili.catalog.android.search.SearchModule_ProvideSearchRemoteRepositoryFactory;
import tv.chili.catalog.android.search.SearchModule_ProvideSearchUseCaseFactory;
import tv.chili.catalog.android.search.usecase.SearchPageUseCase;
import tv.chili.catalog.android.services.retrofit.api.ArchiveApi;
import tv.chili.catalog.android.services.retrofit.api.ContentDetailsApi;
import tv.chili.catalog.android.services.retrofit.api.SearchApi;
import tv.chili.catalog.android.services.retrofit.api.ShowcasesApi;
import tv.chili.catalog.android.services.retrofit.usecases.GetContentDetailsUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetHomeShowcasesUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.common.android.libs.authentication.FifaLoginService;
import tv.chili.common.android.libs.authentication.pairing.PairingApi;
import tv.chili.common.android.libs.authentication.pairing.PairingUseCase;
import tv.chili.common.android.libs.dagger.modules.PairingModule;
import tv.chili.common.android.libs.dagger.modules.PairingModule_ProvidePairingApiFactory;
import tv.chili.common.android.libs.dagger.modules.PairingModule_ProvidePairingUseCaseFactory;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.common.android.libs.utils.AuthUtils;
import tv.chili.services.api.DeveloperToolsEnvironmentsApi;
import tv.chili.services.data.configuration.Configuration;
import tv.chili.services.data.developertools.repo.DeveloperToolsEnvironmentsRepositoryImpl;
import tv.chili.userdata.android.api.retrofit.BookmarkApi;
import tv.chili.userdata.android.bookmark.CreateBookmarkUseCase;
import tv.chili.userdata.android.cart.CartRepository;
import tv.chili.userdata.android.dagger.UserDataDatabaseModule;
import tv.chili.userdata.android.dagger.UserDataDatabaseModule_ProvideCartRepositoryFactory;
import tv.chili.userdata.android.dagger.UserDataDatabaseModule_ProvideLibraryRepositoryFactory;
import tv.chili.userdata.android.dagger.UserDataDatabaseModule_ProvideUserDataDatabaseFactory;
import tv.chili.userdata.android.dagger.UserDataDatabaseModule_ProvideWishListRepositoryFactory;
import tv.chili.userdata.android.dagger.UserDataModule;
import tv.chili.userdata.android.dagger.UserDataModule_ProvideBookmarkApiFactory;
import tv.chili.userdata.android.dagger.UserDataModule_ProvideCreateBookmarkUseCaseFactory;
import tv.chili.userdata.android.database.UserDataDatabase;
import tv.chili.userdata.android.library.LibraryRepository;
import tv.chili.userdata.android.utils.LogoutUtils;
import tv.chili.userdata.android.utils.LogoutUtilsModule;
import tv.chili.userdata.android.utils.LogoutUtilsModule_ProvideLogoutUtilsFactory;
import tv.chili.userdata.android.wishlist.CreateWishListUseCase;
import tv.chili.userdata.android.wishlist.DeleteWishListUseCase;
import tv.chili.userdata.android.wishlist.SyncWishListUseCase;
import tv.chili.userdata.android.wishlist.WishListModule;
import tv.chili.userdata.android.wishlist.WishListModule_ProvideCreateWishListUseCaseFactory;
import tv.chili.userdata.android.wishlist.WishListModule_ProvideDeleteWishListUseCaseFactory;
import tv.chili.userdata.android.wishlist.WishListModule_ProvideSyncWishListUseCaseFactory;
import tv.chili.userdata.android.wishlist.WishListModule_ProvideWishListNetworkRepositoryFactory;
import tv.chili.userdata.android.wishlist.WishListNetworkRepository;
import tv.chili.userdata.android.wishlist.WishListRepository;
import tv.core.chromecast.di.StreamingModule;
import tv.core.chromecast.di.StreamingModule_ProvideChromecastApiFactory;
import tv.core.chromecast.di.StreamingModule_ProvideGetVideoAssetUseCaseFactory;
import tv.core.chromecast.retrofit.ChromecastApi;
import tv.core.chromecast.usecase.GetVideoAssetUseCase;

// Wires the application's singleton dependencies: the accessors below build repositories,
// APIs, use cases and listeners from the provider fields and modules of the component.
public final class DaggerFIFAMobileApplication_HiltComponents_SingletonC {

  /**
   * Accessors that have no provider field build a new object graph on every call. Each nested
   * dependency, such as the APIs, databases and repositories, is rebuilt each time.
   */
  public static final class SingletonCImpl extends FIFAMobileApplication_HiltComponents.SingletonC {
    /**
     * These providers are raw, so every get() below is cast where it is used. A binding of the
     * wrong type fails with ClassCastException only when that accessor runs. A field still null at
     * that point throws NullPointerException.
     */
    Provider provideAdModuleListenerManagerProvider;

    Provider provideContextProvider;

    Provider provideConfigurationBaseUrlProvider;

    Provider provideRequestQueueProvider;

    Provider provideChiliAccountManagerProvider;

    Provider provideConfigurationProvider;

    Provider provideAnalyticsEventsProvider;

    Provider provideOkHttpClientProvider;

    Provider provideOpenIDFifaLoginServiceInterfaceProvider;

    Provider bindDataStoreProvider;

    Provider provideAppConfigProvider;

    Provider provideLiveScheduleDataStoreProvider;

    Provider provideDeveloperToolsEnvironmentsApiProvider;

    Provider provideAuthUtilsProvider;

    public DeveloperToolsEnvironmentsRepositoryImpl developerToolsEnvironmentsRepositoryImpl() {
      return new DeveloperToolsEnvironmentsRepositoryImpl((DeveloperToolsEnvironmentsApi) provideDeveloperToolsEnvironmentsApiProvider.get());
    }

    /**
     * Like the other API accessors, this reads the client and base URL from the shared providers,
     * so all of them follow the same configured values.
     */
    public ChromecastApi chromecastApi() {
      return StreamingModule_ProvideChromecastApiFactory.provideChromecastApi(streamingModule, (OkHttpClient) provideOkHttpClientProvider.get(), (String) provideConfigurationBaseUrlProvider.get());
    }

    /**
     * Each use case gets a freshly built ChromecastApi.
     */
    public GetVideoAssetUseCase getVideoAssetUseCase() {
      return StreamingModule_ProvideGetVideoAssetUseCaseFactory.provideGetVideoAssetUseCase(streamingModule, chromecastApi());
    }

    /**
     * Every call builds a new ShowcasesApi through the module. The showcase, home and archive
     * accessors each get their own instance unless the module factory itself shares one.
     */
    public ShowcasesApi showcasesApi() {
      return RetrofitContentDetailsModule_ProvideShowcasesApiFactory.provideShowcasesApi(retrofitContentDetailsModule, (AppConfig) provideAppConfigProvider.get(), (OkHttpClient) provideOkHttpClientProvider.get(), (String) provideConfigurationBaseUrlProvider.get());
    }

    public GetShowcaseChildrenUseCase getShowcaseChildrenUseCase() {
      return RetrofitContentDetailsModule_ProvideGetShowcaseChildrenUseCaseFactory.provideGetShowcaseChildrenUseCase(retrofitContentDetailsModule, showcasesApi());
    }

    public GetHomeShowcasesUseCase getHomeShowcasesUseCase() {
      return HomeModule_ProvideGetHomeShowcasesUseCaseFactory.provideGetHomeShowcasesUseCase(homeModule, showcasesApi());
    }

    public GetShowcaseUseCase getShowcaseUseCase() {
      return RetrofitContentDetailsModule_ProvideGetShowcaseUseCaseFactory.provideGetShowcaseUseCase(retrofitContentDetailsModule, showcasesApi());
    }

    public ContentDetailsApi contentDetailsApi() {
      return RetrofitContentDetailsModule_ProvideContentDetailsApiFactory.provideContentDetailsApi(retrofitContentDetailsModule, (OkHttpClient) provideOkHttpClientProvider.get(), (String) provideConfigurationBaseUrlProvider.get());
    }

    public GetContentDetailsUseCase getContentDetailsUseCase() {
      return RetrofitContentDetailsModule_ProvideGetContentDetailsUseCaseFactory.provideGetContentDetailsUseCase(retrofitContentDetailsModule, contentDetailsApi());
    }

    public LiveScheduleApi liveScheduleApi() {
      return LiveScheduleModule_ProvideLiveScheduleApiFactory.provideLiveScheduleApi(liveScheduleModule, (OkHttpClient) provideOkHttpClientProvider.get(), (String) provideConfigurationBaseUrlProvider.get());
    }

    public LiveScheduleRepositoryContract liveScheduleRepositoryContract() {
      return LiveScheduleModule_ProvideLiveScheduleRepositoryContractFactory.provideLiveScheduleRepositoryContract(liveScheduleModule, liveScheduleApi());
    }

    /**
     * The DataStore cast is raw, so the element type of the stored data is not checked here.
     */
    public LiveScheduleSearchRepository liveScheduleSearchRepository() {
      return LiveScheduleModule_ProvideLiveScheduleSearchRepositoryFactory.provideLiveScheduleSearchRepository(liveScheduleModule, (DataStore) provideLiveScheduleDataStoreProvider.get());
    }

    /**
     * This is built from liveScheduleRepositoryContract(), not from
     * liveScheduleSearchRepository(), even though the factory method name says search.
     */
    public LiveScheduleRailsUseCase liveScheduleRailsUseCase() {
      return LiveScheduleModule_ProvideLiveScheduleSearchUseCaseFactory.provideLiveScheduleSearchUseCase(liveScheduleModule, liveScheduleRepositoryContract());
    }

    /**
     * The context comes straight from the application context module. Account, analytics and auth
     * come from their providers on every call.
     */
    public LogoutUtils logoutUtils() {
      return LogoutUtilsModule_ProvideLogoutUtilsFactory.provideLogoutUtils(logoutUtilsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (ChiliAccountManager) provideChiliAccountManagerProvider.get(), (AnalyticsEvents) provideAnalyticsEventsProvider.get(), (AuthUtils) provideAuthUtilsProvider.get());
    }

    /**
     * Pairing, bookmark and search factories take the base URL before the client. The chromecast,
     * showcase, content details, live schedule and archive factories take the client first. Match
     * each factory's own order when editing a call.
     */
    public PairingApi pairingApi() {
      return PairingModule_ProvidePairingApiFactory.providePairingApi(pairingModule, (String) provideConfigurationBaseUrlProvider.get(), (OkHttpClient) provideOkHttpClientProvider.get());
    }

    /**
     * Arguments follow this factory's parameter order: context, API, preferences, account manager,
     * login service, configuration, then the OpenID repository. The preferences repository comes
     * from bindDataStoreProvider, despite that provider's name.
     */
    public PairingUseCase pairingUseCase() {
      return PairingModule_ProvidePairingUseCaseFactory.providePairingUseCase(pairingModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), pairingApi(), (UserPreferencesRepository) bindDataStoreProvider.get(), (ChiliAccountManager) provideChiliAccountManagerProvider.get(), (FifaLoginService) provideOpenIDFifaLoginServiceInterfaceProvider.get(), (Configuration) provideConfigurationProvider.get(), openIdRepository());
    }

    /**
     * Nothing here caches the database. The library, cart and wish list repositories each call
     * this again, so only the module factory decides whether they share one database or get
     * several.
     */
    public UserDataDatabase userDataDatabase() {
      return UserDataDatabaseModule_ProvideUserDataDatabaseFactory.provideUserDataDatabase(userDataDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public LibraryRepository libraryRepository() {
      return UserDataDatabaseModule_ProvideLibraryRepositoryFactory.provideLibraryRepository(userDataDatabaseModule, userDataDatabase());
    }

    /**
     * This shares the AdModuleListenerManager provider with wPlayerBuilder(). Whether both receive
     * the same manager depends on how that provider is scoped.
     */
    public ConvivaStreamingAnalytics convivaStreamingAnalytics() {
      return StreamingListenerModule_ProvideConvivaStreamingAnalyticsFactory.provideConvivaStreamingAnalytics(streamingListenerModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (Configuration) provideConfigurationProvider.get(), (ChiliAccountManager) provideChiliAccountManagerProvider.get(), (AppConfig) provideAppConfigProvider.get(), (AdModuleListenerManager) provideAdModuleListenerManagerProvider.get());
    }

    public BookmarkApi bookmarkApi() {
      return UserDataModule_ProvideBookmarkApiFactory.provideBookmarkApi(userDataModule, (String) provideConfigurationBaseUrlProvider.get(), (OkHttpClient) provideOkHttpClientProvider.get());
    }

    public CreateBookmarkUseCase createBookmarkUseCase() {
      return UserDataModule_ProvideCreateBookmarkUseCaseFactory.provideCreateBookmarkUseCase(userDataModule, bookmarkApi());
    }

    /**
     * Unlike the other accessors that need a context, this one reads it from
     * provideContextProvider instead of the application context module.
     */
    public BookmarkListener bookmarkListener() {
      return StreamingListenerModule_ProvideBookmarkListenerFactory.provideBookmarkListener(streamingListenerModule, (Context) provideContextProvider.get(), createBookmarkUseCase(), (ChiliAccountManager) provideChiliAccountManagerProvider.get());
    }

    public MediaAnalyticsListener mediaAnalyticsListener() {
      return StreamingListenerModule_ProvideMediaAnalyticsListenerFactory.provideMediaAnalyticsListener(streamingListenerModule, (AnalyticsEvents) provideAnalyticsEventsProvider.get(), (Configuration) provideConfigurationProvider.get());
    }

    /**
     * This builder is created anew on each call, so configuring one builder does not affect later
     * ones.
     */
    public WPlayer.Builder wPlayerBuilder() {
      return StreamingModule_Companion_ProvideWPlayerBuilderFactory.provideWPlayerBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (AdModuleListenerManager) provideAdModuleListenerManagerProvider.get());
    }

    /**
     * This returns the media3 GetVideoAssetUseCase. It is written with the full name because the
     * imported simple name is the Chromecast type returned by getVideoAssetUseCase(). The
     * companion factory is static and takes no module instance.
     */
    public com.mibeno.tv.media3.api.usecase.GetVideoAssetUseCase getVideoAssetUseCase2() {
      return StreamingModule_Companion_ProvideGetVideoAssetUseCaseFactory.provideGetVideoAssetUseCase(streamingApi());
    }

    public SearchApi searchApi() {
      return SearchModule_ProvideSearchApiFactory.provideSearchApi(searchModule, (String) provideConfigurationBaseUrlProvider.get(), (OkHttpClient) provideOkHttpClientProvider.get());
    }

    public RepositoryContract repositoryContract() {
      return SearchModule_ProvideSearchRemoteRepositoryFactory.provideSearchRemoteRepository(searchModule, searchApi());
    }

    public SearchPageUseCase searchPageUseCase() {
      return SearchModule_ProvideSearchUseCaseFactory.provideSearchUseCase(searchModule, repositoryContract());
    }

    public CartRepository cartRepository() {
      return UserDataDatabaseModule_ProvideCartRepositoryFactory.provideCartRepository(userDataDatabaseModule, userDataDatabase());
    }

    public WishListRepository wishListRepository() {
      return UserDataDatabaseModule_ProvideWishListRepositoryFactory.provideWishListRepository(userDataDatabaseModule, userDataDatabase());
    }

    /**
     * Each call creates a separate network repository. The sync, create and delete use cases do
     * not share one through this class.
     */
    public WishListNetworkRepository wishListNetworkRepository() {
      return WishListModule_ProvideWishListNetworkRepositoryFactory.provideWishListNetworkRepository(wishListModule, (RequestQueue) provideRequestQueueProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Each wish list use case pairs its own network repository with a database-backed repository,
     * which comes from a fresh userDataDatabase() call.
     */
    public SyncWishListUseCase syncWishListUseCase() {
      return WishListModule_ProvideSyncWishListUseCaseFactory.provideSyncWishListUseCase(wishListModule, wishListNetworkRepository(), wishListRepository());
    }

    public CreateWishListUseCase createWishListUseCase() {
      return WishListModule_ProvideCreateWishListUseCaseFactory.provideCreateWishListUseCase(wishListModule, wishListNetworkRepository(), wishListRepository());
    }

    public DeleteWishListUseCase deleteWishListUseCase() {
      return WishListModule_ProvideDeleteWishListUseCaseFactory.provideDeleteWishListUseCase(wishListModule, wishListNetworkRepository(), wishListRepository());
    }

    public ArchiveApi archiveApi() {
      return ArchiveModule_ProvideArchiveApiFactory.provideArchiveApi(archiveModule, (OkHttpClient) provideOkHttpClientProvider.get(), (String) provideConfigurationBaseUrlProvider.get());
    }

    /**
     * This combines three separately built APIs. Its searchApi() is a different call from the one
     * behind searchPageUseCase(), so any sharing between them depends on the search module.
     */
    public ArchiveRepositoryContract aPIDataSourceArchiveRepositoryContract() {
      return ArchiveModule_ProvideArchiveRepositoryContractFactory.provideArchiveRepositoryContract(archiveModule, archiveApi(), searchApi(), showcasesApi());
    }

    /**
     * Modules are final, so they are fixed once the component is constructed. Every accessor
     * passes the same module instance to its factory.
     */
    private final StreamingListenerModule streamingListenerModule;

    private final HomeModule homeModule;

    private final StreamingModule streamingModule;

    private final UserDataDatabaseModule userDataDatabaseModule;

    private final LogoutUtilsModule logoutUtilsModule;

    private final LiveScheduleModule liveScheduleModule;

    private final PairingModule pairingModule;

    private final RetrofitContentDetailsModule retrofitContentDetailsModule;

    private final ArchiveModule archiveModule;

    private final SearchModule searchModule;

    private final WishListModule wishListModule;

    private final UserDataModule userDataModule;

    /**
     * The accessors that take a context directly use this module.
     */
    private final ApplicationContextModule applicationContextModule;
  }
}
