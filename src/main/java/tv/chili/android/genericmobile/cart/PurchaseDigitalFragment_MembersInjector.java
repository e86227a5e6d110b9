/*
 * Fills a PurchaseDigitalFragment's injected fields from four Dagger providers: the account
 * manager, the purchase presenter, a typeface and the configuration presenter. injectMembers asks
 * each provider for one value per call and writes them in that order. The first two go through
 * PurchaseBaseFragment_MembersInjector's helpers; the last two go through the static setters here,
 * which assign the fragment's fields directly.
 */
package tv.chili.android.genericmobile.cart;

import android.graphics.Typeface;

import tv.chili.android.apps.components.cart.PurchaseDigitalContract;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.ui.ChiliServicesContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PurchaseDigitalFragment_MembersInjector implements MembersInjector<PurchaseDigitalFragment> {
  /**
   * The providers are kept rather than their values, so each injectMembers call gets whatever the
   * provider yields at that moment, shared or new depending on the binding's scope.
   */
  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private final Provider<PurchaseDigitalContract.Presenter> presenterProvider;

  private final Provider<Typeface> typefaceProvider;

  private final Provider<ChiliServicesContract.Presenter> configurationPresenterProvider;

  public PurchaseDigitalFragment_MembersInjector(
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<PurchaseDigitalContract.Presenter> presenterProvider,
      Provider<Typeface> typefaceProvider,
      Provider<ChiliServicesContract.Presenter> configurationPresenterProvider) {
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.presenterProvider = presenterProvider;
    this.typefaceProvider = typefaceProvider;
    this.configurationPresenterProvider = configurationPresenterProvider;
  }

  @Override
  public void injectMembers(PurchaseDigitalFragment instance) {
    PurchaseBaseFragment_MembersInjector.injectChiliAccountManager(instance, chiliAccountManagerProvider.get());
    PurchaseBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectTypeface(instance, typefaceProvider.get());
    injectConfigurationPresenter(instance, configurationPresenterProvider.get());
  }

  /**
   * Static factory matching the constructor; the providers must be passed in the same order as the
   * constructor's parameters.
   */
  public static MembersInjector<PurchaseDigitalFragment> create(
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<PurchaseDigitalContract.Presenter> presenterProvider,
      Provider<Typeface> typefaceProvider,
      Provider<ChiliServicesContract.Presenter> configurationPresenterProvider) {
    return new PurchaseDigitalFragment_MembersInjector(chiliAccountManagerProvider, presenterProvider, typefaceProvider, configurationPresenterProvider);
  }

  /**
   * Writes the field directly, so configurationPresenter must stay non-private and this class must
   * stay in the fragment's package.
   */
  public static void injectConfigurationPresenter(PurchaseDigitalFragment instance,
      ChiliServicesContract.Presenter configurationPresenter) {
    instance.configurationPresenter = configurationPresenter;
  }

  /**
   * Same direct assignment for the typeface field, with no null check.
   */
  public static void injectTypeface(PurchaseDigitalFragment instance, Typeface typeface) {
    instance.typeface = typeface;
  }
}
