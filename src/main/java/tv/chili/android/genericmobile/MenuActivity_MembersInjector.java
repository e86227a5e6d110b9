/*
 * Fills a MenuActivity's injectable fields from fourteen providers held in fields. create() and
 * the constructor take the providers in one fixed order. injectMembers calls get() on each
 * provider once per call, in that same order, casts the result and passes it to a static setter.
 * Fields set through GenericActivity_MembersInjector, GenericMobileActivity_MembersInjector and
 * ToolbarActivity_MembersInjector go through their setters. This class's own public static setters
 * write MenuActivity's fields directly and can also be called alone.
 */
package tv.chili.android.genericmobile;

import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.chili.android.genericmobile.generic.GenericMobileActivity_MembersInjector;
import tv.chili.android.genericmobile.toolbar.ToolbarActivity_MembersInjector;
import tv.chili.android.genericmobile.utils.MobileLogoutUtils;
import tv.chili.catalog.android.menu.MenuContract;
import tv.chili.common.android.libs.activities.GenericActivity_MembersInjector;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.cookie.CookieRepository;
import tv.chili.common.android.libs.deep_link.DeepLinkParamReader;
import tv.chili.common.android.libs.deep_link.UtmDeepLinkParamReader;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.common.android.libs.utils.AuthUtils;
import tv.chili.services.ui.ChiliServicesContract;
import tv.chili.userdata.android.cart.CartRepository;
import tv.chili.userdata.android.wishlist.WishListRepository;

import tv.core.chromecast.ChromecastPresenter;

public final class MenuActivity_MembersInjector implements MembersInjector {
    /**
     * Each provider field is a raw Provider; the value's real type is fixed only by the cast where
     * injectMembers reads it.
     */
    private final Provider analyticsEventsProvider;

    /**
     * The condensed and regular typeface providers both cast to Typeface, so swapping these two
     * raises no ClassCastException and just sets the wrong font.
     */
    private final Provider typefaceCondensedProvider;

    private final Provider typefaceProvider;

    private final Provider chromecastPresenterProvider;

    private final Provider chiliServicePresenterProvider;

    private final Provider chiliAccountManagerProvider;

    private final Provider utmResolverProvider;

    private final Provider cookieRepositoryProvider;

    private final Provider deepLinkResolverProvider;

    private final Provider cartRepositoryProvider;

    private final Provider wishListRepositoryProvider;

    private final Provider menuPresenterProvider;

    private final Provider logoutUtilsProvider;

    private final Provider authUtilsProvider;

    /**
     * Every provider has the same raw type Provider, so swapped arguments still compile. The mismatch
     * only shows up as a ClassCastException in injectMembers. Keep this order in step with
     * create().
     */
    public MenuActivity_MembersInjector(Provider analyticsEventsProvider,
                                        Provider typefaceCondensedProvider, Provider typefaceProvider,
                                        Provider chromecastPresenterProvider,
                                        Provider chiliServicePresenterProvider,
                                        Provider chiliAccountManagerProvider, Provider utmResolverProvider,
                                        Provider cookieRepositoryProvider,
                                        Provider deepLinkResolverProvider,
                                        Provider cartRepositoryProvider,
                                        Provider wishListRepositoryProvider,
                                        Provider menuPresenterProvider, Provider logoutUtilsProvider,
                                        Provider authUtilsProvider) {
        // Only stores the providers and calls none of them, so a failing provider shows up at
        // injection time, not when the injector is built.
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
    }

    /**
     * Returns the raw MembersInjector type, so calls through that interface land in the Object
     * overload of injectMembers and its cast.
     */
    public static MembersInjector create(
            Provider analyticsEventsProvider,
            Provider typefaceCondensedProvider, Provider typefaceProvider,
            Provider chromecastPresenterProvider,
            Provider chiliServicePresenterProvider,
            Provider chiliAccountManagerProvider, Provider utmResolverProvider,
            Provider cookieRepositoryProvider,
            Provider deepLinkResolverProvider,
            Provider cartRepositoryProvider,
            Provider wishListRepositoryProvider,
            Provider menuPresenterProvider, Provider logoutUtilsProvider,
            Provider authUtilsProvider) {
        return new MenuActivity_MembersInjector(analyticsEventsProvider, typefaceCondensedProvider, typefaceProvider, chromecastPresenterProvider, chiliServicePresenterProvider, chiliAccountManagerProvider, utmResolverProvider, cookieRepositoryProvider, deepLinkResolverProvider, cartRepositoryProvider, wishListRepositoryProvider, menuPresenterProvider, logoutUtilsProvider, authUtilsProvider);
    }

    /**
     * Entry point for the untyped MembersInjector interface; any instance that is not a MenuActivity throws
     * ClassCastException here.
     */
    @Override
    public void injectMembers(Object instance) {
        // Hands off to the typed overload, so both entry points set the fields in the same order.
        injectMembers((MenuActivity) instance);
    }

    /**
     * Calls get() on each provider once per call, so each injected activity gets whatever its
     * provider hands out at that moment, whether shared or new. Fields are set in
     * constructor-parameter order, not grouped by the class that holds them. Each setter only
     * assigns, and a cast of null succeeds, so a null from a provider lands in its field
     * unchecked.
     */
    public void injectMembers(MenuActivity instance) {
        // If any get() throws, fields set before it keep their new values and the rest stay as
        // they were.
        GenericActivity_MembersInjector.injectAnalyticsEvents(instance, (AnalyticsEvents) analyticsEventsProvider.get());
        GenericMobileActivity_MembersInjector.injectTypefaceCondensed(instance, (Typeface) typefaceCondensedProvider.get());
        GenericMobileActivity_MembersInjector.injectTypeface(instance, (Typeface) typefaceProvider.get());
        GenericMobileActivity_MembersInjector.injectChromecastPresenter(instance, (ChromecastPresenter) chromecastPresenterProvider.get());
        // Sits among the inherited fields because that is its place in the provider order.
        injectChiliServicePresenter(instance, (ChiliServicesContract.Presenter) chiliServicePresenterProvider.get());
        GenericMobileActivity_MembersInjector.injectChiliAccountManager(instance, (ChiliAccountManager) chiliAccountManagerProvider.get());
        GenericMobileActivity_MembersInjector.injectUtmResolver(instance, (UtmDeepLinkParamReader) utmResolverProvider.get());
        GenericMobileActivity_MembersInjector.injectCookieRepository(instance, (CookieRepository) cookieRepositoryProvider.get());
        GenericMobileActivity_MembersInjector.injectDeepLinkResolver(instance, (DeepLinkParamReader) deepLinkResolverProvider.get());
        // Cart and wish-list go through ToolbarActivity_MembersInjector; ToolbarActivity is the
        // class Hilt_MenuActivity extends.
        ToolbarActivity_MembersInjector.injectCartRepository(instance, (CartRepository) cartRepositoryProvider.get());
        ToolbarActivity_MembersInjector.injectWishListRepository(instance, (WishListRepository) wishListRepositoryProvider.get());
        // The last three fields belong to MenuActivity and are set through the static setters
        // below, as is the services presenter, which MenuActivity holds.
        injectMenuPresenter(instance, (MenuContract.Presenter) menuPresenterProvider.get());
        injectLogoutUtils(instance, (MobileLogoutUtils) logoutUtilsProvider.get());
        injectAuthUtils(instance, (AuthUtils) authUtilsProvider.get());
    }

    /**
     * Public and static, so code in this package can give a MenuActivity a presenter without
     * building an injector.
     */
    public static void injectMenuPresenter(MenuActivity instance,
                                           MenuContract.Presenter menuPresenter) {
        // A plain write with no null check. It needs menuPresenter to be visible from this
        // package, so making that field private stops this line compiling.
        instance.menuPresenter = menuPresenter;
    }

    public static void injectLogoutUtils(MenuActivity instance, MobileLogoutUtils logoutUtils) {
        // Same pattern: a direct write of logoutUtils that replaces any value set earlier.
        instance.logoutUtils = logoutUtils;
    }

    public static void injectChiliServicePresenter(MenuActivity instance,
                                                   ChiliServicesContract.Presenter chiliServicePresenter) {
        // Writes the services presenter onto MenuActivity itself, not through
        // GenericMobileActivity_MembersInjector like its neighbours.
        instance.chiliServicePresenter = chiliServicePresenter;
    }

    public static void injectAuthUtils(MenuActivity instance, AuthUtils authUtils) {
        // The last field injectMembers writes; once it is set, every step of that call has run.
        instance.authUtils = authUtils;
    }
}
