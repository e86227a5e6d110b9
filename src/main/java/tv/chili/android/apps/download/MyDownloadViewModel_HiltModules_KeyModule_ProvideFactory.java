package tv.chili.android.apps.download;

import ac.a_2;

import fb.b_2;

/**
 * The class holds no state, so create() hands out one shared instance.
 */
public final class MyDownloadViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static MyDownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return (String) b_2.c(MyDownloadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only when getInstance() is first called, and class initialization makes
   * that creation happen once.
   */
  private static final class InstanceHolder {
    private static final MyDownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyDownloadViewModel_HiltModules_KeyModule_ProvideFactory();

    static MyDownloadViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
