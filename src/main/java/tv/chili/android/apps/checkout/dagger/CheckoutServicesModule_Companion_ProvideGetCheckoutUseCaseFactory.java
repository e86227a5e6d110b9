/*
 * Supplies a GetCheckoutUseCase to dependency injection from a CheckoutRepository provider. get()
 * reads and casts the provider value on every call, then passes it to the static
 * provideGetCheckoutUseCase. That method calls CheckoutServicesModule.Companion and refuses a null
 * result.
 */
package tv.chili.android.apps.checkout.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.android.apps.checkout.usecases.GetCheckoutUseCase;
import tv.chili.billing.android.checkout.repository.CheckoutRepository;

public final class CheckoutServicesModule_Companion_ProvideGetCheckoutUseCaseFactory implements Factory {
  /**
   * Its value is cast to CheckoutRepository in get(), so it must supply that type.
   */
  private final Provider checkoutRepositoryProvider;

  public CheckoutServicesModule_Companion_ProvideGetCheckoutUseCaseFactory(
      Provider checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public GetCheckoutUseCase get() {
    return provideGetCheckoutUseCase((CheckoutRepository) checkoutRepositoryProvider.get());
  }

  public static CheckoutServicesModule_Companion_ProvideGetCheckoutUseCaseFactory create(
      Provider checkoutRepositoryProvider) {
    return new CheckoutServicesModule_Companion_ProvideGetCheckoutUseCaseFactory(checkoutRepositoryProvider);
  }

  public static GetCheckoutUseCase provideGetCheckoutUseCase(CheckoutRepository checkoutRepository) {
    // Throws NullPointerException if the Companion method returns null; otherwise the use case is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(CheckoutServicesModule.Companion.provideGetCheckoutUseCase(checkoutRepository));
  }
}
