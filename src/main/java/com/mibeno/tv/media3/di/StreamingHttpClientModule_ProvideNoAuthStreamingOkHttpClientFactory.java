/*
 * Supplies an OkHttpClient without the token and header dependencies that the sibling streaming
 * client factory takes. Only a Context, a StreamingRedirectInterceptor and a CronetInterceptor go
 * into the module's provideNoAuthStreamingOkHttpClient. get resolves these three providers in that
 * order against the stored module. The result then passes through Dagger's null check.
 */
package com.mibeno.tv.media3.di;

import android.content.Context;

import com.mibeno.tv.media3.interceptor.StreamingRedirectInterceptor;
import com.google.net.cronet.okhttptransport.CronetInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class StreamingHttpClientModule_ProvideNoAuthStreamingOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The same module object is used for every get, so any state it holds is shared by all the
   * clients it builds.
   */
  private final StreamingHttpClientModule module;

  private final Provider<Context> contextProvider;

  private final Provider<StreamingRedirectInterceptor> streamingRedirectInterceptorProvider;

  private final Provider<CronetInterceptor> cronetInterceptorProvider;

  private StreamingHttpClientModule_ProvideNoAuthStreamingOkHttpClientFactory(
      StreamingHttpClientModule module, Provider<Context> contextProvider,
      Provider<StreamingRedirectInterceptor> streamingRedirectInterceptorProvider,
      Provider<CronetInterceptor> cronetInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.streamingRedirectInterceptorProvider = streamingRedirectInterceptorProvider;
    this.cronetInterceptorProvider = cronetInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves the interceptors again before building the client. If the interceptor
    // providers are unscoped, each client gets its own interceptor instances.
    return provideNoAuthStreamingOkHttpClient(module, contextProvider.get(), streamingRedirectInterceptorProvider.get(), cronetInterceptorProvider.get());
  }

  public static StreamingHttpClientModule_ProvideNoAuthStreamingOkHttpClientFactory create(
      StreamingHttpClientModule module, Provider<Context> contextProvider,
      Provider<StreamingRedirectInterceptor> streamingRedirectInterceptorProvider,
      Provider<CronetInterceptor> cronetInterceptorProvider) {
    return new StreamingHttpClientModule_ProvideNoAuthStreamingOkHttpClientFactory(module, contextProvider, streamingRedirectInterceptorProvider, cronetInterceptorProvider);
  }

  public static OkHttpClient provideNoAuthStreamingOkHttpClient(StreamingHttpClientModule instance,
      Context context, StreamingRedirectInterceptor streamingRedirectInterceptor,
      CronetInterceptor cronetInterceptor) {
    // A null client from the module becomes a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideNoAuthStreamingOkHttpClient(context, streamingRedirectInterceptor, cronetInterceptor));
  }
}
