/*
 * Serves the SingleShowcaseViewModel key string through a Factory that keeps no state. create()
 * therefore hands out one shared instance, and get() forwards to provide(), which null-checks
 * KeyModule's constant.
 */
package tv.chili.android.apps.singleshowcase;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SingleShowcaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static SingleShowcaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SingleShowcaseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java initializes this holder class on the first call to instance(), once and thread-safely, so
   * the shared factory is built lazily.
   */
  private static final class InstanceHolder {
    private static final SingleShowcaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleShowcaseViewModel_HiltModules_KeyModule_ProvideFactory();

    static SingleShowcaseViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
