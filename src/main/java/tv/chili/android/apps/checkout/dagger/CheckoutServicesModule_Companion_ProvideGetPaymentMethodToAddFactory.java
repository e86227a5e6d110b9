/*
 * Supplies a GetPaymentMethodToAddUseCase that needs no dependencies. Each get() asks
 * CheckoutServicesModule.Companion for a value and applies a non-null check. create always hands
 * out one shared factory instance.
 */
package tv.chili.android.apps.checkout.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.billing.android.paymentmethod.interactor.GetPaymentMethodToAddUseCase;

public final class CheckoutServicesModule_Companion_ProvideGetPaymentMethodToAddFactory implements Factory {
  @Override
  public GetPaymentMethodToAddUseCase get() {
    return provideGetPaymentMethodToAdd();
  }

  public static CheckoutServicesModule_Companion_ProvideGetPaymentMethodToAddFactory create() {
    // InstanceHolder is initialized on first access, so the shared factory is built lazily and the
    // JVM makes that initialization thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static GetPaymentMethodToAddUseCase provideGetPaymentMethodToAdd() {
    // checkNotNullFromProvides turns a null from the Companion method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CheckoutServicesModule.Companion.provideGetPaymentMethodToAdd());
  }

  private static final class InstanceHolder {
    private static final CheckoutServicesModule_Companion_ProvideGetPaymentMethodToAddFactory INSTANCE = new CheckoutServicesModule_Companion_ProvideGetPaymentMethodToAddFactory();
  }
}
