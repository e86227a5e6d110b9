package tv.chili.android.apps.checkout.dagger;

import ac.a_2;

import fb.b_2;

import tv.chili.android.apps.checkout.usecases.PatchCheckoutUseCase;
import tv.chili.billing.android.checkout.repository.CheckoutRepository;

/**
 * Supplies PatchCheckoutUseCase from a CheckoutRepository provider.
 */
public final class CheckoutServicesModule_Companion_ProvidePatchCheckoutUseCaseFactory implements a_2 {
  private final a_2 checkoutRepositoryProvider;

  public CheckoutServicesModule_Companion_ProvidePatchCheckoutUseCaseFactory(
      a_2 checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  /**
   * Reads the provider again on each call; nothing is cached in this class.
   */
  @Override
  public PatchCheckoutUseCase get() {
    return providePatchCheckoutUseCase((CheckoutRepository) checkoutRepositoryProvider.get());
  }

  public static CheckoutServicesModule_Companion_ProvidePatchCheckoutUseCaseFactory create(
      a_2 checkoutRepositoryProvider) {
    return new CheckoutServicesModule_Companion_ProvidePatchCheckoutUseCaseFactory(checkoutRepositoryProvider);
  }

  /**
   * The returned object is whatever the Companion method produces, cast to PatchCheckoutUseCase
   * after passing through b_2.c.
   */
  public static PatchCheckoutUseCase providePatchCheckoutUseCase(
      CheckoutRepository checkoutRepository) {
    return (PatchCheckoutUseCase) b_2.c(CheckoutServicesModule.Companion.providePatchCheckoutUseCase(checkoutRepository));
  }
}
