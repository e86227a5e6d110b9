/*
 * Sets the addressViewModelFactory field of a SelectAddressFragment. Each injectMembers call asks
 * the provider held since construction for a value and passes it to the static setter, which can
 * also be called on its own with an already built factory.
 */
package tv.chili.android.genericmobile.address;

import tv.chili.android.apps.address.AddressViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAddressFragment_MembersInjector implements MembersInjector<SelectAddressFragment> {
  private final Provider<AddressViewModelFactory> addressViewModelFactoryProvider;

  public SelectAddressFragment_MembersInjector(
      Provider<AddressViewModelFactory> addressViewModelFactoryProvider) {
    this.addressViewModelFactoryProvider = addressViewModelFactoryProvider;
  }

  public static MembersInjector<SelectAddressFragment> create(
      Provider<AddressViewModelFactory> addressViewModelFactoryProvider) {
    return new SelectAddressFragment_MembersInjector(addressViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectAddressFragment instance) {
    injectAddressViewModelFactory(instance, addressViewModelFactoryProvider.get());
  }

  public static void injectAddressViewModelFactory(SelectAddressFragment instance,
      AddressViewModelFactory addressViewModelFactory) {
    // Direct field write with no null check; the field must be visible within this package for
    // this assignment to compile.
    instance.addressViewModelFactory = addressViewModelFactory;
  }
}
