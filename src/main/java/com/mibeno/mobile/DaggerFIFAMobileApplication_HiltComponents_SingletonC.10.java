package com.mibeno.mobile;

import android.app.Activity;
import android.content.Context;
import com.mibeno.mobile.config.di.AppConfigModule;
import com.mibeno.mobile.di.NotificationModule;
import com.mibeno.mobile.di.ThemeModule;
import com.mibeno.plus.dagger.KpiModule;
import com.mibeno.plus.data.repo.UserPreferencesRepository;
import com.mibeno.tv.media3.di.StreamingHttpClientModule;
import com.mibeno.tv.media3.di.StreamingListenerModule;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tv.chili.android.fifacommon.di.FifaRefreshAuthModule;
import tv.chili.android.fifacommon.di.PrivacyModule;
import tv.chili.android.genericmobile.di.MobilePlayerModule;
import tv.chili.android.genericmobile.player.VoidWatchDAOModule;
import tv.chili.android.genericmobile.settings.SettingsModule;
import tv.chili.android.genericmobile.utils.dagger.MobileLogoutUtilsModule;
import tv.chili.android.liveschedule.di.LiveScheduleModule;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule;
import tv.chili.catalog.android.components.home.HomeModule;
import tv.chili.catalog.android.di.ArchiveModule;
import tv.chili.catalog.android.search.SearchModule;
import tv.chili.common.android.libs.analytics.AnrDetector;
import tv.chili.common.android.libs.analytics.di.AnalyticsModule;
import tv.chili.common.android.libs.authentication.refreshtoken.RefreshTokenModule;
import tv.chili.common.android.libs.authentication.signup.RegistrationModule;
import tv.chili.common.android.libs.components.application.coroutine.CoroutineModule;
import tv.chili.common.android.libs.configuration.di.ConfigurationModule;
import tv.chili.common.android.libs.configuration.di.DeviceApiModule;
import tv.chili.common.android.libs.cookie.CookieDatabaseModule;
import tv.chili.common.android.libs.dagger.modules.AnrDetectorModule;
import tv.chili.common.android.libs.dagger.modules.AnrDetectorModule_ProvideAnrDetectorFactory;
import tv.chili.common.android.libs.dagger.modules.ApiModule;
import tv.chili.common.android.libs.dagger.modules.ApplicationModule;
import tv.chili.common.android.libs.dagger.modules.PairingModule;
import tv.chili.common.android.libs.dagger.modules.ServicesModule;
import tv.chili.common.android.libs.locale.FifaLocaleProvider;
import tv.chili.common.android.libs.locale.di.ConfigModule;
import tv.chili.common.android.libs.utils.AuthUtilsModule;
import tv.chili.userdata.android.dagger.UserDataDatabaseModule;
import tv.chili.userdata.android.dagger.UserDataModule;
import tv.chili.userdata.android.utils.LogoutUtilsModule;
import tv.chili.userdata.android.wishlist.WishListModule;
import tv.core.chromecast.di.StreamingModule;

/**
 * Root component holder. Its Builder assembles the singleton component, and the nested classes
 * form the activity-retained and activity components, each keeping a reference to its parent
 * component.
 */
public final class DaggerFIFAMobileApplication_HiltComponents_SingletonC {
  /**
   * Only wishListModule can be set from outside. build() fills every other module with a fresh
   * default instance, except applicationContextModule, which has no default.
   */
  public static final class Builder {
    /**
     * Two AnalyticsModule classes share a simple name, so this one stays fully qualified and the
     * imported one takes the "2" suffix. Swapping them would hand each binding the wrong module
     * type.
     */
    private tv.chili.android.fifacommon.analytics.AnalyticsModule analyticsModule;

    private AnalyticsModule analyticsModule2;

    private ApiModule apiModule;

    private AppConfigModule appConfigModule;

    private ApplicationContextModule applicationContextModule;

    /**
     * Same name clash as the analytics modules: the Hilt ApplicationContextModule is imported, and
     * this one is fully qualified.
     */
    private tv.chili.common.android.libs.components.application.ApplicationContextModule applicationContextModule2;

    private ApplicationModule applicationModule;

    private ArchiveModule archiveModule;

    private AuthUtilsModule authUtilsModule;

    private ConfigModule configModule;

    private ConfigurationModule configurationModule;

    private CookieDatabaseModule cookieDatabaseModule;

    private CoroutineModule coroutineModule;

    private DeviceApiModule deviceApiModule;

    private FifaRefreshAuthModule fifaRefreshAuthModule;

    private HomeModule homeModule;

    private KpiModule kpiModule;

    private LiveScheduleModule liveScheduleModule;

    private LogoutUtilsModule logoutUtilsModule;

    private MobileLogoutUtilsModule mobileLogoutUtilsModule;

    private NotificationModule notificationModule;

    private PairingModule pairingModule;

    private PrivacyModule privacyModule;

    private RefreshTokenModule refreshTokenModule;

    private RegistrationModule registrationModule;

    private RetrofitContentDetailsModule retrofitContentDetailsModule;

    private SearchModule searchModule;

    private ServicesModule servicesModule;

    private SettingsModule settingsModule;

    private StreamingHttpClientModule streamingHttpClientModule;

    private StreamingListenerModule streamingListenerModule;

    private StreamingModule streamingModule;

    private ThemeModule themeModule;

    private UserDataDatabaseModule userDataDatabaseModule;

    private UserDataModule userDataModule;

    private VoidWatchDAOModule voidWatchDAOModule;

    private WishListModule wishListModule;

    /**
     * Null is rejected with a NullPointerException, so this setter cannot be used to fall back to
     * the default module. Leaving it uncalled does that.
     */
    public Builder wishListModule(WishListModule wishListModule) {
      this.wishListModule = Preconditions.checkNotNull(wishListModule);
      return this;
    }

    public FIFAMobileApplication_HiltComponents.SingletonC build() {
      if (analyticsModule == null) {
        this.analyticsModule = new tv.chili.android.fifacommon.analytics.AnalyticsModule();
      }
      if (analyticsModule2 == null) {
        this.analyticsModule2 = new AnalyticsModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (appConfigModule == null) {
        this.appConfigModule = new AppConfigModule();
      }
      // Nothing sets this field in the Builder shown, and build() throws IllegalStateException
      // when it is still null. Unlike the other modules, it is never replaced by a default.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (applicationContextModule2 == null) {
        this.applicationContextModule2 = new tv.chili.common.android.libs.components.application.ApplicationContextModule();
      }
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (archiveModule == null) {
        this.archiveModule = new ArchiveModule();
      }
      if (authUtilsModule == null) {
        this.authUtilsModule = new AuthUtilsModule();
      }
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (configurationModule == null) {
        this.configurationModule = new ConfigurationModule();
      }
      if (cookieDatabaseModule == null) {
        this.cookieDatabaseModule = new CookieDatabaseModule();
      }
      if (coroutineModule == null) {
        this.coroutineModule = new CoroutineModule();
      }
      if (deviceApiModule == null) {
        this.deviceApiModule = new DeviceApiModule();
      }
      if (fifaRefreshAuthModule == null) {
        this.fifaRefreshAuthModule = new FifaRefreshAuthModule();
      }
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      if (kpiModule == null) {
        this.kpiModule = new KpiModule();
      }
      if (liveScheduleModule == null) {
        this.liveScheduleModule = new LiveScheduleModule();
      }
      if (logoutUtilsModule == null) {
        this.logoutUtilsModule = new LogoutUtilsModule();
      }
      if (mobileLogoutUtilsModule == null) {
        this.mobileLogoutUtilsModule = new MobileLogoutUtilsModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      if (pairingModule == null) {
        this.pairingModule = new PairingModule();
      }
      if (privacyModule == null) {
        this.privacyModule = new PrivacyModule();
      }
      if (refreshTokenModule == null) {
        this.refreshTokenModule = new RefreshTokenModule();
      }
      if (registrationModule == null) {
        this.registrationModule = new RegistrationModule();
      }
      if (retrofitContentDetailsModule == null) {
        this.retrofitContentDetailsModule = new RetrofitContentDetailsModule();
      }
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      if (streamingHttpClientModule == null) {
        this.streamingHttpClientModule = new StreamingHttpClientModule();
      }
      if (streamingListenerModule == null) {
        this.streamingListenerModule = new StreamingListenerModule();
      }
      if (streamingModule == null) {
        this.streamingModule = new StreamingModule();
      }
      if (themeModule == null) {
        this.themeModule = new ThemeModule();
      }
      if (userDataDatabaseModule == null) {
        this.userDataDatabaseModule = new UserDataDatabaseModule();
      }
      if (userDataModule == null) {
        this.userDataModule = new UserDataModule();
      }
      if (voidWatchDAOModule == null) {
        this.voidWatchDAOModule = new VoidWatchDAOModule();
      }
      if (wishListModule == null) {
        this.wishListModule = new WishListModule();
      }
      // Arguments are positional and must follow the SingletonCImpl constructor's parameter order
      // exactly. Several share a type family, so a swapped pair could still compile.
      return new SingletonCImpl(analyticsModule, analyticsModule2, apiModule, appConfigModule, applicationContextModule, applicationContextModule2, applicationModule, archiveModule, authUtilsModule, configModule, configurationModule, cookieDatabaseModule, coroutineModule, deviceApiModule, fifaRefreshAuthModule, homeModule, kpiModule, liveScheduleModule, logoutUtilsModule, mobileLogoutUtilsModule, notificationModule, pairingModule, privacyModule, refreshTokenModule, registrationModule, retrofitContentDetailsModule, searchModule, servicesModule, settingsModule, streamingHttpClientModule, streamingListenerModule, streamingModule, themeModule, userDataDatabaseModule, userDataModule, voidWatchDAOModule, wishListModule);
    }
  }

  public static final class ActivityRetainedCImpl extends FIFAMobileApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize() passes it to the SwitchingProvider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck caches the first result, so every getActivityRetainedLifecycle() call on this
      // component returns the same lifecycle object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Resolves one binding chosen by id, so a single class can serve several bindings. The
     * unchecked cast in get() is only correct if the id given at construction matches T.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Only id 0 is defined. Any other id is a wiring error and fails immediately instead of
          // returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds the activity-retained component. A SavedStateHandleHolder is mandatory before build().
   */
  public static final class ActivityRetainedCBuilder implements FIFAMobileApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null fails here with a NullPointerException instead of later inside the component.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public FIFAMobileApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if savedStateHandleHolder(...) was never called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Per-activity component. It holds the concrete Activity plus the modules that need it, and
   * reaches singleton bindings through singletonCImpl.
   */
  public static final class ActivityCImpl extends FIFAMobileApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private final AnrDetectorModule anrDetectorModule;

    private final Activity activity;

    private final MobilePlayerModule mobilePlayerModule;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, AnrDetectorModule anrDetectorModule,
        MobilePlayerModule mobilePlayerModuleParam, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.anrDetectorModule = anrDetectorModule;
      this.activity = activityParam;
      this.mobilePlayerModule = mobilePlayerModuleParam;
    }

    /**
     * Nothing is cached here: each call asks the factory again with the same module and activity.
     */
    public AnrDetector anrDetector() {
      return AnrDetectorModule_ProvideAnrDetectorFactory.provideAnrDetector(anrDetectorModule, activity);
    }

    public FifaLocaleProvider fifaLocaleProvider() {
      // A new FifaLocaleProvider is created on every call. Only its Context and
      // UserPreferencesRepository come from the singleton component's providers. The casts depend
      // on those providers yielding exactly these types.
      return new FifaLocaleProvider((Context) singletonCImpl.provideContextProvider.get(), (UserPreferencesRepository) singletonCImpl.bindDataStoreProvider.get());
    }

  }

}
