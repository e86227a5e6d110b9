/*
 * Supplies a CalculateAmountUseCase from a CheckoutServicesModule companion method that takes no
 * arguments. create() always returns the same stateless instance from the holder class, while each
 * get() call goes back to the companion method.
 */
package tv.chili.android.apps.checkout.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.android.apps.checkout.usecases.CalculateAmountUseCase;

public final class CheckoutServicesModule_Companion_ProvideCalculateAmountUseCaseFactory implements Factory {
  @Override
  public CalculateAmountUseCase get() {
    return provideCalculateAmountUseCase();
  }

  public static CheckoutServicesModule_Companion_ProvideCalculateAmountUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalculateAmountUseCase provideCalculateAmountUseCase() {
    // checkNotNullFromProvides turns a null from the companion method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CheckoutServicesModule.Companion.provideCalculateAmountUseCase());
  }

  private static final class InstanceHolder {
    private static final CheckoutServicesModule_Companion_ProvideCalculateAmountUseCaseFactory INSTANCE = new CheckoutServicesModule_Companion_ProvideCalculateAmountUseCaseFactory();
  }
}
