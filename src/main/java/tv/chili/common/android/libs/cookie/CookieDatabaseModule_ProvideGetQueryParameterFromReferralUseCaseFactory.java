/*
 * Supplies GetQueryParameterFromReferralUseCase by feeding a CookieRepository from its provider
 * into CookieDatabaseModule.provideGetQueryParameterFromReferralUseCase. Like the UTM use case
 * factories, it relies on the same repository binding.
 */
package tv.chili.common.android.libs.cookie;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.authentication.signup.GetQueryParameterFromReferralUseCase;

public final class CookieDatabaseModule_ProvideGetQueryParameterFromReferralUseCaseFactory implements Factory<GetQueryParameterFromReferralUseCase> {
  private final CookieDatabaseModule module;

  /**
   * Shared binding with the UTM use case factories; whether they see the same repository instance
   * depends on that binding's scope.
   */
  private final Provider<CookieRepository> cookieRepositoryProvider;

  private CookieDatabaseModule_ProvideGetQueryParameterFromReferralUseCaseFactory(
      CookieDatabaseModule module, Provider<CookieRepository> cookieRepositoryProvider) {
    this.module = module;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
  }

  @Override
  public GetQueryParameterFromReferralUseCase get() {
    // Each get asks for the repository again and invokes the module method again, yielding a
    // separate use case.
    return provideGetQueryParameterFromReferralUseCase(module, cookieRepositoryProvider.get());
  }

  public static CookieDatabaseModule_ProvideGetQueryParameterFromReferralUseCaseFactory create(
      CookieDatabaseModule module, Provider<CookieRepository> cookieRepositoryProvider) {
    return new CookieDatabaseModule_ProvideGetQueryParameterFromReferralUseCaseFactory(module, cookieRepositoryProvider);
  }

  public static GetQueryParameterFromReferralUseCase provideGetQueryParameterFromReferralUseCase(
      CookieDatabaseModule instance, CookieRepository cookieRepository) {
    // Null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetQueryParameterFromReferralUseCase(cookieRepository));
  }
}
