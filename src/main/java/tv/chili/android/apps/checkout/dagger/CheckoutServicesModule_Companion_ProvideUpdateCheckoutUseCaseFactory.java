/*
 * Supplies an UpdateCheckoutUseCase to dependency injection from a CheckoutRepository provider.
 * get() fetches and casts the provider value on every call and passes it to the static
 * provideUpdateCheckoutUseCase. That method calls CheckoutServicesModule.Companion with a non-null
 * check.
 */
package tv.chili.android.apps.checkout.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.android.apps.checkout.usecases.UpdateCheckoutUseCase;
import tv.chili.billing.android.checkout.repository.CheckoutRepository;

public final class CheckoutServicesModule_Companion_ProvideUpdateCheckoutUseCaseFactory implements Factory {
  /**
   * Raw Provider; a value of any type other than CheckoutRepository fails the cast in get().
   */
  private final Provider checkoutRepositoryProvider;

  public CheckoutServicesModule_Companion_ProvideUpdateCheckoutUseCaseFactory(
      Provider checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public UpdateCheckoutUseCase get() {
    return provideUpdateCheckoutUseCase((CheckoutRepository) checkoutRepositoryProvider.get());
  }

  public static CheckoutServicesModule_Companion_ProvideUpdateCheckoutUseCaseFactory create(
      Provider checkoutRepositoryProvider) {
    return new CheckoutServicesModule_Companion_ProvideUpdateCheckoutUseCaseFactory(checkoutRepositoryProvider);
  }

  public static UpdateCheckoutUseCase provideUpdateCheckoutUseCase(
      CheckoutRepository checkoutRepository) {
    // checkNotNullFromProvides throws NullPointerException for a null result and returns any other
    // value as is.
    return Preconditions.checkNotNullFromProvides(CheckoutServicesModule.Companion.provideUpdateCheckoutUseCase(checkoutRepository));
  }
}
