package tv.chili.android.genericmobile;

import android.graphics.Typeface;

import ed.a_2;

import tv.chili.android.genericmobile.generic.GenericMobileActivity_MembersInjector;
import tv.chili.catalog.android.components.showcase.ShowcaseContract;
import tv.chili.common.android.libs.activities.GenericActivity_MembersInjector;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.cookie.CookieRepository;
import tv.chili.common.android.libs.deep_link.DeepLinkParamReader;
import tv.chili.common.android.libs.deep_link.UtmDeepLinkParamReader;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.ui.ChiliServicesContract;

import wj.i_2;

/**
 * Fills SplashActivity's injected fields, including those declared on its superclasses, from ten
 * providers.
 */
public final class SplashActivity_MembersInjector implements a_2 {
    private final he.a_2 analyticsEventsProvider;

    private final he.a_2 typefaceCondensedProvider;

    private final he.a_2 typefaceProvider;

    private final he.a_2 chromecastPresenterProvider;

    private final he.a_2 chiliServicePresenterProvider;

    private final he.a_2 chiliAccountManagerProvider;

    private final he.a_2 utmResolverProvider;

    private final he.a_2 cookieRepositoryProvider;

    private final he.a_2 deepLinkResolverProvider;

    private final he.a_2 presenterProvider;

    /**
     * All ten providers have the same type he.a_2, so swapped arguments compile and only fail as a
     * ClassCastException in injectMembers. Keep the order in step with create().
     */
    public SplashActivity_MembersInjector(he.a_2 analyticsEventsProvider,
                                          he.a_2 typefaceCondensedProvider,
                                          he.a_2 typefaceProvider,
                                          he.a_2 chromecastPresenterProvider,
                                          he.a_2 chiliServicePresenterProvider,
                                          he.a_2 chiliAccountManagerProvider,
                                          he.a_2 utmResolverProvider,
                                          he.a_2 cookieRepositoryProvider,
                                          he.a_2 deepLinkResolverProvider,
                                          he.a_2 presenterProvider) {
        this.analyticsEventsProvider = analyticsEventsProvider;
        this.typefaceCondensedProvider = typefaceCondensedProvider;
        this.typefaceProvider = typefaceProvider;
        this.chromecastPresenterProvider = chromecastPresenterProvider;
        this.chiliServicePresenterProvider = chiliServicePresenterProvider;
        this.chiliAccountManagerProvider = chiliAccountManagerProvider;
        this.utmResolverProvider = utmResolverProvider;
        this.cookieRepositoryProvider = cookieRepositoryProvider;
        this.deepLinkResolverProvider = deepLinkResolverProvider;
        this.presenterProvider = presenterProvider;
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
            he.a_2 deepLinkResolverProvider, he.a_2 presenterProvider) {
        return new SplashActivity_MembersInjector(analyticsEventsProvider, typefaceCondensedProvider, typefaceProvider, chromecastPresenterProvider, chiliServicePresenterProvider, chiliAccountManagerProvider, utmResolverProvider, cookieRepositoryProvider, deepLinkResolverProvider, presenterProvider);
    }

    /**
     * Entry point for the untyped a_2 interface; an instance that is not a SplashActivity throws
     * ClassCastException here.
     */
    @Override
    public void injectMembers(Object instance) {
        injectMembers((SplashActivity) instance);
    }

    /**
     * Base-class fields come first (GenericActivity, then GenericMobileActivity), then
     * SplashActivity's own presenter. Each provider's get() runs exactly once per call, in this
     * order.
     */
    public void injectMembers(SplashActivity instance) {
        GenericActivity_MembersInjector.injectAnalyticsEvents(instance, (AnalyticsEvents) analyticsEventsProvider.get());
        GenericMobileActivity_MembersInjector.injectTypefaceCondensed(instance, (Typeface) typefaceCondensedProvider.get());
        GenericMobileActivity_MembersInjector.injectTypeface(instance, (Typeface) typefaceProvider.get());
        GenericMobileActivity_MembersInjector.injectChromecastPresenter(instance, (i_2) chromecastPresenterProvider.get());
        GenericMobileActivity_MembersInjector.injectChiliServicePresenter(instance, (ChiliServicesContract.Presenter) chiliServicePresenterProvider.get());
        GenericMobileActivity_MembersInjector.injectChiliAccountManager(instance, (ChiliAccountManager) chiliAccountManagerProvider.get());
        GenericMobileActivity_MembersInjector.injectUtmResolver(instance, (UtmDeepLinkParamReader) utmResolverProvider.get());
        GenericMobileActivity_MembersInjector.injectCookieRepository(instance, (CookieRepository) cookieRepositoryProvider.get());
        GenericMobileActivity_MembersInjector.injectDeepLinkResolver(instance, (DeepLinkParamReader) deepLinkResolverProvider.get());
        // The presenter is typed as ShowcaseContract.Presenter; a provider of another type fails
        // on this cast.
        injectPresenter(instance, (ShowcaseContract.Presenter) presenterProvider.get());
    }

    /**
     * Writes the field directly, so presenter must stay visible to this package; a null value is
     * stored as is.
     */
    public static void injectPresenter(SplashActivity instance, ShowcaseContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
