/*
 * Dagger factory that supplies the view-model key string from KeyModule.provide. It holds no
 * state, so create hands out one shared instance, and get delegates to the static provide.
 */
package tv.chili.android.genericmobile.liveschedule.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveScheduleDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveScheduleDetailViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; the constant shown never
    // does.
    return Preconditions.checkNotNullFromProvides(LiveScheduleDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the instance until create first touches it, and JVM class
   * initialisation makes that happen once.
   */
  private static final class InstanceHolder {
    private static final LiveScheduleDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveScheduleDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
