package com.mibeno.mobile;

import android.app.Service;
import androidx.fragment.app.Fragment;

import com.mibeno.mobile.config.di.AppConfigModule;
import com.mibeno.mobile.di.NotificationModule;
import com.mibeno.mobile.di.ThemeModule;
import com.mibeno.plus.dagger.KpiModule;
import com.mibeno.tv.media3.di.StreamingHttpClientModule;
import com.mibeno.tv.media3.di.StreamingListenerModule;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

import tv.chili.android.fifacommon.di.FifaRefreshAuthModule;
import tv.chili.android.fifacommon.di.PrivacyModule;
import tv.chili.android.genericmobile.player.VoidWatchDAOModule;
import tv.chili.android.genericmobile.settings.ChiliPreferenceFragment;
import tv.chili.android.genericmobile.settings.ChiliPreferenceFragment_MembersInjector;
import tv.chili.android.genericmobile.settings.SettingsModule;
import tv.chili.android.genericmobile.utils.dagger.MobileLogoutUtilsModule;
import tv.chili.android.liveschedule.di.LiveScheduleModule;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule;
import tv.chili.catalog.android.components.home.HomeModule;
import tv.chili.catalog.android.di.ArchiveModule;
import tv.chili.catalog.android.search.SearchModule;
import tv.chili.common.android.libs.ChiliService;
import tv.chili.common.android.libs.ChiliService_MembersInjector;
import tv.chili.common.android.libs.analytics.di.AnalyticsModule;
import tv.chili.common.android.libs.authentication.refreshtoken.RefreshTokenModule;
import tv.chili.common.android.libs.authentication.signup.RegistrationModule;
import tv.chili.common.android.libs.components.application.coroutine.CoroutineModule;
import tv.chili.common.android.libs.components.application.jackson.JacksonModule;
import tv.chili.common.android.libs.configuration.di.ConfigurationModule;
import tv.chili.common.android.libs.configuration.di.DeveloperModeModule;
import tv.chili.common.android.libs.configuration.di.DeviceApiModule;
import tv.chili.common.android.libs.configuration.usecases.GetEnvironmentsUseCase;
import tv.chili.common.android.libs.cookie.CookieDatabaseModule;
import tv.chili.common.android.libs.dagger.modules.ApiModule;
import tv.chili.common.android.libs.dagger.modules.ApplicationModule;
import tv.chili.common.android.libs.dagger.modules.PairingModule;
import tv.chili.common.android.libs.dagger.modules.ServicesModule;
import tv.chili.common.android.libs.dialog.DialogMessageModule;
import tv.chili.common.android.libs.firebase.FirebaseRegisterService;
import tv.chili.common.android.libs.firebase.FirebaseRegisterService_MembersInjector;
import tv.chili.common.android.libs.locale.di.ConfigModule;
import tv.chili.common.android.libs.utils.AuthUtilsModule;
import tv.chili.userdata.android.dagger.UserDataDatabaseModule;
import tv.chili.userdata.android.dagger.UserDataModule;
import tv.chili.userdata.android.services.UDService;
import tv.chili.userdata.android.services.UDService_MembersInjector;
import tv.chili.userdata.android.sync.AuthenticatorService;
import tv.chili.userdata.android.utils.LogoutUtilsModule;
import tv.chili.userdata.android.wishlist.WishListModule;
import tv.core.chromecast.di.StreamingModule;

/**
 * Root of the component tree. The nested component and builder types all hang off a
 * SingletonCImpl, so scoped objects are shared across services, activities, fragments and views.
 */
public final class DaggerFIFAMobileApplication_HiltComponents_SingletonC {

  /**
   * Component for Android services. Every injection reads from the shared singletonCImpl, so all
   * services see the same objects for any binding reached through a provider field. The Service
   * passed to the constructor is not kept; only the parent singleton component is stored.
   */
  public static final class ServiceCImpl extends FIFAMobileApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectChiliService(ChiliService service) {
      injectChiliService2(service);
    }

    @Override
    public void injectFirebaseRegisterService(FirebaseRegisterService service) {
      injectFirebaseRegisterService2(service);
    }

    @Override
    public void injectUDService(UDService service) {
      injectUDService2(service);
    }

    /**
     * Sets ChiliService's members in the order shown and returns the same instance. Values taken
     * through provider fields come from the singleton component; the others come from its factory
     * methods.
     */
    @CanIgnoreReturnValue
    private ChiliService injectChiliService2(ChiliService instance) {
      ChiliService_MembersInjector.injectChiliAccountManager(instance, singletonCImpl.provideChiliAccountManagerProvider.get());
      ChiliService_MembersInjector.injectChiliAccessTokenManager(instance, singletonCImpl.chiliAccessTokenManager());
      ChiliService_MembersInjector.injectLocale(instance, singletonCImpl.provideLocaleProvider2.get());
      ChiliService_MembersInjector.injectAuthorizationService(instance, singletonCImpl.authorizationService());
      return instance;
    }

    /**
     * Sets the locale and account manager from the same singleton providers that ChiliService
     * uses.
     */
    @CanIgnoreReturnValue
    private FirebaseRegisterService injectFirebaseRegisterService2(FirebaseRegisterService instance) {
      FirebaseRegisterService_MembersInjector.injectLocale(instance, singletonCImpl.provideLocaleProvider2.get());
      FirebaseRegisterService_MembersInjector.injectChiliAccountManager(instance, singletonCImpl.provideChiliAccountManagerProvider.get());
      return instance;
    }

    /**
     * Fills all thirteen UDService members from the singleton component. A member added to
     * UDService needs a matching line here, or that member is left unset.
     */
    @CanIgnoreReturnValue
    private UDService injectUDService2(UDService instance) {
      UDService_MembersInjector.injectRequestQueue(instance, singletonCImpl.provideRequestQueueProvider.get());
      UDService_MembersInjector.injectLibraryRepository(instance, singletonCImpl.libraryRepository());
      UDService_MembersInjector.injectAccessTokenManager(instance, singletonCImpl.chiliAccessTokenManager());
      UDService_MembersInjector.injectChiliAccountManager(instance, singletonCImpl.provideChiliAccountManagerProvider.get());
      UDService_MembersInjector.injectBookmarkRepository(instance, singletonCImpl.bookmarkRepository());
      UDService_MembersInjector.injectLikePersonDao(instance, singletonCImpl.likePersonDao());
      UDService_MembersInjector.injectAddressesRepository(instance, singletonCImpl.addressesRepository());
      UDService_MembersInjector.injectCartRepository(instance, singletonCImpl.cartRepository());
      UDService_MembersInjector.injectShippingsRepository(instance, singletonCImpl.shippingsRepository());
      UDService_MembersInjector.injectWishListRepository(instance, singletonCImpl.wishListRepository());
      UDService_MembersInjector.injectSyncWishListUseCase(instance, singletonCImpl.syncWishListUseCase());
      UDService_MembersInjector.injectCreateWishListUseCase(instance, singletonCImpl.createWishListUseCase());
      UDService_MembersInjector.injectDeleteWishListUseCase(instance, singletonCImpl.deleteWishListUseCase());
      return instance;
    }

    // AuthenticatorService has no injected members.
    @Override
    public void injectAuthenticatorService(AuthenticatorService service) {
    }
  }

  /**
   * Collects the one required Service before a ServiceCImpl can be created. The singleton
   * component is fixed when the builder is constructed.
   */
  public static final class ServiceCBuilder implements FIFAMobileApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service fails here at once, rather than later in build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public FIFAMobileApplication_HiltComponents.ServiceC build() {
      // Throws if service(...) was never called. A component cannot be built without its Service,
      // even though ServiceCImpl does not keep it.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for fragments. It keeps references to the singleton, activity-retained and activity
   * components, so it can delegate upward and pass the full chain to view components.
   */
  public static final class FragmentCImpl extends FIFAMobileApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Delegates to the enclosing activity component, so fragments use the same view-model factory
     * source as their activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder is made on each call. It carries the whole parent chain, including this
      // fragment component, so views built from it can reach fragment, activity and singleton
      // bindings.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectChiliPreferenceFragment(ChiliPreferenceFragment fragment) {
      injectChiliPreferenceFragment2(fragment);
    }

    /**
     * Returns a new GetEnvironmentsUseCase on every call. Each ChiliPreferenceFragment injection
     * therefore gets its own instance, built from the singleton's environments repository and app
     * config.
     */
    public GetEnvironmentsUseCase getEnvironmentsUseCase() {
      return new GetEnvironmentsUseCase(singletonCImpl.developerToolsEnvironmentsRepositoryImpl(), singletonCImpl.provideAppConfigProvider.get());
    }

    /**
     * Fills seven ChiliPreferenceFragment members. Only the environments use case comes from this
     * component; the rest come from the singleton component.
     */
    @CanIgnoreReturnValue
    private ChiliPreferenceFragment injectChiliPreferenceFragment2(ChiliPreferenceFragment instance) {
      ChiliPreferenceFragment_MembersInjector.injectChiliAccountManager(instance, singletonCImpl.provideChiliAccountManagerProvider.get());
      ChiliPreferenceFragment_MembersInjector.injectSettingsPresenter(instance, singletonCImpl.presenter2());
      ChiliPreferenceFragment_MembersInjector.injectAnalyticsEvents(instance, singletonCImpl.provideAnalyticsEventsProvider.get());
      // This uses provideLocaleProvider, while the service injectors use provideLocaleProvider2.
      // These are two separate provider fields, so the fragment and the services may not receive
      // the same locale object.
      ChiliPreferenceFragment_MembersInjector.injectLocaleProvider(instance, singletonCImpl.provideLocaleProvider.get());
      ChiliPreferenceFragment_MembersInjector.injectEnvironmentsUseCase(instance, getEnvironmentsUseCase());
      ChiliPreferenceFragment_MembersInjector.injectUserPreferencesRepository(instance, singletonCImpl.bindDataStoreProvider.get());
      ChiliPreferenceFragment_MembersInjector.injectConfiguration(instance, singletonCImpl.provideConfigurationProvider.get());
      return instance;
    }
  }

  /**
   * Collects the Fragment for a FragmentCImpl. Its parent components are fixed when the builder is
   * constructed.
   */
  public static final class FragmentCBuilder implements FIFAMobileApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment is rejected here at once.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FIFAMobileApplication_HiltComponents.FragmentC build() {
      // Throws if fragment(...) was never called, so every FragmentCImpl is tied to a Fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Holds optional module instances for the singleton component. Every field stays null until its
   * setter is called, and each setter rejects null with an exception instead of clearing the
   * field.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private FifaRefreshAuthModule fifaRefreshAuthModule;

    private ApiModule apiModule;

    private AuthUtilsModule authUtilsModule;

    private PairingModule pairingModule;

    private ServicesModule servicesModule;

    private RefreshTokenModule refreshTokenModule;

    private RegistrationModule registrationModule;

    private ApplicationModule applicationModule;

    private MobileLogoutUtilsModule mobileLogoutUtilsModule;

    private tv.chili.common.android.libs.components.application.ApplicationContextModule applicationContextModule2;

    private SettingsModule settingsModule;

    private HomeModule homeModule;

    private ArchiveModule archiveModule;

    private DeviceApiModule deviceApiModule;

    private AppConfigModule appConfigModule;

    private tv.chili.android.fifacommon.analytics.AnalyticsModule analyticsModule;

    private SearchModule searchModule;

    private NotificationModule notificationModule;

    private PrivacyModule privacyModule;

    private ConfigModule configModule;

    private StreamingModule streamingModule;

    private AnalyticsModule analyticsModule2;

    private ConfigurationModule configurationModule;

    private UserDataDatabaseModule userDataDatabaseModule;

    private UserDataModule userDataModule;

    private VoidWatchDAOModule voidWatchDAOModule;

    private RetrofitContentDetailsModule retrofitContentDetailsModule;

    private ThemeModule themeModule;

    private LiveScheduleModule liveScheduleModule;

    private WishListModule wishListModule;

    private CookieDatabaseModule cookieDatabaseModule;

    private KpiModule kpiModule;

    private CoroutineModule coroutineModule;

    private StreamingHttpClientModule streamingHttpClientModule;

    private LogoutUtilsModule logoutUtilsModule;

    private StreamingListenerModule streamingListenerModule;

    /**
     * Private, so a Builder can only be obtained from inside this class.
     */
    private Builder() {
    }

    /**
     * Hilt's own ApplicationContextModule. Compare the common-libs overload further down.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder fifaRefreshAuthModule(FifaRefreshAuthModule fifaRefreshAuthModule) {
      this.fifaRefreshAuthModule = Preconditions.checkNotNull(fifaRefreshAuthModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder authUtilsModule(AuthUtilsModule authUtilsModule) {
      this.authUtilsModule = Preconditions.checkNotNull(authUtilsModule);
      return this;
    }

    public Builder pairingModule(PairingModule pairingModule) {
      this.pairingModule = Preconditions.checkNotNull(pairingModule);
      return this;
    }

    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    public Builder refreshTokenModule(RefreshTokenModule refreshTokenModule) {
      this.refreshTokenModule = Preconditions.checkNotNull(refreshTokenModule);
      return this;
    }

    public Builder registrationModule(RegistrationModule registrationModule) {
      this.registrationModule = Preconditions.checkNotNull(registrationModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder mobileLogoutUtilsModule(MobileLogoutUtilsModule mobileLogoutUtilsModule) {
      this.mobileLogoutUtilsModule = Preconditions.checkNotNull(mobileLogoutUtilsModule);
      return this;
    }

    /**
     * The module is only null-checked and then dropped; no field keeps it. Passing a custom
     * instance here changes nothing this builder holds.
     */
    public Builder developerModeModule(DeveloperModeModule developerModeModule) {
      Preconditions.checkNotNull(developerModeModule);
      return this;
    }

    /**
     * This overload takes the common-libs ApplicationContextModule, a different type from the Hilt
     * one above. It fills applicationContextModule2, so setting one never overwrites the other.
     * The overload is chosen by the argument's static type.
     */
    public Builder applicationContextModule(
        tv.chili.common.android.libs.components.application.ApplicationContextModule applicationContextModule) {
      this.applicationContextModule2 = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    /**
     * Like developerModeModule, the instance is only null-checked and not stored.
     */
    public Builder dialogMessageModule(DialogMessageModule dialogMessageModule) {
      Preconditions.checkNotNull(dialogMessageModule);
      return this;
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder archiveModule(ArchiveModule archiveModule) {
      this.archiveModule = Preconditions.checkNotNull(archiveModule);
      return this;
    }

    public Builder deviceApiModule(DeviceApiModule deviceApiModule) {
      this.deviceApiModule = Preconditions.checkNotNull(deviceApiModule);
      return this;
    }

    public Builder appConfigModule(AppConfigModule appConfigModule) {
      this.appConfigModule = Preconditions.checkNotNull(appConfigModule);
      return this;
    }

    /**
     * fifacommon's AnalyticsModule, stored in analyticsModule rather than analyticsModule2.
     */
    public Builder analyticsModule(tv.chili.android.fifacommon.analytics.AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    public Builder privacyModule(PrivacyModule privacyModule) {
      this.privacyModule = Preconditions.checkNotNull(privacyModule);
      return this;
    }

    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder streamingModule(StreamingModule streamingModule) {
      this.streamingModule = Preconditions.checkNotNull(streamingModule);
      return this;
    }

    /**
     * This overload takes the common-libs AnalyticsModule and fills analyticsModule2. The
     * fifacommon analytics overload fills analyticsModule, so the two are stored independently.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule2 = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder configurationModule(ConfigurationModule configurationModule) {
      this.configurationModule = Preconditions.checkNotNull(configurationModule);
      return this;
    }

    public Builder userDataDatabaseModule(UserDataDatabaseModule userDataDatabaseModule) {
      this.userDataDatabaseModule = Preconditions.checkNotNull(userDataDatabaseModule);
      return this;
    }

    public Builder userDataModule(UserDataModule userDataModule) {
      this.userDataModule = Preconditions.checkNotNull(userDataModule);
      return this;
    }

    public Builder voidWatchDAOModule(VoidWatchDAOModule voidWatchDAOModule) {
      this.voidWatchDAOModule = Preconditions.checkNotNull(voidWatchDAOModule);
      return this;
    }

    public Builder retrofitContentDetailsModule(
        RetrofitContentDetailsModule retrofitContentDetailsModule) {
      this.retrofitContentDetailsModule = Preconditions.checkNotNull(retrofitContentDetailsModule);
      return this;
    }

    public Builder themeModule(ThemeModule themeModule) {
      this.themeModule = Preconditions.checkNotNull(themeModule);
      return this;
    }

    public Builder liveScheduleModule(LiveScheduleModule liveScheduleModule) {
      this.liveScheduleModule = Preconditions.checkNotNull(liveScheduleModule);
      return this;
    }

    public Builder cookieDatabaseModule(CookieDatabaseModule cookieDatabaseModule) {
      this.cookieDatabaseModule = Preconditions.checkNotNull(cookieDatabaseModule);
      return this;
    }

    /**
     * Like developerModeModule, the instance is only null-checked and not stored.
     */
    public Builder jacksonModule(JacksonModule jacksonModule) {
      Preconditions.checkNotNull(jacksonModule);
      return this;
    }

    public Builder kpiModule(KpiModule kpiModule) {
      this.kpiModule = Preconditions.checkNotNull(kpiModule);
      return this;
    }

    public Builder coroutineModule(CoroutineModule coroutineModule) {
      this.coroutineModule = Preconditions.checkNotNull(coroutineModule);
      return this;
    }

    public Builder streamingHttpClientModule(
        StreamingHttpClientModule streamingHttpClientModule) {
      this.streamingHttpClientModule = Preconditions.checkNotNull(streamingHttpClientModule);
      return this;
    }

    public Builder logoutUtilsModule(LogoutUtilsModule logoutUtilsModule) {
      this.logoutUtilsModule = Preconditions.checkNotNull(logoutUtilsModule);
      return this;
    }

    public Builder streamingListenerModule(StreamingListenerModule streamingListenerModule) {
      this.streamingListenerModule = Preconditions.checkNotNull(streamingListenerModule);
      return this;
    }
  }
}
