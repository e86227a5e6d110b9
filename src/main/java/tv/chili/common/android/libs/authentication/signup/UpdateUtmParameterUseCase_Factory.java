/*
 * Dagger factory for UpdateUtmParameterUseCase: create stores a CookieRepository provider, and
 * each get call resolves it and constructs a new use case around it.
 */
package tv.chili.common.android.libs.authentication.signup;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.common.android.libs.cookie.CookieRepository;

public final class UpdateUtmParameterUseCase_Factory implements Factory<UpdateUtmParameterUseCase> {
  private final Provider<CookieRepository> cookieRepositoryProvider;

  private UpdateUtmParameterUseCase_Factory(Provider<CookieRepository> cookieRepositoryProvider) {
    this.cookieRepositoryProvider = cookieRepositoryProvider;
  }

  @Override
  public UpdateUtmParameterUseCase get() {
    return newInstance(cookieRepositoryProvider.get());
  }

  public static UpdateUtmParameterUseCase_Factory create(
      Provider<CookieRepository> cookieRepositoryProvider) {
    return new UpdateUtmParameterUseCase_Factory(cookieRepositoryProvider);
  }

  /**
   * Static builder used by get, and also callable directly when the repository is already
   * available.
   */
  public static UpdateUtmParameterUseCase newInstance(CookieRepository cookieRepository) {
    return new UpdateUtmParameterUseCase(cookieRepository);
  }
}
