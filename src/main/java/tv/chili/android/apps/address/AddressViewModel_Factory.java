/*
 * Creates an AddressViewModel from an addresses repository and an addresses network repository
 * taken from Dagger providers. create() and the constructor only capture the providers, and
 * nothing is resolved until get(). Each get() pulls one value from each provider and passes them
 * through newInstance to the AddressViewModel constructor.
 */
package tv.chili.android.apps.address;

import dagger.internal.Factory;
import javax.inject.Provider;

import tv.chili.userdata.android.address.AddressesNetworkRepository;
import tv.chili.userdata.android.address.AddressesRepository;

public final class AddressViewModel_Factory implements Factory {
  private final Provider addressesRepositoryProvider;

  private final Provider addressesNetworkRepositoryProvider;

  public AddressViewModel_Factory(Provider addressesRepositoryProvider,
      Provider addressesNetworkRepositoryProvider) {
    this.addressesRepositoryProvider = addressesRepositoryProvider;
    this.addressesNetworkRepositoryProvider = addressesNetworkRepositoryProvider;
  }

  @Override
  public AddressViewModel get() {
    // Both providers are resolved again on every get() call. Whether view models share the same
    // repositories therefore depends on how those providers are bound.
    return newInstance((AddressesRepository) addressesRepositoryProvider.get(), (AddressesNetworkRepository) addressesNetworkRepositoryProvider.get());
  }

  public static AddressViewModel_Factory create(
      Provider addressesRepositoryProvider,
      Provider addressesNetworkRepositoryProvider) {
    return new AddressViewModel_Factory(addressesRepositoryProvider, addressesNetworkRepositoryProvider);
  }

  public static AddressViewModel newInstance(AddressesRepository addressesRepository,
      AddressesNetworkRepository addressesNetworkRepository) {
    return new AddressViewModel(addressesRepository, addressesNetworkRepository);
  }
}
