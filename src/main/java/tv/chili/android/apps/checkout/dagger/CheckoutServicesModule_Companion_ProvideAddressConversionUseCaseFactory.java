/*
 * Supplies an AddressConversionUseCase by calling the companion provider method on
 * CheckoutServicesModule and rejecting a null result. No dependencies are needed, so create()
 * hands out one stateless factory instance kept in a lazily loaded holder class. Every get() still
 * calls the companion method again.
 */
package tv.chili.android.apps.checkout.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.android.apps.checkout.usecases.AddressConversionUseCase;

public final class CheckoutServicesModule_Companion_ProvideAddressConversionUseCaseFactory implements Factory {
  @Override
  public AddressConversionUseCase get() {
    return provideAddressConversionUseCase();
  }

  public static CheckoutServicesModule_Companion_ProvideAddressConversionUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressConversionUseCase provideAddressConversionUseCase() {
    return Preconditions.checkNotNullFromProvides(CheckoutServicesModule.Companion.provideAddressConversionUseCase());
  }

  private static final class InstanceHolder {
    private static final CheckoutServicesModule_Companion_ProvideAddressConversionUseCaseFactory INSTANCE = new CheckoutServicesModule_Companion_ProvideAddressConversionUseCaseFactory();
  }
}
