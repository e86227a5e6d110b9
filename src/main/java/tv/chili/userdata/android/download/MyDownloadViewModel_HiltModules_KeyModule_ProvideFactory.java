/*
 * Supplies the MyDownloadViewModel string key through one shared instance: create returns the
 * holder's INSTANCE, and both get and the static provide delegate to KeyModule.provide, checked to
 * be non-null.
 */
package tv.chili.userdata.android.download;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MyDownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyDownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyDownloadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating INSTANCE until create first touches it, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final MyDownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyDownloadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
