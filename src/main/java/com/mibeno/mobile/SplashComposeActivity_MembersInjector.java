/*
 * Sets the dependency fields of a splash activity from thirteen providers. The static create
 * method builds the injector, and injectMembers asks each provider for a value once per call, in
 * the order written. It walks the class chain from the top: five fields go through the generic
 * compose activity's injector, then one through the secure compose activity's injector, then seven
 * through this class's static setters. Because nothing is fetched before injectMembers, creating
 * the injector creates no dependencies.
 */
package com.mibeno.mobile;

import com.mibeno.plus.kpi.KpiTracker;
import com.mibeno.plus.security.policy.SecurityPolicyManager;
import com.mibeno.plus.security.ui.SecureComposeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

import tv.chili.common.android.libs.activities.GenericComposeActivity_MembersInjector;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.analytics.AnalyticsWrapper;
import tv.chili.common.android.libs.analytics.AnrDetector;
import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.common.android.libs.cookie.CookieRepository;
import tv.chili.common.android.libs.deep_link.DeepLinkParamReader;
import tv.chili.common.android.libs.locale.FifaLocaleProvider;
import tv.chili.common.android.libs.notifications.NotificationInterface;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.common.android.libs.utm.data.UtmDeepLinkResolver;
import tv.chili.services.data.configuration.Configuration;

public final class SplashComposeActivity_MembersInjector implements MembersInjector<SplashComposeActivity> {
  /**
   * Like every field here, this holds a provider; the dependency is obtained only when
   * injectMembers calls get.
   */
  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  private final Provider<AnrDetector> anrDetectorProvider;

  private final Provider<CookieRepository> cookieRepositoryProvider;

  /**
   * Typed for DeepLinkParamReader despite its resolver name; injectMembers passes its value to the
   * base injector's injectDeepLinkResolver.
   */
  private final Provider<DeepLinkParamReader> deepLinkResolverProvider;

  private final Provider<UtmDeepLinkResolver> utmResolverProvider;

  private final Provider<SecurityPolicyManager> securityPolicyManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private final Provider<NotificationInterface> notificationInterfaceProvider;

  /**
   * Lacks the Provider suffix the other fields use but still holds a provider; its get yields the
   * object that injectFifaLocaleProvider writes into the activity field of the same name.
   */
  private final Provider<FifaLocaleProvider> fifaLocaleProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<KpiTracker> kpiTrackerProvider;

  /**
   * Private so that instances come only from create; the providers are stored unchanged with no
   * null check, so a null one fails only later, when injectMembers calls get.
   */
  private SplashComposeActivity_MembersInjector(
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<AnrDetector> anrDetectorProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<DeepLinkParamReader> deepLinkResolverProvider,
      Provider<UtmDeepLinkResolver> utmResolverProvider,
      Provider<SecurityPolicyManager> securityPolicyManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<NotificationInterface> notificationInterfaceProvider,
      Provider<FifaLocaleProvider> fifaLocaleProvider,
      Provider<Configuration> configurationProvider, Provider<KpiTracker> kpiTrackerProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.anrDetectorProvider = anrDetectorProvider;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
    this.deepLinkResolverProvider = deepLinkResolverProvider;
    this.utmResolverProvider = utmResolverProvider;
    this.securityPolicyManagerProvider = securityPolicyManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.notificationInterfaceProvider = notificationInterfaceProvider;
    this.fifaLocaleProvider = fifaLocaleProvider;
    this.configurationProvider = configurationProvider;
    this.kpiTrackerProvider = kpiTrackerProvider;
  }

  /**
   * Parameters are positional and must follow this exact order; each has a distinct type argument,
   * so passing them in the wrong order fails to compile instead of injecting the wrong object.
   */
  public static MembersInjector<SplashComposeActivity> create(
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<AnrDetector> anrDetectorProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<DeepLinkParamReader> deepLinkResolverProvider,
      Provider<UtmDeepLinkResolver> utmResolverProvider,
      Provider<SecurityPolicyManager> securityPolicyManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<NotificationInterface> notificationInterfaceProvider,
      Provider<FifaLocaleProvider> fifaLocaleProvider,
      Provider<Configuration> configurationProvider, Provider<KpiTracker> kpiTrackerProvider) {
    return new SplashComposeActivity_MembersInjector(analyticsEventsProvider, anrDetectorProvider, cookieRepositoryProvider, deepLinkResolverProvider, utmResolverProvider, securityPolicyManagerProvider, appConfigProvider, analyticsWrapperProvider, chiliAccountManagerProvider, notificationInterfaceProvider, fifaLocaleProvider, configurationProvider, kpiTrackerProvider);
  }

  /**
   * The fields of the two base activity types are set before the activity's own fields. If any
   * provider throws, the fields after it stay unset, since the calls run one after another with no
   * recovery.
   */
  @Override
  public void injectMembers(SplashComposeActivity instance) {
    // The generic compose activity's injector owns these five setters, so this class needs no
    // access to fields declared on that type.
    GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetectorProvider.get());
    GenericComposeActivity_MembersInjector.injectCookieRepository(instance, cookieRepositoryProvider.get());
    GenericComposeActivity_MembersInjector.injectDeepLinkResolver(instance, deepLinkResolverProvider.get());
    GenericComposeActivity_MembersInjector.injectUtmResolver(instance, utmResolverProvider.get());
    // The one field declared on the secure compose activity, which sits between the generic base
    // and this activity in the class chain.
    SecureComposeActivity_MembersInjector.injectSecurityPolicyManager(instance, securityPolicyManagerProvider.get());
    // Direct field writes from com.mibeno.mobile, so these SplashComposeActivity fields must remain
    // visible to this package.
    injectAppConfig(instance, appConfigProvider.get());
    injectAnalyticsWrapper(instance, analyticsWrapperProvider.get());
    injectChiliAccountManager(instance, chiliAccountManagerProvider.get());
    injectNotificationInterface(instance, notificationInterfaceProvider.get());
    injectFifaLocaleProvider(instance, fifaLocaleProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectKpiTracker(instance, kpiTrackerProvider.get());
  }

  /**
   * Public and static, so it can be used without an injector instance; it assigns the argument
   * directly, and a null argument is stored as is.
   */
  public static void injectAppConfig(SplashComposeActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * Overwrites any earlier value; a second call leaves only the latest argument.
   */
  public static void injectAnalyticsWrapper(SplashComposeActivity instance,
      AnalyticsWrapper analyticsWrapper) {
    instance.analyticsWrapper = analyticsWrapper;
  }

  public static void injectChiliAccountManager(SplashComposeActivity instance,
      ChiliAccountManager chiliAccountManager) {
    instance.chiliAccountManager = chiliAccountManager;
  }

  public static void injectNotificationInterface(SplashComposeActivity instance,
      NotificationInterface notificationInterface) {
    instance.notificationInterface = notificationInterface;
  }

  public static void injectFifaLocaleProvider(SplashComposeActivity instance,
      FifaLocaleProvider fifaLocaleProvider) {
    instance.fifaLocaleProvider = fifaLocaleProvider;
  }

  /**
   * Holds whatever Configuration object the provider returned at injection time; later changes to
   * the provider's binding do not reach an activity that has already been injected.
   */
  public static void injectConfiguration(SplashComposeActivity instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }

  /**
   * Last of the seven direct setters; it follows the same plain-assignment pattern as the others,
   * with no checks.
   */
  public static void injectKpiTracker(SplashComposeActivity instance, KpiTracker kpiTracker) {
    instance.kpiTracker = kpiTracker;
  }
}
