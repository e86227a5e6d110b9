/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, where get boxes the static provide
 * result, which is always true. create returns the single instance that InstanceHolder builds
 * lazily on first access.
 */
package com.velnero.features.personal_area.ui;

import dagger.internal.Factory;

public final class MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyOrdersViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory();

    /**
     * Private constructor, so INSTANCE stays the only factory.
     */
    private InstanceHolder() {
    }
  }
}
