/*
 * Dagger Factory that supplies AuthUtils through AuthUtilsModule's provides method. It resolves
 * the ChiliAccountManager dependency from its Provider on each get call.
 */
package tv.chili.common.android.libs.utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.user.ChiliAccountManager;

public final class AuthUtilsModule_ProvideAuthUtilsFactory implements Factory<AuthUtils> {
  private final AuthUtilsModule module;

  private final Provider<ChiliAccountManager> accountManagerProvider;

  private AuthUtilsModule_ProvideAuthUtilsFactory(
      AuthUtilsModule module, Provider<ChiliAccountManager> accountManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public AuthUtils get() {
    // Each call asks the provider for an account manager and calls the module method again; this
    // class caches no instance.
    return provideAuthUtils(module, accountManagerProvider.get());
  }

  /**
   * create only stores its arguments; nothing is resolved until get is called.
   */
  public static AuthUtilsModule_ProvideAuthUtilsFactory create(
      AuthUtilsModule module, Provider<ChiliAccountManager> accountManagerProvider) {
    return new AuthUtilsModule_ProvideAuthUtilsFactory(module, accountManagerProvider);
  }

  /** Proxies {@link AuthUtilsModule#provideAuthUtils(ChiliAccountManager)}. */
  public static AuthUtils provideAuthUtils(
      AuthUtilsModule instance, ChiliAccountManager accountManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null AuthUtils never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthUtils(accountManager));
  }
}
