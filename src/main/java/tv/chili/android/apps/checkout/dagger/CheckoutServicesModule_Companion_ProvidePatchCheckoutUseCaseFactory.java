/*
 * Supplies a PatchCheckoutUseCase to dependency injection from a CheckoutRepository provider.
 * get() reads the provider afresh each time, casts the value and passes it to the static
 * providePatchCheckoutUseCase. That method delegates to CheckoutServicesModule.Companion and
 * rejects null.
 */
package tv.chili.android.apps.checkout.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.android.apps.checkout.usecases.PatchCheckoutUseCase;
import tv.chili.billing.android.checkout.repository.CheckoutRepository;

public final class CheckoutServicesModule_Companion_ProvidePatchCheckoutUseCaseFactory implements Factory {
  /**
   * Must yield a CheckoutRepository, since get() casts its value to that type without checking.
   */
  private final Provider checkoutRepositoryProvider;

  public CheckoutServicesModule_Companion_ProvidePatchCheckoutUseCaseFactory(
      Provider checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public PatchCheckoutUseCase get() {
    return providePatchCheckoutUseCase((CheckoutRepository) checkoutRepositoryProvider.get());
  }

  public static CheckoutServicesModule_Companion_ProvidePatchCheckoutUseCaseFactory create(
      Provider checkoutRepositoryProvider) {
    return new CheckoutServicesModule_Companion_ProvidePatchCheckoutUseCaseFactory(checkoutRepositoryProvider);
  }

  public static PatchCheckoutUseCase providePatchCheckoutUseCase(
      CheckoutRepository checkoutRepository) {
    // checkNotNullFromProvides throws NullPointerException on a null result and otherwise returns
    // it unchanged.
    return Preconditions.checkNotNullFromProvides(CheckoutServicesModule.Companion.providePatchCheckoutUseCase(checkoutRepository));
  }
}
