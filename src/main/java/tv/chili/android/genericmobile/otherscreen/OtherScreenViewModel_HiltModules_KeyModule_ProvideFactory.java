/*
 * Stateless factory for KeyModule's boolean key-set entry. create returns one shared instance held
 * in InstanceHolder, which is built when that holder class first loads. get forwards to
 * KeyModule.provide, which returns true.
 */
package tv.chili.android.genericmobile.otherscreen;

import dagger.internal.Factory;

public final class OtherScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OtherScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OtherScreenViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OtherScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtherScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
