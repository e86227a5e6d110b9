package tv.chili.android.apps.checkout.dagger;

import ac.a_2;

import fb.b_2;

import tv.chili.android.apps.checkout.usecases.CheckoutAddressConversionUseCase;

/**
 * Has no dependencies, so create() always hands out the same holder instance. Each get() still
 * calls provideCheckoutAddressConversionUseCase on the companion.
 */
public final class CheckoutServicesModule_Companion_ProvideCheckoutAddressConversionUseCaseFactory implements a_2 {
  @Override
  public CheckoutAddressConversionUseCase get() {
    return provideCheckoutAddressConversionUseCase();
  }

  public static CheckoutServicesModule_Companion_ProvideCheckoutAddressConversionUseCaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutAddressConversionUseCase provideCheckoutAddressConversionUseCase() {
    return (CheckoutAddressConversionUseCase) b_2.c(CheckoutServicesModule.Companion.provideCheckoutAddressConversionUseCase());
  }

  private static final class InstanceHolder {
    private static final CheckoutServicesModule_Companion_ProvideCheckoutAddressConversionUseCaseFactory INSTANCE = new CheckoutServicesModule_Companion_ProvideCheckoutAddressConversionUseCaseFactory();
  }
}
