package tv.chili.android.apps.checkout.dagger;

import ac.a_2;

import fb.b_2;

import tv.chili.android.apps.checkout.usecases.UpdateCheckoutUseCase;
import tv.chili.billing.android.checkout.repository.CheckoutRepository;

/**
 * Supplies UpdateCheckoutUseCase. It depends on CheckoutRepository, like the get and patch
 * checkout factories.
 */
public final class CheckoutServicesModule_Companion_ProvideUpdateCheckoutUseCaseFactory implements a_2 {
  private final a_2 checkoutRepositoryProvider;

  public CheckoutServicesModule_Companion_ProvideUpdateCheckoutUseCaseFactory(
      a_2 checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  /**
   * Nothing is stored besides the provider, so each call fetches a repository and builds through
   * the Companion method.
   */
  @Override
  public UpdateCheckoutUseCase get() {
    return provideUpdateCheckoutUseCase((CheckoutRepository) checkoutRepositoryProvider.get());
  }

  public static CheckoutServicesModule_Companion_ProvideUpdateCheckoutUseCaseFactory create(
      a_2 checkoutRepositoryProvider) {
    return new CheckoutServicesModule_Companion_ProvideUpdateCheckoutUseCaseFactory(checkoutRepositoryProvider);
  }

  /**
   * Returns the Companion result after b_2.c, cast to UpdateCheckoutUseCase.
   */
  public static UpdateCheckoutUseCase provideUpdateCheckoutUseCase(
      CheckoutRepository checkoutRepository) {
    return (UpdateCheckoutUseCase) b_2.c(CheckoutServicesModule.Companion.provideUpdateCheckoutUseCase(checkoutRepository));
  }
}
