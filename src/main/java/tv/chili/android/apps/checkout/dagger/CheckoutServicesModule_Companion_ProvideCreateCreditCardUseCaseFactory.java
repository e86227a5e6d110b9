/*
 * Supplies an AddPaymentMethodUseCase from a PaymentMethodRepository, using
 * CheckoutServicesModule's companion method provideCreateCreditCardUseCase. The repository
 * provider is kept from construction. Each get() resolves it and forwards it through the static
 * helper, which rejects a null result.
 */
package tv.chili.android.apps.checkout.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.billing.android.paymentmethod.PaymentMethodRepository;
import tv.chili.billing.android.paymentmethod.interactor.AddPaymentMethodUseCase;

public final class CheckoutServicesModule_Companion_ProvideCreateCreditCardUseCaseFactory implements Factory {
  private final Provider paymentMethodRepositoryProvider;

  public CheckoutServicesModule_Companion_ProvideCreateCreditCardUseCaseFactory(
      Provider paymentMethodRepositoryProvider) {
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public AddPaymentMethodUseCase get() {
    // The value returned is typed as AddPaymentMethodUseCase, not as a type specific to credit
    // cards.
    return provideCreateCreditCardUseCase((PaymentMethodRepository) paymentMethodRepositoryProvider.get());
  }

  public static CheckoutServicesModule_Companion_ProvideCreateCreditCardUseCaseFactory create(
      Provider paymentMethodRepositoryProvider) {
    return new CheckoutServicesModule_Companion_ProvideCreateCreditCardUseCaseFactory(paymentMethodRepositoryProvider);
  }

  public static AddPaymentMethodUseCase provideCreateCreditCardUseCase(
      PaymentMethodRepository paymentMethodRepository) {
    return Preconditions.checkNotNullFromProvides(CheckoutServicesModule.Companion.provideCreateCreditCardUseCase(paymentMethodRepository));
  }
}
