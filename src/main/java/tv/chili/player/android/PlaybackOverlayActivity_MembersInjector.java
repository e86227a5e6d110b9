/*
 * Assigns PlaybackOverlayActivity's two injected fields, the services presenter and the account
 * manager, from providers held since construction. injectMembers reads both providers on each call
 * and sets the fields through the static setters. Those setters can also be used directly with
 * values already at hand.
 */
package tv.chili.player.android;

import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.ui.ChiliServicesContract;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PlaybackOverlayActivity_MembersInjector implements MembersInjector<PlaybackOverlayActivity> {
  /**
   * These are raw dagger.internal.Provider types, so the casts in injectMembers throw
   * ClassCastException only when a provider yields the wrong type.
   */
  private final Provider chiliServicePresenterProvider;

  private final Provider chiliAccountManagerProvider;

  public PlaybackOverlayActivity_MembersInjector(
      Provider chiliServicePresenterProvider,
      Provider chiliAccountManagerProvider) {
    this.chiliServicePresenterProvider = chiliServicePresenterProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
  }

  public static MembersInjector<PlaybackOverlayActivity> create(
      Provider chiliServicePresenterProvider,
      Provider chiliAccountManagerProvider) {
    return new PlaybackOverlayActivity_MembersInjector(chiliServicePresenterProvider, chiliAccountManagerProvider);
  }


  @Override
  public void injectMembers(PlaybackOverlayActivity instance) {
    injectChiliServicePresenter(instance, (ChiliServicesContract.Presenter) chiliServicePresenterProvider.get());
    injectChiliAccountManager(instance, (ChiliAccountManager) chiliAccountManagerProvider.get());
  }

  public static void injectChiliServicePresenter(PlaybackOverlayActivity instance,
      ChiliServicesContract.Presenter chiliServicePresenter) {
    // The field is written directly, so it must stay accessible from this package.
    instance.chiliServicePresenter = chiliServicePresenter;
  }

  public static void injectChiliAccountManager(PlaybackOverlayActivity instance,
      ChiliAccountManager chiliAccountManager) {
    instance.chiliAccountManager = chiliAccountManager;
  }
}
