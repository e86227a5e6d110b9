/*
 * Dagger factory for GetQueryParameterFromReferralUseCase, whose only dependency is a
 * CookieRepository. get pulls the repository from its provider and constructs a new use case every
 * time, so two injections receive two distinct instances unless the component scopes the binding.
 */
package tv.chili.common.android.libs.authentication.signup;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.common.android.libs.cookie.CookieRepository;

public final class GetQueryParameterFromReferralUseCase_Factory implements Factory<GetQueryParameterFromReferralUseCase> {
  private final Provider<CookieRepository> cookieRepositoryProvider;

  private GetQueryParameterFromReferralUseCase_Factory(
      Provider<CookieRepository> cookieRepositoryProvider) {
    this.cookieRepositoryProvider = cookieRepositoryProvider;
  }

  @Override
  public GetQueryParameterFromReferralUseCase get() {
    return newInstance(cookieRepositoryProvider.get());
  }

  public static GetQueryParameterFromReferralUseCase_Factory create(
      Provider<CookieRepository> cookieRepositoryProvider) {
    return new GetQueryParameterFromReferralUseCase_Factory(cookieRepositoryProvider);
  }

  /**
   * Static entry point that builds the use case from a repository already in hand, without going
   * through the provider.
   */
  public static GetQueryParameterFromReferralUseCase newInstance(
      CookieRepository cookieRepository) {
    return new GetQueryParameterFromReferralUseCase(cookieRepository);
  }
}
