/*
 * Supplies a FirstViewRepository by taking a PlayerDatabase from its provider and passing it to
 * PlayerDatabaseModule.provideFirstViewRepository, which fails with a NullPointerException if the
 * module returns null.
 */
package tv.chili.player.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Preconditions;

import tv.chili.player.android.database.PlayerDatabase;
import tv.chili.player.android.firstview.FirstViewRepository;

public final class PlayerDatabaseModule_ProvideFirstViewRepositoryFactory implements Factory<FirstViewRepository> {
  private final PlayerDatabaseModule module;

  /**
   * The provider is untyped, so get() casts its value, and a value of any other type fails with
   * ClassCastException.
   */
  private final Provider chiliDatabaseProvider;

  public PlayerDatabaseModule_ProvideFirstViewRepositoryFactory(PlayerDatabaseModule module,
      Provider chiliDatabaseProvider) {
    this.module = module;
    this.chiliDatabaseProvider = chiliDatabaseProvider;
  }

  @Override
  public FirstViewRepository get() {
    // Nothing is kept here; each call fetches the database and calls the module again.
    return provideFirstViewRepository(module, (PlayerDatabase) chiliDatabaseProvider.get());
  }

  public static PlayerDatabaseModule_ProvideFirstViewRepositoryFactory create(
      PlayerDatabaseModule module, Provider chiliDatabaseProvider) {
    return new PlayerDatabaseModule_ProvideFirstViewRepositoryFactory(module, chiliDatabaseProvider);
  }

  public static FirstViewRepository provideFirstViewRepository(PlayerDatabaseModule instance,
      PlayerDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirstViewRepository(database));
  }
}
