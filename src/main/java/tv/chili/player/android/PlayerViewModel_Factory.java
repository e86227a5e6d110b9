/*
 * Dagger factory for PlayerViewModel: each get call builds a new view model with its no-argument
 * constructor, while create returns one shared factory held by a holder class that is initialized
 * only on first use.
 */
package tv.chili.player.android;

import tv.chili.player.android.ui.PlayerViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  @Override
  public PlayerViewModel get() {
    return newInstance();
  }

  public static PlayerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerViewModel newInstance() {
    return new PlayerViewModel();
  }

  private static final class InstanceHolder {
    private static final PlayerViewModel_Factory INSTANCE = new PlayerViewModel_Factory();
  }
}
