/*
 * Exposes the KeyModule key-set entry for LiveScheduleSearchViewModel as a Dagger Boolean factory;
 * the factory has no state, so create always returns the one instance kept in InstanceHolder.
 */
package tv.chili.android.liveschedule.ui;

import dagger.internal.Factory;

public final class LiveScheduleSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide.
    return provide();
  }

  public static LiveScheduleSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LiveScheduleSearchViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LiveScheduleSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveScheduleSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
