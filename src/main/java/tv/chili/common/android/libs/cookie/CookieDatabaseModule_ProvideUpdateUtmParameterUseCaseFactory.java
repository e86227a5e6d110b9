/*
 * Supplies UpdateUtmParameterUseCase by passing a CookieRepository from its provider into
 * CookieDatabaseModule.provideUpdateUtmParameterUseCase. It mirrors the get-UTM factory and takes
 * the same repository binding.
 */
package tv.chili.common.android.libs.cookie;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.authentication.signup.UpdateUtmParameterUseCase;

public final class CookieDatabaseModule_ProvideUpdateUtmParameterUseCaseFactory implements Factory<UpdateUtmParameterUseCase> {
  private final CookieDatabaseModule module;

  private final Provider<CookieRepository> cookieRepositoryProvider;

  private CookieDatabaseModule_ProvideUpdateUtmParameterUseCaseFactory(CookieDatabaseModule module,
      Provider<CookieRepository> cookieRepositoryProvider) {
    this.module = module;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
  }

  @Override
  public UpdateUtmParameterUseCase get() {
    // Each get resolves the repository and calls the module anew, so use case instances are not
    // shared unless scoped elsewhere.
    return provideUpdateUtmParameterUseCase(module, cookieRepositoryProvider.get());
  }

  public static CookieDatabaseModule_ProvideUpdateUtmParameterUseCaseFactory create(
      CookieDatabaseModule module, Provider<CookieRepository> cookieRepositoryProvider) {
    return new CookieDatabaseModule_ProvideUpdateUtmParameterUseCaseFactory(module, cookieRepositoryProvider);
  }

  public static UpdateUtmParameterUseCase provideUpdateUtmParameterUseCase(
      CookieDatabaseModule instance, CookieRepository cookieRepository) {
    // Static so a caller holding a repository can bypass the provider; a null result fails here
    // with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateUtmParameterUseCase(cookieRepository));
  }
}
