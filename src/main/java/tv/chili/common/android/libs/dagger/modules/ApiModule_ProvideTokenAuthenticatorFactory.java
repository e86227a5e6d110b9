/*
 * Supplies the TokenAuthenticator by passing a RefreshTokenHandler to the module's
 * provideTokenAuthenticator. The authenticator it yields is an input to the main and analytics
 * OkHttpClient factories. Those clients therefore depend on this binding and, through it, on the
 * RefreshTokenHandler.
 */
package tv.chili.common.android.libs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.authentication.refreshtoken.RefreshTokenHandler;
import tv.chili.common.android.libs.authentication.retrofit.TokenAuthenticator;

public final class ApiModule_ProvideTokenAuthenticatorFactory
    implements Factory<TokenAuthenticator> {
  private final ApiModule module;

  private final Provider<RefreshTokenHandler> refreshTokenHandlerProvider;

  private ApiModule_ProvideTokenAuthenticatorFactory(ApiModule module,
      Provider<RefreshTokenHandler> refreshTokenHandlerProvider) {
    this.module = module;
    this.refreshTokenHandlerProvider = refreshTokenHandlerProvider;
  }

  /**
   * Each call reads the handler provider and calls the module again. A null authenticator throws
   * NullPointerException instead of being injected.
   */
  @Override
  public TokenAuthenticator get() {
    return provideTokenAuthenticator(module, refreshTokenHandlerProvider.get());
  }

  public static ApiModule_ProvideTokenAuthenticatorFactory create(ApiModule module,
      Provider<RefreshTokenHandler> refreshTokenHandlerProvider) {
    return new ApiModule_ProvideTokenAuthenticatorFactory(module, refreshTokenHandlerProvider);
  }

  public static TokenAuthenticator provideTokenAuthenticator(ApiModule instance,
      RefreshTokenHandler refreshTokenHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenAuthenticator(refreshTokenHandler));
  }
}
