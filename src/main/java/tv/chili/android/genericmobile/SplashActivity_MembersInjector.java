/*
 * Fills a SplashActivity's injectable fields from ten providers held in fields. create() and the
 * constructor take them in one fixed order. injectMembers calls get() on each provider once per
 * call, in that order, casts the result and hands it to a static setter. Most setters belong to
 * GenericActivity_MembersInjector and GenericMobileActivity_MembersInjector. The two fields
 * SplashActivity holds, the services presenter and the showcase presenter, are written by this
 * class's own setters.
 */
package tv.chili.android.genericmobile;

import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.chili.android.genericmobile.generic.GenericMobileActivity_MembersInjector;
import tv.chili.catalog.android.components.showcase.ShowcaseContract;
import tv.chili.common.android.libs.activities.GenericActivity_MembersInjector;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.cookie.CookieRepository;
import tv.chili.common.android.libs.deep_link.DeepLinkParamReader;
import tv.chili.common.android.libs.deep_link.UtmDeepLinkParamReader;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.ui.ChiliServicesContract;
import tv.core.chromecast.ChromecastPresenter;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    /**
     * Raw Provider fields; a value's type is fixed only by the cast where injectMembers reads it.
     */
    private final Provider analyticsEventsProvider;

    /**
     * Both typeface providers cast to Typeface, so swapping these two raises no error and just
     * sets the wrong font.
     */
    private final Provider typefaceCondensedProvider;

    private final Provider typefaceProvider;

    private final Provider chromecastPresenterProvider;

    private final Provider chiliServicePresenterProvider;

    private final Provider chiliAccountManagerProvider;

    private final Provider utmResolverProvider;

    private final Provider cookieRepositoryProvider;

    private final Provider deepLinkResolverProvider;

    /**
     * Yields the ShowcaseContract.Presenter, read last in injectMembers.
     */
    private final Provider presenterProvider;

    /**
     * All ten providers are raw Providers, so swapped arguments compile and only fail as a
     * ClassCastException in injectMembers. Keep the order in step with create().
     */
    public SplashActivity_MembersInjector(Provider analyticsEventsProvider,
                                          Provider typefaceCondensedProvider,
                                          Provider typefaceProvider,
                                          Provider chromecastPresenterProvider,
                                          Provider chiliServicePresenterProvider,
                                          Provider chiliAccountManagerProvider,
                                          Provider utmResolverProvider,
                                          Provider cookieRepositoryProvider,
                                          Provider deepLinkResolverProvider,
                                          Provider presenterProvider) {
        // Nothing is resolved here; a provider that fails does so only when injectMembers runs.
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
     * Typed as MembersInjector<SplashActivity>, so callers must pass a SplashActivity and, unlike
     * the menu injector, no Object overload or cast is needed.
     */
    public static MembersInjector<SplashActivity> create(
            Provider analyticsEventsProvider,
            Provider typefaceCondensedProvider, Provider typefaceProvider,
            Provider chromecastPresenterProvider,
            Provider chiliServicePresenterProvider,
            Provider chiliAccountManagerProvider, Provider utmResolverProvider,
            Provider cookieRepositoryProvider,
            Provider deepLinkResolverProvider, Provider presenterProvider) {
        return new SplashActivity_MembersInjector(analyticsEventsProvider, typefaceCondensedProvider, typefaceProvider, chromecastPresenterProvider, chiliServicePresenterProvider, chiliAccountManagerProvider, utmResolverProvider, cookieRepositoryProvider, deepLinkResolverProvider, presenterProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        GenericActivity_MembersInjector.injectAnalyticsEvents(instance, (AnalyticsEvents) analyticsEventsProvider.get());
        GenericMobileActivity_MembersInjector.injectTypefaceCondensed(instance, (Typeface) typefaceCondensedProvider.get());
        GenericMobileActivity_MembersInjector.injectTypeface(instance, (Typeface) typefaceProvider.get());
        GenericMobileActivity_MembersInjector.injectChromecastPresenter(instance, (ChromecastPresenter) chromecastPresenterProvider.get());
        // The services presenter is SplashActivity's own field, so it goes through this class's
        // setter in the middle of the inherited ones.
        injectChiliServicePresenter(instance, (ChiliServicesContract.Presenter) chiliServicePresenterProvider.get());
        GenericMobileActivity_MembersInjector.injectChiliAccountManager(instance, (ChiliAccountManager) chiliAccountManagerProvider.get());
        GenericMobileActivity_MembersInjector.injectUtmResolver(instance, (UtmDeepLinkParamReader) utmResolverProvider.get());
        GenericMobileActivity_MembersInjector.injectCookieRepository(instance, (CookieRepository) cookieRepositoryProvider.get());
        GenericMobileActivity_MembersInjector.injectDeepLinkResolver(instance, (DeepLinkParamReader) deepLinkResolverProvider.get());
        // Set last, so the ShowcaseContract.Presenter is in place only once every earlier step has
        // run.
        injectPresenter(instance, (ShowcaseContract.Presenter) presenterProvider.get());
    }

    /**
     * A direct write with no null check. It needs presenter to be visible from this package and
     * can be called without building an injector.
     */
    public static void injectPresenter(SplashActivity instance, ShowcaseContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectChiliServicePresenter(SplashActivity instance,
            ChiliServicesContract.Presenter chiliServicePresenter) {
        // Replaces whatever services presenter the activity held before.
        instance.chiliServicePresenter = chiliServicePresenter;
    }
}
