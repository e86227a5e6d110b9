package tv.chili.android.apps.utils;

import ac.a_2;

import tv.chili.common.android.libs.user.ChiliAccountManager;

/**
 * Constructs AuthUtils directly, without AuthUtilsModule. Each get() makes a new instance from a
 * freshly resolved account manager.
 */
public final class AuthUtils_Factory implements a_2 {
  private final a_2 chiliAccountManagerProvider;

  public AuthUtils_Factory(a_2 chiliAccountManagerProvider) {
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
  }

  @Override
  public AuthUtils get() {
    return newInstance((ChiliAccountManager) chiliAccountManagerProvider.get());
  }

  public static AuthUtils_Factory create(
      a_2 chiliAccountManagerProvider) {
    return new AuthUtils_Factory(chiliAccountManagerProvider);
  }

  public static AuthUtils newInstance(ChiliAccountManager chiliAccountManager) {
    return new AuthUtils(chiliAccountManager);
  }
}
