/*
 * Sets the addressViewModelFactory field of an EditAddressFragment. On every call, injectMembers
 * reads a value from the provider captured at construction and passes it to the static setter,
 * which callers can also use directly with a ready factory.
 */
package tv.chili.android.genericmobile.address;

import tv.chili.android.apps.address.AddressViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressFragment_MembersInjector implements MembersInjector<EditAddressFragment> {
  private final Provider<AddressViewModelFactory> addressViewModelFactoryProvider;

  public EditAddressFragment_MembersInjector(
      Provider<AddressViewModelFactory> addressViewModelFactoryProvider) {
    this.addressViewModelFactoryProvider = addressViewModelFactoryProvider;
  }

  public static MembersInjector<EditAddressFragment> create(
      Provider<AddressViewModelFactory> addressViewModelFactoryProvider) {
    return new EditAddressFragment_MembersInjector(addressViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditAddressFragment instance) {
    injectAddressViewModelFactory(instance, addressViewModelFactoryProvider.get());
  }

  public static void injectAddressViewModelFactory(EditAddressFragment instance,
      AddressViewModelFactory addressViewModelFactory) {
    // Plain field write with no null check; the field cannot be private, since this class writes
    // it from the same package.
    instance.addressViewModelFactory = addressViewModelFactory;
  }
}
