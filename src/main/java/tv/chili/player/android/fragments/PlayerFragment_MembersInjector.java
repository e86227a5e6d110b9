package tv.chili.player.android.fragments;

import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.player.android.presenters.PlayerPresenter;
import tv.chili.services.ui.ChiliServicesContract;

import dagger.MembersInjector;

/**
 * Sets the six PlayerFragment fields by direct assignment, so those fields must stay visible to
 * this package and keep these names. Nothing is checked: whatever the providers return, null
 * included, is stored as is.
 */
public final class PlayerFragment_MembersInjector implements a_2<PlayerFragment> {
  private final ac.a_2<PlayerPresenter> playerPresenterProvider;

  private final ac.a_2<ge.a_2> drmManagerProvider;

  private final ac.a_2<ChiliAccountManager> chiliAccountManagerProvider;

  private final ac.a_2<ChiliServicesContract.Presenter> chiliConfigPresenterProvider;

  private final ac.a_2<AnalyticsEvents> analyticsEventsProvider;

  private final ac.a_2<AppConfig> appConfigProvider;

  public PlayerFragment_MembersInjector(
      ac.a_2<PlayerPresenter> playerPresenterProvider,
      ac.a_2<ge.a_2> drmManagerProvider,
      ac.a_2<ChiliAccountManager> chiliAccountManagerProvider,
      ac.a_2<ChiliServicesContract.Presenter> chiliConfigPresenterProvider,
      ac.a_2<AnalyticsEvents> analyticsEventsProvider,
      ac.a_2<AppConfig> appConfigProvider) {
    this.playerPresenterProvider = playerPresenterProvider;
    this.drmManagerProvider = drmManagerProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.chiliConfigPresenterProvider = chiliConfigPresenterProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static a_2<PlayerFragment> create(
      ac.a_2<PlayerPresenter> playerPresenterProvider,
      ac.a_2<ge.a_2> drmManagerProvider,
      ac.a_2<ChiliAccountManager> chiliAccountManagerProvider,
      ac.a_2<ChiliServicesContract.Presenter> chiliConfigPresenterProvider,
      ac.a_2<AnalyticsEvents> analyticsEventsProvider,
      ac.a_2<AppConfig> appConfigProvider) {
    // Each call builds a new injector that holds the given providers; nothing is cached between
    // calls.
    return new PlayerFragment_MembersInjector(
        playerPresenterProvider,
        drmManagerProvider,
        chiliAccountManagerProvider,
        chiliConfigPresenterProvider,
        analyticsEventsProvider,
        appConfigProvider);
  }

  @Override
  public void injectMembers(PlayerFragment instance) {
    // Each provider's get() is called exactly once per injectMembers call, in this order. A
    // fragment injected twice calls every provider again and overwrites all six fields.
    injectPlayerPresenter(instance, playerPresenterProvider.get());
    injectDrmManager(instance, drmManagerProvider.get());
    injectChiliAccountManager(instance, chiliAccountManagerProvider.get());
    injectChiliConfigPresenter(instance, chiliConfigPresenterProvider.get());
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * These static setters can be called on their own to set one field without going through any
   * provider.
   */
  public static void injectPlayerPresenter(
      PlayerFragment instance, PlayerPresenter playerPresenter) {
    instance.playerPresenter = playerPresenter;
  }

  public static void injectDrmManager(PlayerFragment instance, ge.a_2 drmManager) {
    instance.drmManager = drmManager;
  }

  public static void injectChiliAccountManager(
      PlayerFragment instance, ChiliAccountManager chiliAccountManager) {
    instance.chiliAccountManager = chiliAccountManager;
  }

  public static void injectChiliConfigPresenter(
      PlayerFragment instance, ChiliServicesContract.Presenter chiliConfigPresenter) {
    instance.chiliConfigPresenter = chiliConfigPresenter;
  }

  public static void injectAnalyticsEvents(PlayerFragment instance, AnalyticsEvents analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }

  public static void injectAppConfig(PlayerFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
