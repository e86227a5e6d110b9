package tv.chili.android.apps.checkout.dagger;

import ac.a_2;

import fb.b_2;

import tv.chili.android.apps.checkout.usecases.CreateCheckoutFromOrderUseCase;
import tv.chili.billing.android.checkout.repository.CheckoutRepository;

/**
 * Each get() asks the provider for a CheckoutRepository and calls the module companion again, so
 * this class holds no built use case between calls.
 */
public final class CheckoutServicesModule_Companion_ProvideCreateCheckoutFromOrderUseCaseFactory implements a_2 {
  private final a_2 checkoutRepositoryProvider;

  public CheckoutServicesModule_Companion_ProvideCreateCheckoutFromOrderUseCaseFactory(
      a_2 checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public CreateCheckoutFromOrderUseCase get() {
    // If the provider returns something that is not a CheckoutRepository, this cast fails with a
    // ClassCastException.
    return provideCreateCheckoutFromOrderUseCase((CheckoutRepository) checkoutRepositoryProvider.get());
  }

  public static CheckoutServicesModule_Companion_ProvideCreateCheckoutFromOrderUseCaseFactory create(
      a_2 checkoutRepositoryProvider) {
    return new CheckoutServicesModule_Companion_ProvideCreateCheckoutFromOrderUseCaseFactory(checkoutRepositoryProvider);
  }

  public static CreateCheckoutFromOrderUseCase provideCreateCheckoutFromOrderUseCase(
      CheckoutRepository checkoutRepository) {
    return (CreateCheckoutFromOrderUseCase) b_2.c(CheckoutServicesModule.Companion.provideCreateCheckoutFromOrderUseCase(checkoutRepository));
  }
}
