package tv.chili.android.apps.checkout.dagger;

import ac.a_2;

import fb.b_2;

import tv.chili.android.apps.checkout.usecases.GetCheckoutUseCase;
import tv.chili.billing.android.checkout.repository.CheckoutRepository;

/**
 * Supplies GetCheckoutUseCase from a CheckoutRepository provider. The patch and update factories
 * take the same dependency.
 */
public final class CheckoutServicesModule_Companion_ProvideGetCheckoutUseCaseFactory implements a_2 {
  private final a_2 checkoutRepositoryProvider;

  public CheckoutServicesModule_Companion_ProvideGetCheckoutUseCaseFactory(
      a_2 checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  /**
   * Each call reads the provider again, so whether callers share one repository is decided by that
   * provider.
   */
  @Override
  public GetCheckoutUseCase get() {
    return provideGetCheckoutUseCase((CheckoutRepository) checkoutRepositoryProvider.get());
  }

  public static CheckoutServicesModule_Companion_ProvideGetCheckoutUseCaseFactory create(
      a_2 checkoutRepositoryProvider) {
    return new CheckoutServicesModule_Companion_ProvideGetCheckoutUseCaseFactory(checkoutRepositoryProvider);
  }

  /**
   * Usable without a factory when a CheckoutRepository is already at hand.
   */
  public static GetCheckoutUseCase provideGetCheckoutUseCase(CheckoutRepository checkoutRepository) {
    return (GetCheckoutUseCase) b_2.c(CheckoutServicesModule.Companion.provideGetCheckoutUseCase(checkoutRepository));
  }
}
