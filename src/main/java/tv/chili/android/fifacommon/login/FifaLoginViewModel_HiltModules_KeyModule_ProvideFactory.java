/*
 * Dagger factory for KeyModule's Boolean key-set entry. Both get() and the static provide()
 * forward to KeyModule.provide(). create() always returns one shared instance held in a nested
 * holder.
 */
package tv.chili.android.fifacommon.login;

import dagger.internal.Factory;

public final class FifaLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FifaLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FifaLoginViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once when InstanceHolder is first initialized, relying on the JVM's lazy, thread-safe
     * class initialization.
     */
    static final FifaLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FifaLoginViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
