/*
 * Builds the OkHttpClient for the analytics binding from four inputs: a Context, a
 * ChiliAccessTokenManager, a TokenAuthenticator and a HeadersInterceptor. The constructor only
 * stores the module and the four providers, and nothing is resolved until get runs. get pulls one
 * value from each provider in parameter order and hands them to the static provideAnalyticsClient.
 * That method calls the module and rejects a null client with a NullPointerException.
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

public final class ApiModule_ProvideAnalyticsClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  private ApiModule_ProvideAnalyticsClientFactory(ApiModule module,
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
   * Each call resolves all four providers again and calls the module again. This class keeps no
   * result, so it does not by itself make the analytics client one shared instance.
   */
  @Override
  public OkHttpClient get() {
    return provideAnalyticsClient(module, contextProvider.get(), chiliAccessTokenManagerProvider.get(), tokenAuthenticatorProvider.get(), headersInterceptorProvider.get());
  }

  public static ApiModule_ProvideAnalyticsClientFactory create(ApiModule module,
      Provider<Context> contextProvider,
      Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider) {
    return new ApiModule_ProvideAnalyticsClientFactory(module, contextProvider, chiliAccessTokenManagerProvider, tokenAuthenticatorProvider, headersInterceptorProvider);
  }

  /**
   * Static entry for callers that already hold the four values. It skips the providers but applies
   * the same non-null check as get.
   */
  public static OkHttpClient provideAnalyticsClient(ApiModule instance, Context context,
      ChiliAccessTokenManager chiliAccessTokenManager, TokenAuthenticator tokenAuthenticator,
      HeadersInterceptor headersInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsClient(context, chiliAccessTokenManager, tokenAuthenticator, headersInterceptor));
  }
}
