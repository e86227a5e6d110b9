/*
 * Dagger factory for KeyModule's key-set entry. get and the static provide both delegate to
 * KeyModule.provide, and create returns one shared, stateless instance.
 */
package tv.chili.android.genericmobile.toolbar;

import dagger.internal.Factory;

public final class ToolbarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ToolbarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ToolbarViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class, so the single instance is built only when create first reads it.
   */
  public static final class InstanceHolder {
    static final ToolbarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ToolbarViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
