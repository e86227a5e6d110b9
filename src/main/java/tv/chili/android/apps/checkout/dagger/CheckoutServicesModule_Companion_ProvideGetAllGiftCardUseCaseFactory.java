/*
 * Supplies a GetAllGiftCardUseCase to dependency injection. The stored PaymentMethodRepository
 * provider is read on every get() call, and the result goes through the static
 * provideGetAllGiftCardUseCase. That method calls CheckoutServicesModule.Companion and applies a
 * non-null check.
 */
package tv.chili.android.apps.checkout.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.billing.android.giftcards.interactor.GetAllGiftCardUseCase;
import tv.chili.billing.android.paymentmethod.PaymentMethodRepository;

public final class CheckoutServicesModule_Companion_ProvideGetAllGiftCardUseCaseFactory implements Factory {
  /**
   * Raw Provider; its value is cast to PaymentMethodRepository, so a provider of another type
   * fails only when get() runs.
   */
  private final Provider paymentMethodRepositoryProvider;

  public CheckoutServicesModule_Companion_ProvideGetAllGiftCardUseCaseFactory(
      Provider paymentMethodRepositoryProvider) {
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public GetAllGiftCardUseCase get() {
    return provideGetAllGiftCardUseCase((PaymentMethodRepository) paymentMethodRepositoryProvider.get());
  }

  public static CheckoutServicesModule_Companion_ProvideGetAllGiftCardUseCaseFactory create(
      Provider paymentMethodRepositoryProvider) {
    return new CheckoutServicesModule_Companion_ProvideGetAllGiftCardUseCaseFactory(paymentMethodRepositoryProvider);
  }

  public static GetAllGiftCardUseCase provideGetAllGiftCardUseCase(
      PaymentMethodRepository paymentMethodRepository) {
    // Throws NullPointerException if the Companion method yields null, so callers never receive a
    // null use case.
    return Preconditions.checkNotNullFromProvides(CheckoutServicesModule.Companion.provideGetAllGiftCardUseCase(paymentMethodRepository));
  }
}
