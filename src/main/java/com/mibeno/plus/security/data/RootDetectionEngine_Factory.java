/*
 * Builds a RootDetectionEngine from an Android Context taken from a provider. get() resolves the
 * Context on each call and passes it to newInstance, which calls the constructor, so every get()
 * yields a new engine. newInstance can also be called directly when a Context is already at hand.
 */
package com.mibeno.plus.security.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RootDetectionEngine_Factory implements Factory<RootDetectionEngine> {
  private final Provider<Context> contextProvider;

  private RootDetectionEngine_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RootDetectionEngine get() {
    return newInstance(contextProvider.get());
  }

  public static RootDetectionEngine_Factory create(Provider<Context> contextProvider) {
    return new RootDetectionEngine_Factory(contextProvider);
  }

  public static RootDetectionEngine newInstance(Context context) {
    return new RootDetectionEngine(context);
  }
}
