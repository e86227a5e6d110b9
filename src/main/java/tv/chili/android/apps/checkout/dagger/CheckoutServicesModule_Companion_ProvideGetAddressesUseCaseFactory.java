package tv.chili.android.apps.checkout.dagger;

import ac.a_2;

import fb.b_2;

import tv.chili.userdata.android.address.AddressesNetworkRepository;
import tv.chili.userdata.android.address.AddressesRepository;
import tv.chili.userdata.android.address.usecases.GetAddressesUseCase;

/**
 * Builds a GetAddressesUseCase from two injected providers. The instance comes from
 * CheckoutServicesModule.Companion, not from this class.
 */
public final class CheckoutServicesModule_Companion_ProvideGetAddressesUseCaseFactory implements a_2 {
  private final a_2 addressesRepositoryProvider;

  private final a_2 addressesNetworkRepositoryProvider;

  public CheckoutServicesModule_Companion_ProvideGetAddressesUseCaseFactory(
      a_2 addressesRepositoryProvider,
      a_2 addressesNetworkRepositoryProvider) {
    this.addressesRepositoryProvider = addressesRepositoryProvider;
    this.addressesNetworkRepositoryProvider = addressesNetworkRepositoryProvider;
  }

  /**
   * Reads both providers on every call and keeps nothing. A provider bound to the wrong type fails
   * here with ClassCastException.
   */
  @Override
  public GetAddressesUseCase get() {
    return provideGetAddressesUseCase((AddressesRepository) addressesRepositoryProvider.get(),
        (AddressesNetworkRepository) addressesNetworkRepositoryProvider.get());
  }

  public static CheckoutServicesModule_Companion_ProvideGetAddressesUseCaseFactory create(
      a_2 addressesRepositoryProvider,
      a_2 addressesNetworkRepositoryProvider) {
    return new CheckoutServicesModule_Companion_ProvideGetAddressesUseCaseFactory(addressesRepositoryProvider, addressesNetworkRepositoryProvider);
  }

  /**
   * Argument order must match the Companion method: the repository first, then the network
   * repository.
   */
  public static GetAddressesUseCase provideGetAddressesUseCase(AddressesRepository addressesRepository,
      AddressesNetworkRepository addressesNetworkRepository) {
    return (GetAddressesUseCase) b_2.c(CheckoutServicesModule.Companion.provideGetAddressesUseCase(addressesRepository, addressesNetworkRepository));
  }
}
