/*
 * Exposes KeyModule's string key as a Factory. Both get and the static provide return
 * KeyModule.provide() after Dagger's null check, and create hands back one shared instance.
 */
package tv.chili.android.apps.my_account.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class OrdersHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static OrdersHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrdersHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built lazily on first access through create, and JVM class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final OrdersHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrdersHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
