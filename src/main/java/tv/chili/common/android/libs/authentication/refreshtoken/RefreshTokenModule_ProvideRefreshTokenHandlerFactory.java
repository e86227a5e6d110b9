/*
 * Dagger factory that produces a RefreshTokenHandler from three dependencies: a
 * RefreshTokenService, a ChiliAccessTokenManager and a ChiliAccountManager. The providers given to
 * create are held in fields. Each get call asks every provider for a value and passes the values,
 * in that fixed order, to the module's provideRefreshTokenHandler. No instance is kept between
 * calls, so whether callers share one handler depends on how the component wraps this factory.
 */
package tv.chili.common.android.libs.authentication.refreshtoken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.user.ChiliAccountManager;

public final class RefreshTokenModule_ProvideRefreshTokenHandlerFactory implements Factory<RefreshTokenHandler> {
  private final RefreshTokenModule module;

  private final Provider<RefreshTokenService> refreshTokenServiceProvider;

  private final Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider;

  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private RefreshTokenModule_ProvideRefreshTokenHandlerFactory(RefreshTokenModule module,
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider) {
    this.module = module;
    this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    this.chiliAccessTokenManagerProvider = chiliAccessTokenManagerProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
  }

  @Override
  public RefreshTokenHandler get() {
    // Providers are resolved in argument order (service, token manager, account manager), so a
    // provider that throws stops the later ones from being asked.
    return provideRefreshTokenHandler(module, refreshTokenServiceProvider.get(), chiliAccessTokenManagerProvider.get(), chiliAccountManagerProvider.get());
  }

  public static RefreshTokenModule_ProvideRefreshTokenHandlerFactory create(
      RefreshTokenModule module, Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider) {
    return new RefreshTokenModule_ProvideRefreshTokenHandlerFactory(module, refreshTokenServiceProvider, chiliAccessTokenManagerProvider, chiliAccountManagerProvider);
  }

  public static RefreshTokenHandler provideRefreshTokenHandler(RefreshTokenModule module,
      RefreshTokenService refreshTokenService, ChiliAccessTokenManager chiliAccessTokenManager,
      ChiliAccountManager chiliAccountManager) {
    // A null return from the module method is turned into an exception here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideRefreshTokenHandler(refreshTokenService, chiliAccessTokenManager, chiliAccountManager));
  }
}
