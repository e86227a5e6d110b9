/*
 * Gets a StreamingRedirectInterceptor from a StreamingHttpClientModule. The module method takes no
 * arguments, so the factory holds only the module and needs no providers.
 */
package com.mibeno.tv.media3.di;

import com.mibeno.tv.media3.interceptor.StreamingRedirectInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StreamingHttpClientModule_ProvideStreamingRedirectInterceptorFactory implements Factory<StreamingRedirectInterceptor> {
  private final StreamingHttpClientModule module;

  private StreamingHttpClientModule_ProvideStreamingRedirectInterceptorFactory(
      StreamingHttpClientModule module) {
    this.module = module;
  }

  @Override
  public StreamingRedirectInterceptor get() {
    // Asks the module on every call, so whether callers share one interceptor depends on what the
    // module returns.
    return provideStreamingRedirectInterceptor(module);
  }

  public static StreamingHttpClientModule_ProvideStreamingRedirectInterceptorFactory create(
      StreamingHttpClientModule module) {
    return new StreamingHttpClientModule_ProvideStreamingRedirectInterceptorFactory(module);
  }

  public static StreamingRedirectInterceptor provideStreamingRedirectInterceptor(
      StreamingHttpClientModule instance) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStreamingRedirectInterceptor());
  }
}
