package tv.chili.android.genericmobile.address;

import tv.chili.android.apps.address.AddressViewModelFactory;

import va.a_2;

/**
 * Sets addressViewModelFactory on SelectAddressFragment by plain assignment. Renaming or hiding
 * that field breaks this class.
 */
public final class SelectAddressFragment_MembersInjector implements a_2<SelectAddressFragment> {
  private final ac.a_2<AddressViewModelFactory> addressViewModelFactoryProvider;

  public SelectAddressFragment_MembersInjector(
      ac.a_2<AddressViewModelFactory> addressViewModelFactoryProvider) {
    this.addressViewModelFactoryProvider = addressViewModelFactoryProvider;
  }

  public static a_2<SelectAddressFragment> create(
      ac.a_2<AddressViewModelFactory> addressViewModelFactoryProvider) {
    return new SelectAddressFragment_MembersInjector(addressViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectAddressFragment instance) {
    injectAddressViewModelFactory(instance, addressViewModelFactoryProvider.get());
  }

  /**
   * Static so that callers can set the field on an instance without building an injector.
   */
  public static void injectAddressViewModelFactory(SelectAddressFragment instance,
      AddressViewModelFactory addressViewModelFactory) {
    instance.addressViewModelFactory = addressViewModelFactory;
  }
}
