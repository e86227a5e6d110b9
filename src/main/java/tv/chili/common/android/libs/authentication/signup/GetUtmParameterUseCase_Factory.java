/*
 * Dagger factory that creates a new GetUtmParameterUseCase on each get call, giving it the
 * CookieRepository obtained from the provider passed to create.
 */
package tv.chili.common.android.libs.authentication.signup;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.common.android.libs.cookie.CookieRepository;

public final class GetUtmParameterUseCase_Factory implements Factory<GetUtmParameterUseCase> {
  private final Provider<CookieRepository> cookieRepositoryProvider;

  private GetUtmParameterUseCase_Factory(Provider<CookieRepository> cookieRepositoryProvider) {
    this.cookieRepositoryProvider = cookieRepositoryProvider;
  }

  @Override
  public GetUtmParameterUseCase get() {
    return newInstance(cookieRepositoryProvider.get());
  }

  public static GetUtmParameterUseCase_Factory create(
      Provider<CookieRepository> cookieRepositoryProvider) {
    return new GetUtmParameterUseCase_Factory(cookieRepositoryProvider);
  }

  /**
   * Constructs directly from a given repository; get delegates here after resolving the provider,
   * so both paths build the use case the same way.
   */
  public static GetUtmParameterUseCase newInstance(CookieRepository cookieRepository) {
    return new GetUtmParameterUseCase(cookieRepository);
  }
}
