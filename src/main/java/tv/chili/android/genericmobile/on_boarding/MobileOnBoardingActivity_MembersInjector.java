/*
 * Injects MobileOnBoardingActivity's fields from six providers. create stores the providers, and
 * injectMembers reads one value from each. The first five values go through
 * GenericComposeActivity_MembersInjector's static setters for the fields the activity inherits.
 * The last is assigned by injectPrivacyConsentManager to the activity's own privacyConsentManager
 * field. Each provider is read once per injectMembers call, so injecting the same activity again
 * reads fresh values and overwrites every field.
 */
package tv.chili.android.genericmobile.on_boarding;

import dagger.MembersInjector;
import dagger.internal.Provider;

import tv.chili.common.android.libs.activities.GenericComposeActivity_MembersInjector;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.analytics.AnrDetector;
import tv.chili.common.android.libs.analytics.PrivacyConsentManager;
import tv.chili.common.android.libs.cookie.CookieRepository;
import tv.chili.common.android.libs.deep_link.DeepLinkParamReader;
import tv.chili.common.android.libs.utm.data.UtmDeepLinkResolver;

public final class MobileOnBoardingActivity_MembersInjector implements MembersInjector<MobileOnBoardingActivity> {
  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  private final Provider<AnrDetector> anrDetectorProvider;

  private final Provider<CookieRepository> cookieRepositoryProvider;

  /**
   * Typed DeepLinkParamReader but named deepLinkResolver, and passed to injectDeepLinkResolver
   * under that name.
   */
  private final Provider<DeepLinkParamReader> deepLinkResolverProvider;

  private final Provider<UtmDeepLinkResolver> utmResolverProvider;

  /**
   * The only provider not shared with the inherited setters. It feeds the field that
   * MobileOnBoardingActivity declares itself.
   */
  private final Provider<PrivacyConsentManager> privacyConsentManagerProvider;

  private MobileOnBoardingActivity_MembersInjector(
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<AnrDetector> anrDetectorProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<DeepLinkParamReader> deepLinkResolverProvider,
      Provider<UtmDeepLinkResolver> utmResolverProvider,
      Provider<PrivacyConsentManager> privacyConsentManagerProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.anrDetectorProvider = anrDetectorProvider;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
    this.deepLinkResolverProvider = deepLinkResolverProvider;
    this.utmResolverProvider = utmResolverProvider;
    this.privacyConsentManagerProvider = privacyConsentManagerProvider;
  }

  public static MembersInjector<MobileOnBoardingActivity> create(
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<AnrDetector> anrDetectorProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<DeepLinkParamReader> deepLinkResolverProvider,
      Provider<UtmDeepLinkResolver> utmResolverProvider,
      Provider<PrivacyConsentManager> privacyConsentManagerProvider) {
    return new MobileOnBoardingActivity_MembersInjector(analyticsEventsProvider, anrDetectorProvider, cookieRepositoryProvider, deepLinkResolverProvider, utmResolverProvider, privacyConsentManagerProvider);
  }

  @Override
  public void injectMembers(MobileOnBoardingActivity instance) {
    // Inherited fields are set first and privacyConsentManager last. If any provider throws, every
    // field later in this sequence stays unset on the activity.
    GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetectorProvider.get());
    GenericComposeActivity_MembersInjector.injectCookieRepository(instance, cookieRepositoryProvider.get());
    GenericComposeActivity_MembersInjector.injectDeepLinkResolver(instance, deepLinkResolverProvider.get());
    GenericComposeActivity_MembersInjector.injectUtmResolver(instance, utmResolverProvider.get());
    injectPrivacyConsentManager(instance, privacyConsentManagerProvider.get());
  }

  /**
   * Public and static, so the field can be set from an already resolved value. It assigns with no
   * null check, so a null manager is stored as is.
   */
  public static void injectPrivacyConsentManager(MobileOnBoardingActivity instance,
      PrivacyConsentManager privacyConsentManager) {
    instance.privacyConsentManager = privacyConsentManager;
  }
}
