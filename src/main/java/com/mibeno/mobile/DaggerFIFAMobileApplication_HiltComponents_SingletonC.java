package com.mibeno.mobile;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.velnero.features.personal_area.api.PersonalAreaApi;
import com.velnero.features.personal_area.api.library.GetLibraryUseCase;
import com.velnero.features.personal_area.api.library.RemoteLibraryRepository;
import com.velnero.features.personal_area.api.orders.GetOrdersUseCase;
import com.velnero.features.personal_area.api.orders.OrdersRepositoryContract;
import com.velnero.features.personal_area.di.PersonalAreaModule;
import com.velnero.features.personal_area.di.PersonalAreaModule_ProvideGetLibraryUseCaseFactory;
import com.velnero.features.personal_area.di.PersonalAreaModule_ProvideGetOrdersUseCaseFactory;
import com.velnero.features.personal_area.di.PersonalAreaModule_ProvideOrdersRepositoryFactory;
import com.velnero.features.personal_area.di.PersonalAreaModule_ProvidePersonalAreaApiFactory;
import com.velnero.features.personal_area.di.PersonalAreaModule_ProvideRemoteLibraryRepositoryFactory;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import tv.chili.android.fifacommon.analytics.AdobeAnalyticsProvider;
import tv.chili.android.fifacommon.di.FifaAuthModule;
import tv.chili.android.fifacommon.di.FifaAuthModule_ProvideFifaLoginAuthorizeUseCaseFactory;
import tv.chili.android.fifacommon.di.FifaAuthModule_ProvideFifaLoginRepositoryFactory;
import tv.chili.android.fifacommon.di.FifaAuthModule_ProvideFifaLoginServiceProviderFactory;
import tv.chili.android.fifacommon.di.FifaAuthModule_ProvideLegacyFifaLoginServiceFactory;
import tv.chili.android.fifacommon.di.FifaAuthModule_ProvideWayApiFactory;
import tv.chili.android.fifacommon.di.UserModule;
import tv.chili.android.fifacommon.di.UserModule_ProvideGetUserUseCaseFactory;
import tv.chili.android.fifacommon.di.UserModule_ProvideUserApiFactory;
import tv.chili.android.fifacommon.login.FifaLoginAuthorizeUseCase;
import tv.chili.android.fifacommon.login.FifaLoginRepository;
import tv.chili.android.fifacommon.login.services.FifaLoginServiceProvider;
import tv.chili.android.fifacommon.login.services.LegacyFifaLoginService;
import tv.chili.android.fifacommon.login.services.OpenIDFifaLoginService;
import tv.chili.android.fifacommon.user.retrofit.UserApi;
import tv.chili.android.fifacommon.user.usecases.GetUserUseCase;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleCalendarUseCase;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleLiveNowUseCase;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleNextMatchesUseCase;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleRailContentsUseCase;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleRailDetailUseCase;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleReplayOfTheDayUseCase;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleSearchUseCase;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleTopPicksUseCase;
import tv.chili.common.android.libs.analytics.AnalyticsWrapper;
import tv.chili.common.android.libs.analytics.PrivacyConsentManager;
import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.common.android.libs.authentication.api.WayApi;
import tv.chili.common.android.libs.configuration.usecases.GetDeveloperModeUseCase;
import tv.chili.common.android.libs.configuration.usecases.GetEnvironmentsUseCase;
import tv.chili.common.android.libs.utm.domain.repository.UtmParametersRepository;
import tv.chili.common.android.libs.utm.domain.usecases.GetUtmParametersForRegistrationUseCase;
import tv.chili.services.api.DeveloperModeApi;
import tv.chili.services.data.configuration.Configuration;
import tv.chili.services.data.optionsclient.repo.DeveloperModeRepository;

/**
 * This class cannot be instantiated. The only entry point is builder().
 */
public final class DaggerFIFAMobileApplication_HiltComponents_SingletonC {
  private DaggerFIFAMobileApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class ViewWithFragmentCBuilder implements FIFAMobileApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * A builder is tied to one fragment component. It can only be made with all three ancestor
     * components already in hand.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view is rejected here with a NullPointerException, at the setter rather than later
      // at build time.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FIFAMobileApplication_HiltComponents.ViewWithFragmentC build() {
      // build throws IllegalStateException when view was never set, so view must be called before
      // build.
      Preconditions.checkBuilderRequirement(view, View.class);
      // The new view component gets the same singleton, retained, activity and fragment components
      // this builder was created with.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * The view component keeps references to every ancestor component, so it lives no longer than
   * the fragment component it came from.
   */
  public static final class ViewWithFragmentCImpl extends FIFAMobileApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * The view-model component holds one provider per view model or assisted factory. They are
   * package-private so other classes in this package can read them.
   */
  public static final class ViewModelCImpl extends FIFAMobileApplication_HiltComponents.ViewModelC {
    Provider accountViewModelProvider;

    Provider assistedFactoryProvider;

    Provider assistedFactoryProvider2;

    Provider assistedFactoryProvider3;

    Provider assistedFactoryProvider4;

    Provider assistedFactoryProvider5;

    Provider chromecastViewModelProvider;

    Provider developerModeViewModelProvider;

    Provider dismissalViewModelProvider;

    Provider downloadDialogViewModelProvider;

    Provider exploreViewModelProvider;

    Provider fifaLoginViewModelProvider;

    Provider homeViewModelProvider;

    Provider liveScheduleDetailViewModelProvider;

    Provider liveScheduleSearchViewModelProvider;

    Provider liveScheduleViewModelProvider;

    Provider mediaRouteViewModelProvider;

    Provider myAccountViewModelProvider;

    Provider myOrdersViewModelProvider;

    Provider otherScreenViewModelProvider;

    Provider pairingViewModelProvider;

    Provider personalAreaViewModelProvider;

    Provider playBackViewModelProvider;

    Provider preparePlaybackViewModelProvider;

    Provider screenOrientationViewModelProvider;

    Provider searchPageViewModelProvider;

    Provider settingsViewModelProvider;

    Provider showcaseDetailsViewModelProvider;

    Provider showcasesViewModelProvider;

    Provider splashViewModelProvider;

    Provider toolbarViewModelProvider;

    Provider toolbarViewModelProvider2;

    Provider wishListViewModelProvider;

    private final FifaAuthModule fifaAuthModule;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final UserModule userModule;

    private final PersonalAreaModule personalAreaModule;

    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The ViewModelLifecycle and SavedStateHandle given here belong to a single view model, so
     * each view model gets its own instance of this component.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, FifaAuthModule fifaAuthModuleParam,
        PersonalAreaModule personalAreaModuleParam, UserModule userModuleParam,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      // The parent components and modules are stored before either initialize call, so any
      // provider created there that calls the factory methods below finds them already set.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.fifaAuthModule = fifaAuthModuleParam;
      this.userModule = userModuleParam;
      this.savedStateHandle = savedStateHandleParam;
      this.personalAreaModule = personalAreaModuleParam;
      // Set up the view-model providers
      initialize(fifaAuthModuleParam, personalAreaModuleParam, userModuleParam, savedStateHandleParam, viewModelLifecycleParam);
      // The second half of the provider setup runs after the first, so anything set up in
      // initialize2 can use providers created in initialize.
      initialize2(fifaAuthModuleParam, personalAreaModuleParam, userModuleParam, savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * None of these methods caches its result. Each call builds a new object graph, and only the
     * values read through singletonCImpl's providers come from outside this component.
     */
    public DeveloperModeRepository developerModeRepository() {
      return new DeveloperModeRepository((DeveloperModeApi) singletonCImpl.provideDeveloperModeApiProvider.get());
    }

    public GetDeveloperModeUseCase getDeveloperModeUseCase() {
      return new GetDeveloperModeUseCase(developerModeRepository());
    }

    /**
     * The environments repository comes from a method on the singleton component, not from a
     * provider, so the singleton component decides whether it is shared.
     */
    public GetEnvironmentsUseCase getEnvironmentsUseCase() {
      return new GetEnvironmentsUseCase(singletonCImpl.developerToolsEnvironmentsRepositoryImpl(), (AppConfig) singletonCImpl.provideAppConfigProvider.get());
    }

    public WayApi wayApi() {
      // The provider fields are raw Provider types, so get() returns Object and each value needs a
      // cast. A binding of another type fails with a ClassCastException only when this method
      // runs.
      return FifaAuthModule_ProvideWayApiFactory.provideWayApi(fifaAuthModule, (String) singletonCImpl.provideConfigurationBaseUrlProvider.get(), (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get());
    }

    public FifaLoginRepository fifaLoginRepository() {
      return FifaAuthModule_ProvideFifaLoginRepositoryFactory.provideFifaLoginRepository(fifaAuthModule, wayApi());
    }

    public FifaLoginAuthorizeUseCase fifaLoginAuthorizeUseCase() {
      return FifaAuthModule_ProvideFifaLoginAuthorizeUseCaseFactory.provideFifaLoginAuthorizeUseCase(fifaAuthModule, fifaLoginRepository());
    }

    public UserApi userApi() {
      // provideUserApi takes the OkHttpClient first and the base URL second, which is the reverse
      // of provideWayApi and providePersonalAreaApi. Swapping them still compiles, because of the
      // casts.
      return UserModule_ProvideUserApiFactory.provideUserApi(userModule, (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get(), (String) singletonCImpl.provideConfigurationBaseUrlProvider.get());
    }

    public GetUserUseCase getUserUseCase() {
      return UserModule_ProvideGetUserUseCaseFactory.provideGetUserUseCase(userModule, userApi());
    }

    public LegacyFifaLoginService legacyFifaLoginService() {
      return FifaAuthModule_ProvideLegacyFifaLoginServiceFactory.provideLegacyFifaLoginService(fifaAuthModule, (String) singletonCImpl.provideConfigurationBaseUrlProvider.get(), fifaLoginAuthorizeUseCase(), getUserUseCase(), (AnalyticsWrapper) singletonCImpl.provideAnalyticsWrapperProvider.get(), (AdobeAnalyticsProvider) singletonCImpl.provideAdobeAnalyticsProvider.get(), (PrivacyConsentManager) singletonCImpl.providePrivacyConsentManagerProvider.get());
    }

    /**
     * One call builds the full chain. Calling legacyFifaLoginService creates one WayApi, one
     * FifaLoginRepository, one FifaLoginAuthorizeUseCase, one UserApi and one GetUserUseCase.
     * OpenIDFifaLoginService, by contrast, comes from the singleton provider.
     */
    public FifaLoginServiceProvider fifaLoginServiceProvider() {
      return FifaAuthModule_ProvideFifaLoginServiceProviderFactory.provideFifaLoginServiceProvider(fifaAuthModule, (Configuration) singletonCImpl.provideConfigurationProvider.get(), (AppConfig) singletonCImpl.provideAppConfigProvider.get(), legacyFifaLoginService(), (OpenIDFifaLoginService) singletonCImpl.provideOpenIDFifaLoginServiceProvider.get());
    }

    /**
     * The UTM repository is read through the singleton provider each time a new use case is built.
     */
    public GetUtmParametersForRegistrationUseCase getUtmParametersForRegistrationUseCase() {
      return new GetUtmParametersForRegistrationUseCase((UtmParametersRepository) singletonCImpl.utmParametersRepositoryImplProvider.get());
    }

    /**
     * Every live schedule use case below wraps the repository returned by
     * singletonCImpl.liveScheduleRepositoryContract() at call time. A new use case object is made
     * on each call.
     */
    public LiveScheduleRailDetailUseCase liveScheduleRailDetailUseCase() {
      return new LiveScheduleRailDetailUseCase(singletonCImpl.liveScheduleRepositoryContract());
    }

    public LiveScheduleCalendarUseCase liveScheduleCalendarUseCase() {
      return new LiveScheduleCalendarUseCase(singletonCImpl.liveScheduleRepositoryContract());
    }

    public LiveScheduleRailContentsUseCase liveScheduleRailContentsUseCase() {
      return new LiveScheduleRailContentsUseCase(singletonCImpl.liveScheduleRepositoryContract());
    }

    public LiveScheduleSearchUseCase liveScheduleSearchUseCase() {
      return new LiveScheduleSearchUseCase(singletonCImpl.liveScheduleRepositoryContract());
    }

    public LiveScheduleTopPicksUseCase liveScheduleTopPicksUseCase() {
      return new LiveScheduleTopPicksUseCase(singletonCImpl.liveScheduleRepositoryContract());
    }

    public LiveScheduleLiveNowUseCase liveScheduleLiveNowUseCase() {
      return new LiveScheduleLiveNowUseCase(singletonCImpl.liveScheduleRepositoryContract());
    }

    public LiveScheduleNextMatchesUseCase liveScheduleNextMatchesUseCase() {
      return new LiveScheduleNextMatchesUseCase(singletonCImpl.liveScheduleRepositoryContract());
    }

    public LiveScheduleReplayOfTheDayUseCase liveScheduleReplayOfTheDayUseCase() {
      return new LiveScheduleReplayOfTheDayUseCase(singletonCImpl.liveScheduleRepositoryContract());
    }

    /**
     * ordersRepositoryContract and remoteLibraryRepository each call this, so the two repositories
     * get separate PersonalAreaApi instances.
     */
    public PersonalAreaApi personalAreaApi() {
      return PersonalAreaModule_ProvidePersonalAreaApiFactory.providePersonalAreaApi(personalAreaModule, (String) singletonCImpl.provideConfigurationBaseUrlProvider.get(), (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get());
    }

    public OrdersRepositoryContract ordersRepositoryContract() {
      return PersonalAreaModule_ProvideOrdersRepositoryFactory.provideOrdersRepository(personalAreaModule, personalAreaApi());
    }

    public GetOrdersUseCase getOrdersUseCase() {
      return PersonalAreaModule_ProvideGetOrdersUseCaseFactory.provideGetOrdersUseCase(personalAreaModule, ordersRepositoryContract());
    }

    public RemoteLibraryRepository remoteLibraryRepository() {
      return PersonalAreaModule_ProvideRemoteLibraryRepositoryFactory.provideRemoteLibraryRepository(personalAreaModule, personalAreaApi());
    }

    public GetLibraryUseCase getLibraryUseCase() {
      return PersonalAreaModule_ProvideGetLibraryUseCaseFactory.provideGetLibraryUseCase(personalAreaModule, remoteLibraryRepository());
    }
  }
}
