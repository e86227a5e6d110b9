/*
 * Builds an AddressViewModelFactory from two repositories supplied through Dagger Provider
 * objects. The constructor only stores the providers. Each call to get() pulls one repository from
 * each provider and hands both to newInstance, which calls the AddressViewModelFactory constructor
 * directly.
 */
package tv.chili.android.apps.address;

import dagger.internal.Factory;
import javax.inject.Provider;

import tv.chili.userdata.android.address.AddressesNetworkRepository;
import tv.chili.userdata.android.address.AddressesRepository;

public final class AddressViewModelFactory_Factory implements Factory {
  private final Provider addressesRepositoryProvider;

  private final Provider addressesNetworkRepositoryProvider;

  public AddressViewModelFactory_Factory(
      Provider addressesRepositoryProvider,
      Provider addressesNetworkRepositoryProvider) {
    this.addressesRepositoryProvider = addressesRepositoryProvider;
    this.addressesNetworkRepositoryProvider = addressesNetworkRepositoryProvider;
  }

  @Override
  public AddressViewModelFactory get() {
    // The providers are raw, so each result is cast to its repository type. The order passed to
    // newInstance must match the parameter order of the AddressViewModelFactory constructor.
    return newInstance((AddressesRepository) addressesRepositoryProvider.get(), (AddressesNetworkRepository) addressesNetworkRepositoryProvider.get());
  }

  public static AddressViewModelFactory_Factory create(
      Provider addressesRepositoryProvider,
      Provider addressesNetworkRepositoryProvider) {
    return new AddressViewModelFactory_Factory(addressesRepositoryProvider, addressesNetworkRepositoryProvider);
  }

  public static AddressViewModelFactory newInstance(AddressesRepository addressesRepository,
      AddressesNetworkRepository addressesNetworkRepository) {
    return new AddressViewModelFactory(addressesRepository, addressesNetworkRepository);
  }
}
