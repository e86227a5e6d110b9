/*
 * Stateless Factory of Boolean that wraps KeyModule.provide. create returns one shared instance
 * from the holder, and get boxes the constant true.
 */
package tv.chili.catalog.android.content_details;

import dagger.internal.Factory;

public final class ShowcasesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShowcasesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShowcasesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only on the first create call, so the single instance is built once.
   */
  public static final class InstanceHolder {
    static final ShowcasesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowcasesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
