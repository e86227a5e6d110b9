/*
 * Exposes LiveScheduleViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean, with
 * get and the static provide both forwarding to it. create returns one shared instance from
 * InstanceHolder, which the JVM initializes on first access; the factory has no fields, so that
 * one instance serves every caller.
 */
package tv.chili.android.liveschedule.ui;

import dagger.internal.Factory;

public final class LiveScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LiveScheduleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LiveScheduleViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LiveScheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveScheduleViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
