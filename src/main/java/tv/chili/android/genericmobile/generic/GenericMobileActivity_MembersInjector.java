/*
 * Fills the injectable fields of a GenericMobileActivity from nine providers held since
 * construction. Each injectMembers call asks every provider for a value once, in a fixed order,
 * and passes it to a static setter that assigns the activity's field directly; the analytics
 * events value goes through the parent activity's injector instead. The static setters can also be
 * called alone to set one field without the others.
 */
package tv.chili.android.genericmobile.generic;

import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.chili.common.android.libs.activities.GenericActivity_MembersInjector;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.cookie.CookieRepository;
import tv.chili.common.android.libs.dagger.annotations.Condensed;
import tv.chili.common.android.libs.deep_link.DeepLinkParamReader;
import tv.chili.common.android.libs.deep_link.UtmDeepLinkParamReader;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.data.configuration.ConfigurationLocalDatasource;
import tv.core.chromecast.ChromecastPresenter;

public final class GenericMobileActivity_MembersInjector implements MembersInjector<GenericMobileActivity> {
  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  /**
   * Two providers share the Typeface type, so nothing but argument position tells the condensed
   * font from the regular one; swapping them at construction would swap the fonts without any
   * error.
   */
  private final Provider<Typeface> typefaceCondensedProvider;

  private final Provider<Typeface> typefaceProvider;

  private final Provider<ChromecastPresenter> chromecastPresenterProvider;

  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private final Provider<UtmDeepLinkParamReader> utmResolverProvider;

  private final Provider<CookieRepository> cookieRepositoryProvider;

  private final Provider<DeepLinkParamReader> deepLinkResolverProvider;

  private final Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider;

  /**
   * Arguments are stored as given; the caller must pass them in this order, with the condensed
   * Typeface before the regular one.
   */
  public GenericMobileActivity_MembersInjector(
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<Typeface> typefaceCondensedProvider, Provider<Typeface> typefaceProvider,
      Provider<ChromecastPresenter> chromecastPresenterProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<UtmDeepLinkParamReader> utmResolverProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<DeepLinkParamReader> deepLinkResolverProvider,
      Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.typefaceCondensedProvider = typefaceCondensedProvider;
    this.typefaceProvider = typefaceProvider;
    this.chromecastPresenterProvider = chromecastPresenterProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.utmResolverProvider = utmResolverProvider;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
    this.deepLinkResolverProvider = deepLinkResolverProvider;
    this.configurationLocalDatasourceProvider = configurationLocalDatasourceProvider;
  }

  /**
   * Builds the same injector as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<GenericMobileActivity> create(
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<Typeface> typefaceCondensedProvider, Provider<Typeface> typefaceProvider,
      Provider<ChromecastPresenter> chromecastPresenterProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<UtmDeepLinkParamReader> utmResolverProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<DeepLinkParamReader> deepLinkResolverProvider,
      Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider) {
    return new GenericMobileActivity_MembersInjector(analyticsEventsProvider, typefaceCondensedProvider, typefaceProvider, chromecastPresenterProvider, chiliAccountManagerProvider, utmResolverProvider, cookieRepositoryProvider, deepLinkResolverProvider, configurationLocalDatasourceProvider);
  }

  /**
   * Calls get on each provider on every invocation, so whether the activity receives a new or a
   * shared object is up to each provider; the parent class's analytics field is set first, then
   * this class's fields.
   */
  @Override
  public void injectMembers(GenericMobileActivity instance) {
    // analyticsEvents is a field of the parent activity type, so that type's own injector setter
    // assigns it.
    GenericActivity_MembersInjector.injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    injectTypefaceCondensed(instance, typefaceCondensedProvider.get());
    injectTypeface(instance, typefaceProvider.get());
    injectChromecastPresenter(instance, chromecastPresenterProvider.get());
    injectChiliAccountManager(instance, chiliAccountManagerProvider.get());
    injectUtmResolver(instance, utmResolverProvider.get());
    injectCookieRepository(instance, cookieRepositoryProvider.get());
    injectDeepLinkResolver(instance, deepLinkResolverProvider.get());
    injectConfigurationLocalDatasource(instance, configurationLocalDatasourceProvider.get());
  }

  /**
   * The Condensed qualifier on this parameter marks which Typeface binding should supply it,
   * telling it apart from the plain typeface setter below.
   */
  public static void injectTypefaceCondensed(GenericMobileActivity instance,
      @Condensed Typeface typefaceCondensed) {
    // Assigns the field directly with no check, so a null typeface is stored as given; the field
    // must not be private for this assignment to compile.
    instance.typefaceCondensed = typefaceCondensed;
  }

  public static void injectTypeface(GenericMobileActivity instance, Typeface typeface) {
    instance.typeface = typeface;
  }

  public static void injectChromecastPresenter(GenericMobileActivity instance,
      ChromecastPresenter chromecastPresenter) {
    instance.chromecastPresenter = chromecastPresenter;
  }

  public static void injectChiliAccountManager(GenericMobileActivity instance,
      ChiliAccountManager chiliAccountManager) {
    instance.chiliAccountManager = chiliAccountManager;
  }

  public static void injectUtmResolver(GenericMobileActivity instance,
      UtmDeepLinkParamReader utmResolver) {
    // The UTM reader and the deep link reader are distinct types with separate providers and
    // fields.
    instance.utmResolver = utmResolver;
  }

  public static void injectCookieRepository(GenericMobileActivity instance,
      CookieRepository cookieRepository) {
    instance.cookieRepository = cookieRepository;
  }

  public static void injectDeepLinkResolver(GenericMobileActivity instance,
      DeepLinkParamReader deepLinkResolver) {
    instance.deepLinkResolver = deepLinkResolver;
  }

  public static void injectConfigurationLocalDatasource(GenericMobileActivity instance,
      ConfigurationLocalDatasource configurationLocalDatasource) {
    instance.configurationLocalDatasource = configurationLocalDatasource;
  }
}
