/*
 * Supplies a PlayerDatabase by passing the Context from its provider to
 * PlayerDatabaseModule.providePlayerDatabase and rejecting a null result with a
 * NullPointerException.
 */
package tv.chili.player.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import dagger.internal.Preconditions;

import tv.chili.player.android.database.PlayerDatabase;

public final class PlayerDatabaseModule_ProvidePlayerDatabaseFactory implements Factory<PlayerDatabase> {
  private final PlayerDatabaseModule module;

  private final Provider contextProvider;

  public PlayerDatabaseModule_ProvidePlayerDatabaseFactory(PlayerDatabaseModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerDatabase get() {
    // The cast is unchecked at compile time because the provider is untyped.
    return providePlayerDatabase(module, (Context) contextProvider.get());
  }

  /**
   * create and the constructor are interchangeable; the static providePlayerDatabase below reaches
   * the module method without building a factory.
   */
  public static PlayerDatabaseModule_ProvidePlayerDatabaseFactory create(PlayerDatabaseModule module,
      Provider contextProvider) {
    return new PlayerDatabaseModule_ProvidePlayerDatabaseFactory(module, contextProvider);
  }

  public static PlayerDatabase providePlayerDatabase(PlayerDatabaseModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerDatabase(context));
  }
}
