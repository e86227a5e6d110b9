/*
 * Supplies a GetAvailablePaymentMethodsUseCase to dependency injection. A PaymentMethodRepository
 * provider is stored at construction, read on each get(), and its value is passed to the static
 * provideGetAvailablePaymentMethodsUseCase. That method wraps CheckoutServicesModule.Companion
 * with a non-null check.
 */
package tv.chili.android.apps.checkout.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.billing.android.paymentmethod.PaymentMethodRepository;
import tv.chili.billing.android.paymentmethod.interactor.GetAvailablePaymentMethodsUseCase;

public final class CheckoutServicesModule_Companion_ProvideGetAvailablePaymentMethodsUseCaseFactory implements Factory {
  /**
   * Raw Provider; the unchecked cast in get() means a wrong binding surfaces as ClassCastException
   * at lookup time, not at construction.
   */
  private final Provider paymentMethodRepositoryProvider;

  public CheckoutServicesModule_Companion_ProvideGetAvailablePaymentMethodsUseCaseFactory(
      Provider paymentMethodRepositoryProvider) {
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  /**
   * Fetches the repository on every call and passes it straight to the Companion method.
   */
  @Override
  public GetAvailablePaymentMethodsUseCase get() {
    return provideGetAvailablePaymentMethodsUseCase((PaymentMethodRepository) paymentMethodRepositoryProvider.get());
  }

  /**
   * Returns a new factory each call; two factories built from the same provider share that
   * provider.
   */
  public static CheckoutServicesModule_Companion_ProvideGetAvailablePaymentMethodsUseCaseFactory create(
      Provider paymentMethodRepositoryProvider) {
    return new CheckoutServicesModule_Companion_ProvideGetAvailablePaymentMethodsUseCaseFactory(paymentMethodRepositoryProvider);
  }

  public static GetAvailablePaymentMethodsUseCase provideGetAvailablePaymentMethodsUseCase(
      PaymentMethodRepository paymentMethodRepository) {
    // The result passes through checkNotNullFromProvides, which throws NullPointerException on
    // null and otherwise returns it as is.
    return Preconditions.checkNotNullFromProvides(CheckoutServicesModule.Companion.provideGetAvailablePaymentMethodsUseCase(paymentMethodRepository));
  }
}
