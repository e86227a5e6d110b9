package com.mibeno.mobile;

import android.app.Activity;
import com.mibeno.mobile.login.FifaMobileLoginActivity;
import com.mibeno.mobile.login.FifaMobileLoginActivity_MembersInjector;
import com.mibeno.plus.security.ui.SecureComposeActivity;
import com.mibeno.plus.security.ui.SecureComposeActivity_MembersInjector;
import com.mibeno.tv.media3.MobilePlayerActivity;
import com.mibeno.tv.media3.MobilePlayerActivity_MembersInjector;
import com.mibeno.tv.media3.TVPlayerActivity;
import com.mibeno.tv.media3.TVPlayerActivity_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;
import tv.chili.android.fifacommon.dismissal.DismissalActivity;
import tv.chili.android.genericmobile.MainActivity;
import tv.chili.android.genericmobile.MainActivity_MembersInjector;
import tv.chili.android.genericmobile.di.MobilePlayerModule;
import tv.chili.android.genericmobile.di.MobilePlayerModule_ProvideWatchNextScreenFactory;
import tv.chili.android.genericmobile.help.HelpComposeActivity;
import tv.chili.android.genericmobile.help.HelpComposeActivity_MembersInjector;
import tv.chili.android.genericmobile.on_boarding.MobileOnBoardingActivity;
import tv.chili.android.genericmobile.on_boarding.MobileOnBoardingActivity_MembersInjector;
import tv.chili.android.genericmobile.pictures_pager.PicturesPagerActivity;
import tv.chili.android.genericmobile.settings.SettingsActivity;
import tv.chili.common.android.libs.activities.GenericActivity_MembersInjector;
import tv.chili.common.android.libs.activities.GenericComposeActivity;
import tv.chili.common.android.libs.activities.GenericComposeActivity_MembersInjector;
import tv.chili.common.android.libs.authentication.CoreAuthenticationActivity_MembersInjector;
import tv.chili.common.android.libs.dagger.modules.AnrDetectorModule;

public final class DaggerFIFAMobileApplication_HiltComponents_SingletonC {

  /**
   * Member injector for every activity in this component. Each inject method fills fields from the
   * most general base class down to the concrete activity, so base-class members are already set
   * when subclass members are written. Dependencies come from the shared singletonCImpl, or from
   * modules this component owns.
   */
  public static final class ActivityCImpl extends FIFAMobileApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    /**
     * One instance per activity component, created in ActivityCBuilder.build(). Every activity
     * injected through this component reads its watch-next screen from this same module object.
     */
    private final MobilePlayerModule mobilePlayerModule;

    @CanIgnoreReturnValue
    private SplashComposeActivity injectSplashComposeActivity2(SplashComposeActivity instance) {
      // These five GenericComposeActivity members are set in the same order by every compose
      // activity injector below; keep them in step if one changes.
      GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, singletonCImpl.provideAnalyticsEventsProvider.get());
      GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetector());
      GenericComposeActivity_MembersInjector.injectCookieRepository(instance, singletonCImpl.cookieRepository());
      GenericComposeActivity_MembersInjector.injectDeepLinkResolver(instance, singletonCImpl.provideDeepLinkParamReaderProvider.get());
      GenericComposeActivity_MembersInjector.injectUtmResolver(instance, singletonCImpl.utmDeepLinkResolverProvider.get());
      // This compiles only because SplashComposeActivity is assignable to SecureComposeActivity,
      // so the splash screen also gets the security policy manager.
      SecureComposeActivity_MembersInjector.injectSecurityPolicyManager(instance, singletonCImpl.securityPolicyManagerProvider.get());
      SplashComposeActivity_MembersInjector.injectAppConfig(instance, singletonCImpl.provideAppConfigProvider.get());
      SplashComposeActivity_MembersInjector.injectAnalyticsWrapper(instance, singletonCImpl.provideAnalyticsWrapperProvider.get());
      SplashComposeActivity_MembersInjector.injectChiliAccountManager(instance, singletonCImpl.provideChiliAccountManagerProvider.get());
      SplashComposeActivity_MembersInjector.injectNotificationInterface(instance, singletonCImpl.provideNotificationHelperProvider.get());
      SplashComposeActivity_MembersInjector.injectFifaLocaleProvider(instance, fifaLocaleProvider());
      SplashComposeActivity_MembersInjector.injectConfiguration(instance, singletonCImpl.provideConfigurationProvider.get());
      SplashComposeActivity_MembersInjector.injectKpiTracker(instance, singletonCImpl.provideKpiTrackerProvider.get());
      return instance;
    }

    /**
     * The login activity takes the GenericActivity injector, not the compose one, so it gets no
     * ANR detector, cookie repository or deep-link resolvers.
     */
    @CanIgnoreReturnValue
    private FifaMobileLoginActivity injectFifaMobileLoginActivity2(FifaMobileLoginActivity instance) {
      GenericActivity_MembersInjector.injectAnalyticsEvents(instance, singletonCImpl.provideAnalyticsEventsProvider.get());
      // The registration presenter is built by a SingletonCImpl method, not taken from a provider
      // field like the members around it.
      CoreAuthenticationActivity_MembersInjector.injectRegistrationPresenter(instance, singletonCImpl.presenter());
      CoreAuthenticationActivity_MembersInjector.injectAccountManager(instance, singletonCImpl.provideChiliAccountManagerProvider.get());
      CoreAuthenticationActivity_MembersInjector.injectAuthUtils(instance, singletonCImpl.provideAuthUtilsProvider.get());
      CoreAuthenticationActivity_MembersInjector.injectNotificationHelper(instance, singletonCImpl.provideNotificationHelperProvider.get());
      // This reads the same provider as injectNotificationHelper above, once for each class in the
      // hierarchy. Whether both fields get one object depends on how that provider is scoped.
      FifaMobileLoginActivity_MembersInjector.injectNotificationInterface(instance, singletonCImpl.provideNotificationHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SecureComposeActivity injectSecureComposeActivity2(SecureComposeActivity instance) {
      GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, singletonCImpl.provideAnalyticsEventsProvider.get());
      GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetector());
      GenericComposeActivity_MembersInjector.injectCookieRepository(instance, singletonCImpl.cookieRepository());
      GenericComposeActivity_MembersInjector.injectDeepLinkResolver(instance, singletonCImpl.provideDeepLinkParamReaderProvider.get());
      GenericComposeActivity_MembersInjector.injectUtmResolver(instance, singletonCImpl.utmDeepLinkResolverProvider.get());
      SecureComposeActivity_MembersInjector.injectSecurityPolicyManager(instance, singletonCImpl.securityPolicyManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MobilePlayerActivity injectMobilePlayerActivity2(MobilePlayerActivity instance) {
      GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, singletonCImpl.provideAnalyticsEventsProvider.get());
      GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetector());
      GenericComposeActivity_MembersInjector.injectCookieRepository(instance, singletonCImpl.cookieRepository());
      GenericComposeActivity_MembersInjector.injectDeepLinkResolver(instance, singletonCImpl.provideDeepLinkParamReaderProvider.get());
      GenericComposeActivity_MembersInjector.injectUtmResolver(instance, singletonCImpl.utmDeepLinkResolverProvider.get());
      // The factory is called on every injection rather than held in a provider, so each player
      // activity asks the module afresh.
      MobilePlayerActivity_MembersInjector.injectWatchNextScreen(instance, MobilePlayerModule_ProvideWatchNextScreenFactory.provideWatchNextScreen(mobilePlayerModule));
      return instance;
    }

    @CanIgnoreReturnValue
    private TVPlayerActivity injectTVPlayerActivity2(TVPlayerActivity instance) {
      GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, singletonCImpl.provideAnalyticsEventsProvider.get());
      GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetector());
      GenericComposeActivity_MembersInjector.injectCookieRepository(instance, singletonCImpl.cookieRepository());
      GenericComposeActivity_MembersInjector.injectDeepLinkResolver(instance, singletonCImpl.provideDeepLinkParamReaderProvider.get());
      GenericComposeActivity_MembersInjector.injectUtmResolver(instance, singletonCImpl.utmDeepLinkResolverProvider.get());
      TVPlayerActivity_MembersInjector.injectWatchNextScreen(instance, MobilePlayerModule_ProvideWatchNextScreenFactory.provideWatchNextScreen(mobilePlayerModule));
      // Only the TV player gets a watch-next listener; the mobile player and MainActivity get just
      // the screen.
      TVPlayerActivity_MembersInjector.injectWatchNextListener(instance, singletonCImpl.watchNextListener());
      return instance;
    }

    @CanIgnoreReturnValue
    private DismissalActivity injectDismissalActivity2(DismissalActivity instance) {
      GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, singletonCImpl.provideAnalyticsEventsProvider.get());
      GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetector());
      GenericComposeActivity_MembersInjector.injectCookieRepository(instance, singletonCImpl.cookieRepository());
      GenericComposeActivity_MembersInjector.injectDeepLinkResolver(instance, singletonCImpl.provideDeepLinkParamReaderProvider.get());
      GenericComposeActivity_MembersInjector.injectUtmResolver(instance, singletonCImpl.utmDeepLinkResolverProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, singletonCImpl.provideAnalyticsEventsProvider.get());
      GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetector());
      GenericComposeActivity_MembersInjector.injectCookieRepository(instance, singletonCImpl.cookieRepository());
      GenericComposeActivity_MembersInjector.injectDeepLinkResolver(instance, singletonCImpl.provideDeepLinkParamReaderProvider.get());
      GenericComposeActivity_MembersInjector.injectUtmResolver(instance, singletonCImpl.utmDeepLinkResolverProvider.get());
      MainActivity_MembersInjector.injectWatchNextScreen(instance, MobilePlayerModule_ProvideWatchNextScreenFactory.provideWatchNextScreen(mobilePlayerModule));
      MainActivity_MembersInjector.injectPrivacyConsentManager(instance, singletonCImpl.providePrivacyConsentManagerProvider.get());
      MainActivity_MembersInjector.injectLogoutUtils(instance, singletonCImpl.mobileLogoutUtils());
      MainActivity_MembersInjector.injectConfiguration(instance, singletonCImpl.provideConfigurationProvider.get());
      MainActivity_MembersInjector.injectNotificationInterface(instance, singletonCImpl.provideNotificationHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HelpComposeActivity injectHelpComposeActivity2(HelpComposeActivity instance) {
      GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, singletonCImpl.provideAnalyticsEventsProvider.get());
      GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetector());
      GenericComposeActivity_MembersInjector.injectCookieRepository(instance, singletonCImpl.cookieRepository());
      GenericComposeActivity_MembersInjector.injectDeepLinkResolver(instance, singletonCImpl.provideDeepLinkParamReaderProvider.get());
      GenericComposeActivity_MembersInjector.injectUtmResolver(instance, singletonCImpl.utmDeepLinkResolverProvider.get());
      HelpComposeActivity_MembersInjector.injectConfiguration(instance, singletonCImpl.provideConfigurationProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MobileOnBoardingActivity injectMobileOnBoardingActivity2(MobileOnBoardingActivity instance) {
      GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, singletonCImpl.provideAnalyticsEventsProvider.get());
      GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetector());
      GenericComposeActivity_MembersInjector.injectCookieRepository(instance, singletonCImpl.cookieRepository());
      GenericComposeActivity_MembersInjector.injectDeepLinkResolver(instance, singletonCImpl.provideDeepLinkParamReaderProvider.get());
      GenericComposeActivity_MembersInjector.injectUtmResolver(instance, singletonCImpl.utmDeepLinkResolverProvider.get());
      MobileOnBoardingActivity_MembersInjector.injectPrivacyConsentManager(instance, singletonCImpl.providePrivacyConsentManagerProvider.get());
      return instance;
    }

    /**
     * Fallback for a GenericComposeActivity with no injector of its own: only the base-class
     * members are set.
     */
    @CanIgnoreReturnValue
    private GenericComposeActivity injectGenericComposeActivity2(GenericComposeActivity instance) {
      GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, singletonCImpl.provideAnalyticsEventsProvider.get());
      GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetector());
      GenericComposeActivity_MembersInjector.injectCookieRepository(instance, singletonCImpl.cookieRepository());
      GenericComposeActivity_MembersInjector.injectDeepLinkResolver(instance, singletonCImpl.provideDeepLinkParamReaderProvider.get());
      GenericComposeActivity_MembersInjector.injectUtmResolver(instance, singletonCImpl.utmDeepLinkResolverProvider.get());
      return instance;
    }

    // No members to inject for this activity.
    @Override
    public void injectPicturesPagerActivity(PicturesPagerActivity picturesPagerActivity) {
    }

    // No members to inject for this activity.
    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
    }
  }

  /**
   * Builds one ActivityC per activity instance. The singleton and activity-retained components are
   * passed in and shared, while the modules are new for each build.
   */
  public static final class ActivityCBuilder implements FIFAMobileApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until activity(...) is called. build() refuses to run while it is still unset.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected here with a NullPointerException, so the field is either unset
      // or non-null.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public FIFAMobileApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was never called, because the component
      // cannot be built without its activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // New module objects each time, so no module state is shared between two activities'
      // components.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new AnrDetectorModule(), new MobilePlayerModule(), activity);
    }
  }
}
