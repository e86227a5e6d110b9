/*
 * Supplies a GetAddressesUseCase to dependency injection from two repository providers. create or
 * the constructor stores the providers, and each get() call reads both, casts them and passes them
 * to the static provideGetAddressesUseCase. That method delegates to
 * CheckoutServicesModule.Companion and rejects a null result. No instance is cached here, so every
 * get() repeats the whole chain.
 */
package tv.chili.android.apps.checkout.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.userdata.android.address.AddressesNetworkRepository;
import tv.chili.userdata.android.address.AddressesRepository;
import tv.chili.userdata.android.address.usecases.GetAddressesUseCase;

public final class CheckoutServicesModule_Companion_ProvideGetAddressesUseCaseFactory implements Factory {
  /**
   * Raw Provider whose value is cast to AddressesRepository in get(); any other type fails with
   * ClassCastException at that point.
   */
  private final Provider addressesRepositoryProvider;

  /**
   * Cast to AddressesNetworkRepository in get(), so it must not be swapped with the first
   * provider.
   */
  private final Provider addressesNetworkRepositoryProvider;

  public CheckoutServicesModule_Companion_ProvideGetAddressesUseCaseFactory(
      Provider addressesRepositoryProvider,
      Provider addressesNetworkRepositoryProvider) {
    this.addressesRepositoryProvider = addressesRepositoryProvider;
    this.addressesNetworkRepositoryProvider = addressesNetworkRepositoryProvider;
  }

  @Override
  public GetAddressesUseCase get() {
    // Java evaluates arguments left to right, so addressesRepositoryProvider is read before
    // addressesNetworkRepositoryProvider on each call.
    return provideGetAddressesUseCase((AddressesRepository) addressesRepositoryProvider.get(),
        (AddressesNetworkRepository) addressesNetworkRepositoryProvider.get());
  }

  public static CheckoutServicesModule_Companion_ProvideGetAddressesUseCaseFactory create(
      Provider addressesRepositoryProvider,
      Provider addressesNetworkRepositoryProvider) {
    return new CheckoutServicesModule_Companion_ProvideGetAddressesUseCaseFactory(addressesRepositoryProvider, addressesNetworkRepositoryProvider);
  }

  public static GetAddressesUseCase provideGetAddressesUseCase(AddressesRepository addressesRepository,
      AddressesNetworkRepository addressesNetworkRepository) {
    // checkNotNullFromProvides returns the value unchanged or throws NullPointerException when the
    // Companion method returns null.
    return Preconditions.checkNotNullFromProvides(CheckoutServicesModule.Companion.provideGetAddressesUseCase(addressesRepository, addressesNetworkRepository));
  }
}
