/*
 * Fills every injected field of a ToolbarActivity from eleven providers. create or the constructor
 * stores the providers. injectMembers then calls get on each one and writes the results through
 * the static inject helpers of GenericActivity_MembersInjector,
 * GenericMobileActivity_MembersInjector and this class, in that order, from the superclass field
 * down to ToolbarActivity's own two repositories.
 */
package tv.chili.android.genericmobile.toolbar;

import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.chili.android.genericmobile.generic.GenericMobileActivity_MembersInjector;
import tv.chili.common.android.libs.activities.GenericActivity_MembersInjector;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.cookie.CookieRepository;
import tv.chili.common.android.libs.deep_link.DeepLinkParamReader;
import tv.chili.common.android.libs.deep_link.UtmDeepLinkParamReader;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.data.configuration.ConfigurationLocalDatasource;
import tv.chili.userdata.android.cart.CartRepository;
import tv.chili.userdata.android.wishlist.WishListRepository;

import tv.core.chromecast.ChromecastPresenter;

public final class ToolbarActivity_MembersInjector implements MembersInjector<ToolbarActivity> {
   private final Provider<AnalyticsEvents> analyticsEventsProvider;
   private final Provider<CartRepository> cartRepositoryProvider;
   private final Provider<ChiliAccountManager> chiliAccountManagerProvider;
   private final Provider<ChromecastPresenter> chromecastPresenterProvider;
   private final Provider<CookieRepository> cookieRepositoryProvider;
   private final Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider;
   private final Provider<DeepLinkParamReader> deepLinkResolverProvider;
   private final Provider<UtmDeepLinkParamReader> utmResolverProvider;
   private final Provider<WishListRepository> wishListRepositoryProvider;
   /**
    * Two providers share the Typeface type, so only argument position tells them apart. Swapping
    * typefaceCondensedProvider and typefaceProvider at a call site still compiles but swaps the
    * two fonts.
    */
   private final Provider<Typeface> typefaceCondensedProvider;
   private final Provider<Typeface> typefaceProvider;

   /**
    * Parameter order differs from field order above, but each argument is assigned by name, so
    * only the order callers pass matters. create forwards its arguments in this same order.
    */
   public ToolbarActivity_MembersInjector(Provider<AnalyticsEvents> analyticsEventsProvider, Provider<Typeface> typefaceCondensedProvider, Provider<Typeface> typefaceProvider, Provider<ChromecastPresenter> chromecastPresenterProvider, Provider<ChiliAccountManager> chiliAccountManagerProvider, Provider<UtmDeepLinkParamReader> utmResolverProvider, Provider<CookieRepository> cookieRepositoryProvider, Provider<DeepLinkParamReader> deepLinkResolverProvider, Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider, Provider<CartRepository> cartRepositoryProvider, Provider<WishListRepository> wishListRepositoryProvider) {
      this.analyticsEventsProvider = analyticsEventsProvider;
      this.typefaceCondensedProvider = typefaceCondensedProvider;
      this.typefaceProvider = typefaceProvider;
      this.chromecastPresenterProvider = chromecastPresenterProvider;
      this.chiliAccountManagerProvider = chiliAccountManagerProvider;
      this.utmResolverProvider = utmResolverProvider;
      this.cookieRepositoryProvider = cookieRepositoryProvider;
      this.deepLinkResolverProvider = deepLinkResolverProvider;
      this.configurationLocalDatasourceProvider = configurationLocalDatasourceProvider;
      this.cartRepositoryProvider = cartRepositoryProvider;
      this.wishListRepositoryProvider = wishListRepositoryProvider;
   }

   /**
    * Static factory with the same parameter list as the constructor; it only forwards, so using
    * either gives the same injector.
    */
   public static MembersInjector<ToolbarActivity> create(Provider<AnalyticsEvents> analyticsEventsProvider, Provider<Typeface> typefaceCondensedProvider, Provider<Typeface> typefaceProvider, Provider<ChromecastPresenter> chromecastPresenterProvider, Provider<ChiliAccountManager> chiliAccountManagerProvider, Provider<UtmDeepLinkParamReader> utmResolverProvider, Provider<CookieRepository> cookieRepositoryProvider, Provider<DeepLinkParamReader> deepLinkResolverProvider, Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider, Provider<CartRepository> cartRepositoryProvider, Provider<WishListRepository> wishListRepositoryProvider) {
      return new ToolbarActivity_MembersInjector(analyticsEventsProvider, typefaceCondensedProvider, typefaceProvider, chromecastPresenterProvider, chiliAccountManagerProvider, utmResolverProvider, cookieRepositoryProvider, deepLinkResolverProvider, configurationLocalDatasourceProvider, cartRepositoryProvider, wishListRepositoryProvider);
   }

   /**
    * Static and public so that a single field can be set without a full injector. It writes the
    * field directly, which requires cartRepository to be visible from this package.
    */
   public static void injectCartRepository(ToolbarActivity activity, CartRepository cartRepository) {
      activity.cartRepository = cartRepository;
   }

   /**
    * Same as injectCartRepository, for the wish list field.
    */
   public static void injectWishListRepository(ToolbarActivity activity, WishListRepository wishListRepository) {
      activity.wishListRepository = wishListRepository;
   }

   @Override
   public void injectMembers(ToolbarActivity activity) {
      // Each get runs at injection time, not at construction, so whatever a provider returns then
      // is what the activity keeps. The base-class field goes first, then the fields of
      // GenericMobileActivity.
      GenericActivity_MembersInjector.injectAnalyticsEvents(activity, (AnalyticsEvents)this.analyticsEventsProvider.get());
      GenericMobileActivity_MembersInjector.injectTypefaceCondensed(activity, (Typeface)this.typefaceCondensedProvider.get());
      GenericMobileActivity_MembersInjector.injectTypeface(activity, (Typeface)this.typefaceProvider.get());
      GenericMobileActivity_MembersInjector.injectChromecastPresenter(activity, (ChromecastPresenter)this.chromecastPresenterProvider.get());
      GenericMobileActivity_MembersInjector.injectChiliAccountManager(activity, (ChiliAccountManager)this.chiliAccountManagerProvider.get());
      GenericMobileActivity_MembersInjector.injectUtmResolver(activity, (UtmDeepLinkParamReader)this.utmResolverProvider.get());
      GenericMobileActivity_MembersInjector.injectCookieRepository(activity, (CookieRepository)this.cookieRepositoryProvider.get());
      GenericMobileActivity_MembersInjector.injectDeepLinkResolver(activity, (DeepLinkParamReader)this.deepLinkResolverProvider.get());
      GenericMobileActivity_MembersInjector.injectConfigurationLocalDatasource(activity, (ConfigurationLocalDatasource)this.configurationLocalDatasourceProvider.get());
      // ToolbarActivity's own fields are set last, after every inherited field, through the
      // helpers declared above.
      injectCartRepository(activity, (CartRepository)this.cartRepositoryProvider.get());
      injectWishListRepository(activity, (WishListRepository)this.wishListRepositoryProvider.get());
   }
}
