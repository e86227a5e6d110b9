/*
 * Fills the five dependency fields of GenericComposeActivity from providers. A component builds
 * one instance through create, and injectMembers then takes one value from each provider and
 * writes it straight into the activity's field, one static method per field. The fields are
 * assigned directly, so in the activity they must stay visible to this package and must not be
 * private.
 */
package tv.chili.common.android.libs.activities;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tv.chili.common.android.libs.analytics.AnrDetector;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.cookie.CookieRepository;
import tv.chili.common.android.libs.deep_link.DeepLinkParamReader;
import tv.chili.common.android.libs.utm.data.UtmDeepLinkResolver;

/**
 * Written by hand in the shape of Dagger's output (no annotation processing runs in this build):
 * injects GenericComposeActivity's fields; subclasses' injectors call the static methods.
 */
public final class GenericComposeActivity_MembersInjector implements MembersInjector<GenericComposeActivity> {
  /**
   * One provider per injected field; get() is called on each at every injectMembers, so whether
   * the same object comes back depends on the binding's scope.
   */
  private final Provider<AnrDetector> anrDetectorProvider;

  private final Provider<CookieRepository> cookieRepositoryProvider;

  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  private final Provider<DeepLinkParamReader> deepLinkResolverProvider;

  private final Provider<UtmDeepLinkResolver> utmResolverProvider;

  /**
   * The providers are only stored here; nothing is fetched until injectMembers runs.
   */
  public GenericComposeActivity_MembersInjector(Provider<AnrDetector> anrDetectorProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<DeepLinkParamReader> deepLinkResolverProvider,
      Provider<UtmDeepLinkResolver> utmResolverProvider) {
    this.anrDetectorProvider = anrDetectorProvider;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.deepLinkResolverProvider = deepLinkResolverProvider;
    this.utmResolverProvider = utmResolverProvider;
  }

  /**
   * Static entry point for the component's wiring; it only forwards the five providers to the
   * constructor.
   */
  public static MembersInjector<GenericComposeActivity> create(
      Provider<AnrDetector> anrDetectorProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<DeepLinkParamReader> deepLinkResolverProvider,
      Provider<UtmDeepLinkResolver> utmResolverProvider) {
    return new GenericComposeActivity_MembersInjector(anrDetectorProvider, cookieRepositoryProvider, analyticsEventsProvider, deepLinkResolverProvider, utmResolverProvider);
  }

  @Override
  public void injectMembers(GenericComposeActivity instance) {
    // The fields are filled one after another in this order; if a provider throws, the fields
    // after it stay unset.
    injectAnrDetector(instance, anrDetectorProvider.get());
    injectCookieRepository(instance, cookieRepositoryProvider.get());
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    injectDeepLinkResolver(instance, deepLinkResolverProvider.get());
    injectUtmResolver(instance, utmResolverProvider.get());
  }

  /**
   * The annotation names the activity field this method writes as a fully qualified string, so a
   * renamed or moved field has to be renamed here too.
   */
  @InjectedFieldSignature("tv.chili.common.android.libs.activities.GenericComposeActivity.anrDetector")
  public static void injectAnrDetector(GenericComposeActivity instance, AnrDetector anrDetector) {
    instance.anrDetector = anrDetector;
  }

  @InjectedFieldSignature("tv.chili.common.android.libs.activities.GenericComposeActivity.cookieRepository")
  public static void injectCookieRepository(GenericComposeActivity instance,
      CookieRepository cookieRepository) {
    instance.cookieRepository = cookieRepository;
  }

  @InjectedFieldSignature("tv.chili.common.android.libs.activities.GenericComposeActivity.analyticsEvents")
  public static void injectAnalyticsEvents(GenericComposeActivity instance,
      AnalyticsEvents analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }

  /**
   * The provider and field are named deepLinkResolver while the type is DeepLinkParamReader; the
   * activity's field must have that type for the assignment to compile.
   */
  @InjectedFieldSignature("tv.chili.common.android.libs.activities.GenericComposeActivity.deepLinkResolver")
  public static void injectDeepLinkResolver(GenericComposeActivity instance,
      DeepLinkParamReader deepLinkResolver) {
    instance.deepLinkResolver = deepLinkResolver;
  }

  @InjectedFieldSignature("tv.chili.common.android.libs.activities.GenericComposeActivity.utmResolver")
  public static void injectUtmResolver(GenericComposeActivity instance,
      UtmDeepLinkResolver utmResolver) {
    instance.utmResolver = utmResolver;
  }
}
