/*
 * Supplies GetUtmParameterUseCase by passing a CookieRepository from its provider into
 * CookieDatabaseModule.provideGetUtmParameterUseCase, each time get is called.
 */
package tv.chili.common.android.libs.cookie;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.authentication.signup.GetUtmParameterUseCase;

public final class CookieDatabaseModule_ProvideGetUtmParameterUseCaseFactory implements Factory<GetUtmParameterUseCase> {
  private final CookieDatabaseModule module;

  private final Provider<CookieRepository> cookieRepositoryProvider;

  private CookieDatabaseModule_ProvideGetUtmParameterUseCaseFactory(CookieDatabaseModule module,
      Provider<CookieRepository> cookieRepositoryProvider) {
    this.module = module;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
  }

  @Override
  public GetUtmParameterUseCase get() {
    // Each call resolves the repository again; reads through the resulting use case only see what
    // the update use case wrote if both rest on shared storage.
    return provideGetUtmParameterUseCase(module, cookieRepositoryProvider.get());
  }

  public static CookieDatabaseModule_ProvideGetUtmParameterUseCaseFactory create(
      CookieDatabaseModule module, Provider<CookieRepository> cookieRepositoryProvider) {
    return new CookieDatabaseModule_ProvideGetUtmParameterUseCaseFactory(module, cookieRepositoryProvider);
  }

  public static GetUtmParameterUseCase provideGetUtmParameterUseCase(CookieDatabaseModule instance,
      CookieRepository cookieRepository) {
    // A null return from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetUtmParameterUseCase(cookieRepository));
  }
}
