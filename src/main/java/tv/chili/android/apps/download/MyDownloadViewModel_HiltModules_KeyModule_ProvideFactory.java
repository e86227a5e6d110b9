/*
 * Serves the MyDownloadViewModel key string through a single shared factory instance. get() and
 * the static provide() both return the KeyModule value after a null check.
 */
package tv.chili.android.apps.download;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MyDownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static MyDownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same stateless instance.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(MyDownloadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class is loaded only when getInstance is first called, which is when
   * INSTANCE is created.
   */
  private static final class InstanceHolder {
    private static final MyDownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyDownloadViewModel_HiltModules_KeyModule_ProvideFactory();

    static MyDownloadViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
