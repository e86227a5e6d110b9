/*
 * Builds AuthUtils straight from its constructor with one dependency. get() reads the account
 * manager provider on each call and passes the cast result to newInstance, which callers already
 * holding an account manager can also use directly.
 */
package tv.chili.android.apps.utils;

import dagger.internal.Factory;
import javax.inject.Provider;

import tv.chili.common.android.libs.user.ChiliAccountManager;

public final class AuthUtils_Factory implements Factory {
  private final Provider chiliAccountManagerProvider;

  public AuthUtils_Factory(Provider chiliAccountManagerProvider) {
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
  }

  @Override
  public AuthUtils get() {
    return newInstance((ChiliAccountManager) chiliAccountManagerProvider.get());
  }

  public static AuthUtils_Factory create(
      Provider chiliAccountManagerProvider) {
    return new AuthUtils_Factory(chiliAccountManagerProvider);
  }

  public static AuthUtils newInstance(ChiliAccountManager chiliAccountManager) {
    return new AuthUtils(chiliAccountManager);
  }
}
