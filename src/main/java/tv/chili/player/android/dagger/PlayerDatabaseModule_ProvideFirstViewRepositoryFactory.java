package tv.chili.player.android.dagger;

import ac.a_2;

import fb.b_2;

import tv.chili.player.android.database.PlayerDatabase;
import tv.chili.player.android.firstview.FirstViewRepository;

/**
 * Builds a FirstViewRepository from whatever database the provider yields, on every get() call. No
 * instance is kept here.
 */
public final class PlayerDatabaseModule_ProvideFirstViewRepositoryFactory implements a_2 {
  private final PlayerDatabaseModule module;

  private final a_2 chiliDatabaseProvider;

  public PlayerDatabaseModule_ProvideFirstViewRepositoryFactory(PlayerDatabaseModule module,
      a_2 chiliDatabaseProvider) {
    this.module = module;
    this.chiliDatabaseProvider = chiliDatabaseProvider;
  }

  @Override
  public FirstViewRepository get() {
    // The provider named chiliDatabaseProvider must yield a PlayerDatabase, or this cast throws
    // ClassCastException.
    return provideFirstViewRepository(module, (PlayerDatabase) chiliDatabaseProvider.get());
  }

  public static PlayerDatabaseModule_ProvideFirstViewRepositoryFactory create(
      PlayerDatabaseModule module, a_2 chiliDatabaseProvider) {
    return new PlayerDatabaseModule_ProvideFirstViewRepositoryFactory(module, chiliDatabaseProvider);
  }

  public static FirstViewRepository provideFirstViewRepository(PlayerDatabaseModule instance,
      PlayerDatabase database) {
    return (FirstViewRepository) b_2.c(instance.provideFirstViewRepository(database));
  }
}
