package com.mibeno.mobile;

import android.accounts.AccountManager;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.velnero.features.personal_area.di.PersonalAreaModule;
import com.mibeno.mobile.config.di.AppConfigModule;
import com.mibeno.mobile.di.NotificationModule;
import com.mibeno.mobile.di.ThemeModule;
import com.mibeno.plus.dagger.KpiModule;
import com.mibeno.plus.data.repo.UserPreferencesRepository;
import com.mibeno.tv.media3.di.StreamingHttpClientModule;
import com.mibeno.tv.media3.di.StreamingListenerModule;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import tv.chili.android.fifacommon.di.FifaAuthModule;
import tv.chili.android.fifacommon.di.FifaRefreshAuthModule;
import tv.chili.android.fifacommon.di.PrivacyModule;
import tv.chili.android.fifacommon.di.UserModule;
import tv.chili.android.genericmobile.player.VoidWatchDAOModule;
import tv.chili.android.genericmobile.settings.SettingsModule;
import tv.chili.android.genericmobile.utils.dagger.MobileLogoutUtilsModule;
import tv.chili.android.liveschedule.di.LiveScheduleModule;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule;
import tv.chili.catalog.android.components.home.HomeModule;
import tv.chili.catalog.android.di.ArchiveModule;
import tv.chili.catalog.android.search.SearchModule;
import tv.chili.common.android.libs.analytics.di.AnalyticsModule;
import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.authentication.pairing.OpenIdApi;
import tv.chili.common.android.libs.authentication.pairing.OpenIdRepository;
import tv.chili.common.android.libs.authentication.refreshtoken.RefreshTokenModule;
import tv.chili.common.android.libs.authentication.retrofit.HeadersInterceptor;
import tv.chili.common.android.libs.authentication.signup.RegistrationModule;
import tv.chili.common.android.libs.components.application.ApplicationContextModule_ProvideChiliAuthorizationManagerFactory;
import tv.chili.common.android.libs.components.application.coroutine.CoroutineModule;
import tv.chili.common.android.libs.configuration.di.ConfigurationModule;
import tv.chili.common.android.libs.configuration.di.DeviceApiModule;
import tv.chili.common.android.libs.cookie.CookieDatabase;
import tv.chili.common.android.libs.cookie.CookieDatabaseModule;
import tv.chili.common.android.libs.cookie.CookieDatabaseModule_ProvideCookieDatabaseFactory;
import tv.chili.common.android.libs.cookie.CookieDatabaseModule_ProvideCookieRepositoryFactory;
import tv.chili.common.android.libs.cookie.CookieRepository;
import tv.chili.common.android.libs.dagger.modules.ApiModule;
import tv.chili.common.android.libs.dagger.modules.ApiModule_ProvideHeadersInterceptorFactory;
import tv.chili.common.android.libs.dagger.modules.ApplicationModule;
import tv.chili.common.android.libs.dagger.modules.PairingModule;
import tv.chili.common.android.libs.dagger.modules.PairingModule_ProvideOpenIdApiFactory;
import tv.chili.common.android.libs.dagger.modules.PairingModule_ProvideOpenIdRepositoryFactory;
import tv.chili.common.android.libs.dagger.modules.ServicesModule;
import tv.chili.common.android.libs.dagger.modules.ServicesModule_ProvideAuthorizationServiceFactory;
import tv.chili.common.android.libs.locale.di.ConfigModule;
import tv.chili.common.android.libs.user.AuthorizationService;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.common.android.libs.utils.AuthUtils;
import tv.chili.common.android.libs.utils.AuthUtilsModule;
import tv.chili.services.data.configuration.Configuration;
import tv.chili.userdata.android.dagger.UserDataDatabaseModule;
import tv.chili.userdata.android.dagger.UserDataModule;
import tv.chili.userdata.android.utils.LogoutUtilsModule;
import tv.chili.userdata.android.wishlist.WishListModule;
import tv.core.chromecast.di.StreamingModule;

/**
 * Holds the component implementations for the application. Each child scope keeps references to
 * every enclosing scope so it can reach their bindings without copying them.
 */
public final class DaggerFIFAMobileApplication_HiltComponents_SingletonC {

  /**
   * Collects the two values a view model component needs. Both setters must be called before
   * build, in any order. A builder is meant for one build, since its fields stay set afterwards.
   */
  public static final class ViewModelCBuilder implements FIFAMobileApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected here, at the setter, so a bad handle fails at the call site rather than
      // later inside build.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public FIFAMobileApplication_HiltComponents.ViewModelC build() {
      // These checks throw if a setter was never called. A missing handle or lifecycle stops the
      // build instead of producing a component that fails on first use.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The three modules are created anew on every build. Any state they hold belongs to one view
      // model component and is not shared with other view models or with the singleton scope.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new FifaAuthModule(),
          new PersonalAreaModule(), new UserModule(), savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * The view scope adds no bindings of its own, so it only keeps the three enclosing components.
   * The view passed in is checked by the builder but not stored.
   */
  public static final class ViewCImpl extends FIFAMobileApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference kept so this scope can hand itself to code that expects a ViewCImpl, in the
     * same way the other scopes do.
     */
    private final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Needs a non-null view before build. The activity and outer scopes are fixed when the builder
   * is created.
   */
  public static final class ViewCBuilder implements FIFAMobileApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FIFAMobileApplication_HiltComponents.ViewC build() {
      // Throws if view was never set, so a view component always starts from a real view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Application-wide component. Each Provider field is assigned once during construction and then
   * reused, so a binding held in one of these fields can be shared by every caller. The plain
   * methods at the end of the class instead call their module on every use.
   */
  public static final class SingletonCImpl extends FIFAMobileApplication_HiltComponents.SingletonC {
    /**
     * These fields are raw Providers, so get returns Object. Callers cast the result, and a
     * binding of the wrong type shows up as a ClassCastException at the cast, not at assignment.
     * They are null until the initialize steps have run.
     */
    Provider bindDataStoreProvider;

    Provider createSessionWorker_AssistedFactoryProvider;

    Provider getMediaSessionHolderProvider;

    Provider getSessionHolderProvider;

    Provider mediaItemBuilderProvider;

    Provider provideAccountManagerProvider;

    Provider provideAdModuleListenerManagerProvider;

    Provider provideAdobeAnalyticsProvider;

    Provider provideAnalyticsClientProvider;

    Provider provideAnalyticsEventsProvider;

    Provider provideAnalyticsWrapperProvider;

    Provider provideAppColorsProvider;

    Provider provideAppConfigProvider;

    Provider provideAppDimsProvider;

    Provider provideAppFeatureManagerProvider;

    Provider provideAppIconsProvider;

    Provider provideAppsFlyerAnalyticsProvider;

    Provider provideAuthUtilsProvider;

    Provider provideChiliAccountManagerProvider;

    Provider provideConfigurationBaseUrlProvider;

    Provider provideConfigurationClientProvider;

    Provider provideConfigurationProvider;

    Provider provideContextProvider;

    Provider provideConvivaAnalyticsProvider;

    Provider provideCronetEngineProvider;

    Provider provideCronetInterceptorProvider;

    Provider provideDataStoreProvider;

    Provider provideDateFormatterISO8601Provider;

    Provider provideDeepLinkParamReaderProvider;

    Provider provideDeepLinkStoreProvider;

    Provider provideDeveloperModeApiProvider;

    Provider provideDeveloperToolsEnvironmentsApiProvider;

    Provider provideEnvironmentRepositoryProvider;

    Provider provideFifaAppPlatformProvider;

    Provider provideGetOptionsClientUseCaseProvider;

    Provider provideGlobalExceptionHandlerProvider;

    Provider provideJsonProvider;

    Provider provideKpiTrackerProvider;

    Provider provideLiveScheduleDataStoreProvider;

    Provider provideLocaleProvider;

    /**
     * A second locale binding exists alongside provideLocaleProvider; the numeric suffix only
     * keeps the two field names apart.
     */
    Provider provideLocaleProvider2;

    Provider provideMediaComponentPreInitializerProvider;

    Provider provideMenuBuilderProvider;

    Provider provideNoAuthStreamingOkHttpClientProvider;

    Provider provideNotificationHelperProvider;

    Provider provideOkHttpClientProvider;

    Provider provideOnetrustProvider;

    Provider provideOpenIDFifaLoginServiceInterfaceProvider;

    Provider provideOpenIDFifaLoginServiceProvider;

    Provider providePicassoProvider;

    Provider providePrivacyConsentManagerProvider;

    Provider provideRefreshTokenClientProvider;

    Provider provideRequestQueueProvider;

    Provider provideStreamingOkHttpClientProvider;

    Provider provideStreamingRedirectInterceptorProvider;

    Provider provideStreamingRepositoryProvider;

    Provider provideTextStyleProvider;

    Provider provideThemeConfigProvider;

    Provider providesIODispatchersProvider;

    Provider refreshSessionWorker_AssistedFactoryProvider;

    Provider rootDetectionEngineProvider;

    Provider rootDetectionRepositoryImplProvider;

    Provider securityPolicyManagerProvider;

    Provider userPreferencesRepositoryImplProvider;

    Provider utmDeepLinkResolverProvider;

    Provider utmParametersRepositoryImplProvider;

    /**
     * Passed to child components so they can reach singleton bindings.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final ApplicationModule applicationModule;

    private final ApplicationContextModule applicationContextModule;

    /**
     * Written with its full package name because a different class with the same simple name,
     * ApplicationContextModule, is imported above. The suffix 2 on the field keeps the two apart.
     */
    private final tv.chili.common.android.libs.components.application.ApplicationContextModule applicationContextModule2;

    private final ConfigurationModule configurationModule;

    private final ServicesModule servicesModule;

    private final CookieDatabaseModule cookieDatabaseModule;

    private final ThemeModule themeModule;

    private final AppConfigModule appConfigModule;

    private final ConfigModule configModule;

    private final AnalyticsModule analyticsModule;

    private final DeviceApiModule deviceApiModule;

    private final ApiModule apiModule;

    private final RefreshTokenModule refreshTokenModule;

    private final FifaRefreshAuthModule fifaRefreshAuthModule;

    private final PairingModule pairingModule;

    private final AuthUtilsModule authUtilsModule;

    /**
     * Same clash as the context modules: this analytics module has the same simple name as the
     * imported AnalyticsModule.
     */
    private final tv.chili.android.fifacommon.analytics.AnalyticsModule analyticsModule2;

    private final PrivacyModule privacyModule;

    private final NotificationModule notificationModule;

    private final CoroutineModule coroutineModule;

    private final StreamingHttpClientModule streamingHttpClientModule;

    private final UserDataDatabaseModule userDataDatabaseModule;

    private final KpiModule kpiModule;

    private final RegistrationModule registrationModule;

    private final StreamingListenerModule streamingListenerModule;

    private final VoidWatchDAOModule voidWatchDAOModule;

    private final MobileLogoutUtilsModule mobileLogoutUtilsModule;

    private final SettingsModule settingsModule;

    private final StreamingModule streamingModule;

    private final RetrofitContentDetailsModule retrofitContentDetailsModule;

    private final HomeModule homeModule;

    private final LiveScheduleModule liveScheduleModule;

    private final LogoutUtilsModule logoutUtilsModule;

    private final UserDataModule userDataModule;

    private final SearchModule searchModule;

    private final WishListModule wishListModule;

    private final ArchiveModule archiveModule;

    /**
     * Every module must be supplied, including modules that hold no state. The parameter list is
     * ordered by type name, not by dependency.
     */
    public SingletonCImpl(tv.chili.android.fifacommon.analytics.AnalyticsModule analyticsModule2,
        AnalyticsModule analyticsModule, ApiModule apiModule, AppConfigModule appConfigModule,
        ApplicationContextModule applicationContextModule,
        tv.chili.common.android.libs.components.application.ApplicationContextModule applicationContextModule2,
        ApplicationModule applicationModule, ArchiveModule archiveModule, AuthUtilsModule authUtilsModule,
        ConfigModule configModule, ConfigurationModule configurationModule,
        CookieDatabaseModule cookieDatabaseModule, CoroutineModule coroutineModule,
        DeviceApiModule deviceApiModule, FifaRefreshAuthModule fifaRefreshAuthModule, HomeModule homeModule,
        KpiModule kpiModule, LiveScheduleModule liveScheduleModule, LogoutUtilsModule logoutUtilsModule,
        MobileLogoutUtilsModule mobileLogoutUtilsModule, NotificationModule notificationModule,
        PairingModule pairingModule, PrivacyModule privacyModule, RefreshTokenModule refreshTokenModule,
        RegistrationModule registrationModule, RetrofitContentDetailsModule retrofitContentDetailsModule,
        SearchModule searchModule, ServicesModule servicesModule, SettingsModule settingsModule,
        StreamingHttpClientModule streamingHttpClientModule, StreamingListenerModule streamingListenerModule,
        StreamingModule streamingModule, ThemeModule themeModule, UserDataDatabaseModule userDataDatabaseModule,
        UserDataModule userDataModule, VoidWatchDAOModule voidWatchDAOModule, WishListModule wishListModule) {
      // Modules are stored before the initialize steps. The accessor methods below read these
      // fields directly rather than the constructor arguments.
      this.applicationModule = applicationModule;
      this.applicationContextModule = applicationContextModule;
      this.applicationContextModule2 = applicationContextModule2;
      this.configurationModule = configurationModule;
      this.servicesModule = servicesModule;
      this.cookieDatabaseModule = cookieDatabaseModule;
      this.themeModule = themeModule;
      this.appConfigModule = appConfigModule;
      this.configModule = configModule;
      this.analyticsModule = analyticsModule;
      this.deviceApiModule = deviceApiModule;
      this.apiModule = apiModule;
      this.refreshTokenModule = refreshTokenModule;
      this.fifaRefreshAuthModule = fifaRefreshAuthModule;
      this.pairingModule = pairingModule;
      this.authUtilsModule = authUtilsModule;
      this.analyticsModule2 = analyticsModule2;
      this.privacyModule = privacyModule;
      this.notificationModule = notificationModule;
      this.coroutineModule = coroutineModule;
      this.streamingHttpClientModule = streamingHttpClientModule;
      this.userDataDatabaseModule = userDataDatabaseModule;
      this.kpiModule = kpiModule;
      this.registrationModule = registrationModule;
      this.streamingListenerModule = streamingListenerModule;
      this.voidWatchDAOModule = voidWatchDAOModule;
      this.mobileLogoutUtilsModule = mobileLogoutUtilsModule;
      this.settingsModule = settingsModule;
      this.streamingModule = streamingModule;
      this.retrofitContentDetailsModule = retrofitContentDetailsModule;
      this.homeModule = homeModule;
      this.liveScheduleModule = liveScheduleModule;
      this.logoutUtilsModule = logoutUtilsModule;
      this.userDataModule = userDataModule;
      this.searchModule = searchModule;
      this.wishListModule = wishListModule;
      this.archiveModule = archiveModule;
      // The provider fields are set up in these three steps.
      initialize(analyticsModule2, analyticsModule, apiModule, appConfigModule, applicationContextModule,
          applicationContextModule2, applicationModule, archiveModule, authUtilsModule, configModule,
          configurationModule, cookieDatabaseModule, coroutineModule, deviceApiModule, fifaRefreshAuthModule,
          homeModule, kpiModule, liveScheduleModule, logoutUtilsModule, mobileLogoutUtilsModule,
          notificationModule, pairingModule, privacyModule, refreshTokenModule, registrationModule,
          retrofitContentDetailsModule, searchModule, servicesModule, settingsModule,
          streamingHttpClientModule, streamingListenerModule, streamingModule, themeModule,
          userDataDatabaseModule, userDataModule, voidWatchDAOModule, wishListModule);
      // Runs only after the first step, so it can use providers that step assigned. Calling the
      // steps in another order could leave a provider null when a later one reads it.
      initialize2(analyticsModule2, analyticsModule, apiModule, appConfigModule, applicationContextModule,
          applicationContextModule2, applicationModule, archiveModule, authUtilsModule, configModule,
          configurationModule, cookieDatabaseModule, coroutineModule, deviceApiModule, fifaRefreshAuthModule,
          homeModule, kpiModule, liveScheduleModule, logoutUtilsModule, mobileLogoutUtilsModule,
          notificationModule, pairingModule, privacyModule, refreshTokenModule, registrationModule,
          retrofitContentDetailsModule, searchModule, servicesModule, settingsModule,
          streamingHttpClientModule, streamingListenerModule, streamingModule, themeModule,
          userDataDatabaseModule, userDataModule, voidWatchDAOModule, wishListModule);
      // The last step. Once it returns, every provider field is set and the accessor methods can
      // be used.
      initialize3(analyticsModule2, analyticsModule, apiModule, appConfigModule, applicationContextModule,
          applicationContextModule2, applicationModule, archiveModule, authUtilsModule, configModule,
          configurationModule, cookieDatabaseModule, coroutineModule, deviceApiModule, fifaRefreshAuthModule,
          homeModule, kpiModule, liveScheduleModule, logoutUtilsModule, mobileLogoutUtilsModule,
          notificationModule, pairingModule, privacyModule, refreshTokenModule, registrationModule,
          retrofitContentDetailsModule, searchModule, servicesModule, settingsModule,
          streamingHttpClientModule, streamingListenerModule, streamingModule, themeModule,
          userDataDatabaseModule, userDataModule, voidWatchDAOModule, wishListModule);
    }

    /**
     * Not cached: each call builds its result again from the module, the application context and
     * the shared account manager provider.
     */
    public AuthorizationService authorizationService() {
      return ServicesModule_ProvideAuthorizationServiceFactory.provideAuthorizationService(servicesModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          (ChiliAccountManager) provideChiliAccountManagerProvider.get());
    }

    /**
     * Calls authorizationService each time, so every access token manager built here also triggers
     * a fresh authorization service call. Only the providers it reads are shared between calls.
     */
    public ChiliAccessTokenManager chiliAccessTokenManager() {
      return ApplicationContextModule_ProvideChiliAuthorizationManagerFactory.provideChiliAuthorizationManager(applicationContextModule2,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          (Configuration) provideConfigurationProvider.get(),
          (UserPreferencesRepository) bindDataStoreProvider.get(),
          (AccountManager) provideAccountManagerProvider.get(),
          (ChiliAccountManager) provideChiliAccountManagerProvider.get(), authorizationService());
    }

    /**
     * Goes back to the module on each call. Whether the same database object is returned depends
     * on the module, not on this component.
     */
    public CookieDatabase cookieDatabase() {
      return CookieDatabaseModule_ProvideCookieDatabaseFactory.provideCookieDatabase(cookieDatabaseModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Calls cookieDatabase anew for every repository it builds.
     */
    public CookieRepository cookieRepository() {
      return CookieDatabaseModule_ProvideCookieRepositoryFactory.provideCookieRepository(cookieDatabaseModule,
          cookieDatabase());
    }

    /**
     * The base URL and the HTTP client both come from the configuration bindings. The cast to
     * String assumes the base URL binding is a plain string.
     */
    public OpenIdApi openIdApi() {
      return PairingModule_ProvideOpenIdApiFactory.provideOpenIdApi(pairingModule,
          (String) provideConfigurationBaseUrlProvider.get(),
          (OkHttpClient) provideConfigurationClientProvider.get());
    }

    /**
     * Builds a new OpenIdApi through openIdApi on every call, then pairs it with the shared
     * configuration.
     */
    public OpenIdRepository openIdRepository() {
      return PairingModule_ProvideOpenIdRepositoryFactory.provideOpenIdRepository(pairingModule, openIdApi(),
          (Configuration) provideConfigurationProvider.get());
    }

    /**
     * Reads four shared providers. The interceptor itself is rebuilt on each call, so per-instance
     * state in it does not carry over between callers.
     */
    public HeadersInterceptor headersInterceptor() {
      return ApiModule_ProvideHeadersInterceptorFactory.provideHeadersInterceptor(apiModule,
          (AppConfig) provideAppConfigProvider.get(), (UserPreferencesRepository) bindDataStoreProvider.get(),
          (Configuration) provideConfigurationProvider.get(), (AuthUtils) provideAuthUtilsProvider.get());
    }
  }
}
