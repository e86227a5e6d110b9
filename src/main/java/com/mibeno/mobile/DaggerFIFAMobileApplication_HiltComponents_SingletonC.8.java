package com.mibeno.mobile;

import com.android.volley.RequestQueue;
import com.mibeno.mobile.config.di.AppConfigModule;
import com.mibeno.mobile.di.NotificationModule;
import com.mibeno.mobile.di.ThemeModule;
import com.mibeno.plus.dagger.KpiModule;
import com.mibeno.plus.data.repo.UserPreferencesRepository;
import com.mibeno.tv.media3.MediaComponentPreInitializer;
import com.mibeno.tv.media3.di.StreamingHttpClientModule;
import com.mibeno.tv.media3.di.StreamingListenerModule;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.squareup.picasso.Picasso;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Set;
import tv.chili.android.fifacommon.di.FifaRefreshAuthModule;
import tv.chili.android.fifacommon.di.PrivacyModule;
import tv.chili.android.genericmobile.player.VoidWatchDAOModule;
import tv.chili.android.genericmobile.settings.SettingsModule;
import tv.chili.android.genericmobile.utils.dagger.MobileLogoutUtilsModule;
import tv.chili.android.liveschedule.di.LiveScheduleModule;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule;
import tv.chili.catalog.android.components.home.HomeModule;
import tv.chili.catalog.android.di.ArchiveModule;
import tv.chili.catalog.android.search.SearchModule;
import tv.chili.common.android.libs.CoreApplication_MembersInjector;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.analytics.AnalyticsWrapper;
import tv.chili.common.android.libs.analytics.di.AnalyticsModule;
import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.common.android.libs.authentication.refreshtoken.RefreshTokenModule;
import tv.chili.common.android.libs.authentication.signup.RegistrationModule;
import tv.chili.common.android.libs.components.application.coroutine.CoroutineModule;
import tv.chili.common.android.libs.configuration.di.ConfigurationModule;
import tv.chili.common.android.libs.configuration.di.DeviceApiModule;
import tv.chili.common.android.libs.configuration.usecases.GetOptionsClientUseCase;
import tv.chili.common.android.libs.cookie.CookieDatabaseModule;
import tv.chili.common.android.libs.dagger.modules.ApiModule;
import tv.chili.common.android.libs.dagger.modules.ApplicationModule;
import tv.chili.common.android.libs.dagger.modules.PairingModule;
import tv.chili.common.android.libs.dagger.modules.ServicesModule;
import tv.chili.common.android.libs.exception.GlobalExceptionHandler;
import tv.chili.common.android.libs.initializers.ConfigurationInitializer;
import tv.chili.common.android.libs.initializers.ConfigurationInitializer_MembersInjector;
import tv.chili.common.android.libs.locale.di.ConfigModule;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.common.android.libs.utils.AuthUtilsModule;
import tv.chili.userdata.android.dagger.UserDataDatabaseModule;
import tv.chili.userdata.android.dagger.UserDataModule;
import tv.chili.userdata.android.utils.LogoutUtilsModule;
import tv.chili.userdata.android.wishlist.WishListModule;
import tv.core.chromecast.di.StreamingModule;
import tv.core.klimt.theme.ColorInterface;
import tv.core.klimt.theme.DimInterface;
import tv.core.klimt.theme.IconsInterface;
import tv.core.klimt.theme.TextStyleInterface;
import tv.core.klimt.theme.ThemeConfig;

/**
 * Root Hilt singleton component of the application. It owns the application-wide providers and the
 * builders for its child components.
 */
public final class DaggerFIFAMobileApplication_HiltComponents_SingletonC {

  /**
   * Holds one cached provider per application-wide binding, assigned during initialization before
   * any of them is read.
   */
  public static final class SingletonCImpl extends FIFAMobileApplication_HiltComponents.SingletonC {
    /**
     * These fields are raw Provider, so every get() returns Object and callers must cast. An id
     * wired to the wrong field would only show up as a ClassCastException at that cast.
     */
    Provider bindDataStoreProvider;
    Provider createSessionWorker_AssistedFactoryProvider;
    Provider getMediaSessionHolderProvider;
    Provider getSessionHolderProvider;
    Provider mediaItemBuilderProvider;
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
    Provider provideChiliAccountManagerProvider;
    Provider provideConvivaAnalyticsProvider;
    Provider provideCronetEngineProvider;
    Provider provideCronetInterceptorProvider;
    Provider provideDeepLinkParamReaderProvider;
    Provider provideDeepLinkStoreProvider;
    Provider provideDeveloperModeApiProvider;
    Provider provideDeveloperToolsEnvironmentsApiProvider;
    Provider provideEnvironmentRepositoryProvider;
    Provider provideGetOptionsClientUseCaseProvider;
    Provider provideGlobalExceptionHandlerProvider;
    Provider provideJsonProvider;
    Provider provideKpiTrackerProvider;
    Provider provideLiveScheduleDataStoreProvider;
    Provider provideLocaleProvider2;
    Provider provideMediaComponentPreInitializerProvider;
    Provider provideNoAuthStreamingOkHttpClientProvider;
    Provider provideNotificationHelperProvider;
    Provider provideOkHttpClientProvider;
    Provider provideOnetrustProvider;
    Provider provideOpenIDFifaLoginServiceInterfaceProvider;
    Provider providePicassoProvider;
    Provider providePrivacyConsentManagerProvider;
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
    Provider utmDeepLinkResolverProvider;
    Provider utmParametersRepositoryImplProvider;
    /**
     * Handed to the switching providers and child builders, so they all resolve bindings against
     * this one component instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each initialize method takes the same full module list. The modules are not read in this
     * part of setup, which only wires switching providers into fields.
     */
    private void initialize2(final tv.chili.android.fifacommon.analytics.AnalyticsModule fifaAnalyticsModuleParam, final AnalyticsModule analyticsModuleParam, final ApiModule apiModuleParam, final AppConfigModule appConfigModuleParam, final ApplicationContextModule applicationContextModuleParam, final tv.chili.common.android.libs.components.application.ApplicationContextModule applicationContextModule2Param, final ApplicationModule applicationModuleParam, final ArchiveModule archiveModuleParam, final AuthUtilsModule authUtilsModuleParam, final ConfigModule configModuleParam, final ConfigurationModule configurationModuleParam, final CookieDatabaseModule cookieDatabaseModuleParam, final CoroutineModule coroutineModuleParam, final DeviceApiModule deviceApiModuleParam, final FifaRefreshAuthModule fifaRefreshAuthModuleParam, final HomeModule homeModuleParam, final KpiModule kpiModuleParam, final LiveScheduleModule liveScheduleModuleParam, final LogoutUtilsModule logoutUtilsModuleParam, final MobileLogoutUtilsModule mobileLogoutUtilsModuleParam, final NotificationModule notificationModuleParam, final PairingModule pairingModuleParam, final PrivacyModule privacyModuleParam, final RefreshTokenModule refreshTokenModuleParam, final RegistrationModule registrationModuleParam, final RetrofitContentDetailsModule retrofitContentDetailsModuleParam, final SearchModule searchModuleParam, final ServicesModule servicesModuleParam, final SettingsModule settingsModuleParam, final StreamingHttpClientModule streamingHttpClientModuleParam, final StreamingListenerModule streamingListenerModuleParam, final StreamingModule streamingModuleParam, final ThemeModule themeModuleParam, final UserDataDatabaseModule userDataDatabaseModuleParam, final UserDataModule userDataModuleParam, final VoidWatchDAOModule voidWatchDAOModuleParam, final WishListModule wishListModuleParam) {
      // DoubleCheck.provider only wraps the switching provider, and nothing is built here. The
      // binding is created on the first get(), and that same instance is returned afterwards. Ids
      // do not follow assignment order: 27 is assigned after 28, 29 and 30.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 19));
      this.provideEnvironmentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 26));
      this.provideOnetrustProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 28));
      this.provideNotificationHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 29));
      this.providesIODispatchersProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 30));
      this.providePrivacyConsentManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 27));
      this.provideAdobeAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 31));
      this.provideConvivaAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 32));
      // The analytics wrapper is part of a dependency cycle, so its real provider is set later
      this.provideAnalyticsWrapperProvider = new DelegateFactory();
      // The three providers from here up to the setDelegate call are created while the wrapper
      // field still holds only the placeholder. Any of them that need the wrapper resolve it
      // through that placeholder when get() is called.
      this.provideDeepLinkParamReaderProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 35));
      this.provideDeepLinkStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 34));
      this.provideAppsFlyerAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 33));
      // Swaps the real wrapper provider into the placeholder. This must run exactly once, because
      // DelegateFactory rejects a second delegate. It must also run before any get() on the
      // placeholder, which fails while no delegate is set.
      DelegateFactory.setDelegate(provideAnalyticsWrapperProvider, DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 25)));
      this.provideStreamingRedirectInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 38));
      this.provideCronetEngineProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 40));
      this.provideCronetInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 39));
      this.provideStreamingOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 37));
      this.provideNoAuthStreamingOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 41));
      this.provideMediaComponentPreInitializerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 36));
      this.provideJsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 44));
      this.utmParametersRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 43));
      // SingleCheck caches the assisted factory without locking, so two threads calling get() at
      // once may each build one. The DoubleCheck providers above lock and always hand out a single
      // instance.
      this.createSessionWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
      this.refreshSessionWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
      this.provideAnalyticsClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 47));
      this.provideAnalyticsEventsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 46));
    }

    /**
     * Continues the wiring begun in initialize2. The fields set here, ids 48 to 64, must be
     * assigned before anything calls get() on them.
     */
    private void initialize3(final tv.chili.android.fifacommon.analytics.AnalyticsModule fifaAnalyticsModuleParam, final AnalyticsModule analyticsModuleParam, final ApiModule apiModuleParam, final AppConfigModule appConfigModuleParam, final ApplicationContextModule applicationContextModuleParam, final tv.chili.common.android.libs.components.application.ApplicationContextModule applicationContextModule2Param, final ApplicationModule applicationModuleParam, final ArchiveModule archiveModuleParam, final AuthUtilsModule authUtilsModuleParam, final ConfigModule configModuleParam, final ConfigurationModule configurationModuleParam, final CookieDatabaseModule cookieDatabaseModuleParam, final CoroutineModule coroutineModuleParam, final DeviceApiModule deviceApiModuleParam, final FifaRefreshAuthModule fifaRefreshAuthModuleParam, final HomeModule homeModuleParam, final KpiModule kpiModuleParam, final LiveScheduleModule liveScheduleModuleParam, final LogoutUtilsModule logoutUtilsModuleParam, final MobileLogoutUtilsModule mobileLogoutUtilsModuleParam, final NotificationModule notificationModuleParam, final PairingModule pairingModuleParam, final PrivacyModule privacyModuleParam, final RefreshTokenModule refreshTokenModuleParam, final RegistrationModule registrationModuleParam, final RetrofitContentDetailsModule retrofitContentDetailsModuleParam, final SearchModule searchModuleParam, final ServicesModule servicesModuleParam, final SettingsModule settingsModuleParam, final StreamingHttpClientModule streamingHttpClientModuleParam, final StreamingListenerModule streamingListenerModuleParam, final StreamingModule streamingModuleParam, final ThemeModule themeModuleParam, final UserDataDatabaseModule userDataDatabaseModuleParam, final UserDataModule userDataModuleParam, final VoidWatchDAOModule voidWatchDAOModuleParam, final WishListModule wishListModuleParam) {
      this.provideGetOptionsClientUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 48));
      this.utmDeepLinkResolverProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 49));
      this.rootDetectionEngineProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 52));
      this.rootDetectionRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 51));
      this.securityPolicyManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 50));
      this.provideKpiTrackerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 53));
      this.provideDeveloperToolsEnvironmentsApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 54));
      this.provideDeveloperModeApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 55));
      this.provideLiveScheduleDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 56));
      this.provideOpenIDFifaLoginServiceInterfaceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 57));
      this.provideAdModuleListenerManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 58));
      this.provideStreamingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 59));
      this.getSessionHolderProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 60));
      this.getMediaSessionHolderProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 61));
      this.mediaItemBuilderProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 62));
      this.provideAppFeatureManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 63));
      this.provideLocaleProvider2 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 64));
    }

    @Override
    public void injectFIFAMobileApplication(FIFAMobileApplication application) {
      // Delegates to the private injector; the instance it returns is not needed here.
      injectFIFAMobileApplication2(application);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No module contributes to this Hilt flag, so the set is always empty.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder. Passing this component lets activity-retained components
      // reach the same singletons.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a new builder tied to this component, so service components share its
      // singletons.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public AnalyticsEvents getAnalyticsEvents() {
      // Backed by DoubleCheck, so every caller gets the same AnalyticsEvents instance.
      return (AnalyticsEvents) provideAnalyticsEventsProvider.get();
    }

    @Override
    public void inject(ConfigurationInitializer configurationInitializer) {
      // Delegates to the private injector, which sets the initializer's members in place.
      injectConfigurationInitializer(configurationInitializer);
    }

    @CanIgnoreReturnValue
    private FIFAMobileApplication injectFIFAMobileApplication2(FIFAMobileApplication instance) {
      // Each cast matches the member type the injector expects, since the provider fields carry no
      // type.
      CoreApplication_MembersInjector.injectGlobalExceptionHandler(instance, (GlobalExceptionHandler) provideGlobalExceptionHandlerProvider.get());
      CoreApplication_MembersInjector.injectChiliAccountManager(instance, (ChiliAccountManager) provideChiliAccountManagerProvider.get());
      CoreApplication_MembersInjector.injectChiliAccessTokenManager(instance, chiliAccessTokenManager());
      CoreApplication_MembersInjector.injectPicasso(instance, (Picasso) providePicassoProvider.get());
      CoreApplication_MembersInjector.injectRequestQueue(instance, (RequestQueue) provideRequestQueueProvider.get());
      CoreApplication_MembersInjector.injectCookieRepository(instance, cookieRepository());
      CoreApplication_MembersInjector.injectColors(instance, (ColorInterface) provideAppColorsProvider.get());
      CoreApplication_MembersInjector.injectTextStyle(instance, (TextStyleInterface) provideTextStyleProvider.get());
      CoreApplication_MembersInjector.injectDims(instance, (DimInterface) provideAppDimsProvider.get());
      CoreApplication_MembersInjector.injectIcons(instance, (IconsInterface) provideAppIconsProvider.get());
      CoreApplication_MembersInjector.injectThemeConfig(instance, (ThemeConfig) provideThemeConfigProvider.get());
      CoreApplication_MembersInjector.injectAppConfig(instance, (AppConfig) provideAppConfigProvider.get());
      CoreApplication_MembersInjector.injectManageDeviceUseCase(instance, manageDeviceUseCase());
      // This get() goes through the DelegateFactory placeholder, so it only works once initialize2
      // has set its delegate.
      FIFAMobileApplication_MembersInjector.injectAnalyticsWrapper(instance, (AnalyticsWrapper) provideAnalyticsWrapperProvider.get());
      FIFAMobileApplication_MembersInjector.injectMediaPreInitializer(instance, (MediaComponentPreInitializer) provideMediaComponentPreInitializerProvider.get());
      FIFAMobileApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConfigurationInitializer injectConfigurationInitializer(
        ConfigurationInitializer instance) {
      // AppConfig comes from the same cached provider the application uses, so the initializer and
      // the application share one instance.
      ConfigurationInitializer_MembersInjector.injectGetOptionsClientUseCase(instance, (GetOptionsClientUseCase) provideGetOptionsClientUseCaseProvider.get());
      ConfigurationInitializer_MembersInjector.injectAppConfig(instance, (AppConfig) provideAppConfigProvider.get());
      ConfigurationInitializer_MembersInjector.injectUserPreferencesRepository(instance, (UserPreferencesRepository) bindDataStoreProvider.get());
      return instance;
    }

    /**
     * One provider class serves every binding of this component. The id picks which binding get()
     * builds, so each id must stay tied to one field, for example 25 for the analytics wrapper and
     * 46 for analytics events.
     */
    public static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      /**
       * The initializers shown use ids 19 to 64. initialize2 covers 19 to 47 and initialize3
       * covers 48 to 64.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
