/*
 * Supplies a CheckoutAddressConversionUseCase by forwarding to a no-argument companion method on
 * CheckoutServicesModule and null-checking what it returns. With no providers to hold, the factory
 * is a single instance reached through a lazily initialized holder class.
 */
package tv.chili.android.apps.checkout.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.android.apps.checkout.usecases.CheckoutAddressConversionUseCase;

public final class CheckoutServicesModule_Companion_ProvideCheckoutAddressConversionUseCaseFactory implements Factory {
  @Override
  public CheckoutAddressConversionUseCase get() {
    return provideCheckoutAddressConversionUseCase();
  }

  public static CheckoutServicesModule_Companion_ProvideCheckoutAddressConversionUseCaseFactory create(
      ) {
    // Returns the shared holder instance instead of allocating a new factory on each call.
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutAddressConversionUseCase provideCheckoutAddressConversionUseCase() {
    return Preconditions.checkNotNullFromProvides(CheckoutServicesModule.Companion.provideCheckoutAddressConversionUseCase());
  }

  private static final class InstanceHolder {
    private static final CheckoutServicesModule_Companion_ProvideCheckoutAddressConversionUseCaseFactory INSTANCE = new CheckoutServicesModule_Companion_ProvideCheckoutAddressConversionUseCaseFactory();
  }
}
