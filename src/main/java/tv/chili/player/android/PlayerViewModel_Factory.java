package tv.chili.player.android;

import inject.Provider;

/**
 * create always returns one shared factory, while get builds a new PlayerViewModel on each call.
 */
public final class PlayerViewModel_Factory implements Provider {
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
