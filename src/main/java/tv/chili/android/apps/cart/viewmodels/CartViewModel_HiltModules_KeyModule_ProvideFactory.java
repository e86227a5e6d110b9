/*
 * Supplies CartViewModel's string key by forwarding to
 * CartViewModel_HiltModules.KeyModule.provide() with a null check. The factory holds no state, so
 * a single shared instance is created lazily by the holder class.
 */
package tv.chili.android.apps.cart.viewmodels;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static CartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is loaded on first access, so INSTANCE is built on the first
    // create() call without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CartViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
