package tv.chili.android.apps.my_account.viewmodel;

import ac.a_2;

import fb.b_2;

public final class OrdersHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the same shared instance every time, since the factory holds no state.
   */
  public static OrdersHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return (String) b_2.c(OrdersHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates this holder on the first create() call, and its class initialization makes
   * that thread-safe.
   */
  private static final class InstanceHolder {
    private static final OrdersHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrdersHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
