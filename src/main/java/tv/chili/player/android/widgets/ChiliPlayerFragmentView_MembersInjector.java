package tv.chili.player.android.widgets;

import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.player.android.presenters.PlayerPresenter;
import tv.chili.services.ui.ChiliServicesContract;

import dagger.MembersInjector;

/**
 * Assigns six dependencies straight into ChiliPlayerFragmentView fields, so those fields must not
 * be private.
 */
public final class ChiliPlayerFragmentView_MembersInjector implements a_2<ChiliPlayerFragmentView> {
    private final ac.a_2<AnalyticsEvents> analyticsEventsProvider;
    private final ac.a_2<AppConfig> appConfigProvider;
    private final ac.a_2<ChiliAccountManager> chiliAccountManagerProvider;
    private final ac.a_2<ChiliServicesContract.Presenter> chiliConfigPresenterProvider;
    private final ac.a_2<ge.a_2> drmManagerProvider;
    private final ac.a_2<PlayerPresenter> playerPresenterProvider;

    public ChiliPlayerFragmentView_MembersInjector(ac.a_2<PlayerPresenter> playerPresenterProvider, ac.a_2<ge.a_2> drmManagerProvider, ac.a_2<ChiliServicesContract.Presenter> chiliConfigPresenterProvider, ac.a_2<ChiliAccountManager> chiliAccountManagerProvider, ac.a_2<AppConfig> appConfigProvider, ac.a_2<AnalyticsEvents> analyticsEventsProvider) {
        this.playerPresenterProvider = playerPresenterProvider;
        this.drmManagerProvider = drmManagerProvider;
        this.chiliConfigPresenterProvider = chiliConfigPresenterProvider;
        this.chiliAccountManagerProvider = chiliAccountManagerProvider;
        this.appConfigProvider = appConfigProvider;
        this.analyticsEventsProvider = analyticsEventsProvider;
    }

    /**
     * Equivalent to the constructor; arguments go in the same order.
     */
    public static a_2<ChiliPlayerFragmentView> create(ac.a_2<PlayerPresenter> playerPresenterProvider, ac.a_2<ge.a_2> drmManagerProvider, ac.a_2<ChiliServicesContract.Presenter> chiliConfigPresenterProvider, ac.a_2<ChiliAccountManager> chiliAccountManagerProvider, ac.a_2<AppConfig> appConfigProvider, ac.a_2<AnalyticsEvents> analyticsEventsProvider) {
        return new ChiliPlayerFragmentView_MembersInjector(playerPresenterProvider, drmManagerProvider, chiliConfigPresenterProvider, chiliAccountManagerProvider, appConfigProvider, analyticsEventsProvider);
    }

    /**
     * Each dependency is fetched with get() at the time of this call, in the order below. A later
     * call fetches and assigns again, replacing the earlier values.
     */
    public void injectMembers(ChiliPlayerFragmentView instance) {
        injectPlayerPresenter(instance, this.playerPresenterProvider.get());
        injectDrmManager(instance, this.drmManagerProvider.get());
        injectChiliConfigPresenter(instance, this.chiliConfigPresenterProvider.get());
        injectChiliAccountManager(instance, this.chiliAccountManagerProvider.get());
        injectAppConfig(instance, this.appConfigProvider.get());
        injectAnalyticsEvents(instance, this.analyticsEventsProvider.get());
    }

    /**
     * The static setters let a single field be set without touching the other five.
     */
    public static void injectPlayerPresenter(ChiliPlayerFragmentView instance, PlayerPresenter playerPresenter) {
        instance.playerPresenter = playerPresenter;
    }

    public static void injectDrmManager(ChiliPlayerFragmentView instance, ge.a_2 drmManager) {
        instance.drmManager = drmManager;
    }

    public static void injectChiliConfigPresenter(ChiliPlayerFragmentView instance, ChiliServicesContract.Presenter chiliConfigPresenter) {
        instance.chiliConfigPresenter = chiliConfigPresenter;
    }

    public static void injectChiliAccountManager(ChiliPlayerFragmentView instance, ChiliAccountManager chiliAccountManager) {
        instance.chiliAccountManager = chiliAccountManager;
    }

    public static void injectAppConfig(ChiliPlayerFragmentView instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectAnalyticsEvents(ChiliPlayerFragmentView instance, AnalyticsEvents analyticsEvents) {
        instance.analyticsEvents = analyticsEvents;
    }
}
