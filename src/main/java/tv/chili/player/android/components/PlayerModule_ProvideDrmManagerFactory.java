/*
 * Dagger factory for the DrmManager: get takes a Context from its provider and passes it to the
 * module's provideDrmManager, whose result must be non-null.
 */
package tv.chili.player.android.components;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import dagger.internal.Preconditions;

import tv.chili.drm.DrmManager;

public final class PlayerModule_ProvideDrmManagerFactory implements Factory<DrmManager> {
  private final PlayerModule module;

  private final Provider contextProvider;

  public PlayerModule_ProvideDrmManagerFactory(PlayerModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DrmManager get() {
    // The raw provider's value must be a Context or this cast throws ClassCastException; the
    // module is called anew on each get.
    return provideDrmManager(module, (Context) contextProvider.get());
  }

  public static PlayerModule_ProvideDrmManagerFactory create(PlayerModule module,
      Provider contextProvider) {
    return new PlayerModule_ProvideDrmManagerFactory(module, contextProvider);
  }

  public static DrmManager provideDrmManager(PlayerModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideDrmManager(context));
  }
}
