/*
 * Supplies a CookieDatabase by passing a Context from its provider to
 * CookieDatabaseModule.provideCookieDatabase. It heads the cookie chain in this package, because
 * the repository factory consumes its output.
 */
package tv.chili.common.android.libs.cookie;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CookieDatabaseModule_ProvideCookieDatabaseFactory implements Factory<CookieDatabase> {
  private final CookieDatabaseModule module;

  private final Provider<Context> contextProvider;

  private CookieDatabaseModule_ProvideCookieDatabaseFactory(CookieDatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CookieDatabase get() {
    // The Context is resolved on each get, and the module is asked again each time, so sharing one
    // database depends on scoping applied outside this class.
    return provideCookieDatabase(module, contextProvider.get());
  }

  public static CookieDatabaseModule_ProvideCookieDatabaseFactory create(CookieDatabaseModule module,
      Provider<Context> contextProvider) {
    return new CookieDatabaseModule_ProvideCookieDatabaseFactory(module, contextProvider);
  }

  public static CookieDatabase provideCookieDatabase(CookieDatabaseModule instance,
      Context context) {
    // A null database from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCookieDatabase(context));
  }
}
