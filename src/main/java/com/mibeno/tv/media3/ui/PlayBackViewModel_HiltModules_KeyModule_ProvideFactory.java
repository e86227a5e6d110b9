/*
 * Exposes KeyModule.provide as a Factory of Boolean. The factory keeps no state, so create returns
 * one shared instance held by InstanceHolder. The JVM creates that instance only when the holder
 * class is first used.
 */
package com.mibeno.tv.media3.ui;

import dagger.internal.Factory;

public final class PlayBackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlayBackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlayBackViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, when the JVM first initializes InstanceHolder.
     */
    static final PlayBackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayBackViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
