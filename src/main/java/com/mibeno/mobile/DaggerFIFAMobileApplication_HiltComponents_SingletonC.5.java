package com.mibeno.mobile;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import com.android.volley.RequestQueue;
import com.mibeno.plus.data.repo.UserPreferencesRepository;
import com.mibeno.plus.security.domain.RootDetectionRepository;
import com.mibeno.plus.security.usecases.PerformRootDetectionUseCase;
import com.mibeno.tv.media3.StreamingUtils;
import com.mibeno.tv.media3.ads.AdManager;
import com.mibeno.tv.media3.api.AdManagerApi;
import com.mibeno.tv.media3.api.GetBookmarkApi;
import com.mibeno.tv.media3.api.StreamingApi;
import com.mibeno.tv.media3.api.usecase.CreateSessionUseCase;
import com.mibeno.tv.media3.api.usecase.GetStreamingBookmarkUseCase;
import com.mibeno.tv.media3.api.usecase.GetUrlsSessionUseCase;
import com.mibeno.tv.media3.api.usecase.RefreshSessionUseCase;
import com.mibeno.tv.media3.di.StreamingListenerModule;
import com.mibeno.tv.media3.di.StreamingListenerModule_ProvideWatchNextListenerFactory;
import com.mibeno.tv.media3.di.StreamingModule_Companion_GetAdManagerFactory;
import com.mibeno.tv.media3.di.StreamingModule_Companion_GetDrmBuilderFactory;
import com.mibeno.tv.media3.di.StreamingModule_Companion_GetStreamTypeBuilderFactory;
import com.mibeno.tv.media3.di.StreamingModule_Companion_GetStreamingUtilsFactory;
import com.mibeno.tv.media3.di.StreamingModule_Companion_ProvideAdManagerApiFactory;
import com.mibeno.tv.media3.di.StreamingModule_Companion_ProvideCreateSessionUseCaseFactory;
import com.mibeno.tv.media3.di.StreamingModule_Companion_ProvideGetGetUrlsSessionUseCaseFactory;
import com.mibeno.tv.media3.di.StreamingModule_Companion_ProvideGetStreamingBookmarkUseCaseFactory;
import com.mibeno.tv.media3.di.StreamingModule_Companion_ProvideRefreshSessionUseCaseFactory;
import com.mibeno.tv.media3.di.StreamingModule_Companion_ProvideStreamingApiFactory;
import com.mibeno.tv.media3.di.StreamingModule_Companion_ProvideStreamingBookmarkApiFactory;
import com.mibeno.tv.media3.drm.DrmBuilder;
import com.mibeno.tv.media3.drm.StreamTypesBuilder;
import com.mibeno.tv.media3.tv.WatchNextListener;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;
import tv.chili.android.fifacommon.di.FifaRefreshAuthModule;
import tv.chili.android.fifacommon.di.FifaRefreshAuthModule_ProvideRefreshTokenServiceFactory;
import tv.chili.android.fifacommon.login.services.OpenIDFifaLoginService;
import tv.chili.android.genericmobile.player.VoidWatchDAOModule;
import tv.chili.android.genericmobile.player.VoidWatchDAOModule_ProvideRepositoryFactory;
import tv.chili.android.genericmobile.settings.SettingsContract;
import tv.chili.android.genericmobile.settings.SettingsModule;
import tv.chili.android.genericmobile.settings.SettingsModule_ProvideSettingsPresenterFactory;
import tv.chili.android.genericmobile.utils.MobileLogoutUtils;
import tv.chili.android.genericmobile.utils.dagger.MobileLogoutUtilsModule;
import tv.chili.android.genericmobile.utils.dagger.MobileLogoutUtilsModule_ProvideLogoutUtilsFactory;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.analytics.PrivacyConsentManager;
import tv.chili.common.android.libs.analytics.di.AnalyticsModule;
import tv.chili.common.android.libs.analytics.di.AnalyticsModule_ProvideAnalyticApiFactory;
import tv.chili.common.android.libs.analytics.di.AnalyticsModule_ProvideAnalyticRemoteRepositoryFactory;
import tv.chili.common.android.libs.analytics.di.AnalyticsModule_ProvideTraceApiRequestBIUseCaseFactory;
import tv.chili.common.android.libs.analytics.retrofit.AnalyticApi;
import tv.chili.common.android.libs.analytics.retrofit.AnalyticRepositoryContract;
import tv.chili.common.android.libs.analytics.retrofit.TraceBiRequestUseCase;
import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.common.android.libs.authentication.api.RefreshTokenApi;
import tv.chili.common.android.libs.authentication.refreshtoken.RefreshTokenHandler;
import tv.chili.common.android.libs.authentication.refreshtoken.RefreshTokenModule;
import tv.chili.common.android.libs.authentication.refreshtoken.RefreshTokenModule_ProvideRefreshTokenApiFactory;
import tv.chili.common.android.libs.authentication.refreshtoken.RefreshTokenModule_ProvideRefreshTokenHandlerFactory;
import tv.chili.common.android.libs.authentication.refreshtoken.RefreshTokenService;
import tv.chili.common.android.libs.authentication.retrofit.TokenAuthenticator;
import tv.chili.common.android.libs.authentication.signup.GetQueryParameterFromReferralUseCase;
import tv.chili.common.android.libs.authentication.signup.GetUtmParameterUseCase;
import tv.chili.common.android.libs.authentication.signup.RegistrationContract;
import tv.chili.common.android.libs.authentication.signup.RegistrationModule;
import tv.chili.common.android.libs.authentication.signup.RegistrationModule_ProvideRegistrationPresenterFactory;
import tv.chili.common.android.libs.authentication.signup.UpdateUtmParameterUseCase;
import tv.chili.common.android.libs.avodmetadata.usecase.AvodMetadataUseCase;
import tv.chili.common.android.libs.configuration.ManageDeviceUseCase;
import tv.chili.common.android.libs.configuration.di.DeviceApiModule;
import tv.chili.common.android.libs.configuration.di.DeviceApiModule_ProvideConfigurationApiFactory;
import tv.chili.common.android.libs.configuration.retrofit.DevicesApi;
import tv.chili.common.android.libs.cookie.CookieDatabaseModule;
import tv.chili.common.android.libs.cookie.CookieDatabaseModule_ProvideGetQueryParameterFromReferralUseCaseFactory;
import tv.chili.common.android.libs.cookie.CookieDatabaseModule_ProvideGetUtmParameterUseCaseFactory;
import tv.chili.common.android.libs.cookie.CookieDatabaseModule_ProvideUpdateUtmParameterUseCaseFactory;
import tv.chili.common.android.libs.dagger.modules.ApiModule;
import tv.chili.common.android.libs.dagger.modules.ApiModule_ProvideTokenAuthenticatorFactory;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.common.android.libs.utils.AuthUtils;
import tv.chili.common.android.libs.utm.domain.repository.UtmParametersRepository;
import tv.chili.common.android.libs.utm.domain.usecases.GetUtmParametersUseCase;
import tv.chili.common.android.libs.utm.domain.usecases.SaveUtmParametersUseCase;
import tv.chili.services.api.OptionsClientApi;
import tv.chili.services.data.configuration.Configuration;
import tv.chili.services.data.optionsclient.repo.OptionsClientRepositoryImpl;
import tv.chili.services.di.ChiliServicesModule_Companion_ProvideOptionsClientApiFactory;
import tv.chili.userdata.android.dagger.UserDataDatabaseModule;
import tv.chili.userdata.android.dagger.UserDataDatabaseModule_ProvideAdvertisingIdClientRepositoryFactory;
import tv.chili.userdata.android.dagger.UserDataDatabaseModule_ProvideAvodMetadataUseCaseFactory;

/**
 * Holder for the application-wide component. All of its wiring lives in the nested SingletonCImpl.
 */
public final class DaggerFIFAMobileApplication_HiltComponents_SingletonC {

  /**
   * Application-wide object graph. Accessors without a backing Provider field build a new object
   * on every call and keep no reference to it. Only values obtained through the Provider fields
   * can be shared between callers.
   */
  public static final class SingletonCImpl extends FIFAMobileApplication_HiltComponents.SingletonC {
    /**
     * Module instances are kept because their provide methods are instance methods that take the
     * module as first argument. The StreamingModule companion factories are static and need none.
     */
    private final ApiModule apiModule;

    private final ApplicationContextModule applicationContextModule;

    private final CookieDatabaseModule cookieDatabaseModule;

    private final AnalyticsModule analyticsModule;

    private final DeviceApiModule deviceApiModule;

    private final RefreshTokenModule refreshTokenModule;

    private final FifaRefreshAuthModule fifaRefreshAuthModule;

    private final UserDataDatabaseModule userDataDatabaseModule;

    private final RegistrationModule registrationModule;

    private final StreamingListenerModule streamingListenerModule;

    private final VoidWatchDAOModule voidWatchDAOModule;

    private final MobileLogoutUtilsModule mobileLogoutUtilsModule;

    private final SettingsModule settingsModule;

    /**
     * These providers are untyped, so every get() below is cast at the call site. A provider that
     * yields another type fails with ClassCastException only when that accessor runs, not when the
     * graph is built.
     */
    Provider provideAppConfigProvider;

    Provider provideOkHttpClientProvider;

    Provider provideRequestQueueProvider;

    Provider provideOpenIDFifaLoginServiceProvider;

    Provider provideRefreshTokenClientProvider;

    /**
     * This one base URL string feeds every API below, including auth refresh, devices, streaming,
     * DRM, bookmarks, ads, analytics and options. Changing it moves all of them together.
     */
    Provider provideConfigurationBaseUrlProvider;

    Provider provideConfigurationProvider;

    Provider provideConfigurationClientProvider;

    Provider provideStreamingOkHttpClientProvider;

    Provider provideNoAuthStreamingOkHttpClientProvider;

    Provider provideChiliAccountManagerProvider;

    Provider provideAuthUtilsProvider;

    Provider provideAnalyticsEventsProvider;

    Provider bindDataStoreProvider;

    Provider rootDetectionRepositoryImplProvider;

    Provider createSessionWorker_AssistedFactoryProvider;

    Provider refreshSessionWorker_AssistedFactoryProvider;

    Provider providePrivacyConsentManagerProvider;

    Provider providesIODispatchersProvider;

    Provider utmParametersRepositoryImplProvider;

    Provider provideAnalyticsClientProvider;

    /**
     * Refresh requests go through provideRefreshTokenClientProvider, not the general client that
     * devicesApi() uses. Settings on the general client therefore do not reach refresh calls.
     */
    public RefreshTokenApi refreshTokenApi() {
      return RefreshTokenModule_ProvideRefreshTokenApiFactory.provideRefreshTokenApi(refreshTokenModule,
          (OkHttpClient) provideRefreshTokenClientProvider.get(),
          (String) provideConfigurationBaseUrlProvider.get());
    }

    public RefreshTokenService refreshTokenService() {
      return FifaRefreshAuthModule_ProvideRefreshTokenServiceFactory.provideRefreshTokenService(fifaRefreshAuthModule,
          (Configuration) provideConfigurationProvider.get(),
          (OpenIDFifaLoginService) provideOpenIDFifaLoginServiceProvider.get(), refreshTokenApi(),
          (AppConfig) provideAppConfigProvider.get());
    }

    /**
     * Each call builds a fresh service, and a fresh API beneath it, through refreshTokenService().
     * Two handlers obtained here never share those objects.
     */
    public RefreshTokenHandler refreshTokenHandler() {
      return RefreshTokenModule_ProvideRefreshTokenHandlerFactory.provideRefreshTokenHandler(refreshTokenModule,
          refreshTokenService(), chiliAccessTokenManager(),
          (ChiliAccountManager) provideChiliAccountManagerProvider.get());
    }

    /**
     * The chain runs authenticator → handler → service → API. Every call rebuilds the whole chain
     * below it, but the providers it reads return whatever they already hold.
     */
    public TokenAuthenticator tokenAuthenticator() {
      return ApiModule_ProvideTokenAuthenticatorFactory.provideTokenAuthenticator(apiModule,
          refreshTokenHandler());
    }

    public DevicesApi devicesApi() {
      return DeviceApiModule_ProvideConfigurationApiFactory.provideConfigurationApi(deviceApiModule,
          (OkHttpClient) provideOkHttpClientProvider.get(),
          (String) provideConfigurationBaseUrlProvider.get());
    }

    /**
     * Device management uses the general client, unlike the refresh path above.
     */
    public ManageDeviceUseCase manageDeviceUseCase() {
      return new ManageDeviceUseCase(devicesApi(), (AppConfig) provideAppConfigProvider.get(),
          (UserPreferencesRepository) bindDataStoreProvider.get());
    }

    public UpdateUtmParameterUseCase updateUtmParameterUseCase() {
      return CookieDatabaseModule_ProvideUpdateUtmParameterUseCaseFactory.provideUpdateUtmParameterUseCase(cookieDatabaseModule,
          cookieRepository());
    }

    /**
     * DRM, streaming, bookmark and ad requests all use provideStreamingOkHttpClientProvider. Only
     * streamingUtils() takes a different client.
     */
    public DrmBuilder drmBuilder() {
      return StreamingModule_Companion_GetDrmBuilderFactory.getDrmBuilder((String) provideConfigurationBaseUrlProvider.get(),
          (OkHttpClient) provideStreamingOkHttpClientProvider.get());
    }

    /**
     * Built on provideNoAuthStreamingOkHttpClientProvider rather than the client the other
     * streaming accessors use. Swapping the two changes which HTTP setup these requests get.
     */
    public StreamingUtils streamingUtils() {
      return StreamingModule_Companion_GetStreamingUtilsFactory.getStreamingUtils(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          (Configuration) provideConfigurationProvider.get(),
          (OkHttpClient) provideNoAuthStreamingOkHttpClientProvider.get());
    }

    public StreamingApi streamingApi() {
      return StreamingModule_Companion_ProvideStreamingApiFactory.provideStreamingApi((OkHttpClient) provideStreamingOkHttpClientProvider.get(),
          (String) provideConfigurationBaseUrlProvider.get());
    }

    /**
     * Get and save UTM use cases read the same provider. They see one repository exactly as far as
     * that provider returns one instance.
     */
    public GetUtmParametersUseCase getUtmParametersUseCase() {
      return new GetUtmParametersUseCase((UtmParametersRepository) utmParametersRepositoryImplProvider.get());
    }

    public CreateSessionUseCase createSessionUseCase() {
      return StreamingModule_Companion_ProvideCreateSessionUseCaseFactory.provideCreateSessionUseCase(streamingApi(),
          getUtmParametersUseCase(), (Configuration) provideConfigurationProvider.get());
    }

    /**
     * Calls streamingApi() and streamingUtils() anew, so each use case receives its own API and
     * utils objects.
     */
    public GetUrlsSessionUseCase getUrlsSessionUseCase() {
      return StreamingModule_Companion_ProvideGetGetUrlsSessionUseCaseFactory.provideGetGetUrlsSessionUseCase(streamingApi(),
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          streamingUtils(), (AppConfig) provideAppConfigProvider.get(),
          (UserPreferencesRepository) bindDataStoreProvider.get());
    }

    /**
     * The advertising-id repository is made straight from the module on every call, not through a
     * provider.
     */
    public AvodMetadataUseCase avodMetadataUseCase() {
      return UserDataDatabaseModule_ProvideAvodMetadataUseCaseFactory.provideAvodMetadataUseCase(userDataDatabaseModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          UserDataDatabaseModule_ProvideAdvertisingIdClientRepositoryFactory.provideAdvertisingIdClientRepository(userDataDatabaseModule),
          (PrivacyConsentManager) providePrivacyConsentManagerProvider.get(),
          (UserPreferencesRepository) bindDataStoreProvider.get(),
          (Configuration) provideConfigurationProvider.get());
    }

    public GetBookmarkApi getBookmarkApi() {
      return StreamingModule_Companion_ProvideStreamingBookmarkApiFactory.provideStreamingBookmarkApi((String) provideConfigurationBaseUrlProvider.get(),
          (OkHttpClient) provideStreamingOkHttpClientProvider.get());
    }

    public GetStreamingBookmarkUseCase getStreamingBookmarkUseCase() {
      return StreamingModule_Companion_ProvideGetStreamingBookmarkUseCaseFactory.provideGetStreamingBookmarkUseCase(getBookmarkApi());
    }

    public StreamTypesBuilder streamTypesBuilder() {
      return StreamingModule_Companion_GetStreamTypeBuilderFactory.getStreamTypeBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public AdManagerApi adManagerApi() {
      return StreamingModule_Companion_ProvideAdManagerApiFactory.provideAdManagerApi((OkHttpClient) provideStreamingOkHttpClientProvider.get(),
          (String) provideConfigurationBaseUrlProvider.get());
    }

    /**
     * A new AdManagerApi is built for each AdManager.
     */
    public AdManager adManager() {
      return StreamingModule_Companion_GetAdManagerFactory.getAdManager(adManagerApi());
    }

    public RefreshSessionUseCase refreshSessionUseCase() {
      return StreamingModule_Companion_ProvideRefreshSessionUseCaseFactory.provideRefreshSessionUseCase(streamingApi());
    }

    // Worker class names mapped to their assisted factories for HiltWorkerFactory.
    public Map<String, javax.inject.Provider<WorkerAssistedFactory>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      // Each key must equal the worker's fully qualified class name, because the worker factory
      // looks workers up by that string. After a rename or package move the old key no longer
      // matches, and the worker is not built through its assisted factory. ImmutableMap.of throws
      // IllegalArgumentException on a duplicate key, so two workers can never share a name here.
      return ImmutableMap.of("com.mibeno.tv.media3.repositories.CreateSessionWorker",
          createSessionWorker_AssistedFactoryProvider, "com.mibeno.tv.media3.repositories.RefreshSessionWorker",
          refreshSessionWorker_AssistedFactoryProvider);
    }

    /**
     * Each call wraps a new map, but the map values are the same provider fields. The assisted
     * factories behind them are therefore shared across calls.
     */
    public HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Analytics uses its own client provider and shares only the base URL with the other APIs.
     */
    public AnalyticApi analyticApi() {
      return AnalyticsModule_ProvideAnalyticApiFactory.provideAnalyticApi(analyticsModule,
          (OkHttpClient) provideAnalyticsClientProvider.get(),
          (String) provideConfigurationBaseUrlProvider.get());
    }

    /**
     * Repository and use case above it are rebuilt per call, each over a new AnalyticApi.
     */
    public AnalyticRepositoryContract analyticRepositoryContract() {
      return AnalyticsModule_ProvideAnalyticRemoteRepositoryFactory.provideAnalyticRemoteRepository(analyticsModule,
          analyticApi());
    }

    public TraceBiRequestUseCase traceBiRequestUseCase() {
      return AnalyticsModule_ProvideTraceApiRequestBIUseCaseFactory.provideTraceApiRequestBIUseCase(analyticsModule,
          analyticRepositoryContract());
    }

    /**
     * Options calls go through provideConfigurationClientProvider rather than the general client.
     */
    public OptionsClientApi optionsClientApi() {
      return ChiliServicesModule_Companion_ProvideOptionsClientApiFactory.provideOptionsClientApi((OkHttpClient) provideConfigurationClientProvider.get(),
          (String) provideConfigurationBaseUrlProvider.get());
    }

    /**
     * Built directly with new, so this repository has no provider and is never shared.
     */
    public OptionsClientRepositoryImpl optionsClientRepositoryImpl() {
      return new OptionsClientRepositoryImpl(optionsClientApi());
    }

    public SaveUtmParametersUseCase saveUtmParametersUseCase() {
      return new SaveUtmParametersUseCase((UtmParametersRepository) utmParametersRepositoryImplProvider.get());
    }

    /**
     * Root detection results depend only on the repository provider; the use case itself is
     * rebuilt per call.
     */
    public PerformRootDetectionUseCase performRootDetectionUseCase() {
      return new PerformRootDetectionUseCase((RootDetectionRepository) rootDetectionRepositoryImplProvider.get());
    }

    public GetQueryParameterFromReferralUseCase getQueryParameterFromReferralUseCase() {
      return CookieDatabaseModule_ProvideGetQueryParameterFromReferralUseCaseFactory.provideGetQueryParameterFromReferralUseCase(cookieDatabaseModule,
          cookieRepository());
    }

    public GetUtmParameterUseCase getUtmParameterUseCase() {
      return CookieDatabaseModule_ProvideGetUtmParameterUseCaseFactory.provideGetUtmParameterUseCase(cookieDatabaseModule,
          cookieRepository());
    }

    /**
     * cookieRepository() is called three times per presenter: once directly and once inside each
     * of the two use cases. They share one repository only if that method returns the same
     * instance.
     */
    public RegistrationContract.Presenter presenter() {
      return RegistrationModule_ProvideRegistrationPresenterFactory.provideRegistrationPresenter(registrationModule,
          (RequestQueue) provideRequestQueueProvider.get(), cookieRepository(),
          (CoroutineDispatcher) providesIODispatchersProvider.get(), getQueryParameterFromReferralUseCase(),
          getUtmParameterUseCase());
    }

    /**
     * The watch-next repository comes straight from the module on each call, so no two listeners
     * are given the same one by this method.
     */
    public WatchNextListener watchNextListener() {
      return StreamingListenerModule_ProvideWatchNextListenerFactory.provideWatchNextListener(streamingListenerModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          VoidWatchDAOModule_ProvideRepositoryFactory.provideRepository(voidWatchDAOModule));
    }

    /**
     * Account manager, auth utils and analytics events come from providers, so logout works on the
     * same objects other accessors read from those providers.
     */
    public MobileLogoutUtils mobileLogoutUtils() {
      return MobileLogoutUtilsModule_ProvideLogoutUtilsFactory.provideLogoutUtils(mobileLogoutUtilsModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          (ChiliAccountManager) provideChiliAccountManagerProvider.get(),
          (AuthUtils) provideAuthUtilsProvider.get(), (AnalyticsEvents) provideAnalyticsEventsProvider.get());
    }

    /**
     * Two no-argument methods cannot both be named presenter, so the settings presenter is exposed
     * as presenter2. It is unrelated to the registration presenter.
     */
    public SettingsContract.Presenter presenter2() {
      return SettingsModule_ProvideSettingsPresenterFactory.provideSettingsPresenter(settingsModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }
  }
}
