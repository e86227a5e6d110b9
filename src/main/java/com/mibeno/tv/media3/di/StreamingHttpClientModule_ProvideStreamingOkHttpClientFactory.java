/*
 * Builds the streaming OkHttpClient that carries authentication. Besides the Context,
 * StreamingRedirectInterceptor and CronetInterceptor that the no-auth client factory also takes,
 * it feeds a ChiliAccessTokenManager, a TokenAuthenticator and a HeadersInterceptor into the
 * module's provideStreamingOkHttpClient. create captures the module instance and six providers.
 * get resolves the providers and hands the values, with the module, to the static
 * provideStreamingOkHttpClient, which applies Dagger's null check to the result. How the token
 * pieces are attached to the client is decided inside the module method.
 */
package com.mibeno.tv.media3.di;

import android.content.Context;

import com.mibeno.tv.media3.interceptor.StreamingRedirectInterceptor;
import com.google.net.cronet.okhttptransport.CronetInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.authentication.retrofit.HeadersInterceptor;
import tv.chili.common.android.libs.authentication.retrofit.TokenAuthenticator;

public final class StreamingHttpClientModule_ProvideStreamingOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Held for the factory's lifetime and shared by every get call. Unlike the dependencies it is
   * not behind a Provider, so it is fixed when create is called.
   */
  private final StreamingHttpClientModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  private final Provider<StreamingRedirectInterceptor> streamingRedirectInterceptorProvider;

  private final Provider<CronetInterceptor> cronetInterceptorProvider;

  private StreamingHttpClientModule_ProvideStreamingOkHttpClientFactory(
      StreamingHttpClientModule module, Provider<Context> contextProvider,
      Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<StreamingRedirectInterceptor> streamingRedirectInterceptorProvider,
      Provider<CronetInterceptor> cronetInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.chiliAccessTokenManagerProvider = chiliAccessTokenManagerProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.streamingRedirectInterceptorProvider = streamingRedirectInterceptorProvider;
    this.cronetInterceptorProvider = cronetInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved in this order: context, access token manager, authenticator, headers
    // interceptor, redirect interceptor, then Cronet interceptor, following Java's left-to-right
    // argument evaluation. An exception from any provider aborts the call before the module runs.
    return provideStreamingOkHttpClient(module, contextProvider.get(), chiliAccessTokenManagerProvider.get(), tokenAuthenticatorProvider.get(), headersInterceptorProvider.get(), streamingRedirectInterceptorProvider.get(), cronetInterceptorProvider.get());
  }

  public static StreamingHttpClientModule_ProvideStreamingOkHttpClientFactory create(
      StreamingHttpClientModule module, Provider<Context> contextProvider,
      Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<StreamingRedirectInterceptor> streamingRedirectInterceptorProvider,
      Provider<CronetInterceptor> cronetInterceptorProvider) {
    return new StreamingHttpClientModule_ProvideStreamingOkHttpClientFactory(module, contextProvider, chiliAccessTokenManagerProvider, tokenAuthenticatorProvider, headersInterceptorProvider, streamingRedirectInterceptorProvider, cronetInterceptorProvider);
  }

  /**
   * Takes every dependency as a resolved value, so it can build a client without going through the
   * providers. The module instance is passed explicitly because the method is static.
   */
  public static OkHttpClient provideStreamingOkHttpClient(StreamingHttpClientModule instance,
      Context context, ChiliAccessTokenManager chiliAccessTokenManager,
      TokenAuthenticator tokenAuthenticator, HeadersInterceptor headersInterceptor,
      StreamingRedirectInterceptor streamingRedirectInterceptor,
      CronetInterceptor cronetInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideStreamingOkHttpClient(context, chiliAccessTokenManager, tokenAuthenticator, headersInterceptor, streamingRedirectInterceptor, cronetInterceptor));
  }
}
