/*
 * Injects HelpComposeActivity's fields from six providers. create stores the providers, and
 * injectMembers reads one value from each. The first five values go through
 * GenericComposeActivity_MembersInjector's static setters for the fields the activity inherits.
 * The last is assigned by injectConfiguration to the activity's own configuration field. Each
 * provider is read once per injectMembers call, so injecting the same activity twice reads fresh
 * values and overwrites the fields.
 */
package tv.chili.android.genericmobile.help;

import dagger.MembersInjector;
import dagger.internal.Provider;

import tv.chili.common.android.libs.activities.GenericComposeActivity_MembersInjector;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.analytics.AnrDetector;
import tv.chili.common.android.libs.cookie.CookieRepository;
import tv.chili.common.android.libs.deep_link.DeepLinkParamReader;
import tv.chili.common.android.libs.utm.data.UtmDeepLinkResolver;
import tv.chili.services.data.configuration.Configuration;

public final class HelpComposeActivity_MembersInjector implements MembersInjector<HelpComposeActivity> {
  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  private final Provider<AnrDetector> anrDetectorProvider;

  private final Provider<CookieRepository> cookieRepositoryProvider;

  /**
   * Typed DeepLinkParamReader but named deepLinkResolver, and passed to injectDeepLinkResolver
   * under that name.
   */
  private final Provider<DeepLinkParamReader> deepLinkResolverProvider;

  private final Provider<UtmDeepLinkResolver> utmResolverProvider;

  private final Provider<Configuration> configurationProvider;

  private HelpComposeActivity_MembersInjector(
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<AnrDetector> anrDetectorProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<DeepLinkParamReader> deepLinkResolverProvider,
      Provider<UtmDeepLinkResolver> utmResolverProvider,
      Provider<Configuration> configurationProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.anrDetectorProvider = anrDetectorProvider;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
    this.deepLinkResolverProvider = deepLinkResolverProvider;
    this.utmResolverProvider = utmResolverProvider;
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<HelpComposeActivity> create(
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<AnrDetector> anrDetectorProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<DeepLinkParamReader> deepLinkResolverProvider,
      Provider<UtmDeepLinkResolver> utmResolverProvider,
      Provider<Configuration> configurationProvider) {
    return new HelpComposeActivity_MembersInjector(analyticsEventsProvider, anrDetectorProvider, cookieRepositoryProvider, deepLinkResolverProvider, utmResolverProvider, configurationProvider);
  }

  @Override
  public void injectMembers(HelpComposeActivity instance) {
    // Inherited fields are set first and the activity's own field last. If a provider throws,
    // every field later in this sequence stays unset.
    GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetectorProvider.get());
    GenericComposeActivity_MembersInjector.injectCookieRepository(instance, cookieRepositoryProvider.get());
    GenericComposeActivity_MembersInjector.injectDeepLinkResolver(instance, deepLinkResolverProvider.get());
    GenericComposeActivity_MembersInjector.injectUtmResolver(instance, utmResolverProvider.get());
    injectConfiguration(instance, configurationProvider.get());
  }

  /**
   * Public and static, so the configuration field can be set from an already resolved value. It
   * assigns with no null check, so a null configuration is stored as is.
   */
  public static void injectConfiguration(HelpComposeActivity instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }
}
