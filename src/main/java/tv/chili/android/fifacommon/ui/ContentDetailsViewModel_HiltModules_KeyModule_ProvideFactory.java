/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>, whose get boxes the true that provide
 * returns.
 */
package tv.chili.android.fifacommon.ui;

import dagger.internal.Factory;

public final class ContentDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContentDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContentDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared instance, created when this holder class is first accessed, so create returns
   * the same object on every call.
   */
  public static final class InstanceHolder {
    static final ContentDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
