/*
 * Fills LogoutService's four dependency fields from Dagger providers. injectMembers resolves each
 * provider once per call and assigns the value through the matching static setter. Those setters
 * write the fields directly, so the fields must stay non-private and in this package.
 */
package tv.chili.android.apps.logoutreceivers;

import com.android.volley.RequestQueue;

import tv.chili.android.apps.utils.LogoutUtils;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.ui.ChiliServicesContract;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class LogoutService_MembersInjector implements MembersInjector<LogoutService> {
  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<ChiliAccountManager> accountManagerProvider;

  private final Provider<ChiliServicesContract.Presenter> chiliServicesPresenterProvider;

  private final Provider<LogoutUtils> logoutUtilsProvider;

  public LogoutService_MembersInjector(
      Provider<RequestQueue> requestQueueProvider,
      Provider<ChiliAccountManager> accountManagerProvider,
      Provider<ChiliServicesContract.Presenter> chiliServicesPresenterProvider,
      Provider<LogoutUtils> logoutUtilsProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.chiliServicesPresenterProvider = chiliServicesPresenterProvider;
    this.logoutUtilsProvider = logoutUtilsProvider;
  }

  public static MembersInjector<LogoutService> create(Provider<RequestQueue> requestQueueProvider,
      Provider<ChiliAccountManager> accountManagerProvider,
      Provider<ChiliServicesContract.Presenter> chiliServicesPresenterProvider,
      Provider<LogoutUtils> logoutUtilsProvider) {
    return new LogoutService_MembersInjector(requestQueueProvider, accountManagerProvider, chiliServicesPresenterProvider, logoutUtilsProvider);
  }

  @Override
  public void injectMembers(LogoutService instance) {
    // Order: request queue, account manager, services presenter, logout utilities. No injected
    // value reads another, so the order carries no dependency.
    injectRequestQueue(instance, requestQueueProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectChiliServicesPresenter(instance, chiliServicesPresenterProvider.get());
    injectLogoutUtils(instance, logoutUtilsProvider.get());
  }

  public static void injectRequestQueue(LogoutService instance, RequestQueue requestQueue) {
    // Plain field assignment with no null check; a null provider result is stored as is.
    instance.requestQueue = requestQueue;
  }

  public static void injectAccountManager(LogoutService instance,
      ChiliAccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectChiliServicesPresenter(LogoutService instance,
      ChiliServicesContract.Presenter chiliServicesPresenter) {
    instance.chiliServicesPresenter = chiliServicesPresenter;
  }

  public static void injectLogoutUtils(LogoutService instance, LogoutUtils logoutUtils) {
    instance.logoutUtils = logoutUtils;
  }
}
