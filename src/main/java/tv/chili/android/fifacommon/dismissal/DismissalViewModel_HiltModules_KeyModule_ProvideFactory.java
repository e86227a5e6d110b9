/*
 * Dagger factory for KeyModule's Boolean key-set entry. Both get() and the static provide()
 * forward to KeyModule.provide(). create() returns one shared instance kept in a nested holder.
 */
package tv.chili.android.fifacommon.dismissal;

import dagger.internal.Factory;

public final class DismissalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DismissalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DismissalViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, using the JVM's lazy, thread-safe class
     * initialization.
     */
    static final DismissalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DismissalViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
