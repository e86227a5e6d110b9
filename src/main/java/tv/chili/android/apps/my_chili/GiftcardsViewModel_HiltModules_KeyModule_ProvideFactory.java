/*
 * Exposes GiftcardsViewModel's string key from KeyModule as a Factory. Both get and provide return
 * it after Dagger's null check, and create always returns the same shared instance.
 */
package tv.chili.android.apps.my_chili;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class GiftcardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static GiftcardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GiftcardsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created on first use of create, and JVM class initialization guarantees that
   * happens once.
   */
  private static final class InstanceHolder {
    private static final GiftcardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftcardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
