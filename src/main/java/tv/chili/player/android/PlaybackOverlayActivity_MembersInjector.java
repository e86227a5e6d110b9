package tv.chili.player.android;

import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.ui.ChiliServicesContract;

import dagger.MembersInjector;

/**
 * Sets two fields of PlaybackOverlayActivity from the held sources.
 */
public final class PlaybackOverlayActivity_MembersInjector implements a_2 {
  private final ac.a_2 chiliServicePresenterProvider;

  private final ac.a_2 chiliAccountManagerProvider;

  public PlaybackOverlayActivity_MembersInjector(
      ac.a_2 chiliServicePresenterProvider,
      ac.a_2 chiliAccountManagerProvider) {
    this.chiliServicePresenterProvider = chiliServicePresenterProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
  }

  public static a_2 create(
      ac.a_2 chiliServicePresenterProvider,
      ac.a_2 chiliAccountManagerProvider) {
    return new PlaybackOverlayActivity_MembersInjector(chiliServicePresenterProvider, chiliAccountManagerProvider);
  }

  /**
   * The Object overload casts, so an instance of any other type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((PlaybackOverlayActivity) instance);
  }

  /**
   * Each injection calls get() again on both sources.
   */
  public void injectMembers(PlaybackOverlayActivity instance) {
    injectChiliServicePresenter(instance, (ChiliServicesContract.Presenter) chiliServicePresenterProvider.get());
    injectChiliAccountManager(instance, (ChiliAccountManager) chiliAccountManagerProvider.get());
  }

  /**
   * The static setters write the fields directly, so those fields must stay reachable from this
   * package.
   */
  public static void injectChiliServicePresenter(PlaybackOverlayActivity instance,
      ChiliServicesContract.Presenter chiliServicePresenter) {
    instance.chiliServicePresenter = chiliServicePresenter;
  }

  public static void injectChiliAccountManager(PlaybackOverlayActivity instance,
      ChiliAccountManager chiliAccountManager) {
    instance.chiliAccountManager = chiliAccountManager;
  }
}
