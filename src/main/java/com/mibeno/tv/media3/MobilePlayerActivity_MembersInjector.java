/*
 * Fills a MobilePlayerActivity's injected fields. create() keeps six providers; injectMembers()
 * reads each once, writes the five fields declared by GenericComposeActivity through that class's
 * own static injectors, then sets the activity's watchNextScreen field. The static
 * injectWatchNextScreen lets another injector set that field without building this class.
 */
package com.mibeno.tv.media3;

import dagger.MembersInjector;
import dagger.internal.Provider;

import tv.chili.common.android.libs.activities.GenericComposeActivity_MembersInjector;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.analytics.AnrDetector;
import tv.chili.common.android.libs.cookie.CookieRepository;
import tv.chili.common.android.libs.deep_link.DeepLinkParamReader;
import tv.chili.common.android.libs.utm.data.UtmDeepLinkResolver;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobilePlayerActivity_MembersInjector implements MembersInjector<MobilePlayerActivity> {
  // All six provider fields are final and set only in the constructor; a null provider fails with
  // a NullPointerException only when injectMembers() calls it.
  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  private final Provider<AnrDetector> anrDetectorProvider;

  private final Provider<CookieRepository> cookieRepositoryProvider;

  // Named after the base class's injectDeepLinkResolver setter it feeds, not after its
  // DeepLinkParamReader type.
  private final Provider<DeepLinkParamReader> deepLinkResolverProvider;

  private final Provider<UtmDeepLinkResolver> utmResolverProvider;

  private final Provider<WatchNextScreenInterface> watchNextScreenProvider;

  // Private; create() is the only way to build one.
  private MobilePlayerActivity_MembersInjector(
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<AnrDetector> anrDetectorProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<DeepLinkParamReader> deepLinkResolverProvider,
      Provider<UtmDeepLinkResolver> utmResolverProvider,
      Provider<WatchNextScreenInterface> watchNextScreenProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.anrDetectorProvider = anrDetectorProvider;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
    this.deepLinkResolverProvider = deepLinkResolverProvider;
    this.utmResolverProvider = utmResolverProvider;
    this.watchNextScreenProvider = watchNextScreenProvider;
  }

  public static MembersInjector<MobilePlayerActivity> create(
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<AnrDetector> anrDetectorProvider, Provider<CookieRepository> cookieRepositoryProvider,
      Provider<DeepLinkParamReader> deepLinkResolverProvider,
      Provider<UtmDeepLinkResolver> utmResolverProvider,
      Provider<WatchNextScreenInterface> watchNextScreenProvider) {
    return new MobilePlayerActivity_MembersInjector(analyticsEventsProvider, anrDetectorProvider, cookieRepositoryProvider, deepLinkResolverProvider, utmResolverProvider, watchNextScreenProvider);
  }

  @Override
  public void injectMembers(MobilePlayerActivity instance) {
    // Base-class fields are written first, then the subclass field; each provider is read once per
    // call, so every injection receives its own get() results.
    GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetectorProvider.get());
    GenericComposeActivity_MembersInjector.injectCookieRepository(instance, cookieRepositoryProvider.get());
    GenericComposeActivity_MembersInjector.injectDeepLinkResolver(instance, deepLinkResolverProvider.get());
    GenericComposeActivity_MembersInjector.injectUtmResolver(instance, utmResolverProvider.get());
    injectWatchNextScreen(instance, watchNextScreenProvider.get());
  }

  // Assigns the field directly, so watchNextScreen must be visible within this package; a null
  // argument is stored as given.
  public static void injectWatchNextScreen(MobilePlayerActivity instance,
      WatchNextScreenInterface watchNextScreen) {
    instance.watchNextScreen = watchNextScreen;
  }
}
