/*
 * Builds AccountViewModel instances from a ChiliAccountManager provider and an Application
 * provider. create stores both providers, and each get reads one value from each and passes them
 * to newInstance, which calls the constructor.
 */
package tv.chili.android.genericmobile.myaccount;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.common.android.libs.user.ChiliAccountManager;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private final Provider<Application> applicationProvider;

  private AccountViewModel_Factory(Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<Application> applicationProvider) {
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountViewModel get() {
    // Both providers are read on every get, so whether view models share a ChiliAccountManager
    // depends on that provider's scoping, not on this factory.
    return newInstance(chiliAccountManagerProvider.get(), applicationProvider.get());
  }

  public static AccountViewModel_Factory create(
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<Application> applicationProvider) {
    return new AccountViewModel_Factory(chiliAccountManagerProvider, applicationProvider);
  }

  /**
   * Static so a view model can be built from already resolved values without going through any
   * Provider.
   */
  public static AccountViewModel newInstance(ChiliAccountManager chiliAccountManager,
      Application application) {
    return new AccountViewModel(chiliAccountManager, application);
  }
}
