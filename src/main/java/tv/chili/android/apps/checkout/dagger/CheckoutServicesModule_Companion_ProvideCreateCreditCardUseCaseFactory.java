package tv.chili.android.apps.checkout.dagger;

import ac.a_2;

import fb.b_2;

import tv.chili.billing.android.paymentmethod.PaymentMethodRepository;
import tv.chili.billing.android.paymentmethod.interactor.AddPaymentMethodUseCase;

/**
 * Despite the method names, this supplies an AddPaymentMethodUseCase built from a
 * PaymentMethodRepository. Each get() calls the module companion again.
 */
public final class CheckoutServicesModule_Companion_ProvideCreateCreditCardUseCaseFactory implements a_2 {
  private final a_2 paymentMethodRepositoryProvider;

  public CheckoutServicesModule_Companion_ProvideCreateCreditCardUseCaseFactory(
      a_2 paymentMethodRepositoryProvider) {
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public AddPaymentMethodUseCase get() {
    // If the provider yields something other than a PaymentMethodRepository, this cast throws a
    // ClassCastException.
    return provideCreateCreditCardUseCase((PaymentMethodRepository) paymentMethodRepositoryProvider.get());
  }

  public static CheckoutServicesModule_Companion_ProvideCreateCreditCardUseCaseFactory create(
      a_2 paymentMethodRepositoryProvider) {
    return new CheckoutServicesModule_Companion_ProvideCreateCreditCardUseCaseFactory(paymentMethodRepositoryProvider);
  }

  public static AddPaymentMethodUseCase provideCreateCreditCardUseCase(
      PaymentMethodRepository paymentMethodRepository) {
    return (AddPaymentMethodUseCase) b_2.c(CheckoutServicesModule.Companion.provideCreateCreditCardUseCase(paymentMethodRepository));
  }
}
