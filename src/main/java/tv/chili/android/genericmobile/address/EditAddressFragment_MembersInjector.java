package tv.chili.android.genericmobile.address;

import tv.chili.android.apps.address.AddressViewModelFactory;

import va.a_2;

/**
 * Sets addressViewModelFactory on EditAddressFragment. The field is assigned directly, so it must
 * stay visible to this package.
 */
public final class EditAddressFragment_MembersInjector implements a_2<EditAddressFragment> {
  private final ac.a_2<AddressViewModelFactory> addressViewModelFactoryProvider;

  public EditAddressFragment_MembersInjector(
      ac.a_2<AddressViewModelFactory> addressViewModelFactoryProvider) {
    this.addressViewModelFactoryProvider = addressViewModelFactoryProvider;
  }

  public static a_2<EditAddressFragment> create(
      ac.a_2<AddressViewModelFactory> addressViewModelFactoryProvider) {
    return new EditAddressFragment_MembersInjector(addressViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditAddressFragment instance) {
    // get() is called once for each injection, so each fragment receives whatever that call
    // returns at that time.
    injectAddressViewModelFactory(instance, addressViewModelFactoryProvider.get());
  }

  public static void injectAddressViewModelFactory(EditAddressFragment instance,
      AddressViewModelFactory addressViewModelFactory) {
    instance.addressViewModelFactory = addressViewModelFactory;
  }
}
