/*
 * Sets six fields of a ChiliPlayerFragmentView from Dagger providers. The constructor and create
 * take the providers in the same order and keep one per field. injectMembers calls get on each
 * provider when injection happens and passes the value to a static setter that writes the field
 * directly. Because the fields are assigned without setters, they must be visible to this package.
 */
package tv.chili.player.android.widgets;

import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.player.android.presenters.PlayerPresenter;
import tv.chili.services.ui.ChiliServicesContract;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChiliPlayerFragmentView_MembersInjector implements MembersInjector<ChiliPlayerFragmentView> {
    /**
     * Providers are kept instead of values so that each injectMembers call asks for the dependency
     * again. Whether that returns a new or a shared instance depends on how it is bound.
     */
    private final Provider<AnalyticsEvents> analyticsEventsProvider;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<ChiliAccountManager> chiliAccountManagerProvider;
    private final Provider<ChiliServicesContract.Presenter> chiliConfigPresenterProvider;
    private final Provider<tv.chili.drm.DrmManager> drmManagerProvider;
    private final Provider<PlayerPresenter> playerPresenterProvider;

    /**
     * Parameters come in a different order from the fields. Callers must pass them in this order,
     * and create uses the same order.
     */
    public ChiliPlayerFragmentView_MembersInjector(Provider<PlayerPresenter> playerPresenterProvider, Provider<tv.chili.drm.DrmManager> drmManagerProvider, Provider<ChiliServicesContract.Presenter> chiliConfigPresenterProvider, Provider<ChiliAccountManager> chiliAccountManagerProvider, Provider<AppConfig> appConfigProvider, Provider<AnalyticsEvents> analyticsEventsProvider) {
        this.playerPresenterProvider = playerPresenterProvider;
        this.drmManagerProvider = drmManagerProvider;
        this.chiliConfigPresenterProvider = chiliConfigPresenterProvider;
        this.chiliAccountManagerProvider = chiliAccountManagerProvider;
        this.appConfigProvider = appConfigProvider;
        this.analyticsEventsProvider = analyticsEventsProvider;
    }

    /**
     * Static factory with the same arguments, in the same order, as the constructor.
     */
    public static MembersInjector<ChiliPlayerFragmentView> create(Provider<PlayerPresenter> playerPresenterProvider, Provider<tv.chili.drm.DrmManager> drmManagerProvider, Provider<ChiliServicesContract.Presenter> chiliConfigPresenterProvider, Provider<ChiliAccountManager> chiliAccountManagerProvider, Provider<AppConfig> appConfigProvider, Provider<AnalyticsEvents> analyticsEventsProvider) {
        return new ChiliPlayerFragmentView_MembersInjector(playerPresenterProvider, drmManagerProvider, chiliConfigPresenterProvider, chiliAccountManagerProvider, appConfigProvider, analyticsEventsProvider);
    }

    @Override
  public void injectMembers(ChiliPlayerFragmentView instance) {
        // Each provider's get is called once per injectMembers call. The order runs from the
        // player presenter first to the analytics events last.
        injectPlayerPresenter(instance, this.playerPresenterProvider.get());
        injectDrmManager(instance, this.drmManagerProvider.get());
        injectChiliConfigPresenter(instance, this.chiliConfigPresenterProvider.get());
        injectChiliAccountManager(instance, this.chiliAccountManagerProvider.get());
        injectAppConfig(instance, this.appConfigProvider.get());
        injectAnalyticsEvents(instance, this.analyticsEventsProvider.get());
    }

    /**
     * The value is stored as given, without a null check. Each of these static setters can also be
     * used on its own to set one field.
     */
    public static void injectPlayerPresenter(ChiliPlayerFragmentView instance, PlayerPresenter playerPresenter) {
        instance.playerPresenter = playerPresenter;
    }

    public static void injectDrmManager(ChiliPlayerFragmentView instance, tv.chili.drm.DrmManager drmManager) {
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
