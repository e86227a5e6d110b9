package tv.chili.android.apps.checkout.dagger;

import ac.a_2;

import fb.b_2;

import tv.chili.android.apps.checkout.usecases.CreateCheckoutUseCase;
import tv.chili.billing.android.checkout.repository.CheckoutRepository;

/**
 * Each get() fetches a CheckoutRepository and calls the module companion again. No
 * CreateCheckoutUseCase is stored in this class.
 */
public final class CheckoutServicesModule_Companion_ProvideCreateCheckoutUseCaseFactory implements a_2 {
  private final a_2 checkoutRepositoryProvider;

  public CheckoutServicesModule_Companion_ProvideCreateCheckoutUseCaseFactory(
      a_2 checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public CreateCheckoutUseCase get() {
    // A provider yielding any other type than CheckoutRepository makes this cast throw a
    // ClassCastException.
    return provideCreateCheckoutUseCase((CheckoutRepository) checkoutRepositoryProvider.get());
  }

  public static CheckoutServicesModule_Companion_ProvideCreateCheckoutUseCaseFactory create(
      a_2 checkoutRepositoryProvider) {
    return new CheckoutServicesModule_Companion_ProvideCreateCheckoutUseCaseFactory(checkoutRepositoryProvider);
  }

  public static CreateCheckoutUseCase provideCreateCheckoutUseCase(
      CheckoutRepository checkoutRepository) {
    return (CreateCheckoutUseCase) b_2.c(CheckoutServicesModule.Companion.provideCreateCheckoutUseCase(checkoutRepository));
  }
}
