/*
 * Builds the main OkHttpClient binding from a Context, a ChiliAccessTokenManager, a
 * TokenAuthenticator and a HeadersInterceptor. It takes the same four inputs as the analytics
 * client factory; only the module method it calls, provideOkHttpClient, differs. get resolves the
 * providers in parameter order. The static method then calls the module and throws
 * NullPointerException on a null client.
 */
package tv.chili.common.android.libs.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.authentication.retrofit.HeadersInterceptor;
import tv.chili.common.android.libs.authentication.retrofit.TokenAuthenticator;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider;

  /**
   * The TokenAuthenticator comes from its own factory, which builds it from a RefreshTokenHandler.
   */
  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  /**
   * The same HeadersInterceptor binding also feeds the analytics and refresh-token clients.
   */
  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  private ApiModule_ProvideOkHttpClientFactory(ApiModule module,
      Provider<Context> contextProvider,
      Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.chiliAccessTokenManagerProvider = chiliAccessTokenManagerProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
  }

  /**
   * Nothing is cached: each call resolves all four providers and asks the module for a client
   * again.
   */
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, contextProvider.get(), chiliAccessTokenManagerProvider.get(), tokenAuthenticatorProvider.get(), headersInterceptorProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientFactory create(ApiModule module,
      Provider<Context> contextProvider,
      Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(module, contextProvider, chiliAccessTokenManagerProvider, tokenAuthenticatorProvider, headersInterceptorProvider);
  }

  /**
   * Static form for callers with resolved values; it applies the same non-null check as get.
   */
  public static OkHttpClient provideOkHttpClient(ApiModule instance, Context context,
      ChiliAccessTokenManager chiliAccessTokenManager, TokenAuthenticator tokenAuthenticator,
      HeadersInterceptor headersInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(context, chiliAccessTokenManager, tokenAuthenticator, headersInterceptor));
  }
}
