package tv.chili.android.genericmobile;

import android.graphics.Typeface;

import ed.a_2;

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

import wj.i_2;

/**
 * Fills MenuActivity's injected fields, including those declared on its superclasses, from
 * fourteen providers.
 */
public final class MenuActivity_MembersInjector implements a_2 {
    private final he.a_2 analyticsEventsProvider;

    private final he.a_2 typefaceCondensedProvider;

    private final he.a_2 typefaceProvider;

    private final he.a_2 chromecastPresenterProvider;

    private final he.a_2 chiliServicePresenterProvider;

    private final he.a_2 chiliAccountManagerProvider;

    private final he.a_2 utmResolverProvider;

    private final he.a_2 cookieRepositoryProvider;

    private final he.a_2 deepLinkResolverProvider;

    private final he.a_2 cartRepositoryProvider;

    private final he.a_2 wishListRepositoryProvider;

    private final he.a_2 menuPresenterProvider;

    private final he.a_2 logoutUtilsProvider;

    private final he.a_2 authUtilsProvider;

    /**
     * Every provider has the same type he.a_2, so swapped arguments still compile. The mismatch
     * only shows up as a ClassCastException in injectMembers. Keep this order in step with
     * create().
     */
    public MenuActivity_MembersInjector(he.a_2 analyticsEventsProvider,
                                        he.a_2 typefaceCondensedProvider, he.a_2 typefaceProvider,
                                        he.a_2 chromecastPresenterProvider,
                                        he.a_2 chiliServicePresenterProvider,
                                        he.a_2 chiliAccountManagerProvider, he.a_2 utmResolverProvider,
                                        he.a_2 cookieRepositoryProvider,
                                        he.a_2 deepLinkResolverProvider,
                                        he.a_2 cartRepositoryProvider,
                                        he.a_2 wishListRepositoryProvider,
                                        he.a_2 menuPresenterProvider, he.a_2 logoutUtilsProvider,
                                        he.a_2 authUtilsProvider) {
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
     * Same as the constructor, with the identical argument order.
     */
    public static a_2 create(
            he.a_2 analyticsEventsProvider,
            he.a_2 typefaceCondensedProvider, he.a_2 typefaceProvider,
            he.a_2 chromecastPresenterProvider,
            he.a_2 chiliServicePresenterProvider,
            he.a_2 chiliAccountManagerProvider, he.a_2 utmResolverProvider,
            he.a_2 cookieRepositoryProvider,
            he.a_2 deepLinkResolverProvider,
            he.a_2 cartRepositoryProvider,
            he.a_2 wishListRepositoryProvider,
            he.a_2 menuPresenterProvider, he.a_2 logoutUtilsProvider,
            he.a_2 authUtilsProvider) {
        return new MenuActivity_MembersInjector(analyticsEventsProvider, typefaceCondensedProvider, typefaceProvider, chromecastPresenterProvider, chiliServicePresenterProvider, chiliAccountManagerProvider, utmResolverProvider, cookieRepositoryProvider, deepLinkResolverProvider, cartRepositoryProvider, wishListRepositoryProvider, menuPresenterProvider, logoutUtilsProvider, authUtilsProvider);
    }

    /**
     * Entry point for the untyped a_2 interface; any instance that is not a MenuActivity throws
     * ClassCastException here.
     */
    @Override
    public void injectMembers(Object instance) {
        injectMembers((MenuActivity) instance);
    }

    /**
     * Fields are set from the base class down: GenericActivity, then GenericMobileActivity, then
     * ToolbarActivity, then MenuActivity itself. Each provider's get() runs exactly once per call,
     * in this order.
     */
    public void injectMembers(MenuActivity instance) {
        // Each cast depends on the provider wiring; a provider of the wrong type fails here, not
        // when the injector is built.
        GenericActivity_MembersInjector.injectAnalyticsEvents(instance, (AnalyticsEvents) analyticsEventsProvider.get());
        GenericMobileActivity_MembersInjector.injectTypefaceCondensed(instance, (Typeface) typefaceCondensedProvider.get());
        GenericMobileActivity_MembersInjector.injectTypeface(instance, (Typeface) typefaceProvider.get());
        GenericMobileActivity_MembersInjector.injectChromecastPresenter(instance, (i_2) chromecastPresenterProvider.get());
        GenericMobileActivity_MembersInjector.injectChiliServicePresenter(instance, (ChiliServicesContract.Presenter) chiliServicePresenterProvider.get());
        GenericMobileActivity_MembersInjector.injectChiliAccountManager(instance, (ChiliAccountManager) chiliAccountManagerProvider.get());
        GenericMobileActivity_MembersInjector.injectUtmResolver(instance, (UtmDeepLinkParamReader) utmResolverProvider.get());
        GenericMobileActivity_MembersInjector.injectCookieRepository(instance, (CookieRepository) cookieRepositoryProvider.get());
        GenericMobileActivity_MembersInjector.injectDeepLinkResolver(instance, (DeepLinkParamReader) deepLinkResolverProvider.get());
        ToolbarActivity_MembersInjector.injectCartRepository(instance, (CartRepository) cartRepositoryProvider.get());
        ToolbarActivity_MembersInjector.injectWishListRepository(instance, (WishListRepository) wishListRepositoryProvider.get());
        // The last three fields belong to MenuActivity and are set through the static setters
        // below.
        injectMenuPresenter(instance, (MenuContract.Presenter) menuPresenterProvider.get());
        injectLogoutUtils(instance, (MobileLogoutUtils) logoutUtilsProvider.get());
        injectAuthUtils(instance, (AuthUtils) authUtilsProvider.get());
    }

    /**
     * Writes the field directly, so menuPresenter must stay visible to this package; a null value
     * is stored as is.
     */
    public static void injectMenuPresenter(MenuActivity instance,
                                           MenuContract.Presenter menuPresenter) {
        instance.menuPresenter = menuPresenter;
    }

    /**
     * Same direct field write as injectMenuPresenter; null is not rejected.
     */
    public static void injectLogoutUtils(MenuActivity instance, MobileLogoutUtils logoutUtils) {
        instance.logoutUtils = logoutUtils;
    }

    /**
     * Same direct field write as injectMenuPresenter; null is not rejected.
     */
    public static void injectAuthUtils(MenuActivity instance, AuthUtils authUtils) {
        instance.authUtils = authUtils;
    }
}
