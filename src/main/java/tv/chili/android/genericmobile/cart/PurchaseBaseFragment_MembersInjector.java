/*
 * Fills the two injected fields of PurchaseBaseFragment, the account manager and the purchase
 * presenter. The constructor and create only store the providers. injectMembers calls get() on
 * each, account manager first, and the static setters write the fragment's package-private fields
 * directly. Those setters can also be called on their own.
 */
package tv.chili.android.genericmobile.cart;

import javax.inject.Provider;

import tv.chili.android.apps.components.cart.PurchaseDigitalContract;
import tv.chili.common.android.libs.user.ChiliAccountManager;

import dagger.MembersInjector;

public final class PurchaseBaseFragment_MembersInjector implements MembersInjector<PurchaseBaseFragment> {
  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private final Provider<PurchaseDigitalContract.Presenter> presenterProvider;

  public PurchaseBaseFragment_MembersInjector(
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<PurchaseDigitalContract.Presenter> presenterProvider) {
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PurchaseBaseFragment> create(
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<PurchaseDigitalContract.Presenter> presenterProvider) {
    return new PurchaseBaseFragment_MembersInjector(chiliAccountManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PurchaseBaseFragment instance) {
    injectChiliAccountManager(instance, chiliAccountManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectChiliAccountManager(PurchaseBaseFragment instance,
      ChiliAccountManager chiliAccountManager) {
    instance.chiliAccountManager = chiliAccountManager;
  }

  /**
   * The parameter is typed on the PurchaseDigitalContract presenter interface, so any binding of
   * that interface can be injected.
   */
  public static void injectPresenter(PurchaseBaseFragment instance,
      PurchaseDigitalContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
