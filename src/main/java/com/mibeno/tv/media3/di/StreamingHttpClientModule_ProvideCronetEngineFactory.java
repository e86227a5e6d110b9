/*
 * Gets a CronetEngine from a StreamingHttpClientModule, given a Context. The module object passed
 * to create is kept and used for every get, while the Context is resolved anew each time.
 */
package com.mibeno.tv.media3.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.chromium.net.CronetEngine;

public final class StreamingHttpClientModule_ProvideCronetEngineFactory implements Factory<CronetEngine> {
  private final StreamingHttpClientModule module;

  private final Provider<Context> contextProvider;

  private StreamingHttpClientModule_ProvideCronetEngineFactory(StreamingHttpClientModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CronetEngine get() {
    return provideCronetEngine(module, contextProvider.get());
  }

  public static StreamingHttpClientModule_ProvideCronetEngineFactory create(
      StreamingHttpClientModule module, Provider<Context> contextProvider) {
    return new StreamingHttpClientModule_ProvideCronetEngineFactory(module, contextProvider);
  }

  public static CronetEngine provideCronetEngine(StreamingHttpClientModule instance,
      Context context) {
    // The module's return value is passed back as is, with no null check. This differs from the
    // module methods in this package that are wrapped in checkNotNullFromProvides.
    return instance.provideCronetEngine(context);
  }
}
