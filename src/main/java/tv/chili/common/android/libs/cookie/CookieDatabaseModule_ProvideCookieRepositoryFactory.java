/*
 * Turns a CookieDatabase into a CookieRepository via CookieDatabaseModule.provideCookieRepository.
 * It sits between the database factory and the three cookie use case factories, which all take a
 * CookieRepository.
 */
package tv.chili.common.android.libs.cookie;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CookieDatabaseModule_ProvideCookieRepositoryFactory implements Factory<CookieRepository> {
  private final CookieDatabaseModule module;

  private final Provider<CookieDatabase> cookieDatabaseProvider;

  private CookieDatabaseModule_ProvideCookieRepositoryFactory(CookieDatabaseModule module,
      Provider<CookieDatabase> cookieDatabaseProvider) {
    this.module = module;
    this.cookieDatabaseProvider = cookieDatabaseProvider;
  }

  @Override
  public CookieRepository get() {
    // Resolving the database provider here can itself trigger database creation, so any cost or
    // failure there shows up inside this get.
    return provideCookieRepository(module, cookieDatabaseProvider.get());
  }

  public static CookieDatabaseModule_ProvideCookieRepositoryFactory create(
      CookieDatabaseModule module, Provider<CookieDatabase> cookieDatabaseProvider) {
    return new CookieDatabaseModule_ProvideCookieRepositoryFactory(module, cookieDatabaseProvider);
  }

  public static CookieRepository provideCookieRepository(CookieDatabaseModule instance,
      CookieDatabase cookieDatabase) {
    // A null repository from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCookieRepository(cookieDatabase));
  }
}
