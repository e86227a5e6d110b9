/*
 * Fills the injected fields of MobileAddToCartActivity, both those declared in its superclasses
 * and its own presenter, from fifteen providers. The constructor and create only store the
 * providers, so no dependency is requested until injectMembers runs. injectMembers then calls
 * get() on each provider and passes the result to the matching superclass injector's static
 * setter. The static injectMarketPlaceProductPresenter sets the one field the activity declares
 * itself, and can be called on its own.
 */
package tv.chili.android.genericmobile.cart;

import android.graphics.Typeface;

import javax.inject.Provider;

import tv.core.chromecast.ChromecastPresenter;

import tv.chili.common.android.libs.deep_link.DeepLinkParamReader;
import tv.chili.common.android.libs.deep_link.UtmDeepLinkParamReader;
import tv.chili.common.android.libs.utils.AuthUtils;
import tv.chili.android.genericmobile.MenuActivity_MembersInjector;
import tv.chili.android.genericmobile.generic.GenericMobileActivity_MembersInjector;
import tv.chili.android.genericmobile.toolbar.ToolbarActivity_MembersInjector;
import tv.chili.android.genericmobile.utils.MobileLogoutUtils;
import tv.chili.billing.android.components.purchase.MarketPlaceProductPresenter;
import tv.chili.catalog.android.menu.MenuContract;
import tv.chili.common.android.libs.activities.GenericActivity_MembersInjector;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.cookie.CookieRepository;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.ui.ChiliServicesContract;
import tv.chili.userdata.android.cart.CartRepository;
import tv.chili.userdata.android.wishlist.WishListRepository;

import dagger.MembersInjector;

/**
 * Holds one provider per injected field across the activity's class hierarchy; the providers are
 * final and set only in the constructor.
 */
public final class MobileAddToCartActivity_MembersInjector implements MembersInjector<MobileAddToCartActivity> {
  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  /**
   * Two providers share the Typeface type, so only their position in the constructor tells them
   * apart; swapping those arguments would still compile and would inject the wrong face.
   */
  private final Provider<Typeface> typefaceCondensedProvider;

  private final Provider<Typeface> typefaceProvider;

  private final Provider<ChromecastPresenter> chromecastPresenterProvider;

  /**
   * Fifth in the constructor but used late in injectMembers, because its field belongs to the
   * MenuActivity level.
   */
  private final Provider<ChiliServicesContract.Presenter> chiliServicePresenterProvider;

  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private final Provider<UtmDeepLinkParamReader> utmResolverProvider;

  private final Provider<CookieRepository> cookieRepositoryProvider;

  private final Provider<DeepLinkParamReader> deepLinkResolverProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<WishListRepository> wishListRepositoryProvider;

  private final Provider<MenuContract.Presenter> menuPresenterProvider;

  private final Provider<MobileLogoutUtils> logoutUtilsProvider;

  private final Provider<AuthUtils> authUtilsProvider;

  private final Provider<MarketPlaceProductPresenter> marketPlaceProductPresenterProvider;

  /**
   * Parameter order must stay in step with create and with the caller, since several parameters
   * have the same type.
   */
  public MobileAddToCartActivity_MembersInjector(Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<Typeface> typefaceCondensedProvider, Provider<Typeface> typefaceProvider,
      Provider<ChromecastPresenter> chromecastPresenterProvider,
      Provider<ChiliServicesContract.Presenter> chiliServicePresenterProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<UtmDeepLinkParamReader> utmResolverProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<DeepLinkParamReader> deepLinkResolverProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<MenuContract.Presenter> menuPresenterProvider,
      Provider<MobileLogoutUtils> logoutUtilsProvider, Provider<AuthUtils> authUtilsProvider,
      Provider<MarketPlaceProductPresenter> marketPlaceProductPresenterProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.typefaceCondensedProvider = typefaceCondensedProvider;
    this.typefaceProvider = typefaceProvider;
    this.chromecastPresenterProvider = chromecastPresenterProvider;
    this.chiliServicePresenterProvider = chiliServicePresenterProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.utmResolverProvider = utmResolverProvider;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
    this.deepLinkResolverProvider = deepLinkResolverProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.wishListRepositoryProvider = wishListRepositoryProvider;
    this.menuPresenterProvider = menuPresenterProvider;
    this.logoutUtilsProvider = logoutUtilsProvider;
    this.authUtilsProvider = authUtilsProvider;
    this.marketPlaceProductPresenterProvider = marketPlaceProductPresenterProvider;
  }

  /**
   * Static factory taking the same arguments in the same order; it adds nothing beyond calling the
   * constructor.
   */
  public static MembersInjector<MobileAddToCartActivity> create(
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<Typeface> typefaceCondensedProvider, Provider<Typeface> typefaceProvider,
      Provider<ChromecastPresenter> chromecastPresenterProvider,
      Provider<ChiliServicesContract.Presenter> chiliServicePresenterProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<UtmDeepLinkParamReader> utmResolverProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<DeepLinkParamReader> deepLinkResolverProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<MenuContract.Presenter> menuPresenterProvider,
      Provider<MobileLogoutUtils> logoutUtilsProvider, Provider<AuthUtils> authUtilsProvider,
      Provider<MarketPlaceProductPresenter> marketPlaceProductPresenterProvider) {
    return new MobileAddToCartActivity_MembersInjector(analyticsEventsProvider, typefaceCondensedProvider, typefaceProvider, chromecastPresenterProvider, chiliServicePresenterProvider, chiliAccountManagerProvider, utmResolverProvider, cookieRepositoryProvider, deepLinkResolverProvider, cartRepositoryProvider, wishListRepositoryProvider, menuPresenterProvider, logoutUtilsProvider, authUtilsProvider, marketPlaceProductPresenterProvider);
  }

  /**
   * Superclass fields are filled first: GenericActivity, then GenericMobileActivity,
   * ToolbarActivity and MenuActivity (which holds the services presenter), and the activity's own
   * presenter last. get() runs on every
   * injection, so whether instances are shared depends on the bindings' scopes.
   */
  @Override
  public void injectMembers(MobileAddToCartActivity instance) {
    // The superclass injectors' static setters write fields that this class cannot reach directly.
    GenericActivity_MembersInjector.injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    // The condensed face goes to injectTypefaceCondensed and the regular face to injectTypeface;
    // keeping the two providers distinct is what keeps them apart.
    GenericMobileActivity_MembersInjector.injectTypefaceCondensed(instance, typefaceCondensedProvider.get());
    GenericMobileActivity_MembersInjector.injectTypeface(instance, typefaceProvider.get());
    GenericMobileActivity_MembersInjector.injectChromecastPresenter(instance, chromecastPresenterProvider.get());
    GenericMobileActivity_MembersInjector.injectChiliAccountManager(instance, chiliAccountManagerProvider.get());
    GenericMobileActivity_MembersInjector.injectUtmResolver(instance, utmResolverProvider.get());
    GenericMobileActivity_MembersInjector.injectCookieRepository(instance, cookieRepositoryProvider.get());
    GenericMobileActivity_MembersInjector.injectDeepLinkResolver(instance, deepLinkResolverProvider.get());
    // The cart and wish-list repositories are fields of the toolbar level, so they are set before
    // the menu level.
    ToolbarActivity_MembersInjector.injectCartRepository(instance, cartRepositoryProvider.get());
    ToolbarActivity_MembersInjector.injectWishListRepository(instance, wishListRepositoryProvider.get());
    // The services presenter is requested here, after the toolbar fields, even though its provider
    // was passed fifth.
    MenuActivity_MembersInjector.injectChiliServicePresenter(instance, chiliServicePresenterProvider.get());
    MenuActivity_MembersInjector.injectMenuPresenter(instance, menuPresenterProvider.get());
    MenuActivity_MembersInjector.injectLogoutUtils(instance, logoutUtilsProvider.get());
    MenuActivity_MembersInjector.injectAuthUtils(instance, authUtilsProvider.get());
    // The activity's own field comes last, after every inherited field has been set.
    injectMarketPlaceProductPresenter(instance, marketPlaceProductPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, with no null check on the value passed in.
   */
  public static void injectMarketPlaceProductPresenter(MobileAddToCartActivity instance,
      MarketPlaceProductPresenter marketPlaceProductPresenter) {
    instance.marketPlaceProductPresenter = marketPlaceProductPresenter;
  }
}
