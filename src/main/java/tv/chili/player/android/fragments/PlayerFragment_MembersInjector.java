/*
 * Copies six dependencies from Dagger providers into a PlayerFragment's fields. The constructor,
 * or create, stores one provider per dependency. injectMembers then takes a value from each
 * provider and passes it to the matching static setter, which writes the fragment field directly.
 * The setters can also be called alone to set a single field, for example when the caller already
 * holds the value.
 */
package tv.chili.player.android.fragments;

import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.player.android.presenters.PlayerPresenter;
import tv.chili.services.ui.ChiliServicesContract;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again; whether the
   * same object comes back each time depends on how the binding is scoped.
   */
  private final Provider<PlayerPresenter> playerPresenterProvider;

  private final Provider<tv.chili.drm.DrmManager> drmManagerProvider;

  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private final Provider<ChiliServicesContract.Presenter> chiliConfigPresenterProvider;

  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  private final Provider<AppConfig> appConfigProvider;

  public PlayerFragment_MembersInjector(
      Provider<PlayerPresenter> playerPresenterProvider,
      Provider<tv.chili.drm.DrmManager> drmManagerProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<ChiliServicesContract.Presenter> chiliConfigPresenterProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<AppConfig> appConfigProvider) {
    this.playerPresenterProvider = playerPresenterProvider;
    this.drmManagerProvider = drmManagerProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.chiliConfigPresenterProvider = chiliConfigPresenterProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as the MembersInjector
   * interface, so callers never depend on this class.
   */
  public static MembersInjector<PlayerFragment> create(
      Provider<PlayerPresenter> playerPresenterProvider,
      Provider<tv.chili.drm.DrmManager> drmManagerProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<ChiliServicesContract.Presenter> chiliConfigPresenterProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<AppConfig> appConfigProvider) {
    return new PlayerFragment_MembersInjector(
        playerPresenterProvider,
        drmManagerProvider,
        chiliAccountManagerProvider,
        chiliConfigPresenterProvider,
        analyticsEventsProvider,
        appConfigProvider);
  }

  /**
   * Fields are filled one at a time in this fixed order. If a provider's get throws, the fields
   * after it stay unset on that instance.
   */
  @Override
  public void injectMembers(PlayerFragment instance) {
    injectPlayerPresenter(instance, playerPresenterProvider.get());
    injectDrmManager(instance, drmManagerProvider.get());
    injectChiliAccountManager(instance, chiliAccountManagerProvider.get());
    injectChiliConfigPresenter(instance, chiliConfigPresenterProvider.get());
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * Each setter assigns the field as given, with no null check, so the field must be visible from
   * this package.
   */
  public static void injectPlayerPresenter(
      PlayerFragment instance, PlayerPresenter playerPresenter) {
    instance.playerPresenter = playerPresenter;
  }

  public static void injectDrmManager(PlayerFragment instance, tv.chili.drm.DrmManager drmManager) {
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
