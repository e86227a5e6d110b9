package tv.chili.android.apps.my_chili;

import ac.a_2;

import fb.b_2;

public final class GiftcardsViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared, stateless instance on every call.
   */
  public static GiftcardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return (String) b_2.c(GiftcardsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created on the first create() call, and JVM class initialization keeps that thread-safe.
   */
  private static final class InstanceHolder {
    private static final GiftcardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftcardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
