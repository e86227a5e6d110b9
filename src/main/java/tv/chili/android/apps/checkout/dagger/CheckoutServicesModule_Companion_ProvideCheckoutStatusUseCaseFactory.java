package tv.chili.android.apps.checkout.dagger;

import ac.a_2;

import fb.b_2;

import tv.chili.android.apps.checkout.usecases.CheckoutStatusUseCase;
import tv.chili.billing.android.checkout.repository.CheckoutRepository;

/**
 * Each get() pulls a CheckoutRepository from the provider and calls the module companion again.
 * The result is not kept here.
 */
public final class CheckoutServicesModule_Companion_ProvideCheckoutStatusUseCaseFactory implements a_2 {
  private final a_2 checkoutRepositoryProvider;

  public CheckoutServicesModule_Companion_ProvideCheckoutStatusUseCaseFactory(
      a_2 checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public CheckoutStatusUseCase get() {
    // If the provider yields anything other than a CheckoutRepository, this cast throws a
    // ClassCastException.
    return provideCheckoutStatusUseCase((CheckoutRepository) checkoutRepositoryProvider.get());
  }

  public static CheckoutServicesModule_Companion_ProvideCheckoutStatusUseCaseFactory create(
      a_2 checkoutRepositoryProvider) {
    return new CheckoutServicesModule_Companion_ProvideCheckoutStatusUseCaseFactory(checkoutRepositoryProvider);
  }

  public static CheckoutStatusUseCase provideCheckoutStatusUseCase(
      CheckoutRepository checkoutRepository) {
    return (CheckoutStatusUseCase) b_2.c(CheckoutServicesModule.Companion.provideCheckoutStatusUseCase(checkoutRepository));
  }
}
