/*
 * Obtains an AdModuleListenerManager from a held StreamingListenerModule through its argument-free
 * provideAdModuleListenerManager method, with a null check on the result. The manager is one of
 * the inputs of the Conviva analytics factory in this package.
 */
package com.mibeno.tv.media3.di;

import com.mibeno.tv.media3.ads.AdModuleListenerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StreamingListenerModule_ProvideAdModuleListenerManagerFactory implements Factory<AdModuleListenerManager> {
  private final StreamingListenerModule module;

  private StreamingListenerModule_ProvideAdModuleListenerManagerFactory(
      StreamingListenerModule module) {
    this.module = module;
  }

  @Override
  public AdModuleListenerManager get() {
    return provideAdModuleListenerManager(module);
  }

  public static StreamingListenerModule_ProvideAdModuleListenerManagerFactory create(
      StreamingListenerModule module) {
    return new StreamingListenerModule_ProvideAdModuleListenerManagerFactory(module);
  }

  public static AdModuleListenerManager provideAdModuleListenerManager(
      StreamingListenerModule instance) {
    // A null return raises a NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideAdModuleListenerManager());
  }
}
