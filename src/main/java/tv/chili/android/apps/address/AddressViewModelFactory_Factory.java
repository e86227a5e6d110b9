package tv.chili.android.apps.address;

import ac.a_2;

import tv.chili.userdata.android.address.AddressesNetworkRepository;
import tv.chili.userdata.android.address.AddressesRepository;

/**
 * Builds an AddressViewModelFactory from two providers. Every get() call constructs a new
 * instance, and nothing is cached here.
 */
public final class AddressViewModelFactory_Factory implements a_2 {
  private final a_2 addressesRepositoryProvider;

  private final a_2 addressesNetworkRepositoryProvider;

  public AddressViewModelFactory_Factory(
      a_2 addressesRepositoryProvider,
      a_2 addressesNetworkRepositoryProvider) {
    this.addressesRepositoryProvider = addressesRepositoryProvider;
    this.addressesNetworkRepositoryProvider = addressesNetworkRepositoryProvider;
  }

  @Override
  public AddressViewModelFactory get() {
    // Both providers have the same declared type, so swapping them in create() compiles but fails
    // here with a ClassCastException.
    return newInstance((AddressesRepository) addressesRepositoryProvider.get(), (AddressesNetworkRepository) addressesNetworkRepositoryProvider.get());
  }

  public static AddressViewModelFactory_Factory create(
      a_2 addressesRepositoryProvider,
      a_2 addressesNetworkRepositoryProvider) {
    return new AddressViewModelFactory_Factory(addressesRepositoryProvider, addressesNetworkRepositoryProvider);
  }

  public static AddressViewModelFactory newInstance(AddressesRepository addressesRepository,
      AddressesNetworkRepository addressesNetworkRepository) {
    return new AddressViewModelFactory(addressesRepository, addressesNetworkRepository);
  }
}
