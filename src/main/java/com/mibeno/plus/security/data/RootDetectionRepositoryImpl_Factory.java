/*
 * Builds a RootDetectionRepositoryImpl around a RootDetectionEngine obtained from a provider.
 * create() stores the provider, and get() asks it for an engine on every call and passes that
 * engine to newInstance. newInstance runs the constructor, so each get() returns a new repository,
 * though the engine may be shared if the provider reuses it.
 */
package com.mibeno.plus.security.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RootDetectionRepositoryImpl_Factory implements Factory<RootDetectionRepositoryImpl> {
  private final Provider<RootDetectionEngine> rootDetectionEngineProvider;

  private RootDetectionRepositoryImpl_Factory(
      Provider<RootDetectionEngine> rootDetectionEngineProvider) {
    this.rootDetectionEngineProvider = rootDetectionEngineProvider;
  }

  @Override
  public RootDetectionRepositoryImpl get() {
    return newInstance(rootDetectionEngineProvider.get());
  }

  public static RootDetectionRepositoryImpl_Factory create(
      Provider<RootDetectionEngine> rootDetectionEngineProvider) {
    return new RootDetectionRepositoryImpl_Factory(rootDetectionEngineProvider);
  }

  public static RootDetectionRepositoryImpl newInstance(RootDetectionEngine rootDetectionEngine) {
    return new RootDetectionRepositoryImpl(rootDetectionEngine);
  }
}
