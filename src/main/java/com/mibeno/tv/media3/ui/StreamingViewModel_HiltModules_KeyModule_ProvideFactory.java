/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>, so get() returns its true result
 * boxed.
 */
package com.mibeno.tv.media3.ui;

import dagger.internal.Factory;

public final class StreamingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StreamingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StreamingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Creates the single shared instance only when create() first reads INSTANCE. JVM class
   * initialisation guarantees it is built once.
   */
  private static final class InstanceHolder {
    private static final StreamingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StreamingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
