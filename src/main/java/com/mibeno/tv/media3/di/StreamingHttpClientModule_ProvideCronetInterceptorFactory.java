/*
 * Turns a CronetEngine into a CronetInterceptor by calling provideCronetInterceptor on a held
 * StreamingHttpClientModule. The engine comes from its own provider, typed like the CronetEngine
 * factory's output. The interceptor is the type that both streaming OkHttpClient factories
 * consume.
 */
package com.mibeno.tv.media3.di;

import com.google.net.cronet.okhttptransport.CronetInterceptor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.chromium.net.CronetEngine;

public final class StreamingHttpClientModule_ProvideCronetInterceptorFactory implements Factory<CronetInterceptor> {
  private final StreamingHttpClientModule module;

  private final Provider<CronetEngine> cronetEngineProvider;

  private StreamingHttpClientModule_ProvideCronetInterceptorFactory(
      StreamingHttpClientModule module, Provider<CronetEngine> cronetEngineProvider) {
    this.module = module;
    this.cronetEngineProvider = cronetEngineProvider;
  }

  @Override
  public CronetInterceptor get() {
    // The engine provider is resolved on each call, before the module is asked for an interceptor.
    return provideCronetInterceptor(module, cronetEngineProvider.get());
  }

  public static StreamingHttpClientModule_ProvideCronetInterceptorFactory create(
      StreamingHttpClientModule module, Provider<CronetEngine> cronetEngineProvider) {
    return new StreamingHttpClientModule_ProvideCronetInterceptorFactory(module, cronetEngineProvider);
  }

  public static CronetInterceptor provideCronetInterceptor(StreamingHttpClientModule instance,
      CronetEngine cronetEngine) {
    // Returned without a null check.
    return instance.provideCronetInterceptor(cronetEngine);
  }
}
