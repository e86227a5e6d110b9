/*
 * Dagger Factory that builds AuthUtils through its constructor, taking the account manager from a
 * Provider.
 */
package tv.chili.common.android.libs.utils;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.common.android.libs.user.ChiliAccountManager;

public final class AuthUtils_Factory implements Factory<AuthUtils> {
  private final Provider<ChiliAccountManager> accountManagerProvider;

  private AuthUtils_Factory(Provider<ChiliAccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public AuthUtils get() {
    // Builds a new AuthUtils on every call, resolving the provider each time.
    return new AuthUtils(accountManagerProvider.get());
  }

  public static AuthUtils_Factory create(Provider<ChiliAccountManager> accountManagerProvider) {
    return new AuthUtils_Factory(accountManagerProvider);
  }

  /**
   * Builds directly from an account manager that is already resolved, with no Provider involved.
   */
  public static AuthUtils newInstance(ChiliAccountManager accountManager) {
    return new AuthUtils(accountManager);
  }
}
