/*
 * Sets the dependencies of a MainActivity instance from ten providers. create stores the
 * providers, and injectMembers then calls get() on each and hands the result to a static setter.
 * The five fields declared on GenericComposeActivity are set first, through that class's injector,
 * and then the five fields of MainActivity, through the setters in this class. The static setters
 * can also be called on their own to set a single field.
 */
package tv.chili.android.genericmobile;

import com.mibeno.tv.media3.WatchNextScreenInterface;

import dagger.MembersInjector;
import dagger.internal.Provider;

import tv.chili.android.genericmobile.utils.MobileLogoutUtils;
import tv.chili.common.android.libs.activities.GenericComposeActivity_MembersInjector;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.analytics.AnrDetector;
import tv.chili.common.android.libs.analytics.PrivacyConsentManager;
import tv.chili.common.android.libs.cookie.CookieRepository;
import tv.chili.common.android.libs.deep_link.DeepLinkParamReader;
import tv.chili.common.android.libs.notifications.NotificationInterface;
import tv.chili.common.android.libs.utm.data.UtmDeepLinkResolver;
import tv.chili.services.data.configuration.Configuration;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again. Whether
   * get() hands back a shared or a new object depends on the binding behind it.
   */
  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  private final Provider<AnrDetector> anrDetectorProvider;

  private final Provider<CookieRepository> cookieRepositoryProvider;

  private final Provider<DeepLinkParamReader> deepLinkResolverProvider;

  private final Provider<UtmDeepLinkResolver> utmResolverProvider;

  private final Provider<WatchNextScreenInterface> watchNextScreenProvider;

  private final Provider<PrivacyConsentManager> privacyConsentManagerProvider;

  private final Provider<MobileLogoutUtils> logoutUtilsProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<NotificationInterface> notificationInterfaceProvider;

  /**
   * Private, so instances come only from create, which takes the providers in this same order.
   */
  private MainActivity_MembersInjector(Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<AnrDetector> anrDetectorProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<DeepLinkParamReader> deepLinkResolverProvider,
      Provider<UtmDeepLinkResolver> utmResolverProvider,
      Provider<WatchNextScreenInterface> watchNextScreenProvider,
      Provider<PrivacyConsentManager> privacyConsentManagerProvider,
      Provider<MobileLogoutUtils> logoutUtilsProvider, Provider<Configuration> configurationProvider,
      Provider<NotificationInterface> notificationInterfaceProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.anrDetectorProvider = anrDetectorProvider;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
    this.deepLinkResolverProvider = deepLinkResolverProvider;
    this.utmResolverProvider = utmResolverProvider;
    this.watchNextScreenProvider = watchNextScreenProvider;
    this.privacyConsentManagerProvider = privacyConsentManagerProvider;
    this.logoutUtilsProvider = logoutUtilsProvider;
    this.configurationProvider = configurationProvider;
    this.notificationInterfaceProvider = notificationInterfaceProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Superclass fields are filled before MainActivity's own, and each line calls get() exactly
    // once.
    GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetectorProvider.get());
    GenericComposeActivity_MembersInjector.injectCookieRepository(instance, cookieRepositoryProvider.get());
    GenericComposeActivity_MembersInjector.injectDeepLinkResolver(instance, deepLinkResolverProvider.get());
    GenericComposeActivity_MembersInjector.injectUtmResolver(instance, utmResolverProvider.get());
    injectWatchNextScreen(instance, watchNextScreenProvider.get());
    injectPrivacyConsentManager(instance, privacyConsentManagerProvider.get());
    injectLogoutUtils(instance, logoutUtilsProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectNotificationInterface(instance, notificationInterfaceProvider.get());
  }

  /**
   * Factory used in place of the private constructor; it passes the ten providers through
   * unchanged.
   */
  public static MembersInjector<MainActivity> create(
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<AnrDetector> anrDetectorProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<DeepLinkParamReader> deepLinkResolverProvider,
      Provider<UtmDeepLinkResolver> utmResolverProvider,
      Provider<WatchNextScreenInterface> watchNextScreenProvider,
      Provider<PrivacyConsentManager> privacyConsentManagerProvider,
      Provider<MobileLogoutUtils> logoutUtilsProvider, Provider<Configuration> configurationProvider,
      Provider<NotificationInterface> notificationInterfaceProvider) {
    return new MainActivity_MembersInjector(analyticsEventsProvider, anrDetectorProvider, cookieRepositoryProvider, deepLinkResolverProvider, utmResolverProvider, watchNextScreenProvider, privacyConsentManagerProvider, logoutUtilsProvider, configurationProvider, notificationInterfaceProvider);
  }

  /**
   * Writes the field directly, which requires MainActivity.watchNextScreen to be accessible from
   * this package. The same requirement holds for the setters below.
   */
  public static void injectWatchNextScreen(MainActivity instance,
      WatchNextScreenInterface watchNextScreen) {
    instance.watchNextScreen = watchNextScreen;
  }

  public static void injectPrivacyConsentManager(MainActivity instance,
      PrivacyConsentManager privacyConsentManager) {
    instance.privacyConsentManager = privacyConsentManager;
  }

  public static void injectLogoutUtils(MainActivity instance, MobileLogoutUtils logoutUtils) {
    instance.logoutUtils = logoutUtils;
  }

  public static void injectConfiguration(MainActivity instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectNotificationInterface(MainActivity instance,
      NotificationInterface notificationInterface) {
    instance.notificationInterface = notificationInterface;
  }
}
