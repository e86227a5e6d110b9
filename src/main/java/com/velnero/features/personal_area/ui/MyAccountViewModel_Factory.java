/*
 * Builds MyAccountViewModel for Dagger from two providers, one for ChiliAccountManager and one for
 * LogoutUtils. create wraps the providers in a new factory on each call. get reads the account
 * manager first and the logout helper second, then hands both to newInstance, which calls the
 * constructor.
 */
package com.velnero.features.personal_area.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.userdata.android.utils.LogoutUtils;

public final class MyAccountViewModel_Factory implements Factory<MyAccountViewModel> {
  private final Provider<ChiliAccountManager> accountManagerProvider;

  private final Provider<LogoutUtils> logoutUtilsProvider;

  private MyAccountViewModel_Factory(Provider<ChiliAccountManager> accountManagerProvider,
      Provider<LogoutUtils> logoutUtilsProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.logoutUtilsProvider = logoutUtilsProvider;
  }

  @Override
  public MyAccountViewModel get() {
    // Both providers are queried on every get, so each ViewModel receives whatever instances the
    // providers return at that moment.
    return newInstance(accountManagerProvider.get(), logoutUtilsProvider.get());
  }

  public static MyAccountViewModel_Factory create(
      Provider<ChiliAccountManager> accountManagerProvider,
      Provider<LogoutUtils> logoutUtilsProvider) {
    return new MyAccountViewModel_Factory(accountManagerProvider, logoutUtilsProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies and need no providers.
   */
  public static MyAccountViewModel newInstance(ChiliAccountManager accountManager,
      LogoutUtils logoutUtils) {
    return new MyAccountViewModel(accountManager, logoutUtils);
  }
}
