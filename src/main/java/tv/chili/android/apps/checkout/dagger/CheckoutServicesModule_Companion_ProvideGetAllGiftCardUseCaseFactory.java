package tv.chili.android.apps.checkout.dagger;

import ac.a_2;

import fb.b_2;

import tv.chili.billing.android.giftcards.interactor.GetAllGiftCardUseCase;
import tv.chili.billing.android.paymentmethod.PaymentMethodRepository;

/**
 * Supplies GetAllGiftCardUseCase from a PaymentMethodRepository provider.
 */
public final class CheckoutServicesModule_Companion_ProvideGetAllGiftCardUseCaseFactory implements a_2 {
  private final a_2 paymentMethodRepositoryProvider;

  public CheckoutServicesModule_Companion_ProvideGetAllGiftCardUseCaseFactory(
      a_2 paymentMethodRepositoryProvider) {
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  /**
   * Reads the provider on each call and caches nothing, so any reuse of instances depends on the
   * provider and the Companion method.
   */
  @Override
  public GetAllGiftCardUseCase get() {
    return provideGetAllGiftCardUseCase((PaymentMethodRepository) paymentMethodRepositoryProvider.get());
  }

  public static CheckoutServicesModule_Companion_ProvideGetAllGiftCardUseCaseFactory create(
      a_2 paymentMethodRepositoryProvider) {
    return new CheckoutServicesModule_Companion_ProvideGetAllGiftCardUseCaseFactory(paymentMethodRepositoryProvider);
  }

  /**
   * Static so a caller that already holds a repository can build the use case without a factory.
   */
  public static GetAllGiftCardUseCase provideGetAllGiftCardUseCase(
      PaymentMethodRepository paymentMethodRepository) {
    return (GetAllGiftCardUseCase) b_2.c(CheckoutServicesModule.Companion.provideGetAllGiftCardUseCase(paymentMethodRepository));
  }
}
