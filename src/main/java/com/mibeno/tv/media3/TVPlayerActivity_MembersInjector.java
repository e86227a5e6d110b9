/*
 * Fills a TVPlayerActivity's injected fields. create() keeps seven providers; injectMembers()
 * reads each provider once, writes the five base-class fields through
 * GenericComposeActivity_MembersInjector's static methods, then sets the activity's own
 * watchNextScreen and watchNextListener fields in that order. The two static field injectors can
 * be called on their own to set one field without building this class.
 */
package com.mibeno.tv.media3;

import com.mibeno.tv.media3.tv.WatchNextListener;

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
public final class TVPlayerActivity_MembersInjector implements MembersInjector<TVPlayerActivity> {
  // As with every provider here, it is final, set once in the constructor, and read only inside
  // injectMembers(); a null provider fails only when that method runs.
  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  private final Provider<AnrDetector> anrDetectorProvider;

  private final Provider<CookieRepository> cookieRepositoryProvider;

  private final Provider<DeepLinkParamReader> deepLinkResolverProvider;

  private final Provider<UtmDeepLinkResolver> utmResolverProvider;

  private final Provider<WatchNextScreenInterface> watchNextScreenProvider;

  // The one provider absent from the mobile injector; it supplies the TV-only watch-next listener.
  private final Provider<WatchNextListener> watchNextListenerProvider;

  // Private; instances come only from create(), which takes the seven providers in the same order
  // as the fields.
  private TVPlayerActivity_MembersInjector(Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<AnrDetector> anrDetectorProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<DeepLinkParamReader> deepLinkResolverProvider,
      Provider<UtmDeepLinkResolver> utmResolverProvider,
      Provider<WatchNextScreenInterface> watchNextScreenProvider,
      Provider<WatchNextListener> watchNextListenerProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.anrDetectorProvider = anrDetectorProvider;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
    this.deepLinkResolverProvider = deepLinkResolverProvider;
    this.utmResolverProvider = utmResolverProvider;
    this.watchNextScreenProvider = watchNextScreenProvider;
    this.watchNextListenerProvider = watchNextListenerProvider;
  }

  public static MembersInjector<TVPlayerActivity> create(
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<AnrDetector> anrDetectorProvider, Provider<CookieRepository> cookieRepositoryProvider,
      Provider<DeepLinkParamReader> deepLinkResolverProvider,
      Provider<UtmDeepLinkResolver> utmResolverProvider,
      Provider<WatchNextScreenInterface> watchNextScreenProvider,
      Provider<WatchNextListener> watchNextListenerProvider) {
    return new TVPlayerActivity_MembersInjector(analyticsEventsProvider, anrDetectorProvider, cookieRepositoryProvider, deepLinkResolverProvider, utmResolverProvider, watchNextScreenProvider, watchNextListenerProvider);
  }

  @Override
  public void injectMembers(TVPlayerActivity instance) {
    // Base-class fields first, then the subclass's two; each get() runs once per call, so repeat
    // injections of the same activity ask every provider again.
    GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetectorProvider.get());
    GenericComposeActivity_MembersInjector.injectCookieRepository(instance, cookieRepositoryProvider.get());
    GenericComposeActivity_MembersInjector.injectDeepLinkResolver(instance, deepLinkResolverProvider.get());
    GenericComposeActivity_MembersInjector.injectUtmResolver(instance, utmResolverProvider.get());
    injectWatchNextScreen(instance, watchNextScreenProvider.get());
    // Set last, after watchNextScreen; the two fields come from separate providers.
    injectWatchNextListener(instance, watchNextListenerProvider.get());
  }

  public static void injectWatchNextScreen(TVPlayerActivity instance,
      WatchNextScreenInterface watchNextScreen) {
    // Writes the field directly, so watchNextScreen must stay visible within this package; a null
    // value is stored unchanged.
    instance.watchNextScreen = watchNextScreen;
  }

  // Static so another injector can set only watchNextListener; like injectWatchNextScreen it
  // overwrites any earlier value without a check.
  public static void injectWatchNextListener(TVPlayerActivity instance,
      WatchNextListener watchNextListener) {
    instance.watchNextListener = watchNextListener;
  }
}
