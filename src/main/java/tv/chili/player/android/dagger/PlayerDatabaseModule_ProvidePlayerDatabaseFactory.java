package tv.chili.player.android.dagger;

import ac.a_2;

import android.content.Context;

import fb.b_2;

import tv.chili.player.android.database.PlayerDatabase;

/**
 * Resolves a Context from the provider on every get() and passes it to the module's
 * providePlayerDatabase.
 */
public final class PlayerDatabaseModule_ProvidePlayerDatabaseFactory implements a_2 {
  private final PlayerDatabaseModule module;

  private final a_2 contextProvider;

  public PlayerDatabaseModule_ProvidePlayerDatabaseFactory(PlayerDatabaseModule module,
      a_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerDatabase get() {
    // The provider must yield a Context, or this cast throws ClassCastException.
    return providePlayerDatabase(module, (Context) contextProvider.get());
  }

  public static PlayerDatabaseModule_ProvidePlayerDatabaseFactory create(PlayerDatabaseModule module,
      a_2 contextProvider) {
    return new PlayerDatabaseModule_ProvidePlayerDatabaseFactory(module, contextProvider);
  }

  public static PlayerDatabase providePlayerDatabase(PlayerDatabaseModule instance,
      Context context) {
    return (PlayerDatabase) b_2.c(instance.providePlayerDatabase(context));
  }
}
