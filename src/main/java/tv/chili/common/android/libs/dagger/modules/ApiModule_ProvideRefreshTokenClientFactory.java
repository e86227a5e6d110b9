/*
 * Supplies the OkHttpClient for refresh-token requests from a Context and a HeadersInterceptor.
 * Unlike the main and analytics client factories, it takes no token manager and no
 * TokenAuthenticator, so the module gets no authenticator input for this client.
 */
package tv.chili.common.android.libs.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import tv.chili.common.android.libs.authentication.retrofit.HeadersInterceptor;

public final class ApiModule_ProvideRefreshTokenClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  private ApiModule_ProvideRefreshTokenClientFactory(ApiModule module,
      Provider<Context> contextProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
  }

  /**
   * Resolves the Context first, then the interceptor, on every call, and keeps no client. A null
   * from the module becomes a NullPointerException.
   */
  @Override
  public OkHttpClient get() {
    return provideRefreshTokenClient(module, contextProvider.get(), headersInterceptorProvider.get());
  }

  public static ApiModule_ProvideRefreshTokenClientFactory create(ApiModule module,
      Provider<Context> contextProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider) {
    return new ApiModule_ProvideRefreshTokenClientFactory(module, contextProvider, headersInterceptorProvider);
  }

  /**
   * Callable with values that are already resolved, bypassing the providers.
   */
  public static OkHttpClient provideRefreshTokenClient(ApiModule instance, Context context,
      HeadersInterceptor headersInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshTokenClient(context, headersInterceptor));
  }
}
